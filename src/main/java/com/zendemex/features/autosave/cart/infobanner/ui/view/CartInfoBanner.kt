/*
 * Draws a full-width, vertically centred row with a tinted icon followed by a message for a cart
 * info banner model. Nothing is drawn for the empty model.
 */
package com.zendemex.features.autosave.cart.infobanner.ui.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel

@Composable
internal fun CartInfoBanner(uiModel: CartInfoBannerUiModel, modifier: Modifier = Modifier) {
    // The EMPTY model carries no icon and no message, so nothing is drawn for it.
    if (uiModel == CartInfoBannerUiModel.EMPTY) return
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, accessibility services read only the message text. The end
        // padding separates the icon from that text.
        Icon(
            painter = painterResource(uiModel.iconDrawable),
            contentDescription = null,
            modifier = Modifier.padding(end = ZestSpacing.extraSmall),
            tint = uiModel.iconTintColor
        )
        // The text color is fixed to neutral800; only the icon tint comes from the model.
        Text(
            text = uiModel.message,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
