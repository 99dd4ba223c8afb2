package com.zendemex.features.paymentbanner.ui.model

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.base.presentation.model.UiModel

/**
 * Everything the banner needs to render; the close-button accessibility text describes the end
 * icon, which acts as the close control.
 */
data class PaymentBannerUiModel(
    val backgroundColor: Color,
    val bannerType: BannerType,
    val buttonText: String,
    val buttonColor: ZestButtonColors,
    val buttonBorder: BorderStroke?,
    val closeButtonAccessibilityText: String?,
    val contentColor: Color,
    val iconContentDescription: String?,
    val endIconResId: Int,
    val leftIconResId: Int?,
    val messageText: AnnotatedStringWrapper,
) : UiModel
