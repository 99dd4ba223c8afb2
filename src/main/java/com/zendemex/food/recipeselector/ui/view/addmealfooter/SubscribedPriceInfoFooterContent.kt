/*
 * Lays out a footer row with the subscription icon and its count first, then the surcharge text,
 * both read from one SurchargeAndSubscription model. The row's vertical alignment is chosen from
 * that same model, so the two pieces sit at the top or at the center depending on the price
 * promotion flag.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeTestTags
import com.zendemex.food.surcharge.ui.view.SurchargeText

/**
 * testTags defaults to the surcharge tags of a new AddMealFooterTestTags, so callers pass tags
 * only to override them.
 */
@Composable
fun SubscribedPriceInfoFooterContent(
    model: EditableRecipeFooterUiModel.Add.Info.SurchargeAndSubscription,
    testTags: SurchargeTestTags = AddMealFooterTestTags().surchargeTestTags
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = subscribedPriceInfoAlignment(subscription = model)
    ) {
        // SubscriptionInfo comes first, so with Arrangement.Start the icon and count always sit
        // left of the surcharge text.
        SubscriptionInfo(subscriptionIconUiModel = model.subscriptionIcon)
        SurchargeText(
            modifier = Modifier.wrapContentWidth(Alignment.Start),
            model = model.surchargeModel,
            tags = testTags
        )
    }
}

/**
 * Returns Top when the surcharge model has price promotion enabled and CenterVertically otherwise;
 * for example, isPricePromotionEnabled = true aligns both children to the top of the row.
 */
@Composable
private fun subscribedPriceInfoAlignment(
    subscription: EditableRecipeFooterUiModel.Add.Info.SurchargeAndSubscription
): Alignment.Vertical = if (subscription.surchargeModel.isPricePromotionEnabled) {
    Alignment.Top
} else {
    Alignment.CenterVertically
}
