/*
 * Holds everything the customization drawer shows as one immutable value: the recipe id, a title,
 * four sections (header, customization carousel, pairing and footer) and a flag for whether
 * interaction is enabled. Each nested section has its own EMPTY constant, built from blank strings
 * or from the wrapped type's EMPTY. The top-level EMPTY combines them all. Because data classes
 * compare by contents, callers can check a section against its EMPTY to tell whether it holds
 * data.
 */
package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

data class CustomizationDrawerUiModel(
    val recipeId: String,
    val title: String,
    val header: RecipeHeader,
    val customization: Customization,
    val pairing: Pairing,
    val footer: Footer,
    val isInteractionEnabled: Boolean
) {

    data class RecipeHeader(
        val imageUrl: String,
        val title: String,
        val subtitle: String
    ) {

        companion object {
            /**
             * Blank strings; any header whose three fields are all empty equals this value.
             */
            val EMPTY = RecipeHeader(
                imageUrl = "",
                title = "",
                subtitle = ""
            )
        }
    }

    data class Customization(
        val customizationUiModel: RecipeCustomizationCarouselUiModel
    ) {

        companion object {
            val EMPTY = Customization(
                customizationUiModel = RecipeCustomizationCarouselUiModel.EMPTY
            )
        }
    }

    data class Pairing(
        val pairingUiModel: RecipeParingUiModel
    ) {

        companion object {
            val EMPTY = Pairing(
                pairingUiModel = RecipeParingUiModel.EMPTY
            )
        }
    }

    /**
     * Only the Add variant of EditableRecipeFooterUiModel fits here, so other footer variants
     * cannot be stored.
     */
    data class Footer(
        val editableRecipeFooter: EditableRecipeFooterUiModel.Add
    ) {

        companion object {
            val EMPTY = Footer(
                editableRecipeFooter = EditableRecipeFooterUiModel.Add.EMPTY
            )
        }
    }

    companion object {
        /**
         * Placeholder with interaction disabled; any model with blank strings, every section EMPTY
         * and the flag false equals it.
         */
        val EMPTY = CustomizationDrawerUiModel(
            recipeId = "",
            title = "",
            header = RecipeHeader.EMPTY,
            customization = Customization.EMPTY,
            pairing = Pairing.EMPTY,
            footer = Footer.EMPTY,
            isInteractionEnabled = false
        )
    }
}
