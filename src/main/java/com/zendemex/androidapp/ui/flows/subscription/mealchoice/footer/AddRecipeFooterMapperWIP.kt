/*
 * Builds the Add footer model for a recipe that can still be added. apply chooses the localized
 * button text through getAddButtonText and derives the action state from the sold-out and limit
 * flags. It then composes the accessibility strings from the button text, the recipe name and the
 * surcharge. The modularity model it sets is always NoModularity.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.ActionState.ACTIVE
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.ActionState.SOLD_OUT
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableRecipeItem
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel.NoModularity
import com.zendemex.i18n.StringProvider

class AddRecipeFooterMapperWIP(private val stringProvider: StringProvider) {

    fun apply(
        item: EditableRecipeItem
    ): EditableRecipeFooterUiModel.Add {
        // Modularity is inferred only from whether addon metadata is present.
        val hasModularity: Boolean = item.addonMetadata != null
        val selectionData = item.selectionData
        val addButtonText = getAddButtonText(
            hasModularity,
            selectionData.isExtraMealAllowed
        )
        val addButtonTextAccessibility =
            "$addButtonText, ${item.recipeInfo.name}"
        // Sold out wins over the increment limit, so an item that is both gets SOLD_OUT.
        val actionState = when {
            item.isSoldOut -> SOLD_OUT
            selectionData.isIncrementLimitReached -> LIMIT_REACHED
            else -> ACTIVE
        }
        // Extends the button announcement with the surcharge's extra cost, giving button text,
        // recipe name and cost, separated by commas.
        val containerAccessibility = "$addButtonTextAccessibility, ${selectionData.surchargeModel.extraCost}"
        return EditableRecipeFooterUiModel.Add(
            addButtonText,
            addButtonTextAccessibility,
            actionState,
            selectionData.surchargeModel,
            containerAccessibility,
            NoModularity
        )
    }

    private fun getAddButtonText(hasModularity: Boolean, isExtraMealAllowed: Boolean): String {
        // Only an item without modularity that allows an extra meal gets the extra-meal key. Every
        // other combination resolves to multipleUp.add, including modularity with extra meals
        // allowed.
        val stringKey = when {
            hasModularity -> "multipleUp.add"
            isExtraMealAllowed -> "mealChoice.seamlessOneOff.addExtraMeal"
            else -> "multipleUp.add"
        }
        return stringProvider.getString(stringKey)
    }
}
