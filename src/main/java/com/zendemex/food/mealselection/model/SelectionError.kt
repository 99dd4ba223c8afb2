/*
 * Sealed hierarchy of reasons a selection fails, each exposing a recipe id; SoldOut groups the
 * sold-out variants under one subtype.
 */
package com.zendemex.food.mealselection.model

sealed class SelectionError(open val recipeId: String) {
    /**
     * Passes an empty string as its recipe id.
     */
    object RequiredInfoNull : SelectionError("")

    /**
     * The private id feeds the inherited recipeId, and as a constructor property also takes part
     * in equals and hashCode.
     */
    data class AddonLimit(private val id: String, val quantity: Int) : SelectionError(id)

    data class CourseLimit(private val id: String) : SelectionError(id)

    data class CourseBoxLimit(private val id: String) : SelectionError(id)

    data class AddonBoxLimit(private val id: String) : SelectionError(id)

    data class AddonGroupTypeLimit(private val id: String, val groupType: String) : SelectionError(id)

    /**
     * Overrides recipeId directly rather than forwarding a private id.
     */
    data class AgeVerificationRequired(override val recipeId: String) : SelectionError(recipeId)

    data class CustomizationRequired(override val recipeId: String) : SelectionError(recipeId)

    sealed class SoldOut(id: String) : SelectionError(id) {
        data class Course(private val id: String) : SoldOut(id)

        data class AddOn(private val id: String) : SoldOut(id)

        data class AddonPairing(private val id: String, val pairingAddonIndex: Int) : SoldOut(id)
    }
}
