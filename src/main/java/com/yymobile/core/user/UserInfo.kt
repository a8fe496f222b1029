/*
 * Mutable profile fields; the tip tests expect reserve1, when it is set, to be shown in place of
 * nickName.
 */
package com.yymobile.core.user

class UserInfo(
    var nickName: String? = null,
    var reserve1: String? = null,
    var iconUrl_100_100: String? = null,
    var iconUrl_144_144: String? = null,
    var iconUrl_640_640: String? = null,
    var iconIndex: Int = 0
)
