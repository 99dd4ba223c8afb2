package com.zendemex.androidapp.presentation.model

import android.webkit.URLUtil

sealed class UrlPresentation {

    companion object {

        fun fromValue(url: String?): UrlPresentation {
            return url?.verifyAndWrap() ?: None
        }

        private fun String.verifyAndWrap(): UrlPresentation {
            // The receiver string and it.url are the same text, so both checks test the input as
            // given.
            return Value(this)
                .takeIf { URLUtil.isValidUrl(it.url) || startsWith("zendemex://") } ?: None
        }
    }

    object None : UrlPresentation()

    data class Value(val url: String) : UrlPresentation()

    fun getOrEmpty(): String = when (this) {
        None -> ""
        is Value -> url
    }

    fun applyIfPresent(consumer: (String) -> Unit) {
        when (this) {
            None -> return
            is Value -> consumer(url)
        }
    }
}
