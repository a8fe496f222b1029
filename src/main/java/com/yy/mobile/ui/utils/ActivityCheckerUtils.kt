/*
 * True only for a non-null activity that is neither finishing nor destroyed.
 */
package com.yy.mobile.ui.utils

import android.app.Activity

object ActivityCheckerUtils {
    fun isActivityValid(activity: Activity?) =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
