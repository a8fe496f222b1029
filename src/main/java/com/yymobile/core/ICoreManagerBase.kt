/*
 * Shortcuts over CoreFactory.getCore; the channel and user getters need those two cores registered
 * under their interface classes.
 */
package com.yymobile.core

import com.yymobile.core.basechannel.IChannelLinkCore
import com.yymobile.core.user.IUserCore

object ICoreManagerBase {
    fun <T> getCore(cls: Class<T>): T = CoreFactory.getCore(cls)

    fun getChannelLinkCore(): IChannelLinkCore = getCore(IChannelLinkCore::class.java)

    fun getUserCore(): IUserCore = getCore(IUserCore::class.java)
}
