package com.zendemex.androidapp.data.recipes.datasource.model

import com.zendemex.domain.recipe.repository.model.RecipeCookingStep

class StepRaw {

    private lateinit var instructions: String
    private var instructionsHTML: String? = null
    private lateinit var ingredients: List<String>
    private lateinit var utensils: List<String>
    private var images: List<MediaRaw>? = null
    private lateinit var timers: List<TimerRaw>

    /**
     * Two steps are equal only when every field matches; lists compare element by element in
     * order, so the same ingredients in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepRaw) return false
        if (instructionsHTML != other.instructionsHTML) return false
        if (instructions != other.instructions) return false
        if (ingredients != other.ingredients) return false
        if (utensils != other.utensils) return false
        if (images != other.images) return false
        if (timers != other.timers) return false
        return true
    }

    /**
     * Hashes the same fields that equals checks, using 0 for a null instructionsHTML or images, so
     * equal steps always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = instructionsHTML?.hashCode() ?: 0
        result = 31 * result + instructions.hashCode()
        result = 31 * result + ingredients.hashCode()
        result = 31 * result + utensils.hashCode()
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + timers.hashCode()
        return result
    }

    override fun toString(): String {
        return "StepRaw(" +
            "instructionsHTML=$instructionsHTML, " +
            "instructions=$instructions, " +
            "ingredients=$ingredients, " +
            "utensils=$utensils, " +
            "images=$images, " +
            "timers=$timers" +
            ")"
    }

    /**
     * A null instructionsHTML becomes "" and a null images becomes an empty list, while timers is
     * mapped directly and must already be set.
     */
    fun toDomain(): RecipeCookingStep {
        return RecipeCookingStep(
            instructions = instructions,
            instructionsHTML = instructionsHTML ?: "",
            ingredients = ingredients,
            utensils = utensils,
            images = images?.map { it.toDomain() } ?: emptyList(),
            timers = timers.map { it.toDomain() }
        )
    }
}
