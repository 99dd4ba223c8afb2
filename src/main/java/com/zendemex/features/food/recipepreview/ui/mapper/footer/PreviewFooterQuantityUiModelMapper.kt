/*
 * Builds the quantity stepper footer for an editable recipe preview, choosing a course or an
 * add-on path from PreviewFooterInfo.EditableMeal.isAddon. Each path finds its item in the menu by
 * recipe id and returns Selected.EMPTY when nothing matches. It then turns the current selection
 * and its limits into enabled flags for the decrement and increment selectors. The price or
 * serving subtitle comes from the injected surcharge mappers, and all labels come from
 * StringProvider. No state is kept between calls.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

class PreviewFooterQuantityUiModelMapper(
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper,
) {

    /**
     * Add-ons are looked up in menu.extras.addons and courses in menu.meals.courses, so the
     * isAddon flag must match where the recipe actually lives, or EMPTY comes back.
     */
    fun toEditableRecipeFooterUiModel(previewFooterInfo: PreviewFooterInfo.EditableMeal): EditableRecipeFooterUiModel.Selected {
        return if (previewFooterInfo.isAddon) toAddonEditableRecipeFooterUiModel(previewFooterInfo)
        else toCourseEditableRecipeFooterUiModel(previewFooterInfo)
    }

    private fun toCourseEditableRecipeFooterUiModel(info: PreviewFooterInfo.EditableMeal): EditableRecipeFooterUiModel.Selected {
        // Only the first course with a matching recipe id is used, and a missing match
        // short-circuits to Selected.EMPTY instead of throwing.
        val course = info.menu.meals.courses.firstOrNull { it.recipe.id == info.recipeId }
            ?: return EditableRecipeFooterUiModel.Selected.EMPTY
        // Sums over every course in the menu rather than just this one, so the box-wide cap below
        // reflects the whole box.
        val totalMeals = info.menu.meals.courses.sumOf { it.selection.quantity }
        val servingSize = info.productSpecs.numberOfPeople
        val quantity = course.selection.quantity
        val selectedQuantity =
            stringProvider.getString("multipleUp.quantityInYourBox", quantity)
        // With seamless one-off enabled the box cap is maxMeals, otherwise productSpecs.meals;
        // e.g. a cap of 4 with totalMeals 4 makes belowSelectionBoxLimit false and disables
        // increment.
        val mealSizeForSeamless =
            if (info.isSeamlessOneOffEnabled) info.maxMeals else info.productSpecs.meals
        val belowSelectionBoxLimit = totalMeals < mealSizeForSeamless
        // This is the per-course cap, separate from the box cap above; increment needs both to
        // hold.
        val nextSelectionLimit = getSelectionLimit(course.selection, info.maxMeals)
        val belowSelectionLimit = course.selection.quantity < nextSelectionLimit
        val surchargeModel = courseSurchargeMapper.apply(
            SurchargeInfo.Course(
                country = info.country,
                courseCharge = course.charge,
                numberOfPeople = servingSize,
                isCourseSelected = course.isSelected,
                modularAddons = course.addonsPairing?.addons
            )
        )
        // Servings are the course charge's servings if it is a CourseCharge.Charge, else
        // numberOfPeople, multiplied by the chosen quantity.
        val servings = course.getServings(course.selection, info.productSpecs)
        val canSwapMeals = canSwapMeals(info.subscription)

        // Decrement needs quantity above zero and a subscription that allows swapping; the
        // sold-out state does not block removing.
        val decrement = EditableRecipeFooterUiModel.Selector(
            enabled = info.isEnabled && course.selection.quantity > 0 && canSwapMeals,
            isVisible = true,
            accessibility = "${stringProvider.getString("decrement.accessibility")}, ${course.recipe.name}",
            selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
        )
        // Increment requires the enabled footer, room in the box, room under the per-course limit
        // and a course that is not sold out.
        val increment = EditableRecipeFooterUiModel.Selector(
            enabled = info.isEnabled && belowSelectionBoxLimit && belowSelectionLimit && !course.isSoldOut,
            isVisible = true,
            accessibility = "${stringProvider.getString("increment.accessibility")}, ${course.recipe.name}",
            selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
        )
        return EditableRecipeFooterUiModel.Selected(
            stepperValue = course.selection.quantity,
            quantityTitle = selectedQuantity,
            servingAndPriceSubtitle = getServingAndSurcharge(surchargeModel, servings),
            leftSelector = decrement,
            rightSelector = increment,
            quantityTitleAccessibility = selectedQuantity,
            itemAccessibility = "$selectedQuantity, ${course.recipe.name}",
            isEnabled = info.isEnabled
        )
    }

    private fun toAddonEditableRecipeFooterUiModel(info: PreviewFooterInfo.EditableMeal): EditableRecipeFooterUiModel.Selected {
        // Pseudo-category entries are skipped, so a recipe that only appears as one yields
        // Selected.EMPTY.
        val addon = info.menu.extras.addons
            .firstOrNull { it.recipe.id == info.recipeId && !it.isPseudoCategory }
            ?: return EditableRecipeFooterUiModel.Selected.EMPTY

        // A null priceCatalog is replaced with AddOnPriceCatalog.EMPTY so the surcharge mapper
        // always receives a catalog.
        val surchargeInfo = AddonSurchargeInfo(
            groupType = addon.type,
            quantityChosen = addon.quantityChosen,
            defaultQuantity = addon.defaultQuantity,
            quantityOptions = addon.quantityOptions,
            priceCatalog = addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
            country = info.country
        )

        val surchargeModel = addonSurchargeMapper.apply(surchargeInfo)
        val selectedQuantity = stringProvider.getString(
            "my-deliveries-experiments.multiple-up.selected",
            addon.quantityChosen
        )

        val belowSelectionBoxLimitForSeamless =
            !getIsSelectionComplete(addon, info.menu.extras) && info.isEnabled
        // Uses an exact inequality, so increment stops only when quantityChosen equals
        // selectionLimit.
        val belowSelectionLimit =
            addon.quantityChosen != addon.selectionLimit && info.isEnabled && !addon.isSoldOut

        // Decrement is disabled at the smallest quantity option, or at 0 when there are no
        // options; e.g. options {1,2} with quantityChosen 1 disables it.
        val decrement = EditableRecipeFooterUiModel.Selector(
            enabled = info.isEnabled &&
                addon.quantityChosen != (addon.quantityOptions.minOfOrNull { it.quantity } ?: 0),
            isVisible = true,
            accessibility = "${stringProvider.getString("decrement.accessibility")}, ${addon.recipe.name}",
            selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
        )
        val increment = EditableRecipeFooterUiModel.Selector(
            enabled = belowSelectionBoxLimitForSeamless && belowSelectionLimit,
            isVisible = true,
            accessibility = "${stringProvider.getString("increment.accessibility")}, ${addon.recipe.name}",
            selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
        )

        // Unlike courses, the subtitle is just the surcharge price, with no servings text.
        return EditableRecipeFooterUiModel.Selected(
            stepperValue = addon.quantityChosen,
            quantityTitle = selectedQuantity,
            servingAndPriceSubtitle = surchargeModel.price,
            leftSelector = decrement,
            rightSelector = increment,
            quantityTitleAccessibility = selectedQuantity,
            itemAccessibility = "$selectedQuantity, ${addon.recipe.name}",
            isEnabled = info.isEnabled
        )
    }

    private fun getServingAndSurcharge(
        surchargeModel: SurchargeUiModel,
        servings: Int
    ): String {
        // When the surcharge mapper gives EMPTY, only the servings plural is shown; otherwise
        // servings and price share one plural string keyed on servings.
        return if (surchargeModel == SurchargeUiModel.EMPTY) {
            stringProvider.getQuantityString(
                "multipleUp.serving",
                servings,
                servings
            )
        } else {
            stringProvider.getQuantityString(
                "multipleUp.servingAndSurcharge",
                servings,
                servings,
                surchargeModel.price
            )
        }
    }

    private fun Course.getServings(
        courseSelection: CourseSelection,
        productSpecs: DeliveryDateSpecs
    ): Int {
        val quantity = courseSelection.quantity
        val servings =
            (charge as? CourseCharge.Charge)?.servings ?: productSpecs.numberOfPeople
        // E.g. a Charge with 2 servings and quantity 3 gives 6; quantity 0 always gives 0.
        return servings * quantity
    }

    /**
     * A Limited selection supplies its own limit; any other selection falls back to the maxMeals
     * value passed in.
     */
    private fun getSelectionLimit(selection: CourseSelection, maxMealSizeForSeamless: Int): Int {
        return if (selection is CourseSelection.Limited) {
            selection.limit
        } else {
            maxMealSizeForSeamless
        }
    }

    private fun canSwapMeals(subscription: Subscription): Boolean {
        val swappableMeals = subscription.productType.swappableMeals
        // True only if the product type's swappableMeals list is non-empty and its first entry is
        // not an empty string.
        return swappableMeals.isNotEmpty() && swappableMeals.first() != ""
    }

    /**
     * The selection counts as complete when the total over non-pseudo add-ons reaches
     * extras.selectionLimit, or when the per-type cap is reached.
     */
    private fun getIsSelectionComplete(
        addon: Addon,
        extras: Extras
    ): Boolean {
        val quantityChosenInAddonType =
            extras.addons.filter { !it.isPseudoCategory && it.type == addon.type }
                .sumOf { it.quantityChosen }
        val totalQuantityChosen = extras.addons.filter { !it.isPseudoCategory }
            .sumOf { it.quantityChosen }
        // A selectionLimitPerType of 0 turns off the per-type check; e.g. limit 2 with 2 chosen in
        // that type gives true.
        val isLimitReachedForProduct =
            addon.selectionLimitPerType != 0 && quantityChosenInAddonType >= addon.selectionLimitPerType
        return totalQuantityChosen >= extras.selectionLimit || isLimitReachedForProduct
    }

    companion object
}
