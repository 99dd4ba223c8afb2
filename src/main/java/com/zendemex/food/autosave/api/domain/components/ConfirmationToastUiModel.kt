/*
 * Holds everything a confirmation toast needs: icon resource, its tint, message, call-to-action
 * text and a color config.
 */
package com.zendemex.food.autosave.api.domain.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor

class ConfirmationToastUiModel(
    @DrawableRes val icon: Int,
    val iconTint: Color,
    val message: String,
    val ctaMessage: String,
    val config: NotificationConfig
) {
    /**
     * Sealed config pairing text and background colors, and Success and Error share text color and
     * differ only in background.
     */
    sealed class NotificationConfig(
        val textColor: Color,
        val background: Color,
    ) {
        data object Success :
            NotificationConfig(
                textColor = ZestColor.Functional.neutral800,
                background = ZestColor.Functional.success100
            )

        data object Error : NotificationConfig(
            textColor = ZestColor.Functional.neutral800,
            background = ZestColor.Functional.error200
        )
    }
}
