// Stand-in for the host's user service: it holds the host's users, answers a detail request later on
// the main thread by posting the reply to the bus, and caches answered users.
package com.yymobile.core.user

import android.os.Handler
import android.os.Looper
import com.yy.android.sniper.api.event.SniperBus
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs

class UserCoreImpl : IUserCore {
    val users = HashMap<Long, UserInfo>()
    private val cache = HashMap<Long, UserInfo>()

    override fun getCacheUserInfoByUid(uid: Long) = cache[uid]

    override fun requestDetailUserInfo(uid: Long, forceRefresh: Boolean) {
        val info = users[uid] ?: return
        Handler(Looper.getMainLooper()).post {
            cache[uid] = info
            SniperBus.post(IUserClient_onRequestDetailUserInfo_EventArgs(uid, info))
        }
    }
}
