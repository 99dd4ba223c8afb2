/*
 * Draws one tappable card for a delivery week, showing its delivery date, a one-line comma-joined
 * list of recipe names, a scrolling strip of recipe thumbnails and a check icon. Selection is
 * shared through the caller's selectedWeek state. Each card compares that state with its own week
 * to choose its border and icon, and a tap writes its own week into the state. Cards that share
 * one state and have distinct weeks therefore act as a radio group.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel

/**
 * Reading selectedWeek.value during composition subscribes this card to the shared state, so every
 * card recomposes when any card changes the selected week.
 */
@Composable
internal fun CertRecipeBoxCard(
    deliveryUiModel: CustomerDeliveryUiModel,
    selectedWeek: MutableState<String>
) {
    // onClick assigns the week unconditionally, so tapping the already selected card leaves the
    // selection unchanged rather than clearing it. Role.RadioButton together with the selected
    // flag reports this card to accessibility services as one option of a group.
    ZestCard(
        modifier = Modifier
            .height(140.dp)
            .padding(
                top = ZestSpacing.extraSmall,
                bottom = ZestSpacing.extraSmall
            )
            .selectable(
                selected = selectedWeek.value == deliveryUiModel.week,
                role = Role.RadioButton,
                onClick = { selectedWeek.value = deliveryUiModel.week }
            ),

        borderStrokeConfiguration = if (selectedWeek.value == deliveryUiModel.week) {
            // Uses the same week comparison as the selectable modifier and the icon below, so the
            // border, the semantics and the check mark always agree.
            StrokeConfiguration(
                width = ZestOutline.small,
                color = R.color.primary_600
            )
        } else {
            // The width matches the selected stroke, so only the colour changes and the card does
            // not shift size when the selection toggles.
            StrokeConfiguration(
                width = ZestOutline.small,
                color = R.color.neutral_400
            )
        },
        elevation = ZestElevation.none
    ) {
        // SpaceBetween keeps the text column at the start and the check icon at the far end. The
        // subtitle in this row joins names with "," and no space, so recipes A and B show as
        // "A,B", and an empty list shows an empty line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Left column has title, subtitle and list of images
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Text(
                    text = deliveryUiModel.deliveryDate,
                    style = ZestTextStyle.bodyMediumBold
                )

                // Subtitle
                Text(
                    text = deliveryUiModel.recipeUiModels.joinToString(",") { it.name },
                    modifier = Modifier.width(250.dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = ZestTextStyle.bodySmallRegular
                )

                // List of images
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The thumbnails scroll horizontally when they overflow. An empty recipe list
                    // renders no images, but the row still sits under the text.
                    LazyRow {
                        items(deliveryUiModel.recipeUiModels) {
                            // The positional arguments after the named imageUrl bind by parameter
                            // order, so reordering CertRecipeCard's parameters would silently
                            // change what these values are passed as.
                            CertRecipeCard(
                                modifier = Modifier
                                    .padding(
                                        top = ZestSpacing.extraSmall,
                                        end = ZestSpacing.extraSmall
                                    )
                                    .size(ZestSpacing.medium_3),
                                null,
                                imageUrl = it.getUrl(RecipeUiModel.ImageQuality.LOW),
                                null,
                                ZestSpacing.none
                            )
                        }
                    }
                }
            }

            // Checkbox icon (right column)
            Image(
                painter = if (selectedWeek.value == deliveryUiModel.week) {
                    // The icon's contentDescription is null because the selectable modifier
                    // already exposes the selected state.
                    painterResource(R.drawable.ic_cert_recipe_box_checked)
                } else {
                    // Shown whenever this card's week differs from the shared selection, including
                    // before any week has been chosen.
                    painterResource(R.drawable.ic_cert_recipe_box_unchecked)
                },
                contentDescription = null
            )
        }
    }
}
