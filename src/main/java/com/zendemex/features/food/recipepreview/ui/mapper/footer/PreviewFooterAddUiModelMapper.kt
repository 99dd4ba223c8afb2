/*
 * Builds the "add" footer for a recipe preview, either for a course or for an addon, and returns
 * Add.EMPTY when the previewed recipe is not found in the menu. Both paths look up the target by
 * recipeId and work out an action state. They build the call-to-action text from the localized add
 * string plus the recipe name and get the price text from the matching surcharge mapper. That
 * price then decides the accessibility text and whether the add button spans the full width.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider

class PreviewFooterAddUiModelMapper(
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper
) {
    fun toEditableRecipeFooterUiModel(previewFooterInfo: PreviewFooterInfo.EditableMeal): EditableRecipeFooterUiModel.Add =
        when {
            // The isAddon flag alone picks the branch, so an addon id sent down the course path
            // finds no course and yields EMPTY.
            previewFooterInfo.isAddon -> previewFooterInfo.toAddonEditableRecipeFooterUiModel()
            else -> previewFooterInfo.toCourseEditableRecipeFooterUiModel()
        }

    private fun PreviewFooterInfo.EditableMeal.toCourseEditableRecipeFooterUiModel(): EditableRecipeFooterUiModel.Add {
        // If several courses share the id, the first one in menu order is used.
        val targetCourse = menu.meals.courses.firstOrNull { course -> course.recipe.id == recipeId } ?: return EditableRecipeFooterUiModel.Add.EMPTY
        // Sums quantities over every course, not only the target; e.g. quantities 2, 1 and 0 give
        // 3, so with maxMeals 3 the limit counts as reached.
        val numberOfCoursesSelected = menu.meals.courses.sumOf { course -> course.selection.quantity }
        val hasReachedMaxMeals = numberOfCoursesSelected >= maxMeals
        val numberOfPeople = productSpecs.numberOfPeople

        val actionState = getCourseActionState(targetCourse, hasReachedMaxMeals, isEnabled)
        val add = stringProvider.getString("multipleUp.add")
        val cta = "$add, ${targetCourse.recipe.name}"

        val surcharge = courseSurchargeMapper.apply(
            SurchargeInfo.Course(
                country = country,
                courseCharge = targetCourse.charge,
                numberOfPeople = numberOfPeople,
                modularAddons = targetCourse.addonsPairing?.addons,
                isCourseSelected = targetCourse.isSelected
            )
        ).let { EditableRecipeFooterUiModel.Add.Info.Surcharge(it) }

        // Joins the call-to-action text and the price, so screen readers hear the price along with
        // the recipe name.
        val accessibility = "$cta, ${surcharge.surchargeModel.price}"
        // When the surcharge mapper gives no price text, the add button is laid out at full width.
        val ctaDataPreview = getCTADataPreview(add, cta, isAddButtonInFullWidth = surcharge.surchargeModel.price.isEmpty(), actionState)

        return EditableRecipeFooterUiModel.Add(accessibility, ctaDataPreview, surcharge)
    }

    private fun PreviewFooterInfo.EditableMeal.toAddonEditableRecipeFooterUiModel(): EditableRecipeFooterUiModel.Add {
        // Pseudo-category addons are never chosen as the target, even when their recipe id
        // matches.
        val targetAddon = menu.extras.addons.firstOrNull { addon -> addon.recipe.id == recipeId && !addon.isPseudoCategory }
            ?: return EditableRecipeFooterUiModel.Add.EMPTY

        val isAddingDisabled = isAddonSelectionComplete(targetAddon, menu.extras)
        val actionState = getAddonActionState(targetAddon, isAddingDisabled, isEnabled)
        val add = stringProvider.getString("multipleUp.add")
        val cta = "$add, ${targetAddon.recipe.name}"

        val surcharge = addonSurchargeMapper.apply(
            AddonSurchargeInfo(
                groupType = targetAddon.type,
                quantityChosen = targetAddon.quantityChosen,
                defaultQuantity = targetAddon.defaultQuantity,
                quantityOptions = targetAddon.quantityOptions,
                country = country,
                priceCatalog = targetAddon.priceCatalog ?: AddOnPriceCatalog.EMPTY
            )
        ).let { EditableRecipeFooterUiModel.Add.Info.Surcharge(it) }

        val accessibility = "$cta, ${surcharge.surchargeModel.price}"
        val ctaDataPreview = getCTADataPreview(add, cta, isAddButtonInFullWidth = surcharge.surchargeModel.price.isEmpty(), actionState)

        return EditableRecipeFooterUiModel.Add(accessibility, ctaDataPreview, surcharge)
    }

    private fun getCTADataPreview(
        text: String,
        accessibility: String,
        isAddButtonInFullWidth: Boolean,
        state: EditableRecipeFooterUiModel.ActionState
    ): EditableRecipeFooterUiModel.Add.Cta = EditableRecipeFooterUiModel.Add.Cta(text, accessibility, state, isAddButtonInFullWidth)

    /**
     * Checks run in order, so a disabled footer reports DISABLED even for a sold-out course, and
     * SOLD_OUT wins over LIMIT_REACHED.
     */
    private fun getCourseActionState(
        course: Course,
        isSelectionComplete: Boolean,
        isEnabled: Boolean
    ): EditableRecipeFooterUiModel.ActionState = when {
        !isEnabled -> EditableRecipeFooterUiModel.ActionState.DISABLED
        course.isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
        isSelectionComplete -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
        else -> EditableRecipeFooterUiModel.ActionState.ACTIVE
    }

    private fun getAddonActionState(
        addon: Addon,
        isSelectionComplete: Boolean,
        isEnabled: Boolean
    ): EditableRecipeFooterUiModel.ActionState = when {
        !isEnabled -> EditableRecipeFooterUiModel.ActionState.DISABLED
        addon.isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
        isSelectionComplete -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
        else -> EditableRecipeFooterUiModel.ActionState.ACTIVE
    }

    /**
     * Selection is complete when either the overall extras limit or this addon's per-type limit is
     * met, counting only non-pseudo addons.
     */
    private fun isAddonSelectionComplete(
        addon: Addon,
        extras: Extras
    ): Boolean {
        // Counts the chosen quantity of addons of the same type as the target; e.g. two same-type
        // addons chosen once each give 2.
        val numberOfAddonsSelected = extras.addons
            .filter { it.isPseudoCategory.not() && it.type == addon.type }
            .sumOf { recipe ->
                recipe.quantityChosen
            }
        // Counts chosen quantities across all non-pseudo addons of every type, for comparison with
        // the overall limit.
        val numberOfExtrasSelected = extras.addons
            .filter { it.isPseudoCategory.not() }
            .sumOf { extra ->
                extra.quantityChosen
            }
        // A per-type limit of 0 means no per-type cap; with a limit of 2 and the count of 2 above,
        // the cap is reached.
        val hasReachedMax = addon.selectionLimitPerType != 0 && numberOfAddonsSelected >= addon.selectionLimitPerType
        return numberOfExtrasSelected >= extras.selectionLimit || hasReachedMax
    }
}
