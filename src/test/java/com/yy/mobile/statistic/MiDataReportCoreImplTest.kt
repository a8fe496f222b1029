/*
 * Checks the core registered for IDataReportCore by reading what it logs. Statistics appear under
 * tag HiidoStatistic as flavour, event id/label, then keys in sorted order. Xiaomi reports appear
 * under YY2MIStatisticReporter as a type and properties in insertion order. Tests set channel or
 * sign-in state first because the expected keys come from it.
 */
package com.yy.mobile.statistic

import com.yy.hiidostatis.api.HiidoSDK
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.treasurechest.TreasureChestStatistic
import com.yymobile.core.CoreFactory
import com.yymobile.core.basechannel.*
import com.yymobile.core.channel.ChannelInfo
import com.yymobile.core.statistic.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MiDataReportCoreImplTest {
    /**
     * Fetched by interface, so this is whatever instance the application registered.
     */
    private val core = CoreFactory.getCore(IDataReportCore::class.java)

    /**
     * Messages logged under the tag during this test, in logging order.
     */
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun sent() = logged("HiidoStatistic")

    @Test
    fun channelReportsReadTheCurrentChannel() {
        val channel = CoreFactory.getCore(IChannelLinkCore::class.java) as ChannelLinkCoreImpl
        channel.currentChannelInfo = ChannelInfo(100, 200)
        channel.currentTopMicId = 7
        // Of the four calls, only this one is expected to log a Xiaomi report: anchor 5 as oid and
        // the room as topSid_subSid, giving 100_200.
        core.reportOnClickSendMessage(5, channel.currentChannelInfo)
        core.reportOnLiveSubscribe()
        core.reportOnSecondLiveSubscribe()
        core.reportOnPrivateChatSuccess()
        assertEquals(listOf("type 7 {oid=5, room_id=100_200}"), logged("YY2MIStatisticReporter"))
        // The subscribe and private-chat keys use top mic 7 and topSid 100; subSid 200 appears
        // only in room_id.
        assertEquals(
            listOf(
                "XIAOMI 10001/0001 {key1=5, key2=100}", "XIAOMI 10001/0003 {key1=100}",
                "XIAOMI 10001/0004 {key1=7, key2=100}", "XIAOMI 10001/0008 {key1=7, key2=100}"
            ), sent()
        )
    }

    @Test
    fun treasureChestSendsDeviceIdAndUid() {
        val context = RuntimeEnvironment.getApplication()
        // The signed-in uid 42 is expected as key1 in both treasure reports.
        LoginUtil.signIn(42)
        core.reportOnShowTreasureChest(context)
        core.reportOnClickTreasureChest(context)
        // getDeviceId saves its id in preferences on the first read, so this later read matches
        // the id the reports sent.
        val deviceId = HiidoSDK.instance().getDeviceId(context)
        assertEquals(
            listOf("XIAOMI 10203/0001 {key0=$deviceId, key1=42}", "XIAOMI 10203/0002 {key0=$deviceId, key1=42}"),
            sent()
        )
    }

    @Test
    fun chatTipsAndEncourageGift() {
        core.reportOnShowChatTips()
        core.reportOnClickChatTips()
        core.reportOnSendChatTipsSuccess()
        core.reportOnShowGift()
        core.reportOnClickGift()
        core.reportOnSendGiftSuccess()
        // Chat tips are expected under 10201 and gift under 10202, in call order, each with an
        // empty map.
        assertEquals(
            listOf(
                "XIAOMI 10201/0001 {}", "XIAOMI 10201/0002 {}", "XIAOMI 10201/0003 {}",
                "XIAOMI 10202/0001 {}", "XIAOMI 10202/0002 {}", "XIAOMI 10202/0003 {}"
            ), sent()
        )
    }

    @Test
    fun emptyReportsSendNothing() {
        // Each of these calls, and reportOnClickReportType, is expected to send and log nothing.
        core.reportOnClickBackKeyExitedChannel()
        core.reportMenuBeadShow()
        core.reportMenuBeadOnClick()
        core.reportDefaulMenuShow()
        core.reportDefaulMenuOnclick()
        core.reportSpecialGiftShow()
        core.reportSpecialGiftOnClick()
        (core as MiDataReportCoreImpl).reportOnClickReportType(1, 2, 3)
        // Joining both tags makes any statistic or Xiaomi report fail the test.
        assertEquals(emptyList<String>(), sent() + logged("YY2MIStatisticReporter"))
    }

    @Test
    fun treasureArgumentsBecomeKeysInOrderEvenWhenNull() {
        // Arguments become key0, key1 and key2 by position; a null is kept and prints as null.
        TreasureChestStatistic.clickTreasure("a", null, "c")
        assertEquals(listOf("XIAOMI 10203/0002 {key0=a, key1=null, key2=c}"), sent())
    }
}
