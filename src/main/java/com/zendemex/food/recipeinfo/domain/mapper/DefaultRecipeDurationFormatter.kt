/*
 * Formats a preparation time in minutes with the localised "prep_time_min" pattern. Durations of
 * one minute or less, including zero and negative values, give an empty string.
 */
package com.zendemex.food.recipeinfo.domain.mapper

import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeDurationFormatter
import com.zendemex.localisation.StringProvider

public class DefaultRecipeDurationFormatter(
    private val stringProvider: StringProvider
) : RecipeDurationFormatter {

    override fun format(durationInMinutes: Long): String =
        if (durationInMinutes > 1) {
            stringProvider.getString("prep_time_min").format(durationInMinutes)
        } else {
            ""
        }
}
