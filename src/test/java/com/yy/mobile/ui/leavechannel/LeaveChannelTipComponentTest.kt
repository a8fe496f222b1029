/*
 * Drives the leave-channel tip raised by LiveRoomActivity's back press, using the concrete
 * channel, user and subscribe cores to set state and read results. pressBack sets the channel and
 * top mic, shows the tip and returns its view. replies() runs the user replies queued on the main
 * looper, which reach the tip through its bus binding. The tests check the anchor name, leaving,
 * brightness, follows and statistics.
 */
package com.yy.mobile.ui.leavechannel

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.yy.android.sniper.api.event.SniperBus
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs
import com.yy.mobile.plugin.pluginunionlive.LiveRoomActivity
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.ui.basicfunction.uicore.*
import com.yymobile.core.CoreFactory
import com.yymobile.core.basechannel.*
import com.yymobile.core.channel.ChannelInfo
import com.yymobile.core.subscribe.*
import com.yymobile.core.user.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LeaveChannelTipComponentTest {
    private val channel = CoreFactory.getCore(IChannelLinkCore::class.java) as ChannelLinkCoreImpl
    private val users = CoreFactory.getCore(IUserCore::class.java) as UserCoreImpl
    private val follows = CoreFactory.getCore(ISubscribeCore::class.java) as SubscribeCoreImpl
    /**
     * Built for each test instance; setup() brings the activity to resumed so the tip fragment can
     * be shown.
     */
    private val activity = Robolectric.buildActivity(LiveRoomActivity::class.java).setup().get()

    /**
     * Channel state is set before the tip shows; with args, the tip is shown directly with those
     * arguments instead of through back.
     */
    private fun pressBack(topMic: Long, topSid: Long = 100, args: Bundle? = null): View {
        channel.currentChannelInfo = ChannelInfo(topSid, 200)
        channel.currentTopMicId = topMic
        if (args == null) activity.onBackPressed()
        else LeaveChannelTipComponent().apply { arguments = args }.show(activity.supportFragmentManager, "LeaveChannelTip")
        // Runs the show transaction now so the fragment and its view exist for findFragmentByTag.
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentByTag("LeaveChannelTip").view
    }

    private fun View.name() = findViewById<TextView>(R.id.leavechannel_anchor_name).text.toString()

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Runs queued main-thread work, here the reply that UserCoreImpl posts through a Handler.
     */
    private fun replies() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * leaveChannel resets the channel to ChannelInfo(), so topSid becomes 0, and the activity is
     * expected to be finishing.
     */
    private fun assertLeft() {
        assertEquals(0L, channel.currentChannelInfo.topSid)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTheAnchorAfterTheReply() {
        users.users[7] = UserInfo(nickName = "Anchor")
        val tip = pressBack(7)
        // Before the reply runs the name is empty; it is expected to fill in once the request for
        // user 7 is answered.
        assertEquals("", tip.name())
        replies()
        assertEquals("Anchor", tip.name())
    }

    @Test
    fun exitLeavesTheChannel() {
        pressBack(7).click(R.id.leavechannel_exit)
        // The exit button is expected to store -1 through setLiveRoomBrightnessCache.
        assertEquals(-1, (CoreFactory.getCore(IBasicFunctionCore::class.java) as BasicFunctionCoreImpl).liveRoomBrightness)
        assertLeft()
    }

    @Test
    fun followAndExitSubscribesTheAnchor() {
        pressBack(7).click(R.id.leavechannel_follow_exit)
        assertEquals(listOf(7L), follows.subscribed)
        assertLeft()
        // With topSid 100, follow-and-exit is expected to send no statistic; with topSid 0 it
        // sends 0006.
        assertTrue(ShadowLog.getLogsForTag("HiidoStatistic").isEmpty())
    }

    @Test
    fun cacheFirstThenOwnReplyReserve1First() {
        users.users[7] = UserInfo(nickName = "Cached")
        // Answering this first request fills the cache, so the tip later finds "Cached" at once.
        users.requestDetailUserInfo(7, false)
        replies()
        users.users[7] = UserInfo("Nick", "Reserve")
        val tip = pressBack(7)
        assertEquals("Cached", tip.name())
        // A reply for uid 8 is expected to leave the name alone, because 8 is not the anchor.
        SniperBus.post(IUserClient_onRequestDetailUserInfo_EventArgs(8, UserInfo(nickName = "Other")))
        assertEquals("Cached", tip.name())
        replies()
        // Once the tip's own request is answered, reserve1 "Reserve" is shown instead of nickName
        // "Nick".
        assertEquals("Reserve", tip.name())
    }

    @Test
    fun followAndExitWithoutAnchorJustExits() {
        // Top mic 0 counts as no anchor: nothing is subscribed, but the tip still leaves.
        pressBack(0).click(R.id.leavechannel_follow_exit)
        assertTrue(follows.subscribed.isEmpty())
        assertLeft()
    }

    @Test
    fun argumentsWithoutAnchorFallBackToTopMic() {
        // An empty Bundle names no anchor, so the tip is expected to fall back to top mic 7.
        pressBack(7, args = Bundle()).click(R.id.leavechannel_follow_exit)
        assertEquals(listOf(7L), follows.subscribed)
    }

    @Test
    fun followAndExitOutsideAChannelSends0006() {
        // topSid 0 means no channel; follow-and-exit is then expected to send 10001/0006 with top
        // mic 7 and topSid 0, and still subscribe.
        pressBack(7, topSid = 0).click(R.id.leavechannel_follow_exit)
        assertEquals("XIAOMI 10001/0006 {key1=7, key2=0}", ShadowLog.getLogsForTag("HiidoStatistic").single().msg)
        assertEquals(listOf(7L), follows.subscribed)
    }
}
