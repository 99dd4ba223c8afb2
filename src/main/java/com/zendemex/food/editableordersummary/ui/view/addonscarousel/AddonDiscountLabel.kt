/*
 * Draws a small discount badge for an add-on inside an enclosing Box. The badge centres itself in
 * that Box, fills a rounded shape with the model's background colour and shows the model's text in
 * the model's text colour. It renders only the Show case of the label model, so callers decide
 * whether a badge appears at all.
 */
package com.zendemex.food.editableordersummary.ui.view.addonscarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.editableordersummary.ui.model.AddonDiscountLabelUiModel

/**
 * The BoxScope receiver makes align available, so this can only be called from inside a Box.
 */
@Composable
fun BoxScope.AddonDiscountLabel(uiModel: AddonDiscountLabelUiModel.Show) {
    // Background comes before padding in the modifier chain, so the coloured rounded shape also
    // covers the horizontal padding.
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .background(
                color = Color(uiModel.discountBackgroundColor),
                shape = RoundedCornerShape(ZestCornerRadius.small),
            )
            .padding(
                horizontal = ZestSpacing.extraExtraSmall,
                vertical = ZestSpacing.none,
            )
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both colours are passed through Color(), so the model carries them as packed colour
        // values, not Compose Color objects.
        Text(
            text = uiModel.text,
            color = Color(uiModel.discountTextColor),
            style = ZestTextStyle.bodyExtraSmallBold,
            textAlign = TextAlign.Center,
        )
    }
}
