/*
 * Sends one event made of a flavour class, an event id, a label and string properties that may be
 * null.
 */
package com.yymobile.core.statistic

import kotlin.reflect.KClass

interface IHiidoStatisticNewCore {
    fun sendEventStatistic(flavour: KClass<*>, eventId: String, label: String, properties: Map<String, String?>)
}
