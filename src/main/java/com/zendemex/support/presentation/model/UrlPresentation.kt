/*
 * Parcelable image source that is a URL string, a drawable resource id, or nothing. Callers can
 * run code only when a URL is present, read the URL with an empty-string fallback, or build a Uri
 * for any of the three cases.
 */
package com.zendemex.support.presentation.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UrlPresentation : Parcelable {
    @Parcelize
    data class Value(val url: String) : UrlPresentation()

    @Parcelize
    data object None : UrlPresentation()

    @Parcelize
    data class Resource(@DrawableRes val resource: Int) : UrlPresentation()

    /**
     * Only Value reaches the consumer; Resource and None are ignored.
     */
    fun applyIfPresent(consumer: (String) -> Unit) {
        when (this) {
            is Value -> consumer(url)
            is Resource -> Unit
            is None -> Unit
        }
    }

    fun getOrEmpty(): String {
        return when (this) {
            is Value -> url
            is Resource -> ""
            is None -> ""
        }
    }

    fun toUri(context: Context): Uri {
        return when (this) {
            is UrlPresentation.None -> Uri.EMPTY
            is UrlPresentation.Value -> Uri.parse(url)
            is UrlPresentation.Resource -> {
                // Builds an android.resource Uri from the resource's package, type and entry
                // names; for example, a drawable named icon gives the type drawable and the entry
                // icon.
                with(context.resources) {
                    Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(getResourcePackageName(resource))
                        .appendPath(getResourceTypeName(resource))
                        .appendPath(getResourceEntryName(resource))
                        .build()
                }
            }
        }
    }
}
