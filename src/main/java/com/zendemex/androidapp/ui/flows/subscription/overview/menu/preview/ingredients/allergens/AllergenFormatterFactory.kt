/*
 * Picks the formatter for an allergen category, so callers get contains or may-be-present text by
 * enum value alone.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.allergens

import com.zendemex.i18n.StringProvider

object AllergenFormatterFactory {
    fun makeFormatter(allergenTypes: AllergenTypes, stringProvider: StringProvider): AllergenFormatter {
        // This when has no else branch, so a new enum constant will not compile until it gets a
        // formatter.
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
