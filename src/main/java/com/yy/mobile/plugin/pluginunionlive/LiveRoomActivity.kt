package com.yy.mobile.plugin.pluginunionlive

import android.support.v4.app.FragmentActivity
import com.yy.mobile.ui.leavechannel.LeaveChannelTipComponent

/**
 * The live room: going back asks through the leave-channel tip, whose buttons do the leaving.
 */
class LiveRoomActivity : FragmentActivity() {
    /**
     * Never calls super, so back alone never finishes the activity; only the tip's buttons leave.
     */
    override fun onBackPressed() {
        LeaveChannelTipComponent().show(supportFragmentManager, "LeaveChannelTip")
    }
}
