/*
 * Models the pill's state: Hidden draws nothing, while Visible carries a drawable resource icon
 * and a styled message.
 */
package com.zendemex.menu.stickypill.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

sealed class MenuStickyPillUiModel {
    object Hidden : MenuStickyPillUiModel()

    data class Visible(
        @DrawableRes val icon: Int,
        val message: AnnotatedStringWrapper
    ) : MenuStickyPillUiModel()
}
