package com.yy.mobile.ui.home

import android.text.TextUtils
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.yy.mobile.image.ImageConfig

object BasicFaceHelper {

    // This plug-in ships no built-in faces for iconIndex to pick: an empty url shows defaultRes.
    fun loadFace(
        url: String?, iconIndex: Int, faceType: FaceHelperFactory.FaceType, view: ImageView,
        config: ImageConfig, defaultRes: Int
    ) {
        // A null url and an empty url both land here, so Picasso is never asked to load them.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultRes)
            return
        }
        // defaultRes shows while loading and also when loading fails.
        Picasso.with(view.context).load(url).placeholder(defaultRes).error(defaultRes).into(view)
    }
}
