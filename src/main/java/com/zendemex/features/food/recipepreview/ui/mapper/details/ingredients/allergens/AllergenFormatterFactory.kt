/*
 * Maps each AllergenTypes constant to its AllergenFormatter, building a new instance on every call
 * with the given stringProvider; the when has no else, so any new constant needs its own branch.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens

import com.zendemex.localisation.StringProvider

object AllergenFormatterFactory {

    fun makeFormatter(
        allergenTypes: AllergenTypes,
        stringProvider: StringProvider
    ): AllergenFormatter {
        return when (allergenTypes) {
            AllergenTypes.CONTAINS -> ContainsAllergenFormatter(stringProvider)
            AllergenTypes.MAY_BE_PRESENT -> MayBePresentAllergenFormatter(stringProvider)
        }
    }

    enum class AllergenTypes {
        CONTAINS,
        MAY_BE_PRESENT
    }
}
