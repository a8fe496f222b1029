// Stand-in for the flavour-binding library: the annotation that marks a class as one flavour's
// actual, and the XIAOMI flavour class.
package com.unionyy.mobile.spdt.annotation

import kotlin.reflect.KClass

annotation class SpdtActual(val value: KClass<*>)

class XIAOMI
