/*
 * Picks the label to show for an add-on: a promotional label in the price catalogue takes
 * precedence over the given label, in either the menu-label or recipe-label shape. Both public
 * overloads share getPromotionalLabel and differ only in the type they convert to. A null
 * catalogue, missing additional information, no promotional label, or a promotional label that is
 * not the PromotionalLabel subtype all fall back to the given label.
 */
package com.zendemex.food.recipelabel.domain.mapper

import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.AddOnPromotionalLabel
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipe.api.domain.model.RecipeLabel

class AddonLabelProvider {
    fun getAddonLabel(recipeLabel: RecipeMenu.Label?, priceCatalog: AddOnPriceCatalog?): RecipeMenu.Label? {
        return getPromotionalLabel(priceCatalog)
            ?.let { toRecipeMenuLabel(it) }
            ?: recipeLabel
    }

    fun getAddonLabel(recipeLabel: RecipeLabel?, priceCatalog: AddOnPriceCatalog?): RecipeLabel? {
        return getPromotionalLabel(priceCatalog)
            ?.let { toRecipeLabel(it) }
            ?: recipeLabel
    }

    private fun getPromotionalLabel(priceCatalog: AddOnPriceCatalog?): AddOnPromotionalLabel? {
        return priceCatalog?.additionalInformation?.promotionalLabel
    }

    private fun toRecipeLabel(promotionalLabel: AddOnPromotionalLabel?): RecipeLabel? {
        // The promotion's text fills both id and text, so two promotions with the same text get
        // the same id.
        return if (promotionalLabel is AddOnPromotionalLabel.PromotionalLabel) {
            RecipeLabel(
                id = promotionalLabel.text,
                text = promotionalLabel.text,
                foregroundColor = promotionalLabel.foregroundColor,
                backgroundColor = promotionalLabel.backgroundColor
            )
        } else {
            null
        }
    }

    private fun toRecipeMenuLabel(promotionalLabel: AddOnPromotionalLabel?): RecipeMenu.Label? {
        return if (promotionalLabel is AddOnPromotionalLabel.PromotionalLabel) {
            RecipeMenu.Label(
                id = promotionalLabel.text,
                text = promotionalLabel.text,
                foregroundColor = promotionalLabel.foregroundColor,
                backgroundColor = promotionalLabel.backgroundColor
            )
        } else {
            null
        }
    }
}
