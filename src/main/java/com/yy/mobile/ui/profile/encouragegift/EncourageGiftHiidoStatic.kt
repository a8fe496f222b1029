/*
 * Each public method sends one fixed label under event id 10202 through the registered
 * IHiidoStatisticNewCore, with the XIAOMI flavour.
 */
package com.yy.mobile.ui.profile.encouragegift

import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.yymobile.core.CoreFactory
import com.yymobile.core.statistic.IHiidoStatisticNewCore

object EncourageGiftHiidoStatic {

  private val id = "10202"

  // 0001 出现
  @JvmStatic
  fun onEncourageShow() = sendStatistic("0001")

  // 0002 点击
  @JvmStatic
  fun onEncourageClicked() = sendStatistic("0002")

  // 0003 发送成功
  @JvmStatic
  fun onEncourageSuc() = sendStatistic("0003")

  /**
   * Needs IHiidoStatisticNewCore registered first; the properties are a new empty map on every
   * call.
   */
  private fun sendStatistic(label: String) {
    CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
      .sendEventStatistic(XIAOMI::class, id, label, HashMap<String, String?>())
  }
}
