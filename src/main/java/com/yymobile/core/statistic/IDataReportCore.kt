/*
 * Report hooks for live-room shows, clicks and sends, fetched through CoreFactory under this
 * interface. Most take no arguments, and the tests expect those that concern a channel to read the
 * current one themselves.
 */
package com.yymobile.core.statistic

import android.content.Context
import com.yymobile.core.channel.ChannelInfo

interface IDataReportCore {
    fun reportOnClickBackKeyExitedChannel()
    fun reportOnSendChatTipsSuccess()
    fun reportOnClickChatTips()
    fun reportOnShowChatTips()
    /**
     * The test passes anchor 5 and channel 100_200 and expects both in the Xiaomi report.
     */
    fun reportOnClickSendMessage(anchorId: Long, channelInfo: ChannelInfo)
    fun reportOnSecondLiveSubscribe()
    fun reportOnLiveSubscribe()
    /**
     * The tests expect the Context to yield the device id sent as key0.
     */
    fun reportOnClickTreasureChest(context: Context)
    fun reportOnShowTreasureChest(context: Context)
    fun reportOnSendGiftSuccess()
    fun reportOnClickGift()
    fun reportOnShowGift()
    fun reportOnPrivateChatSuccess()
    fun reportMenuBeadShow()
    fun reportMenuBeadOnClick()
    fun reportDefaulMenuShow()
    fun reportDefaulMenuOnclick()
    fun reportSpecialGiftShow()
    fun reportSpecialGiftOnClick()
}
