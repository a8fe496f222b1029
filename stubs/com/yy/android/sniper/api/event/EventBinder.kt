// Stand-in for the event-binding library: the binder its code generator writes for each target,
// and the plain bus that events are posted to.
package com.yy.android.sniper.api.event

interface EventBinder {
    fun bindEvent(target: Any)
    fun unBindEvent()
}

object SniperBus {
    private val receivers = ArrayList<(Any) -> Unit>()

    fun register(receiver: (Any) -> Unit) {
        receivers.add(receiver)
    }

    fun unregister(receiver: (Any) -> Unit) {
        receivers.remove(receiver)
    }

    fun post(event: Any) {
        ArrayList(receivers).forEach { it(event) }
    }
}
