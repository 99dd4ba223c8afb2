/*
 * Turns recipe card clicks into events sent to the bound browse screen. Add, increase and decrease
 * each carry the card's id, the bound week and the card's addon subscription model, while an item
 * click asks for a recipe preview by id. bind must run before any handler, because both fields are
 * lateinit and reading them earlier throws UninitializedPropertyAccessException.
 */
package com.zendemex.features.browsebycategories.ui.screen

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.screen.ComposeTeaScreen

class SharedRecipeCardActionListener {
    private lateinit var composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>
    private lateinit var weekId: WeekId

    fun bind(
        screen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>,
        weekId: WeekId,
    ) {
        this.composeTeaScreen = screen
        this.weekId = weekId
    }

    fun onAddMealButtonClickListener(model: EditableRecipeUiModel) = with(model) {
        composeTeaScreen.accept(
            RecipeCardUiEvent.RecipeCard.Add(id, weekId, model.addonSubscriptionUiModel)
        )
    }

    fun onIncreaseButtonClickListener(model: EditableRecipeUiModel) = with(model) {
        composeTeaScreen.accept(
            RecipeCardUiEvent.RecipeCard.Increase(id, weekId, model.addonSubscriptionUiModel)
        )
    }

    fun onDecreaseButtonClickListener(model: EditableRecipeUiModel) = with(model) {
        composeTeaScreen.accept(
            RecipeCardUiEvent.RecipeCard.Decrease(id, weekId, model.addonSubscriptionUiModel)
        )
    }

    /**
     * Unlike the other handlers this one never reads weekId, so only the screen field has to be
     * bound for it to work.
     */
    fun onClickItem(id: String) {
        composeTeaScreen.accept(RecipeCardUiEvent.ShowRecipePreview(id))
    }

}
