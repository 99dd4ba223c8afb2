/*
 * Builds an "Add" footer for each non-addon MenuRecipeUiModel in a list and assigns it onto the
 * model in place. For each recipe it picks the button text from the seamless one-off flag and the
 * recipe's selection flags. It joins that text with the recipe title into a label and chooses the
 * surcharge model to show. It also derives an action state: sold out, limit reached or active.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider

class AddMealAndModularityFooterDecorator(
    private val stringProvider: StringProvider
) {

    /**
     * Models of any other type are ignored, and nothing is returned; the only effect is the
     * assignment to addMealAndModularityFooterUiModel.
     */
    fun decorate(models: List<UiModel>, isSeamlessOneOff: Boolean) {
        models.filterIsInstance<MenuRecipeUiModel>()
            .filter { it.isAddon.not() }
            .forEach {
                val addText = getAddButtonText(it, isSeamlessOneOff)
                // The label is the button text, a comma and the title. The last string passed to
                // Add appends the chosen surcharge's extraCost after one more comma.
                val labelText = "$addText, ${it.title}"
                // Any non-null index counts as a selected modularity addon, including 0. In that
                // case totalSurcharge is shown instead of the plain surchargeModel.
                val surchargeModel = if (it.selectedModularityAddonIndex != null) {
                    it.totalSurcharge
                } else {
                    it.surchargeModel
                }
                it.addMealAndModularityFooterUiModel = EditableRecipeFooterUiModel.Add(
                    addText,
                    labelText,
                    getActionState(it),
                    surchargeModel,
                    "$labelText, ${surchargeModel.extraCost}",
                    it.recipeModularityUiModel
                )
            }
    }

    /**
     * The branches are checked in order, so a sold-out recipe shows SOLD_OUT even when its
     * selection is also complete.
     */
    private fun getActionState(item: MenuRecipeUiModel) = when {
        item.shouldShowAsSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
        // LIMIT_REACHED needs both a complete selection and no extra-meal option. For example,
        // isSelectionComplete true with showAddExtraMeal false gives LIMIT_REACHED, while
        // showAddExtraMeal true keeps it ACTIVE.
        item.showAddExtraMeal.not() && item.isSelectionComplete -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
        else -> EditableRecipeFooterUiModel.ActionState.ACTIVE
    }

    /**
     * The extra-meal text is used only in seamless one-off mode, and only when an extra meal is
     * offered or the selection is complete; every other case gets the plain add text.
     */
    private fun getAddButtonText(model: MenuRecipeUiModel, isSeamlessOneOff: Boolean) =
        if ((model.showAddExtraMeal || model.isSelectionComplete) && isSeamlessOneOff) {
            stringProvider.getString("mealChoice.seamlessOneOff.addExtraMeal")
        } else {
            stringProvider.getString("multipleUp.add")
        }
}
