/*
 * Contract for the current channel, its top mic id, and leaving it.
 */
package com.yymobile.core.basechannel

import com.yymobile.core.channel.ChannelInfo

interface IChannelLinkCore {
    val currentChannelInfo: ChannelInfo
    val currentTopMicId: Long
    fun leaveChannel()
}
