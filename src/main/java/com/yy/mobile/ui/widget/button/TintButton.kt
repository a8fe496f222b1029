/*
 * Plain Button with the two-argument constructor that XML inflation calls.
 */
package com.yy.mobile.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class TintButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
