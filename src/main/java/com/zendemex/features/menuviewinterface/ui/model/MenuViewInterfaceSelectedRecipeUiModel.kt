/*
 * Models one selected recipe for a pager or list in two variants, a course and an add-on, that
 * share the display fields declared abstract here. Callers can read those fields without checking
 * the variant, and only a course adds a customization nudge. Both variants take their list id from
 * recipeId.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * Because the class is sealed, a `when` over Course and Addon is exhaustive, and callers read the
 * shared fields below through this base type.
 */
sealed class MenuViewInterfaceSelectedRecipeUiModel : ZestPagerUiModel(), ListItemUiModel {

    abstract val recipeId: String
    abstract val title: String
    abstract val subtitle: String
    abstract val recipeImageUiModel: RecipeImageUiModel
    abstract val recipeInfoTagsUiModel: RecipeInfoTagsUiModel
    abstract val footerUiModel: MenuViewInterfaceFooterUiModel
    abstract val recipeLabelUiModel: RecipeLabelUiModel

    /**
     * Course is the only variant that carries customizationNudgeUiModel.
     */
    data class Course(
        override val recipeId: String,
        override val title: String,
        override val subtitle: String,
        override val recipeImageUiModel: RecipeImageUiModel,
        override val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
        override val footerUiModel: MenuViewInterfaceFooterUiModel,
        override val recipeLabelUiModel: RecipeLabelUiModel,
        val customizationNudgeUiModel: CustomizationNudgeUiModel,
    ) : MenuViewInterfaceSelectedRecipeUiModel() {

        /**
         * The id mirrors recipeId, so two items for the same recipe share a list identity even
         * when their other fields differ, while data-class equality still compares every field.
         */
        override val id: String
            get() = recipeId
    }

    data class Addon(
        override val recipeId: String,
        override val title: String,
        override val subtitle: String,
        override val recipeImageUiModel: RecipeImageUiModel,
        override val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
        override val footerUiModel: MenuViewInterfaceFooterUiModel,
        override val recipeLabelUiModel: RecipeLabelUiModel,
    ) : MenuViewInterfaceSelectedRecipeUiModel() {

        /**
         * This matches Course, so a Course and an Addon with the same recipeId report the same id.
         */
        override val id: String
            get() = recipeId
    }
}
