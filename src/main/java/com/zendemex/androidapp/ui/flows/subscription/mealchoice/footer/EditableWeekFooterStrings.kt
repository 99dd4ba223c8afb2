/*
 * Builds the localized texts for a recipe footer's quantity controls. The quantity title and the
 * servings subtitle each switch on the add-meal-in-post-checkout flag. When the flag is off, the
 * subtitle goes through a private helper that picks a plural string with or without the surcharge.
 * The accessibility labels join a localized action word with the recipe name.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.i18n.StringProvider

class EditableWeekFooterStrings(private val stringProvider: StringProvider) {

    fun getQuantityTitle(isAddMealInPostCheckoutEnabled: Boolean, quantityChosen: Int): String =
        if (isAddMealInPostCheckoutEnabled) {
            stringProvider.getString("my-deliveries-experiments.multiple-up.selected", quantityChosen)
        } else {
            stringProvider.getString("multipleUp.quantityInYourBox", quantityChosen)
        }

    /**
     * With the flag on, only the surcharge's extra-cost text is returned and quantityChosen is
     * ignored. With it off, the serving count is formatted, plus the surcharge when one exists.
     */
    fun getServingsSubtitle(
        isAddMealInPostCheckoutEnabled: Boolean,
        quantityChosen: Int,
        surchargeModel: SurchargeModel
    ): String {
        return if (isAddMealInPostCheckoutEnabled) {
            surchargeModel.extraCost
        } else {
            getServingAndSurcharge(quantityChosen, surchargeModel)
        }
    }

    fun getIncrementAccessibility(recipeName: String): String {
        val accessibleIncrementText = stringProvider.getString("increment.accessibility")
        return "$accessibleIncrementText, $recipeName"
    }

    fun getDecrementAccessibility(recipeName: String): String {
        val accessibleIncrementText = stringProvider.getString("decrement.accessibility")
        return "$accessibleIncrementText, $recipeName"
    }

    /**
     * quantityChosen is both the plural selector and the first format argument. The surcharge
     * variant is used only when surchargeModel differs from SurchargeModel.EMPTY, so quantity 2
     * with a surcharge passes 2 and the extra-cost text.
     */
    private fun getServingAndSurcharge(
        quantityChosen: Int,
        surchargeModel: SurchargeModel
    ): String =
        if (surchargeModel != SurchargeModel.EMPTY) {
            stringProvider.getQuantityString(
                "multipleUp.servingAndSurcharge",
                quantityChosen,
                quantityChosen,
                surchargeModel.extraCost
            )
        } else {
            stringProvider.getQuantityString(
                "multipleUp.serving",
                quantityChosen,
                quantityChosen
            )
        }
}
