/*
 * Builds the footer model for a recipe preview's single add button, for either a meal course or an
 * addon found by recipe id in the preview's menu. For a course it sums the quantities of all
 * courses and decides whether the button should offer an extra meal through a seamless upgrade or
 * downgrade of the plan. From that it picks the button text and a sold-out, limit-reached or
 * active state. For an addon it checks per-type and overall selection limits instead. Both paths
 * take their surcharge from SurchargeMapper and build accessibility texts from the label, recipe
 * name and extra cost.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter

import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.Extras
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo

class PreviewAddMealAndModularityFooterMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: SurchargeMapper
) {

    fun toAddMealAndModularityFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): AddMealAndModularityFooterUiModel {
        return if (recipePreviewButtonsInfo.isAddon) {
            toAddonAddMealAndModularityFooterUiModel(recipePreviewButtonsInfo)
        } else {
            toCourseAddMealAndModularityFooterUiModel(recipePreviewButtonsInfo)
        }
    }

    private fun toCourseAddMealAndModularityFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): AddMealAndModularityFooterUiModel {
        // A missing menu, or a recipe id not among the courses, yields the EMPTY model rather than
        // an error.
        val menu = recipePreviewButtonsInfo.menu ?: return AddMealAndModularityFooterUiModel.EMPTY
        val course = menu.meals.courses.find { it.recipe.id == recipePreviewButtonsInfo.recipeId }
            ?: return AddMealAndModularityFooterUiModel.EMPTY
        // The total counts every course in the menu, not just this one; for example quantities 2,
        // 1 and 0 give 3.
        val totalQuantity = menu.meals.courses.sumOf { it.selection.quantity }
        val shouldShowAddExtraMeal = shouldShowAddExtraMeal(
            course = course,
            mealQuantity = totalQuantity,
            recipePreviewButtonsInfo = recipePreviewButtonsInfo
        )
        val isMaximumMealsSelected = totalQuantity >= recipePreviewButtonsInfo.maxMeals
        // State and label share the same two flags, so with seamless one-off enabled a full box
        // shows limit reached while the label still offers an extra meal.
        val actionState = getCourseActionState(course, shouldShowAddExtraMeal, isMaximumMealsSelected)
        val addButtonText = getAddButtonText(
            shouldShowAddExtraMeal,
            isMaximumMealsSelected,
            recipePreviewButtonsInfo.isSeamlessOneOffEnabled
        )
        val addButtonAccessibilityText = "$addButtonText, ${course.recipe.name}"
        val addonSurcharge = surchargeMapper.mapSurcharge(course)

        return AddMealAndModularityFooterUiModel(
            addButtonText = addButtonText,
            addButtonAccessibilityText = addButtonAccessibilityText,
            actionState = actionState,
            surcharge = addonSurcharge,
            containerAccessibilityText = "$addButtonAccessibilityText, ${addonSurcharge.extraCost}",
        )
    }

    private fun toAddonAddMealAndModularityFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): AddMealAndModularityFooterUiModel {
        val menu = recipePreviewButtonsInfo.menu ?: return AddMealAndModularityFooterUiModel.EMPTY
        val addon = menu.extras.addons.find { it.recipe.id == recipePreviewButtonsInfo.recipeId }
            ?: return AddMealAndModularityFooterUiModel.EMPTY
        // Addons never use the extra-meal logic, and their label is always the plain add text.
        val isAddonSelectionComplete = isAddonSelectionComplete(addon, menu.extras)
        val actionState = getAddonActionState(addon, isAddonSelectionComplete)
        val addButtonText = stringProvider.getString("multipleUp.add")
        val addButtonAccessibilityText = "$addButtonText, ${addon.recipe.name}"
        val addonSurcharge = surchargeMapper.mapSurcharge(
            addon.type,
            addon.quantityChosen,
            addon.defaultQuantity,
            addon.quantityOptions
        )

        return AddMealAndModularityFooterUiModel(
            addButtonText = addButtonText,
            addButtonAccessibilityText = addButtonAccessibilityText,
            actionState = actionState,
            surcharge = addonSurcharge,
            containerAccessibilityText = "$addButtonAccessibilityText, ${addonSurcharge.extraCost}"
        )
    }

    /**
     * True only for a course not yet in the box, when the plan can be upgraded or downgraded
     * around the current total and that total is still below maxMeals.
     */
    private fun shouldShowAddExtraMeal(
        course: Course,
        mealQuantity: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean {
        return course.selection.quantity == 0 &&
            (
                isUpgradeMealsAvailable(mealQuantity, recipePreviewButtonsInfo) ||
                    isDowngradeMealsAvailable(mealQuantity, recipePreviewButtonsInfo)
                ) &&
            mealQuantity < recipePreviewButtonsInfo.maxMeals
    }

    @Suppress("ReturnCount")
    private fun getCourseActionState(
        course: Course,
        showAddExtraMeal: Boolean,
        isMaximumMealsSelected: Boolean
    ): AddMealAndModularityFooterUiModel.ActionState {
        // Sold out takes priority. An extra-meal offer already requires the total to be below
        // maxMeals, so limit reached applies whenever the maximum is met and the course is not
        // sold out; for example 4 meals of a maximum of 4 gives LIMIT_REACHED.
        return when {
            course.isSoldOut -> return AddMealAndModularityFooterUiModel.ActionState.SOLD_OUT
            !showAddExtraMeal && isMaximumMealsSelected -> {
                AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED
            }
            else -> AddMealAndModularityFooterUiModel.ActionState.ACTIVE
        }
    }

    private fun getAddonActionState(
        addon: Addon,
        isAddonSelectionComplete: Boolean
    ): AddMealAndModularityFooterUiModel.ActionState {
        // The button stays active until either the per-type or the overall addon limit is met.
        return when {
            addon.isSoldOut -> return AddMealAndModularityFooterUiModel.ActionState.SOLD_OUT
            !isAddonSelectionComplete -> return AddMealAndModularityFooterUiModel.ActionState.ACTIVE
            else -> AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED
        }
    }

    /**
     * Sums quantityChosen over addons of the same type and over all addons; either sum reaching
     * its limit completes the selection. For example, a per-type limit of 2 with two same-type
     * addons chosen once each completes it, whatever the overall limit.
     */
    private fun isAddonSelectionComplete(currentAddon: Addon, extras: Extras): Boolean {
        var perTypeSelectionQuantity = 0
        var overAllSelectionQuantity = 0

        extras.addons.filter { it.type == currentAddon.type }.forEach {
            perTypeSelectionQuantity += it.quantityChosen
        }
        extras.addons.forEach { overAllSelectionQuantity += it.quantityChosen }
        val isMaxAddonsPerTypeSelected = perTypeSelectionQuantity >= currentAddon.selectionLimitPerType
        val isMaxAddonsSelected = overAllSelectionQuantity >= extras.selectionLimit
        return isMaxAddonsSelected || isMaxAddonsPerTypeSelected || false
    }

    private fun getAddButtonText(
        showAddExtraMeal: Boolean,
        isMaximumMealsSelected: Boolean,
        isSeamlessOneOffEnabled: Boolean
    ): String {
        // The extra-meal label appears when an extra meal is offered, or when the box is full and
        // seamless one-off is on. For example, a full box of 4 shows the extra-meal text with
        // seamless enabled and the plain add text without it.
        return if (!showAddExtraMeal && (!isMaximumMealsSelected || !isSeamlessOneOffEnabled)) {
            stringProvider.getString("multipleUp.add")
        } else {
            stringProvider.getString("mealChoice.seamlessOneOff.addExtraMeal")
        }
    }

    private fun isUpgradeMealsAvailable(
        mealQuantity: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean {
        // Missing or non-numeric product spec meals count as 0, which satisfies the last condition
        // for any non-negative total.
        val mealsAllowed = recipePreviewButtonsInfo.productSpecs?.meals?.toIntOrNull() ?: 0
        val isSeamlessOneOffEnabled = recipePreviewButtonsInfo.isSeamlessOneOffEnabled
        // An upgrade needs a product type mapped to one more meal than the current total; for
        // example total 3, productSpecs meals 3 and maxMeals 5 with an entry for 4 gives true.
        val isProductTypeAvailableForUpgrade = isSeamlessOneOffEnabled &&
            recipePreviewButtonsInfo.mealsToProductTypes[mealQuantity + 1] != null

        return isProductTypeAvailableForUpgrade &&
            recipePreviewButtonsInfo.maxMeals > mealQuantity &&
            mealsAllowed <= mealQuantity
    }

    private fun isDowngradeMealsAvailable(
        mealQuantity: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean {
        val mealsAllowed = recipePreviewButtonsInfo.productSpecs?.meals?.toIntOrNull() ?: 0
        // Without a numeric meal count on the subscription's product type, no downgrade is
        // offered.
        val mealQuantitySelection = recipePreviewButtonsInfo.subscription.productType.specs.meals
            ?.toIntOrNull()
            ?: return false

        return with(recipePreviewButtonsInfo) {
            // Requires a product type for exactly the current total. It also needs either a
            // different size or family handle, or a total at or above the subscription's meals and
            // below productSpecs meals. For example subscription 3, productSpecs 4, total 3 and an
            // entry for 3 gives true.
            isSeamlessOneOffEnabled &&
                mealsToProductTypes.isNotEmpty() &&
                mealsToProductTypes[mealQuantity] != null &&
                (
                    isDifferentFamilyHandleOrPeopleSize(
                        subscription = subscription,
                        mealsToProductTypes = mealsToProductTypes
                    ) ||
                        (mealQuantitySelection <= mealQuantity && mealsAllowed > mealQuantity)
                    )
        }
    }

    private fun isDifferentFamilyHandleOrPeopleSize(
        subscription: Subscription,
        mealsToProductTypes: Map<Int, ProductType>
    ): Boolean {
        // Only the first entry in the map's iteration order is compared; an empty map gives false.
        return mealsToProductTypes.values.firstOrNull()?.let { productType ->
            subscription.productType.specs.size != productType.specs.size ||
                subscription.productType.family.handle != productType.family.handle
        } ?: false
    }
}
