/*
 * Dialog fragment base that calls onEventBind after super.onCreate and onEventUnBind after
 * super.onDestroy; subclasses override both hooks, which are empty here.
 */
package com.yy.mobile.ui.basicchanneltemplate.component

import android.os.Bundle
import android.support.v4.app.DialogFragment

open class BasePopupComponent : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEventBind()
    }

    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
    }

    open fun onEventBind() {
    }

    open fun onEventUnBind() {
    }
}
