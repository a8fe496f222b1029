// Stand-in for the host's follow service: subscribe records the uid.
package com.yymobile.core.subscribe

import com.yy.mobile.util.log.MLog

class SubscribeCoreImpl : ISubscribeCore {
    val subscribed = ArrayList<Long>()

    override fun subscribe(uid: Long) {
        subscribed.add(uid)
        MLog.info("SubscribeCore", "subscribed $uid")
    }
}
