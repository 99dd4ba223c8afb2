/*
 * Holds a recipe for the menu screen: constructor values are fixed once it is built, and mutable
 * fields for selection, footers and card size are set afterwards. The selection state and the
 * selected add-on index are worked out from those mutable fields on each read, so they always
 * match quantity and addOnModularityUiModel without being stored separately.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.BaseRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.EditModeCardSize
import com.zendemex.domain.recipe.repository.model.RecipeLabel

class MenuRecipeUiModel(
    val shouldShowAsSoldOut: Boolean = false,
    val showPreCutOffExtraCost: Boolean = false,
    val selectionLimit: Int = 0,
    val surchargeModel: SurchargeModel = SurchargeModel.EMPTY,
    val isAddon: Boolean = false,
    // Accepted but not stored
    unused: Int = 0,
    val defaultServingSize: Int = -1,
    val recipeTagUiModelList: List<RecipeTagUiModel> = listOf(),
    val recipePropertyHighlightUiModel: RecipePropertyHighlightUiModel = RecipePropertyHighlightUiModel.EMPTY,
    val recipeLabel: RecipeLabel? = null,
    val recipeModularityUiModel: RecipeModularityUiModel = RecipeModularityUiModel.NoModularity,
    val quantityNumberStepperItems: List<Int> = listOf(),
    val groupType: String = "",
    val isPseudoCategory: Boolean = false,
    val maxUnits: Int = 0,
    val maxUnitsType: Int = 0,
    val tags: List<String> = listOf(),
) : BaseRecipeUiModel() {

    var hasGreenLine = false
    var showAddExtraMeal = false
    var cardSize = EditModeCardSize.BIG
    var quantityAndModularityFooterUiModel: EditableRecipeFooterUiModel.Selected = EditableRecipeFooterUiModel.Selected.EMPTY
    var addMealAndModularityFooterUiModel: EditableRecipeFooterUiModel.Add = EditableRecipeFooterUiModel.Add.EMPTY
    var addOnModularityUiModel: AddOnsModularityUiModel = AddOnsModularityUiModel.Hidden
    var isSelectionComplete: Boolean = false
    var isActionShown: Boolean = false
    /**
     * This drives isSelected, so reading isSelected after changing this field gives the new result
     * at once.
     */
    var quantity = 0
    var totalSurcharge: SurchargeModel = SurchargeModel.EMPTY

    /**
     * This is null unless the add-on model is an AddOn with selected true, so both Hidden and an
     * unselected AddOn give null.
     */
    val selectedModularityAddonIndex
        get() = (addOnModularityUiModel as? AddOnsModularityUiModel.AddOn)?.takeIf { it.selected }?.index

    /**
     * This is worked out, not stored: quantity 0 gives false and quantity 2 gives true, while a
     * negative quantity also gives false.
     */
    val isSelected
        get() = quantity > 0

    fun setViewMode(isViewMode: Boolean) { }

    companion object
}
