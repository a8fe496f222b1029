// Stand-in for the host's channel link service: it holds the channel and top mic that the host
// sets; leaving clears the channel.
package com.yymobile.core.basechannel

import com.yy.mobile.util.log.MLog
import com.yymobile.core.channel.ChannelInfo

class ChannelLinkCoreImpl : IChannelLinkCore {
    override var currentChannelInfo = ChannelInfo()
    override var currentTopMicId = 0L

    override fun leaveChannel() {
        MLog.info("ChannelLinkCore", "left channel ${currentChannelInfo.topSid}")
        currentChannelInfo = ChannelInfo()
    }
}
