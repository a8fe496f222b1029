/*
 * Converts dp to rounded pixels: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package com.yy.mobile.ui.utils

import android.content.Context

object DimensUtils {
    fun dip2pixel(context: Context, dip: Float) = (dip * context.resources.displayMetrics.density + 0.5f).toInt()
}
