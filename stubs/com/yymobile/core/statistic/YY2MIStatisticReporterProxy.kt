// Stand-in for the Xiaomi host's statistic reporter: it collects a report's type and properties and
// logs them on report() instead of uploading.
package com.yymobile.core.statistic

import com.yy.mobile.util.log.MLog

class YY2MIStatisticReporterProxy private constructor(private val type: Int) {
    private val properties = LinkedHashMap<String, String>()

    fun addProperty(key: String, value: String) = apply { properties[key] = value }

    fun addRoomId(key: String, topSid: Long, subSid: Long) = addProperty(key, "${topSid}_$subSid")

    fun report() {
        MLog.info("YY2MIStatisticReporter", "type $type $properties")
    }

    companion object {
        fun with(type: Int) = YY2MIStatisticReporterProxy(type)
    }
}
