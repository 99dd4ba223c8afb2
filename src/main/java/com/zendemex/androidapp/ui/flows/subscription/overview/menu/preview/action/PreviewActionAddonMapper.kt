/*
 * Maps an editable addon preview button to its UI model. apply picks the stepper footer when a
 * quantity is chosen, and the add footer when quantity is zero or less. The injected
 * QuantityAndModularityFooterMapper builds the stepper footer, while the add footer is assembled
 * here from the addon's own texts and surcharge.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel

class PreviewActionAddonMapper(
    private val quantityAndModularityFooterMapper: QuantityAndModularityFooterMapper
) {

    fun apply(item: PreviewActionButtonInfo.EditableAddon): PreviewActionButtonUiModel = with(item) {
        if (quantity > 0) {
            PreviewActionButtonUiModel.Editable(
                getQuantityAndModularityFooterModel(this)
            )
        } else {
            PreviewActionButtonUiModel.AddMeal(getAddMealModel(this))
        }
    }

    private fun getAddMealModel(addon: PreviewActionButtonInfo.EditableAddon) = addon
        .run {
            // The accessibility text joins the add label and the extra cost with a comma, so the
            // surcharge is read out together with the action.
            val surcharge = surchargeModel.extraCost

            AddMealAndModularityFooterUiModel(
                buttonText = addButtonText,
                buttonTextAccessibility = addButtonTextAccessibility,
                actionState = actionState,
                surchargeModel = surchargeModel,
                accessibilityText = "$addButtonTextAccessibility, $surcharge"
            )
        }

    private fun getQuantityAndModularityFooterModel(addon: PreviewActionButtonInfo.EditableAddon): QuantityAndModularityFooterUiModel = addon.run {

        // Surcharges are looked up by chosen quantity, and a null map or a missing key for this
        // quantity falls back to SurchargeModel.EMPTY.
        val surchargeModel = quantityToSurchargesModel?.get(quantity) ?: SurchargeModel.EMPTY

        quantityAndModularityFooterMapper.toAddonQuantityAndModularityFooterUiModel(
            surcharges = surchargeModel,
            quantity = quantity,
            quantityNumberStepperItems = quantityNumberStepperItems,
            recipeName = recipeName,
            isLimitReach = actionState == AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED,
            isSoldOut = actionState == AddMealAndModularityFooterUiModel.ActionState.SOLD_OUT
        )
    }
}
