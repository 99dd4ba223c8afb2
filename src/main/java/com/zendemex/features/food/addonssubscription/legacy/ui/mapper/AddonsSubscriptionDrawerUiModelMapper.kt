/*
 * Turns a loaded subscription info into the whole drawer state: the addon's price figures, its
 * quantity stepper and the texts for the requested action. The surcharge mapper runs first because
 * its original cost feeds both the type mapper's terms and the strike-through price. The type
 * mapper then supplies the title, subtitle, terms and button labels, which are merged with the
 * addon's recipe data into one model.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.mapper

import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.features.food.addonssubscription.domain.mapper.AddonsSubscriptionSurchargeMapper
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionDrawerUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class AddonsSubscriptionDrawerUiModelMapper(
    private val addonsSubscriptionTypeMapper: AddonsSubscriptionDrawerTypeUiModelMapper,
    private val addonsSubscriptionSurchargeMapper: AddonsSubscriptionSurchargeMapper,
) {
    /**
     * The info must carry a subscription type, or the non-null assertion below throws a
     * NullPointerException before any model is built.
     */
    internal fun toUiModel(addonSubscriptionInfo: AddonsSubscriptionInfo): AddonsSubscriptionDrawerUiModel {
        val addonsSubscriptionSurcharge = addonsSubscriptionSurchargeMapper.apply(
            addon = addonSubscriptionInfo.addon,
            country = addonSubscriptionInfo.country,
        )
        val subscriptionTypeUiModel = addonsSubscriptionTypeMapper.toUiModel(
            type = addonSubscriptionInfo.addonsSubscriptionType!!,
            subscribedDate = addonSubscriptionInfo.subscriptionDate,
            totalPrice = addonsSubscriptionSurcharge.originalExtraCost,
            quantity = addonSubscriptionInfo.addon.quantityChosen,
        )

        // Inside with, quantityChosen, recipe, selectionLimit and isSoldOut resolve on the addon.
        return with(addonSubscriptionInfo.addon) {
            // Price is set only when the surcharge is discounted and is otherwise left empty, so
            // the strike-through field always holds the original cost. Increase is enabled only
            // while the chosen quantity differs from the selection limit and the addon is not sold
            // out: with limit 3, a choice of 2 enables it and a choice of 3 disables it. Decrease
            // is disabled at 1 or below, so a choice of 1 disables it and a choice of 2 enables
            // it. The negative button title comes from the type model's secondary text.
            AddonsSubscriptionDrawerUiModel(
                subscriptionTypeUiModel.title,
                AnnotatedStringWrapper(subscriptionTypeUiModel.subtitle),
                addonSelectedQuantity = quantityChosen,
                preSelectedQuantity = addonSubscriptionInfo.addon.preselectedQuantity,
                recipeId = recipe.id,
                name = recipe.name,
                strikeThroughPrice = addonsSubscriptionSurcharge.originalExtraCost,
                price = if (addonsSubscriptionSurcharge.isDiscounted) addonsSubscriptionSurcharge.extraCost else "",
                imageUrl = recipe.image,
                increaseButtonState = if (quantityChosen != selectionLimit && isSoldOut.not()) ButtonState.Enabled else ButtonState.Disabled,
                decreaseButtonState = if (quantityChosen <= 1) ButtonState.Disabled else ButtonState.Enabled,
                subscriptionType = addonSubscriptionInfo.addonsSubscriptionType,
                positiveButtonTitle = subscriptionTypeUiModel.buttonText,
                negativeButtonTitle = subscriptionTypeUiModel.secondaryButtonText,
                terms = AnnotatedStringWrapper(subscriptionTypeUiModel.terms),
                totalTitle = subscriptionTypeUiModel.totalTile,
            )
        }
    }
}
