/*
 * Describes one recipe entry: an id, an image URL, text keys for name, headline and review, a
 * rating, cooking time, tags, an optional label and a veggie flag. Every field is private and
 * mutable, defaulting to null, zero or false.
 */
package com.zendemex.data.configuration.model

data class PlansRevampRecipe(
    private var recipeID: String? = null,
    private var recipeImageURL: String? = null,
    private var recipeNameKey: String? = null,
    private var recipeHeadlineKey: String? = null,
    private var recipeRating: Float = 0f,
    private var recipeCookingTime: Int = 0,
    private var recipeTags: List<String>? = null,
    private var recipeLabel: PlansRevampRecipeLabel? = null,
    private var recipeVeggieLeaf: Boolean = false,
    private var reviewTextKey: String? = null,
    private var reviewerNameKey: String? = null
)
