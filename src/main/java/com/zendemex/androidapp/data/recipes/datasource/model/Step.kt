/*
 * One recipe step holding instructions in HTML and plain form, ingredient and utensil names, media
 * and timers, all nullable and compared field by field.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

class Step {

    var instructionsHTML: String? = null
        private set

    var instructions: String? = null
        private set

    var ingredients: List<String>? = null
        private set

    var utensils: List<String>? = null
        private set

    /**
     * Images of this step
     */
    var images: List<Media>? = null
        private set

    var timers: List<Timer>? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Step) return false

        // Lists compare element by element, so Media and Timer equality decide whether two steps
        // match.
        return instructionsHTML == other.instructionsHTML &&
                instructions == other.instructions &&
                ingredients == other.ingredients &&
                utensils == other.utensils &&
                images == other.images &&
                timers == other.timers
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * previous + its hash, with null counting as 0, so a step
        // with every field null hashes to 0.
        var result = instructionsHTML?.hashCode() ?: 0
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (utensils?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (timers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Step(instructionsHTML=$instructionsHTML, instructions=$instructions, ingredients=$ingredients, utensils=$utensils, images=$images, timers=$timers)"
    }
}
