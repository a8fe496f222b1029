/*
 * Registry of one core per interface class; registering again replaces, and a lookup needs a prior
 * registration.
 */
package com.yymobile.core

object CoreFactory {
    private val cores = HashMap<Class<*>, Any>()

    fun <T : Any> registerCore(cls: Class<T>, core: T) {
        cores[cls] = core
    }

    fun <T> getCore(cls: Class<T>): T = cls.cast(cores[cls])
}
