/*
 * Contract for caching a live-room brightness value, looked up through CoreFactory.
 */
package com.yy.mobile.ui.basicfunction.uicore

interface IBasicFunctionCore {
    fun setLiveRoomBrightnessCache(brightness: Int)
}
