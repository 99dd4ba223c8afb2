/*
 * Wraps an optional recipe list that is private to the class and null by default.
 */
package com.zendemex.data.configuration.model

data class PlansRevampConfiguration(
    private var recipes: List<PlansRevampRecipe>? = null
)
