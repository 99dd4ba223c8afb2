/*
 * Has the recipe-card callback shape and, when invoked, sends the
 * OnHideAddonSubscriptionCheckboxTooltip event to the fragment's composeTeaScreen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class HideAddonTooltipAction(
    private val fragment: ParentCategoryFragment
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(model: EditableRecipeUiModel) {
        // The same fixed event value is sent on every call.
        fragment.composeTeaScreen.accept(
            intent = RecipeCardUiEvent.OnHideAddonSubscriptionCheckboxTooltip
        )
    }
}
