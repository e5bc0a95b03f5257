/*
 * Binding adapter for connectorDrawableType that shows the web_connect icon when connectorType
 * equals "web", ignoring case, and app_connect for any other value.
 */
package com.soltanor.repcard.activity

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.connectors.ConnectorsListData

@BindingAdapter("connectorDrawableType")
fun getDrawable(imageView: ImageView, model: ConnectorsListData) {
    if (model.connectorType.equals("web", true)) {
        imageView.setImageResource(R.mipmap.web_connect)
    } else {
        imageView.setImageResource(R.mipmap.app_connect)
    }
}
