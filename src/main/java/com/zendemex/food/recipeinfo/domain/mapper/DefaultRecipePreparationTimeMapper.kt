/*
 * Formats a preparation time in minutes as localised text by filling a translated template. Zero
 * or negative minutes give an empty string.
 */
package com.zendemex.food.recipeinfo.domain.mapper

import android.annotation.SuppressLint
import com.zendemex.localisation.StringProvider

@SuppressLint("DefaultLocale")
internal class DefaultRecipePreparationTimeMapper(
    private val stringProvider: StringProvider
) : RecipePreparationTimeMapper {

    override fun getPreparationTime(minutes: Long): String =
        if (minutes > 0) {
            // The translated string is used as a format pattern, so it must contain a placeholder
            // for a Long, such as %d. The format call uses the default locale, which the
            // class-level DefaultLocale suppression covers.
            stringProvider.getString(PREP_TIME_MIN_KEY).format(minutes)
        } else {
            ""
        }

    private companion object {
        private const val PREP_TIME_MIN_KEY = "prep_time_min"
    }
}
