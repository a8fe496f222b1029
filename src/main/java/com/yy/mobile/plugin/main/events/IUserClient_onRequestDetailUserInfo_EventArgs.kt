/*
 * Event that carries a user id together with the detail info answered for that id.
 */
package com.yy.mobile.plugin.main.events

import com.yymobile.core.user.UserInfo

class IUserClient_onRequestDetailUserInfo_EventArgs(private val userId: Long, private val info: UserInfo) {
    fun getUserId(): Long = userId

    fun getInfo(): UserInfo = info
}
