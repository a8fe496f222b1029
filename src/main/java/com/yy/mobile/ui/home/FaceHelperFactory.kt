/*
 * Holds the face-type enum that BasicFaceHelper.loadFace takes; it has one value.
 */
package com.yy.mobile.ui.home

object FaceHelperFactory {
    enum class FaceType {
        FriendFace
    }
}
