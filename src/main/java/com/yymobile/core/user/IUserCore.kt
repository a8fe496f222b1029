/*
 * Cache lookup that returns null on a miss, plus a detail request.
 */
package com.yymobile.core.user

interface IUserCore {
    fun getCacheUserInfoByUid(uid: Long): UserInfo?
    fun requestDetailUserInfo(uid: Long, forceRefresh: Boolean)
}
