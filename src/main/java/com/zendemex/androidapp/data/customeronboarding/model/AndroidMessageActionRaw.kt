/*
 * Holds the Android-specific part of a message action as four nullable strings read from JSON by
 * Gson. Equality and hashing are value-based over all four fields, so two instances with the same
 * strings compare equal and hash alike. The fields are private and this class has no accessors.
 */
package com.zendemex.androidapp.data.customeronboarding.model

import com.google.gson.annotations.SerializedName

class AndroidMessageActionRaw {
    private var url: String? = null

    private var title: String? = null

    /**
     * Gson's default naming reads unannotated fields under their Kotlin names, so only the
     * snake_case keys need an annotation.
     */
    @SerializedName("webview_url")
    private var webViewUrl: String? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidMessageActionRaw) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (webViewUrl != other.webViewUrl) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (webViewUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AndroidMessageActionRaw(url=$url, title=$title, webViewUrl=$webViewUrl, imageUrl=$imageUrl)"
    }


}
