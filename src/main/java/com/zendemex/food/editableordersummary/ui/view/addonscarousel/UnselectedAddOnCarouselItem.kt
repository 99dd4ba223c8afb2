/*
 * Draws one fixed-size add-on card for the carousel, for an add-on that is not yet selected. The
 * card stacks three things: an image area with an add button, the add-on name and a surcharge
 * line. Tapping the card body sends the add-on id to the preview callback, but only while the
 * model is enabled. The add button gets its own callback, which is handed straight to
 * AddonImageWithAddButton. Both callbacks receive model.id as their String argument.
 */
package com.zendemex.food.editableordersummary.ui.view.addonscarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.AddonCarouselItemUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeText

/**
 * The caller's modifier is applied before the fixed 200 by 144 dp size, so a caller cannot enlarge
 * the card this way.
 */
@Composable
fun UnselectedAddOnCarouselItem(
    modifier: Modifier = Modifier,
    model: AddonCarouselItemUiModel,
    onAddClick: (String) -> Unit,
    onAddonPreviewClick: (String) -> Unit,
) {
    // When isEnabled is false, the clickable stays attached but the lambda does nothing, so a tap
    // has no effect.
    ZestCard(
        modifier = modifier
            .height(200.dp)
            .width(144.dp)
            .clickable { if (model.isEnabled) onAddonPreviewClick(model.id) },
        shapeConfiguration = ShapeConfiguration(ZestCornerRadius.small, CorneredPosition.ALL_CORNERS),
        elevation = ZestElevation.small,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the top corners are clipped, matching the card's small corner radius where the
            // image meets the card edge. The image takes 112 of the 200 dp, which leaves 88 dp for
            // the name and the surcharge.
            AddonImageWithAddButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(112.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = ZestCornerRadius.small,
                                topEnd = ZestCornerRadius.small,
                            ),
                        ),
                model = model,
                onAddClick = onAddClick,
                ZestSpacing.extraSmall,
            )
            // The name box has a fixed height from a dimension resource, so a one-line name and a
            // two-line name leave the surcharge at the same place. Longer names are cut to two
            // lines with an ellipsis.
            Text(
                text = model.name,
                modifier =
                    Modifier
                        .height(dimensionResource(R.dimen.addon_eos_text_height))
                        .fillMaxWidth()
                        .padding(
                            vertical = ZestSpacing.extraSmall,
                            horizontal = ZestSpacing.extraSmall,
                        ),
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = ZestTextStyle.bodySmallBold,
            )
            // Shows the surcharge from model.surchargeUiModel below the name, with the same
            // extraSmall padding on both axes as the name.
            SurchargeText(
                modifier
                    .padding(
                        vertical = ZestSpacing.extraSmall,
                        horizontal = ZestSpacing.extraSmall,
                    ),
                model = model.surchargeUiModel,
            )
        }
    }
}
