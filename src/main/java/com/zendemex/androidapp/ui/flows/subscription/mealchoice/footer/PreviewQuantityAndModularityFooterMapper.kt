/*
 * Builds the "Selected" footer model for a previewed recipe that already has a quantity, with a
 * course path and an addon path. Both paths find the recipe by id and return Selected.EMPTY if it
 * is absent. They then produce a quantity title, a subtitle, increment and decrement selectors and
 * accessibility texts. For courses, the subtitle shows total servings and the selectors follow
 * meal limits and swap permission. For addons, the subtitle is the surcharge for the chosen
 * quantity and the selectors follow the extras limits and the offered quantities.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.CourseSelection
import com.zendemex.domain.menu.repository.model.Extras
import com.zendemex.domain.menu.repository.model.NewCourseCharge
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class PreviewQuantityAndModularityFooterMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: SurchargeMapper
) {

    fun toEditableRecipeFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): EditableRecipeFooterUiModel.Selected =
        if (recipePreviewButtonsInfo.isAddon) {
            toAddonEditableRecipeFooterUiModel(recipePreviewButtonsInfo)
        } else {
            toCourseEditableRecipeFooterUiModel(recipePreviewButtonsInfo)
        }

    private fun toCourseEditableRecipeFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): EditableRecipeFooterUiModel.Selected {
        val menu = recipePreviewButtonsInfo.menu
        val isSelected = recipePreviewButtonsInfo.isAddOnsModularitySelected

        val course = menu.meals.courses.find {
            it.recipe.id == recipePreviewButtonsInfo.recipeId
        } ?: return EditableRecipeFooterUiModel.Selected.EMPTY

        // Sum of chosen quantities over every course, which is compared against the meal limit in
        // isIncrementEnabled.
        val totalNumberOfRecipes = menu.meals.courses.sumBy { it.selection.quantity }
        val quantityChosen = course.selection.quantity
        val deliveryDetailsSpecs = recipePreviewButtonsInfo.productSpecs
        // Always uses the multipleUp title key, with no add-meal flag branch.
        val quantityTitle = stringProvider.getString(
            "multipleUp.quantityInYourBox",
            quantityChosen
        )
        val isAddEnabled = isIncrementEnabled(
            course = course,
            totalNumberOfRecipes = totalNumberOfRecipes,
            recipePreviewButtonsInfo = recipePreviewButtonsInfo
        )
        val surchargeModel =
            surchargeMapper.mapTotalSurcharge(course, deliveryDetailsSpecs.numberOfPeople, isSelected)
        val servingSize = course.getCourseServingSize(deliveryDetailsSpecs)
        val canSwapMeals = canSwapMeals(recipePreviewButtonsInfo.subscription)
        // Decrement needs at least one portion chosen and a subscription that allows swapping.
        // Increment needs room under the limits and a course that is not sold out.
        val decrementSelector = EditableRecipeFooterUiModel.Selector(
            isEnabled = quantityChosen > 0 && canSwapMeals,
            isVisible = true, accessibilityDescription =
                stringProvider.getString("decrement.accessibility") +
                    ", ${course.recipe.name}",
            icon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
        )
        val incrementSelector = EditableRecipeFooterUiModel.Selector(
            isEnabled = isAddEnabled && !course.isSoldOut,
            isVisible = true,
            accessibilityDescription = stringProvider.getString("increment.accessibility") +
                ", ${course.recipe.name}",
            icon = EditableRecipeFooterUiModel.SelectionIcon.ADD
        )
        val actionTextWithSurchargeAccessibility =
            "$quantityTitle, ${course.recipe.name}"

        return EditableRecipeFooterUiModel.Selected(
            quantityChosen = quantityChosen,
            quantityTitle = quantityTitle,
            servingsSubtitle = getServingAndSurcharge(
                surchargeModel,
                quantityChosen * servingSize
            ),
            decrementSelector = decrementSelector,
            incrementSelector = incrementSelector,
            recipeModularityUiModel = RecipeModularityUiModel.NoModularity,
            actionTextAccessibility = quantityTitle,
            actionTextWithSurchargeAccessibility = actionTextWithSurchargeAccessibility
        )
    }

    private fun toAddonEditableRecipeFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): EditableRecipeFooterUiModel.Selected {
        val menu = recipePreviewButtonsInfo.menu

        val addon = menu.extras.addons.find {
            it.recipe.id == recipePreviewButtonsInfo.recipeId
        } ?: return EditableRecipeFooterUiModel.Selected.EMPTY

        val quantitiesToSurcharges = getQuantitiesToSurchargesMap(addon)
        // A quantity missing from the map falls back to EMPTY, whose extraCost then becomes the
        // subtitle.
        val chosenQuantitySurchargeModel =
            quantitiesToSurcharges[addon.quantityChosen] ?: SurchargeModel.EMPTY

        val quantityGuide = stringProvider.getString(
            "my-deliveries-experiments.multiple-up.selected",
            addon.quantityChosen
        )
        val isComplete = getIsSelectionComplete(addon, menu.extras)
        // Increment is off once the extras selection is complete, the addon has reached its own
        // selectionLimit, or it is sold out.
        val isAddEnabled =
            !isComplete && addon.quantityChosen != addon.selectionLimit && !addon.isSoldOut
        // Decrement is off at the smallest offered quantity. For example, options 0, 1 and 2 with
        // 0 chosen disable it, and an empty option list compares against 0.
        val isDecrementEnabled = addon.quantityChosen != (addon.quantityOptions.map { it.quantity }.minOrNull() ?: 0)
        val decrementSelector = EditableRecipeFooterUiModel.Selector(
            isEnabled = isDecrementEnabled,
            isVisible = true,
            accessibilityDescription =
                stringProvider.getString("decrement.accessibility") +
                    ", ${addon.recipe.name}",
            icon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
        )
        val incrementSelector = EditableRecipeFooterUiModel.Selector(
            isEnabled = isAddEnabled,
            isVisible = true,
            accessibilityDescription = stringProvider.getString("increment.accessibility") +
                ", ${addon.recipe.name}",
            icon = EditableRecipeFooterUiModel.SelectionIcon.ADD
        )
        val actionTextWithSurchargeAccessibility =
            "$quantityGuide, ${addon.recipe.name}"

        return EditableRecipeFooterUiModel.Selected(
            quantityChosen = addon.quantityChosen,
            quantityTitle = quantityGuide,
            servingsSubtitle = chosenQuantitySurchargeModel.extraCost,
            decrementSelector = decrementSelector,
            incrementSelector = incrementSelector,
            recipeModularityUiModel = RecipeModularityUiModel.NoModularity,
            actionTextAccessibility = quantityGuide,
            actionTextWithSurchargeAccessibility = actionTextWithSurchargeAccessibility
        )
    }

    private fun getServingAndSurcharge(
        surchargeModel: SurchargeModel,
        quantityChosen: Int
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

    /**
     * Prefers the charge's serving count and falls back to numberOfPeople only when the charge
     * gives none. For example, servings 2 with 4 people gives 2, and a non-Charge with 4 people
     * gives 4. When numberOfPeople is -1, the charge value is returned even if it is also -1.
     */
    private fun Course.getCourseServingSize(
        deliveryDateSpecs: DeliveryDateSpecs
    ): Int {
        val courseServingSizeFromChargeWhenAdded = getDefaultServingSize(charge)
        val servingSizeFromSubscriptionDeliveryDetails =
            deliveryDateSpecs.numberOfPeople

        return when {
            servingSizeFromSubscriptionDeliveryDetails == -1 -> courseServingSizeFromChargeWhenAdded
            courseServingSizeFromChargeWhenAdded == -1 -> servingSizeFromSubscriptionDeliveryDetails
            else -> courseServingSizeFromChargeWhenAdded
        }
    }

    /**
     * Returns -1 for any charge that is not a Charge, and for a Charge whose servings is null.
     */
    private fun getDefaultServingSize(charge: NewCourseCharge): Int {
        if (charge !is NewCourseCharge.Charge) {
            return -1
        }
        return charge.servings ?: -1
    }

    /**
     * The box limit is maxMeals with seamless one-off, or the product's meal count without it. For
     * example, with it off, product meals 3 and 3 chosen, increment is disabled even if maxMeals
     * is higher. The course must also stay below its own selection limit.
     */
    private fun isIncrementEnabled(
        course: Course,
        totalNumberOfRecipes: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean {
        val maxMealsBasedOnSubscriptionMealsOrActualLimit = if (recipePreviewButtonsInfo.isSeamlessOneOffEnabled) {
            recipePreviewButtonsInfo.maxMeals
        } else {
            recipePreviewButtonsInfo.productSpecs.meals
        }

        return totalNumberOfRecipes < maxMealsBasedOnSubscriptionMealsOrActualLimit &&
            course.selection.quantity < getSelectionLimit(course.selection, recipePreviewButtonsInfo.maxMeals)
    }

    /**
     * A Limited selection caps the course at its own limit, and any other selection caps it at
     * maxMeals.
     */
    private fun getSelectionLimit(courseSelection: CourseSelection, maxMeals: Int) = when (courseSelection) {
        is CourseSelection.Limited -> courseSelection.limit
        else -> maxMeals
    }

    /**
     * Swapping needs a non-empty swappableMeals list whose first entry is a non-empty string.
     */
    private fun canSwapMeals(subscription: Subscription): Boolean {
        val swappableMeals = subscription.productType.swappableMeals
        return swappableMeals.isNotEmpty() && swappableMeals.first() != ""
    }

    private fun getQuantitiesToSurchargesMap(addon: Addon): Map<Int, SurchargeModel> =
        surchargeMapper.getQuantitiesToSurchargesModelMap(
            addon.type,
            addon.quantityChosen,
            addon.quantityOptions
        )

    /**
     * Applies the same rule as isAddonSelectionComplete in the add mapper: reaching the per-type
     * limit or the overall extras limit completes the selection.
     */
    private fun getIsSelectionComplete(addon: Addon, extras: Extras): Boolean {
        val numberOfSelectedAddonsOfThisType =
            extras.addons.filter { it.type == addon.type }.sumBy { it.quantityChosen }
        val numberOfSelectedAddons = extras.addons.sumBy { it.quantityChosen }
        val isLimitReached = numberOfSelectedAddonsOfThisType >= addon.selectionLimitPerType

        return numberOfSelectedAddons >= extras.selectionLimit || isLimitReached
    }
}
