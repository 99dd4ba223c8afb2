/*
 * Bundles the callbacks a browse recipe card invokes, each receiving the affected recipe model;
 * every callback defaults to a no-op, so callers supply only the ones they handle.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.model

import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

data class BrowseRecipeActions(
    val onAddMealButtonClickListener: (EditableRecipeUiModel) -> Unit = { _ -> },
    val onIncreaseButtonClickListener: (EditableRecipeUiModel) -> Unit = { _ -> },
    val onDecreaseButtonClickListener: (EditableRecipeUiModel) -> Unit = { _ -> },
    val onSubscriptionClickListener: (EditableRecipeUiModel) -> Unit = { _ -> },
    val onHideAddonSubscriptionCheckboxTooltip: (EditableRecipeUiModel) -> Unit = { _ -> },
    val onHideUnsubscribeWarningPill: (EditableRecipeUiModel) -> Unit = { _ -> },
    val onClickItem: (EditableRecipeUiModel) -> Unit = {}
)
