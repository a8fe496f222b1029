// Stand-in for what the event-binding library's code generator writes for LeaveChannelTipComponent:
// while bound, each posted user detail reply goes to its @BusEvent onRequestDetailUserInfo.
package com.yy.mobile.ui.leavechannel

import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.SniperBus
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs

class `LeaveChannelTipComponent$$EventBinder` : EventBinder {
    private var receiver: (Any) -> Unit = {}

    override fun bindEvent(target: Any) {
        receiver = { if (it is IUserClient_onRequestDetailUserInfo_EventArgs) (target as LeaveChannelTipComponent).onRequestDetailUserInfo(it) }
        SniperBus.register(receiver)
    }

    override fun unBindEvent() {
        SniperBus.unregister(receiver)
    }
}
