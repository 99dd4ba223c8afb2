/*
 * Holds nothing, a checked URL string or a resource id, and is Parcelable through Parcelize. It
 * yields a string or a Uri for each case.
 */
package com.zendemex.base.presentation.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.webkit.URLUtil
import kotlinx.parcelize.Parcelize

sealed class UrlPresentation : Parcelable {

    @Parcelize
    object None : UrlPresentation()

    @Parcelize
    data class Value(val url: String) : UrlPresentation()

    @Parcelize
    data class Resource(val resource: Int) : UrlPresentation()

    companion object {

        fun fromValue(s: String?): UrlPresentation {
            return s?.let(::verifyAndWrap) ?: None
        }

        /**
         * A null id gives None; any non-null Int becomes a Resource without being checked.
         */
        fun fromResource(integer: Int?): UrlPresentation = integer?.let(::Resource) ?: None

        private fun verifyAndWrap(s: String): UrlPresentation {
            // Accepts anything URLUtil calls valid, plus strings starting with the app's own
            // scheme prefix; anything else becomes None.
            return if (URLUtil.isValidUrl(s) || s.startsWith("zendemex://")) {
                Value(s)
            } else {
                None
            }
        }
    }

    /**
     * Only Value reaches the consumer; None and Resource do nothing.
     */
    fun applyIfPresent(consumer: (String) -> Unit) {
        when (this) {
            None -> {
            }
            is Value -> consumer(url)
            is Resource -> {
            }
        }
    }

    /**
     * Resource also gives an empty string, because it holds no URL text.
     */
    fun getOrEmpty(): String {
        return when (this) {
            None -> ""
            is Value -> this.url
            is Resource -> ""
        }
    }

    fun toUri(context: Context): Uri {
        return when (this) {
            is None -> Uri.EMPTY
            is Value -> Uri.parse(url)
            is Resource -> resource.let { resId ->
                val resources = context.resources
                resId.let {
                    Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(resources.getResourcePackageName(it))
                        .appendPath(resources.getResourceTypeName(it))
                        .appendPath(resources.getResourceEntryName(it))
                        .build()
                }
            }
        }
    }
}
