/*
 * Keeps the last brightness passed to setLiveRoomBrightnessCache; the value is 0 until set.
 */
package com.yy.mobile.ui.basicfunction.uicore

class BasicFunctionCoreImpl : IBasicFunctionCore {
    var liveRoomBrightness = 0

    override fun setLiveRoomBrightnessCache(brightness: Int) {
        liveRoomBrightness = brightness
    }
}
