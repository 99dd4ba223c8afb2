/*
 * Builds one order-summary list entry for each modular add-on found in the selected courses. Each
 * entry takes its recipe details from the add-on and has both stepper buttons deactivated. Its
 * surcharge text comes from SelectedModularAddonSurchargeUiModelMapper. numberOfPeople and country
 * are the same for every entry and come from Info.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.toSelectedModularAddons
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class SelectedModularAddonsUiModelMapper(
    private val stringProvider: StringProvider,
    private val surchargeUiMapper: SelectedModularAddonSurchargeUiModelMapper,
) : Mapper<SelectedModularAddonsUiModelMapper.Info, List<EditableOrderSummaryListEntryUiModel>> {

    data class Info(
        val numberOfPeople: Int,
        val country: Country,
        val selectedCourses: List<SelectedCourse>,
    )

    override fun apply(input: Info): List<EditableOrderSummaryListEntryUiModel> {
        /**
         * toSelectedModularAddons flattens the courses into add-on selections. The output has one
         * entry per element of that list, in the same order.
         */
        val selectedModularAddons = input.selectedCourses.toSelectedModularAddons()
        return selectedModularAddons.map {
            // The add-on quantity is used for both addonSelectedQuantity and stepperValue. Both
            // stepper buttons stay Deactivated, so the displayed value cannot be changed from this
            // row. The accessibility strings are looked up by key, with the recipe name as their
            // argument. The key joins the recipe id and the add-on index with an underscore, so
            // two add-ons of one recipe get different keys. The surcharge mapper receives the
            // add-on's own quantity options.
            EditableOrderSummaryListEntryUiModel(
                addonType = it.addon.type,
                addonSku = it.addon.sku,
                addonSelectedQuantity = it.quantity,
                recipeId = it.addon.recipe.id,
                name = it.addon.recipe.name,
                imageUrl = it.addon.recipe.image,
                stepperValue = it.quantity,
                increaseButtonState = ButtonState.Deactivated,
                increaseButtonAccessibility =
                    stringProvider.getString(
                        key = "myMenu.editableOrderSummary.addonModularity.stepperPlusContentDescription",
                        it.addon.recipe.name,
                    ),
                decreaseButtonState = ButtonState.Deactivated,
                decreaseButtonAccessibility =
                    stringProvider.getString(
                        key = "myMenu.editableOrderSummary.addonModularity.stepperMinusContentDescription",
                        it.addon.recipe.name,
                    ),
                customizationNudgeUiModel = CustomizationNudgeUiModel.EMPTY,
                surchargeUiModel = surchargeUiMapper.apply(
                    SelectedModularAddonSurchargeUiModelMapper.Info(
                        quantityChosen = it.quantity,
                        numberOfPeople = input.numberOfPeople,
                        country = input.country,
                        quantityOptions = it.addon.quantityOptions,
                    ),
                ),
                key = it.addon.recipe.id + "_" + it.addon.index,
            )
        }
    }
}
