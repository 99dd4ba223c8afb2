/*
 * Sealed failure-drawer model whose two subclasses expose icon, header, body and dismiss text
 * through the base type, so a when over both cases is exhaustive. Only RetryableError adds a retry
 * label.
 */
package com.zendemex.features.topupwallet.ui.model

import androidx.annotation.DrawableRes

sealed class TopUpErrorUiModel {
    abstract val icon: Int
    abstract val header: String
    abstract val body: String
    abstract val dismissButtonText: String

    data class GenericError(
        @DrawableRes override val icon: Int,
        override val header: String,
        override val body: String,
        override val dismissButtonText: String
    ) : TopUpErrorUiModel()

    data class RetryableError(
        @DrawableRes override val icon: Int,
        override val header: String,
        override val body: String,
        override val dismissButtonText: String,
        val retryButtonText: String
    ) : TopUpErrorUiModel()
}
