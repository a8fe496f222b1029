/*
 * Sends the XIAOMI variant's data reports: each IDataReportCore callback either calls a static
 * helper reporter, does nothing, or builds a HashMap of "key1"/"key2" strings for
 * IHiidoStatisticNewCore.sendEventStatistic under the XIAOMI class. Channel ids and the top mic id
 * are read from the channel link core when the call happens, so they describe the current room
 * rather than the room where the UI event started. Callers need no set-up order, since the class
 * keeps no state.
 */
package com.yy.mobile.statistic

import android.content.Context

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.profile.encouragegift.EncourageGiftHiidoStatic
import com.yy.mobile.ui.publicchat.uiv2.SendPublicChatHiidoStatic
import com.yy.mobile.ui.treasurechest.TreasureChestStatistic
import com.yymobile.core.CoreFactory
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.basechannel.IChannelLinkCore
import com.yymobile.core.channel.ChannelInfo
import com.yymobile.core.statistic.IDataReportCore
import com.yymobile.core.statistic.IHiidoStatisticNewCore
import com.yymobile.core.statistic.YY2MIStatisticReporterProxy

@SpdtActual(XIAOMI::class)
class MiDataReportCoreImpl : IDataReportCore {
    override fun reportOnClickBackKeyExitedChannel() {
    }

    override fun reportOnSendChatTipsSuccess() {
        SendPublicChatHiidoStatic.onTipsSendSuc()
    }

    override fun reportOnClickChatTips() {
        SendPublicChatHiidoStatic.onTipsClicked()
    }

    override fun reportOnShowChatTips() {
        SendPublicChatHiidoStatic.onTipsShow()
    }

    /**
     * Reports the tap through two routes. The proxy gets property "oid" and a room id built from
     * topSid and subSid. The Hiido event gets only topSid, so for anchorId 123 and topSid 456 the
     * map is key1="123", key2="456".
     */
    override fun reportOnClickSendMessage(anchorId: Long, channelInfo: ChannelInfo) {
        YY2MIStatisticReporterProxy
                .with(7)
                .addProperty("oid", anchorId.toString())
                .addRoomId("room_id", channelInfo.topSid, channelInfo.subSid).report()

        val properties = HashMap<String, String>()
        properties["key1"] = anchorId.toString()
        properties["key2"] = channelInfo.topSid.toString()
        CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
            .sendEventStatistic(XIAOMI::class, "10001", "0001", properties)
    }

    override fun reportOnSecondLiveSubscribe() {
        // Channel info and the top mic id come from two separate getChannelLinkCore() calls, so
        // they show whatever the core holds at that moment.
        val channelInfo = ICoreManagerBase.getChannelLinkCore().currentChannelInfo
        val secondLiveId = ICoreManagerBase.getChannelLinkCore().currentTopMicId
        val properties = HashMap<String, String>()
        // key1 carries the top mic id, not an id passed in, so the report follows whoever holds
        // the top mic when this runs.
        properties["key1"] = secondLiveId.toString()
        properties["key2"] = channelInfo.topSid.toString()
        CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
            .sendEventStatistic(XIAOMI::class, "10001", "0004", properties)
    }

    override fun reportOnLiveSubscribe() {
        // The channel core is fetched through CoreFactory here rather than ICoreManagerBase, and
        // only the top channel id is sent, as key1.
        val channelInfo = CoreFactory.getCore(IChannelLinkCore::class.java).currentChannelInfo
        val properties = HashMap<String, String>()
        properties["key1"] = channelInfo.topSid.toString()
        CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
            .sendEventStatistic(XIAOMI::class, "10001", "0003", properties)
    }

    override fun reportOnClickTreasureChest(context: Context) {
        // The tag order is fixed: device id first, then the logged-in uid as a string. The same
        // pair is built for the click and show reports.
        val tags = arrayOf(HiidoSDK.instance().getDeviceId(context),
            LoginUtil.getUid().toString())
        TreasureChestStatistic.clickTreasure(param = tags)
    }

    override fun reportOnShowTreasureChest(context: Context) {
        val tags = arrayOf(HiidoSDK.instance().getDeviceId(context),
            LoginUtil.getUid().toString())
        TreasureChestStatistic.showTreasure(param = tags)
    }

    override fun reportOnSendGiftSuccess() {
        EncourageGiftHiidoStatic.onEncourageSuc()
    }

    override fun reportOnClickGift() {
        EncourageGiftHiidoStatic.onEncourageClicked()
    }

    override fun reportOnShowGift() {
        EncourageGiftHiidoStatic.onEncourageShow()
    }

    override fun reportOnPrivateChatSuccess() {
        // Same key layout as the second-live subscribe report (key1 top mic id, key2 topSid), but
        // with event id "0008".
        val loveId = ICoreManagerBase.getChannelLinkCore().currentTopMicId
        val channelId = ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid
        val properties = HashMap<String, String>()
        properties["key1"] = loveId.toString()
        properties["key2"] = channelId.toString()
        CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
            .sendEventStatistic(XIAOMI::class, "10001", "0008", properties)
    }

    fun reportOnClickReportType(reportUid: Long, reportType: Int, srcType: Int) {
    }

    override fun reportMenuBeadShow() {
    }

    override fun reportMenuBeadOnClick() {
    }

    override fun reportDefaulMenuShow() {
    }

    override fun reportDefaulMenuOnclick() {
    }

    override fun reportSpecialGiftShow() {
    }

    override fun reportSpecialGiftOnClick() {
    }
}
