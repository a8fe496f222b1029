// Stand-in for the host's statistics service: each event is logged with its flavour, id, label and
// keys instead of being uploaded.
package com.yymobile.core.statistic

import com.yy.mobile.util.log.MLog
import kotlin.reflect.KClass

class HiidoStatisticNewCoreImpl : IHiidoStatisticNewCore {
    override fun sendEventStatistic(flavour: KClass<*>, eventId: String, label: String, properties: Map<String, String?>) {
        MLog.info("HiidoStatistic", "${flavour.simpleName} $eventId/$label ${properties.toSortedMap()}")
    }
}
