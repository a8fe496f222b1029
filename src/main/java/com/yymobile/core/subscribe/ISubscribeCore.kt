/*
 * Follow contract; the leave-tip tests expect the anchor's uid to be passed here.
 */
package com.yymobile.core.subscribe

interface ISubscribeCore {
    fun subscribe(uid: Long)
}
