/*
 * Pairs a recipe card's preparation-time highlight with its list of ready-built tag models, using
 * hand-written value equality over both. List equality compares elements in order with their own
 * equals, so reordered tags make two instances unequal.
 */
package com.zendemex.food.recipetags.ui.model

import com.zendemex.design.component.tag.ZestTagView

class RecipeCardMenuInfoUiModel(
    val preparationTimeModel: RecipePropertyHighlightUiModel,
    val recipeTagUiModelList: List<ZestTagView.UiModel>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeCardMenuInfoUiModel) return false

        if (preparationTimeModel != other.preparationTimeModel) return false
        if (recipeTagUiModelList != other.recipeTagUiModelList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = preparationTimeModel.hashCode()
        result = 31 * result + recipeTagUiModelList.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecipeCardMenuInfoUiModel(preparationTimeModel=$preparationTimeModel, recipeTagUiModelList=$recipeTagUiModelList)"
    }

    companion object {
        /**
         * Shared default that equals any instance built from RecipePropertyHighlightUiModel.EMPTY
         * and an empty list.
         */
        val EMPTY = RecipeCardMenuInfoUiModel(
            preparationTimeModel = RecipePropertyHighlightUiModel.EMPTY,
            recipeTagUiModelList = emptyList()
        )
    }
}
