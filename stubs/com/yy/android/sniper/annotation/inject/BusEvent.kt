// Stand-in for the event-binding library's annotation: marks a method that takes one posted event.
package com.yy.android.sniper.annotation.inject

annotation class BusEvent
