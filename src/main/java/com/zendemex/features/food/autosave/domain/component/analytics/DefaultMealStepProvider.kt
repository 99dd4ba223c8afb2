/*
 * Maps the current screen source to the meal-selection step that analytics reports. Meal screens
 * map to the first step and add-on screens map to the second.
 */
package com.zendemex.features.food.autosave.domain.component.analytics

import com.zendemex.food.analytics.MealStep
import com.zendemex.food.analytics.MealStepProvider
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider

internal class DefaultMealStepProvider(
    private val screenInfoProvider: ScreenSourceProvider
) : MealStepProvider {

    /**
     * The when has no else branch, so it must list every ScreenSource entry; adding a new entry
     * stops compilation here until it is mapped.
     */
    override fun get(): MealStep = when (screenInfoProvider.screenSource()) {
        ScreenSource.MY_MENU, ScreenSource.PRODUCT_DETAILS_MEALS, ScreenSource.EDITABLE_ORDER_SUMMARY_MENU, ScreenSource.CUSTOMIZATION_DRAWER -> {
            MealStep.FIRST_STEP
        }

        ScreenSource.ADDONS, ScreenSource.PRODUCT_DETAILS_ADDONS, ScreenSource.EDITABLE_ORDER_SUMMARY_ADDONS -> {
            MealStep.SECOND_STEP
        }

        ScreenSource.UNKNOWN -> {
            MealStep.UNKNOWN
        }
    }
}
