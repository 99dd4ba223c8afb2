/*
 * Optional link, title, web view URL and image for an Android message action; each defaults to
 * null.
 */
package com.zendemex.androidapp.data.customeronboarding.model

import com.google.gson.annotations.SerializedName

data class AndroidMessageAction(
    val url: String? = null,
    val title: String? = null,
    @SerializedName("webview_url")
    val webViewUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
