/*
 * Pairs a generated intent with whether opening it requires authentication.
 */
package com.zendemex.androidapp.deeplink

import android.content.Intent

class DeepLinkResult(
    val generatedIntent: Intent,
    val requiresAuth: Boolean = false,
    isFallback: Boolean = false
)
