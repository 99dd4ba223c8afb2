/*
 * Holds one dialog button's label, state and styling as plain values, which DialogButtonDefaults
 * copies field by field into a ZestButton; click handlers are not stored here but passed to it
 * separately.
 */
package com.zendemex.design.component.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation

data class DialogButton(
    val text: String,
    val state: ZestButtonState = ZestButtonState.Enabled,
    val color: ZestButtonColors = ZestButtonDefaults.ColorPresets.primary,
    val elevation: Dp = ZestElevation.small,
    val cornerRadius: Dp = ZestCornerRadius.small,
    val borderStroke: BorderStroke? = null
)
