/*
 * Registers one implementation per core interface with CoreFactory inside Application.onCreate.
 * Android runs this before any activity is created, so later getCore lookups by interface class
 * find these instances.
 */
package com.yy.mobile.plugin.pluginunionlive

import android.app.Application
import com.yy.mobile.statistic.MiDataReportCoreImpl
import com.yy.mobile.ui.basicfunction.uicore.BasicFunctionCoreImpl
import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore
import com.yymobile.core.CoreFactory
import com.yymobile.core.basechannel.ChannelLinkCoreImpl
import com.yymobile.core.basechannel.IChannelLinkCore
import com.yymobile.core.statistic.HiidoStatisticNewCoreImpl
import com.yymobile.core.statistic.IDataReportCore
import com.yymobile.core.statistic.IHiidoStatisticNewCore
import com.yymobile.core.subscribe.ISubscribeCore
import com.yymobile.core.subscribe.SubscribeCoreImpl
import com.yymobile.core.user.IUserCore
import com.yymobile.core.user.UserCoreImpl

class UnionLiveApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Each onCreate stores new instances, replacing any earlier ones under the same interface
        // key.
        CoreFactory.registerCore(IDataReportCore::class.java, MiDataReportCoreImpl())
        CoreFactory.registerCore(IBasicFunctionCore::class.java, BasicFunctionCoreImpl())
        CoreFactory.registerCore(IHiidoStatisticNewCore::class.java, HiidoStatisticNewCoreImpl())
        // The tests cast the channel, user, subscribe and brightness lookups to these concrete
        // classes, so registering other implementations would break those casts.
        CoreFactory.registerCore(IChannelLinkCore::class.java, ChannelLinkCoreImpl())
        CoreFactory.registerCore(IUserCore::class.java, UserCoreImpl())
        CoreFactory.registerCore(ISubscribeCore::class.java, SubscribeCoreImpl())
    }
}
