// Stand-in for the host's sign-in: the uid the host signed in, 0 when none.
package com.yy.mobile.bizmodel.login

object LoginUtil {
    private var uid = 0L

    fun signIn(uid: Long) {
        this.uid = uid
    }

    fun getUid() = uid
}
