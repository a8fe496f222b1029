/*
 * Sends treasure-chest show (label 0001) and click (label 0002) events, with their string
 * parameters, to the statistics core under event id 10203.
 */
package com.yy.mobile.ui.treasurechest

import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.yymobile.core.CoreFactory
import com.yymobile.core.statistic.IHiidoStatisticNewCore

object TreasureChestStatistic {

  private val id = "10203"

  /**
   * 0001
   * 宝箱出现时统计 key0：业务场景标识（告示牌、签到房） key1：活动状态（结束、开始） key2:宝箱ID
   */
  @JvmStatic
  fun showTreasure(vararg param: String?) {
    sendStatistic("0001", *param)
  }

  /**
   * 0002
   * 点击宝箱时统计 key0：业务场景标识（告示牌、签到房） key1：活动状态（结束、开始） key2:宝箱ID
   */
  @JvmStatic
  fun clickTreasure(vararg param: String?) {
    sendStatistic("0002", *param)
  }

  private fun sendStatistic(label: String, vararg param: String?) {
    CoreFactory.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic(
      XIAOMI::class,
      id,
      label, HashMap<String, String?>().apply {
      // Parameters are keyed by position, so ("board", null) gives key0=board and key1=null;
      // callers must keep the documented order.
      param.forEachIndexed { index, s ->
        put("key$index", s)
      }
    })
  }
}
