/*
 * Holds the resolved strings, image URL, deeplink flag, link and ColorInt background of one
 * notification promo.
 */
package com.zendemex.features.sustainabilitypromo.ui.model

import androidx.annotation.ColorInt
import com.zendemex.base.presentation.model.UrlPresentation

data class NotificationPromoUiModel(val title: String, val subtitle: String, val imageUrl: String, val isDeeplink: Boolean, val url: UrlPresentation, @ColorInt val backgroundColor: Int)
