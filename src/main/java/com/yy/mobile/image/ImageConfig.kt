/*
 * Empty image options; defaultImageConfig returns a new instance on each call.
 */
package com.yy.mobile.image

class ImageConfig {
    companion object {
        fun defaultImageConfig() = ImageConfig()
    }
}
