/*
 * Turns an EditModeToolbarInfo into the toolbar title, the save or skip button and an optional
 * extra-meal price banner. Each part comes from its own private function, which reads the same
 * info. In the add-ons two-step flow the meal-count checks are skipped, and a fixed title and an
 * empty banner are used. The banner needs both injected seamless helpers: one prices the next meal
 * and the other formats it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel.EditModeCtaButton
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceBannerMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceCalculator
import com.zendemex.i18n.StringProvider

class EditModeToolbarMapper(
    private val stringProvider: StringProvider,
    private val seamlessExtraMealPriceCalculator: SeamlessExtraMealPriceCalculator,
    private val seamlessExtraMealPriceBannerMapper: SeamlessExtraMealPriceBannerMapper
) {

    fun apply(model: EditModeToolbarInfo): EditModeToolbarUiModel {
        val toolbarTitle = getToolbarTitle(model)
        val ctaButtonText = getToolbarButtonText(model)
        val isCtaButtonEnabled = isToolbarButtonEnabled(model)
        return EditModeToolbarUiModel(
            toolbarTitle,
            EditModeCtaButton(ctaButtonText, isCtaButtonEnabled),
            getSeamlessMessage(model)
        )
    }

    private fun getToolbarTitle(information: EditModeToolbarInfo): String {
        return if (information.isAddonsTwoStepFlow) {
            stringProvider.getString("mealChoice.addExtras")
        } else {
            getSelectionMessageForToolbarTitle(information)
        }
    }

    private fun getSelectionMessageForToolbarTitle(information: EditModeToolbarInfo): String {
        return when {

            // With min 3 and max 5, a count of 2 asks for at least 3 meals, counts of 3 or 4 offer
            // up to 5, and a count of 5 or more shows the all-selected text.
            information.currentSelectedMeals < information.minMealSize ->
                stringProvider.getString(
                    "mealChoice.selectMinMeals",
                    information.minMealSize
                )

            information.currentSelectedMeals >= information.minMealSize &&
                information.currentSelectedMeals < information.maxMealSize ->
                stringProvider.getString(
                    "mealChoice.selectMeals",
                    information.maxMealSize
                )

            else ->
                stringProvider.getString(allSelectedDescriptionKey)
        }
    }

    private fun getToolbarButtonText(information: EditModeToolbarInfo): String {
        return if (information.isAddonsTwoStepFlow) {
            // In the add-ons flow the button reads skip until something changes, and then it
            // becomes save.
            if (information.haveChoicesChanged) {
                stringProvider.getString("option_save")
            } else {
                stringProvider.getString("addon.twoStepFlow.skip")
            }
        } else {
            stringProvider.getString("option_save")
        }
    }

    private fun isToolbarButtonEnabled(information: EditModeToolbarInfo): Boolean {
        // && binds tighter than ||, so this is !isSaving && (add-ons flow || min <= selected <=
        // max). While saving, the button is always disabled.
        return !information.isSaving && ((information.isAddonsTwoStepFlow) || information.minMealSize <= information.currentSelectedMeals
            && information.currentSelectedMeals <= information.maxMealSize)
    }

    private fun getSeamlessMessage(
        information: EditModeToolbarInfo
    ): ExtraMealPriceBannerUiModel {
        // Discarding a choice or being in the add-ons flow always produces the empty banner, and
        // the price calculator is not called.
        return if (information.isUserDiscardingMealChoice || information.isAddonsTwoStepFlow) {
            ExtraMealPriceBannerUiModel.EMPTY
        } else {
            // The product type is looked up under the current count, even though the banner
            // describes the count plus one.
            val currentProductType = information.mealsAvailableToProductType[information.currentSelectedMeals]
            // This is true for counts from min up to one below max, so no banner is offered once
            // the maximum is reached. With min 3 and max 5, only counts 3 and 4 qualify.
            val isChoosingExtraMeal = information.minMealSize <= information.currentSelectedMeals &&
                information.currentSelectedMeals < information.maxMealSize
            val priceAmount = seamlessExtraMealPriceCalculator.getPrice(
                information.mealsAvailableToProductType,
                information.currentSelectedMeals,
                information.subscriptionProductHandle
            )
            if (isChoosingExtraMeal && priceAmount != null && currentProductType != null) {
                // With 3 meals selected, the banner is built for 4, which is the meal the user
                // would add next.
                val mealAmount = information.currentSelectedMeals + 1
                seamlessExtraMealPriceBannerMapper.toExtraMealPriceBanner(
                    mealAmount,
                    currentProductType,
                    priceAmount,
                    information.subscriptionProductHandle
                )
            } else {
                ExtraMealPriceBannerUiModel.EMPTY
            }
        }
    }

    companion object {
        private const val allSelectedDescriptionKey = "myDeliveries.editMode.quantity.allSelected.new"
    }
}
