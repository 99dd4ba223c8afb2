package com.zendemex.domain.menu.model

import org.threeten.bp.Duration

/**
 * A recipe as the menu lists it. preparationTime holds the total time and cookingTime the
 * preparation time, both as ISO-8601 durations such as "PT30M".
 */
data class RecipeMenu(
    val id: String,
    val name: String,
    val headline: String,
    val preparationTime: String,
    val cookingTime: String,
    val imageUrl: String,
    val websiteUrl: String,
    val label: Label?,
    val tags: List<Tag>,
    val feedback: RecipeFeedback,
    val nutrition: MenuNutrition
) {
    val image: String
        get() = imageUrl

    val totalTime: String
        get() = preparationTime

    val prepTime: String
        get() = cookingTime

    /**
     * Falls back to 0 when the total time is not a valid ISO-8601 duration.
     */
    val totalTimeInMinutes: Long
        get() = try {
            Duration.parse(totalTime).toMinutes()
        } catch (e: Exception) {
            0L
        }

    data class Label(
        val id: String,
        val text: String,
        val foregroundColor: String?,
        val backgroundColor: String?
    ) {
        companion object {
            val EMPTY = Label("", "", null, null)
        }
    }

    data class Tag(
        val name: String,
        val type: String,
        val colorHandle: String,
        val preferences: List<String>,
        val displayLabel: Boolean
    )
}
