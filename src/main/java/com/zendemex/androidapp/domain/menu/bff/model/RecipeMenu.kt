/*
 * Describes one recipe entry of a menu. It keeps the raw prep time text private and exposes it
 * only as whole minutes, recomputed on every read.
 */
package com.zendemex.androidapp.domain.menu.bff.model

import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.Tag
import org.threeten.bp.Duration

data class RecipeMenu(
    val id: String,
    val name: String,
    val headline: String,
    private val prepTime: String,
    val image: String,
    private val websiteURL: String,
    val label: Label?,
    val tags: List<Tag>,
    private val feedback: RecipeFeedback
) {

    // Falls back to 0 when prepTime is not a valid ISO-8601 duration
    val prepTimeInMinutes get() = try {
        // Duration.parse expects ISO-8601 text, so PT35M gives 35. toMinutes converts the whole
        // span, so PT1H5M gives 65.
        Duration.parse(prepTime).toMinutes()
    } catch (ex: Exception) {
        0L
    }
}
