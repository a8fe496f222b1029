/*
 * Each public method sends one fixed label under event id 10201 through the registered
 * IHiidoStatisticNewCore, with the XIAOMI flavour.
 */
package com.yy.mobile.ui.publicchat.uiv2

import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.yymobile.core.CoreFactory
import com.yymobile.core.statistic.IHiidoStatisticNewCore

object SendPublicChatHiidoStatic {

  private val id = "10201"

  // 0001 出现
  @JvmStatic
  fun onTipsShow() = sendStatistic("0001")

  // 0002 点击
  @JvmStatic
  fun onTipsClicked() = sendStatistic("0002")

  // 0003 发送成功
  @JvmStatic
  fun onTipsSendSuc() = sendStatistic("0003")

  /**
   * Needs IHiidoStatisticNewCore registered first; each call passes a new empty property map,
   * which logs as {}.
   */
  private fun sendStatistic(label: String) {
    CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
      .sendEventStatistic(XIAOMI::class, id, label, HashMap<String, String?>())
  }
}
