/*
 * Builds the footer model for a recipe preview's quantity stepper, for a meal course or an addon
 * looked up by recipe id in the preview's menu, and returns EMPTY when either the menu or the
 * recipe is missing. The course path caps increments by the box total, a per-course limit and
 * sold-out status. It shows servings multiplied by the chosen quantity, with any surcharge. The
 * addon path looks up its surcharge by the chosen quantity and caps increments with per-type and
 * overall addon limits. Accessibility texts append the recipe name to the quantity or stepper
 * labels.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter

import com.zendemex.androidapp.data.subscription.datasource.model.Specs
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.CourseSelection
import com.zendemex.androidapp.domain.menu.bff.model.Extras
import com.zendemex.androidapp.domain.menu.bff.model.NewCourseCharge
import com.zendemex.androidapp.platform.extension.isDigitsOnly
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo

class PreviewQuantityAndModularityFooterMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: SurchargeMapper
) {

    fun toQuantityAndModularityFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): QuantityAndModularityFooterUiModel {
        return if (recipePreviewButtonsInfo.isAddon) {
            toAddonQuantityAndModularityFooterUiModel(recipePreviewButtonsInfo)
        } else {
            toCourseQuantityAndModularityFooterUiModel(recipePreviewButtonsInfo)
        }
    }

    private fun toCourseQuantityAndModularityFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): QuantityAndModularityFooterUiModel {
        val menu = recipePreviewButtonsInfo.menu
            ?: return QuantityAndModularityFooterUiModel.EMPTY

        val course = menu.meals.courses.find { it.recipe.id == recipePreviewButtonsInfo.recipeId }
            ?: return QuantityAndModularityFooterUiModel.EMPTY

        val totalQuantity = menu.meals.courses.sumOf { it.selection.quantity }
        // The quantity label is filled with this course's own quantity, while the summed total
        // only feeds canIncrement.
        val totalQuantityText = stringProvider.getString(
            "multipleUp.quantityInYourBox",
            course.selection.quantity
        )
        // Missing or non-numeric product spec meals count as 0, which blocks increments when
        // seamless one-off is off.
        val allowedMeals = recipePreviewButtonsInfo.productSpecs?.meals?.toIntOrNull() ?: 0
        // With seamless one-off the box may grow up to maxMeals, otherwise only up to the plan's
        // meal count; for example total 3, plan 3 and maxMeals 5 allows an increment only with
        // seamless enabled. The course must also stay below its own selection limit and not be
        // sold out.
        val canIncrement = (
            if (recipePreviewButtonsInfo.isSeamlessOneOffEnabled) {
                totalQuantity < recipePreviewButtonsInfo.maxMeals
            } else {
                totalQuantity < allowedMeals
            }
            ) && course.selection.quantity < getSelectionLimit(course.selection, recipePreviewButtonsInfo.maxMeals) &&
            !course.isSoldOut

        val surcharge = surchargeMapper.mapSurcharge(course)
        // Servings come from the course charge, falling back to the plan size; for example
        // quantity 2 with 4 servings passes 8 as both the plural count and the displayed number.
        val servingSize = getCourseServingSize(course, recipePreviewButtonsInfo.productSpecs)

        // Change meal is offered only for a course already in the box whose subscription can swap
        // meals; decrement is always enabled.
        return QuantityAndModularityFooterUiModel(
            quantity = course.selection.quantity,
            quantityText = totalQuantityText,
            containerAccessibilityText = totalQuantityText,
            cardAccessibilityText = "$totalQuantityText, ${course.recipe.name}",
            servingAndSurcharge = getServingAndSurcharge(
                surcharge = surcharge,
                servingSize = course.selection.quantity * servingSize
            ),
            showChangeMeal = course.selection.quantity > 0 && recipePreviewButtonsInfo.subscription.canSwapMeals(),
            canIncrement = canIncrement,
            canDecrement = true,
            showModularity = true,
            decrementAccessibilityText = "${stringProvider.getString("decrement.accessibility")}, " +
                course.recipe.name,
            incrementAccessibilityText = "${stringProvider.getString("increment.accessibility")}, " +
                course.recipe.name,
            leftDrawable = QuantityAndModularityFooterUiModel.LeftDrawable.Remove
        )
    }

    private fun toAddonQuantityAndModularityFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): QuantityAndModularityFooterUiModel {
        val menu = recipePreviewButtonsInfo.menu
            ?: return QuantityAndModularityFooterUiModel.EMPTY

        val addon = menu.extras.addons.find { it.recipe.id == recipePreviewButtonsInfo.recipeId }
            ?: return QuantityAndModularityFooterUiModel.EMPTY

        val quantityToSurchargeMap = getQuantitiesToSurchargesMap(addon)
        // A null map, or a quantity with no entry, falls back to SurchargeModel.EMPTY.
        val surcharge = quantityToSurchargeMap?.get(addon.quantityChosen) ?: SurchargeModel.EMPTY

        val quantityText = stringProvider.getString(
            "my-deliveries-experiments.multiple-up.selected",
            addon.quantityChosen
        )

        // Change meal shows whenever the chosen quantity differs from the smallest quantity
        // option, or from 0 when there are none. Increments stop once the addon limits are met,
        // the chosen quantity equals the addon's selectionLimit, or the addon is sold out.
        return QuantityAndModularityFooterUiModel(
            quantity = addon.quantityChosen,
            quantityText = quantityText,
            containerAccessibilityText = quantityText,
            cardAccessibilityText = "$quantityText, ${addon.recipe.name}",
            servingAndSurcharge = surcharge.extraCost,
            leftDrawable = QuantityAndModularityFooterUiModel.LeftDrawable.Remove,
            showChangeMeal = addon.quantityChosen != addon.quantityOptions.map { it.quantity }.minOrNull() ?: 0,
            canIncrement = !getIsSelectionComplete(addon, menu.extras) &&
                addon.quantityChosen != addon.selectionLimit && !addon.isSoldOut,
            showModularity = true,
            canDecrement = true,
            decrementAccessibilityText = "${stringProvider.getString("decrement.accessibility")}, " +
                addon.recipe.name,
            incrementAccessibilityText = "${stringProvider.getString("increment.accessibility")}, " +
                addon.recipe.name
        )
    }

    private fun getServingAndSurcharge(
        surcharge: SurchargeModel,
        servingSize: Int
    ): String {
        // Both strings pick their plural form from servingSize; the surcharge text is added only
        // for a non-EMPTY surcharge.
        return if (surcharge != SurchargeModel.EMPTY) {
            stringProvider.getQuantityString(
                "multipleUp.servingAndSurcharge",
                servingSize,
                servingSize,
                surcharge.extraCost
            )
        } else {
            stringProvider.getQuantityString(
                "multipleUp.serving",
                servingSize,
                servingSize
            )
        }
    }

    /**
     * -1 marks a charge without servings, and only then is the plan size used, and only if it is
     * all digits. A charge without servings and a size of "4" gives 4, while with neither the
     * result stays -1.
     */
    private fun getCourseServingSize(course: Course, specs: Specs?): Int {
        var servingSize = getDefaultServingSize(course.charge)
        val sizeFromSubscription = specs?.size
        if (sizeFromSubscription?.isDigitsOnly() == true && servingSize == -1) {
            servingSize = sizeFromSubscription.toInt()
        }
        return servingSize
    }

    private fun getDefaultServingSize(charge: NewCourseCharge): Int {
        return if (charge is NewCourseCharge.Charge) {
            charge.servings ?: -1
        } else {
            -1
        }
    }

    private fun getSelectionLimit(
        courseSelection: CourseSelection,
        maxQuantity: Int
    ): Int {
        // A Limited selection caps the course at its own limit; any other selection falls back to
        // maxMeals.
        return when (courseSelection) {
            is CourseSelection.Limited -> courseSelection.limit
            else -> maxQuantity
        }
    }

    private fun Subscription.canSwapMeals(): Boolean {
        return productType.swappableMeals.let {
            it.isNotEmpty() && it.first() != ""
        }
    }

    private fun getQuantitiesToSurchargesMap(
        addon: Addon
    ): Map<Int, SurchargeModel>? {
        return surchargeMapper.getQuantitiesToSurchargesModelMap(
            addonType = addon.type,
            chosenQuantity = addon.quantityChosen,
            quantityOptions = addon.quantityOptions
        )
    }

    /**
     * Complete when the quantities chosen across addons of this type reach the per-type limit, or
     * those across all addons reach the extras limit; for example an overall limit of 3 with
     * addons chosen 2 and 1 is complete.
     */
    private fun getIsSelectionComplete(currentAddon: Addon, extras: Extras): Boolean {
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
}
