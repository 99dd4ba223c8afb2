/*
 * Groups the four label models of the recipe info section as a UiModel. It defines equals,
 * hashCode and toString by hand over all four properties, in the same shape a data class would
 * generate. EMPTY fills every slot with NOT_AVAILABLE.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info

import com.zendemex.base.presentation.model.UiModel

class RecipeInfoUiModel(
    val thermomixPrepTimeProperty: RecipeInfoLabelModel,
    val preparationTimeProperty: RecipeInfoLabelModel,
    val caloriesProperty: RecipeInfoLabelModel,
    val difficultyLevelProperty: RecipeInfoLabelModel
) : UiModel {
    /**
     * Each property is compared with RecipeInfoLabelModel's equals. Because that is a plain class,
     * this is an identity check, so only shared instances such as NOT_AVAILABLE match across two
     * models.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeInfoUiModel) return false

        if (thermomixPrepTimeProperty != other.thermomixPrepTimeProperty) return false
        if (preparationTimeProperty != other.preparationTimeProperty) return false
        if (caloriesProperty != other.caloriesProperty) return false
        return difficultyLevelProperty == other.difficultyLevelProperty
    }

    /**
     * Combines the four hashes in declaration order with multiplier 31. This stays consistent with
     * equals, since equal models hold the same property instances and therefore the same hashes.
     */
    override fun hashCode(): Int {
        var result = thermomixPrepTimeProperty.hashCode()
        result = 31 * result + preparationTimeProperty.hashCode()
        result = 31 * result + caloriesProperty.hashCode()
        result = 31 * result + difficultyLevelProperty.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecipeInfoUiModel(thermomixPrepTimeProperty=$thermomixPrepTimeProperty, preparationTimeProperty=$preparationTimeProperty, caloriesProperty=$caloriesProperty, difficultyLevelProperty=$difficultyLevelProperty)"
    }

    companion object {
        /**
         * A single shared instance. It equals any model whose four properties are all the
         * NOT_AVAILABLE instance.
         */
        val EMPTY = RecipeInfoUiModel(
            thermomixPrepTimeProperty = RecipeInfoLabelModel.NOT_AVAILABLE,
            preparationTimeProperty = RecipeInfoLabelModel.NOT_AVAILABLE,
            caloriesProperty = RecipeInfoLabelModel.NOT_AVAILABLE,
            difficultyLevelProperty = RecipeInfoLabelModel.NOT_AVAILABLE
        )
    }
}
