/*
 * Holds a parser's output: the intent to launch, whether login is needed, and optional
 * passwordless parameters.
 */
package com.zendemex.deeplink.domain.model

import android.content.Intent

class DeepLinkResult(
    val generatedIntent: Intent,
    val requiresAuth: Boolean = false,
    val passwordlessLoginParams: Map<String, String>? = null,
    private val isFallback: Boolean = false
)
