/*
 * Maps an editable meal preview button to its UI model: a quantity stepper footer while the meal
 * is in the box, and an add footer otherwise. Unlike the addon mapper, it builds the stepper
 * footer itself and takes labels and plural forms from StringProvider by key.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel

class PreviewActionEditableMealsMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: PreviewActionButtonInfo.EditableMeals): PreviewActionButtonUiModel = with(item) {
        if (quantity > 0) {
            PreviewActionButtonUiModel.Editable(
                getQuantityAndModularityFooterModel(this)
            )
        } else {
            PreviewActionButtonUiModel.AddMeal(getAddMealModel(this))
        }
    }

    private fun getAddMealModel(meals: PreviewActionButtonInfo.EditableMeals): AddMealAndModularityFooterUiModel = meals
        .run {
            // The extra cost follows the add label in the accessibility text.
            val surcharge = surchargeModel.extraCost

            AddMealAndModularityFooterUiModel(
                buttonText = addButtonText,
                buttonTextAccessibility = addButtonTextAccessibility,
                actionState = actionState,
                surchargeModel = surchargeModel,
                accessibilityText = "$addButtonTextAccessibility, $surcharge"
            )
        }

    private fun getQuantityAndModularityFooterModel(meals: PreviewActionButtonInfo.EditableMeals): QuantityAndModularityFooterUiModel {
        // The same quantity string is used for both quantityText and countText.
        val quantityText = stringProvider.getString("multipleUp.quantityInYourBox", meals.quantity)
        val areMealsAvailable = meals.numberOfMealsAvailable > 0
        // Next is enabled only while meals remain, quantity is below recipeSelectionLimit and the
        // meal is not sold out; with a limit of 3 and a quantity of 3 it is disabled.
        val canAddMoreMeals = meals.quantity < meals.recipeSelectionLimit

        return QuantityAndModularityFooterUiModel(
            quantity = meals.quantity,
            quantityText = quantityText,
            countText = quantityText,
            countAccessibilityText = "$quantityText, ${meals.recipeName}",
            servingAndSurchargeText = getServingAndSurcharge(
                model = meals.surchargeModel,
                quantity = meals.quantity * meals.mealServingSize
            ),
            isModularityActive = meals.quantity > 0 && meals.canSwapMeals,
            isNextButtonEnabled = areMealsAvailable && canAddMoreMeals && !meals.isSoldOut,
            isPreviousButtonEnabled = true,
            isCountVisible = true,
            previousArrowAccessibilityText = "${stringProvider.getString("decrement.accessibility")}, ${meals.recipeName}",
            nextArrowAccessibilityText = "${stringProvider.getString("increment.accessibility")}, ${meals.recipeName}",
            leftDrawable = QuantityAndModularityFooterUiModel.LeftDrawable.Remove
        )
    }

    private fun getServingAndSurcharge(
        model: SurchargeModel,
        quantity: Int
    ) = if (model != SurchargeModel.EMPTY) {
        stringProvider.getQuantityString(
            "multipleUp.servingAndSurcharge",
            quantity,
            quantity,
            model.extraCost
        )
    } else {
        stringProvider.getQuantityString(
            "multipleUp.serving",
            quantity,
            quantity
        )
    }
}
