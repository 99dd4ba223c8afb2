/*
 * Models a recipe's display data, label, tags and feedback, and turns its prepTime text into whole
 * minutes.
 */
package com.zendemex.androidapp.domain.menu.bff.model

import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.Tag
import org.threeten.bp.Duration

data class NewRecipe(
    val id: String,
    val name: String,
    val headline: String,
    private val prepTime: String,
    val image: String,
    private val websiteURL: String,
    val label: Label?,
    val tags: List<Tag>,
    private val feedback: RecipeFeedback,
) {
    // Falls back to 0 when prepTime is not a parsable duration
    val prepTimeInMinutes: Long
        get() = try {
            // Expects an ISO-8601 duration such as PT35M, giving 35; leftover seconds are dropped,
            // so PT1H30M45S gives 90.
            Duration.parse(prepTime).toMinutes()
        } catch (e: Exception) {
            0L
        }
}
