/*
 * Shows one add-on as a row: the meal image on the left, then a column with the recipe name on top
 * and a row below holding the quantity box and the surcharge text. Every value comes from a single
 * AddonItemUiModel. The composables keep no state and take no callbacks, so a different quantity
 * or surcharge is shown only when a new model is passed in.
 */
package com.zendemex.features.food.addonssubscription.subscribe.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.addonssubscription.composable.MealImage
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.screen.QuantityWithBorder
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonItemUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun AddonItem(modifier: Modifier = Modifier, model: AddonItemUiModel) {
    // The caller's modifier is applied first, and the full-width sizing, neutral background and
    // test tag are chained after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(ZestColor.Functional.neutral100)
            .testTag("TEST_TAG_SUBSCRIPTION_QUANTITY_BOX_COMPONENT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MealImage(imageUrl = model.imageUrl)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ZestSpacing.small_2)
                .background(ZestColor.Functional.neutral100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // A long recipe name is cut to one line and ends with an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "ADDON_ITEM_TITLE"),
                text = model.recipeName,
                style = ZestTextStyle.bodyMediumBold,
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            StepperAndSurchargePricing(model)
        }
    }
}

/**
 * Places the quantity box at the row's start and the surcharge at its end.
 */
@Composable
private fun StepperAndSurchargePricing(model: AddonItemUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.extraSmall)
            .background(ZestColor.Functional.neutral100), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The quantity is passed as text, so a preSelectedQuantity of 2 is shown as "2".
        QuantityWithBorder(
            quantity = model.preSelectedQuantity.toString(),
            testTag = "SUBSCRIPTION_QUANTITY_NUMBER_STEPPER_COMPONENT",
        )
        // weight(1f) gives this column all the width the quantity box leaves free, and
        // Alignment.End then pushes the surcharge to the right edge of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The surcharge content comes straight from the model's surchargeUiModel.
            SurchargeText(
                modifier = Modifier
                    .padding(vertical = ZestSpacing.extraSmall),
                model = model.surchargeUiModel
            )
        }
    }
}
