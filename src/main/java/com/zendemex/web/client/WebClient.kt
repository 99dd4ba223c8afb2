package com.zendemex.web.client

/**
 * Minimal Web Client
 */
interface WebClient {

    // TODO: Fix detekt issue: this function declaration has 5 parameters.
    @SuppressWarnings("LongParameterList")
    fun loadUrl(
        url: String,
        css: String? = null,
        accessToken: String? = null,
        customHeaders: Map<String, String>? = null,
        refreshToken: String = ""
    )
}
