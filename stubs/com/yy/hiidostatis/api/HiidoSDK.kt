// Stand-in for the statistics SDK: only the device id, made once and kept in the app's preferences.
package com.yy.hiidostatis.api

import android.content.Context
import java.util.UUID

class HiidoSDK private constructor() {
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("hiido_sdk", Context.MODE_PRIVATE)
        return prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
    }

    companion object {
        private val sdk = HiidoSDK()

        fun instance() = sdk
    }
}
