/*
 * Renders one unselected add-on as a fixed 96dp row, with its name and a bottom row on the left
 * and an image with an add button on the right. A tap anywhere on the row sends the model's id to
 * onAddonPreviewClick. onAddClick is handed to the image-and-button composable rather than being
 * called here.
 */
package com.zendemex.menu.editableordersummary.ui.view.addonscarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.menu.editableordersummary.ui.model.AddonCarouselItemUiModel

/**
 * The suppression covers the literal sizes and weights below: 96.dp, 48.dp, 1.5f and .85f.
 */
@Suppress("MagicNumber")
@Composable
fun UnselectedAddOnListItem(
    model: AddonCarouselItemUiModel,
    onAddClick: (id: String) -> Unit,
    onAddonPreviewClick: (id: String) -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .padding(ZestSpacing.small_2, ZestSpacing.extraSmall)
            .clickable {
                // Only the id is passed up, so the caller must find the add-on again by that id.
                onAddonPreviewClick(model.id)
            },
        horizontalArrangement = Arrangement.Start
    ) {
        // Together with the .85f weight below, this column takes 1.5 / 2.35, about 64%, of the row
        // width after padding.
        Column(
            modifier = Modifier
                .weight(1.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 48dp height with two lines keeps rows aligned whether a name takes one or
            // two lines; longer names end in an ellipsis.
            Text(
                model.name,
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = ZestTextStyle.bodySmallBold,
                maxLines = 2
            )
            // The weighted spacer pushes the bottom row down to the bottom edge of the row.
            Spacer(Modifier.weight(1f))
            AddonListItemBottomRow(
                model = model,
            )
        }
        Column(
            modifier = Modifier
                .weight(.85f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both loading flags are fixed to false, so this item never shows an add-in-progress
            // state.
            AddonImageWithAddButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(ZestCornerRadius.small)),
                model,
                onAddClick,
                buttonSize = ZestSpacing.extraExtraSmall,
                isAddLoading = false,
                isLoadingAddButtonVisible = false,
            )
        }
    }
}
