/*
 * Plays the live room once under Robolectric. It sets channel 100/200 with top mic 7, names user
 * 7, signs in as 42, presses back to raise the leave tip, lets the user reply arrive, prints the
 * name and taps follow-and-exit.
 */
package com.yy.mobile.plugin.pluginunionlive

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yymobile.core.CoreFactory
import com.yymobile.core.basechannel.*
import com.yymobile.core.channel.ChannelInfo
import com.yymobile.core.user.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The host's part: run by the README's start command, not by the tests. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomExample {
    @Test
    fun start() {
        // The concrete casts let the example set fields that the interfaces expose read-only.
        val channel = CoreFactory.getCore(IChannelLinkCore::class.java) as ChannelLinkCoreImpl
        channel.currentChannelInfo = ChannelInfo(100, 200)
        channel.currentTopMicId = 7
        (CoreFactory.getCore(IUserCore::class.java) as UserCoreImpl).users[7] = UserInfo(nickName = "Anchor Seven")
        LoginUtil.signIn(42)

        val activity = Robolectric.buildActivity(LiveRoomActivity::class.java).setup().get()
        activity.onBackPressed()
        // Runs the queued user reply so the anchor name is filled in before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val tip = activity.supportFragmentManager.findFragmentByTag("LeaveChannelTip").view
        println("Tip shows: " + tip.findViewById<TextView>(R.id.leavechannel_anchor_name).text)
        // Set only here, so stdout gets just the logs from the click onward.
        ShadowLog.stream = System.out
        tip.findViewById<View>(R.id.leavechannel_follow_exit).performClick()
    }
}
