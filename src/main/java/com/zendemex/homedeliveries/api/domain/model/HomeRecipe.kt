/*
 * Holds the fields of one recipe for home deliveries, including an optional menu label.
 */
package com.zendemex.homedeliveries.api.domain.model

import com.zendemex.domain.menu.model.RecipeMenu

data class HomeRecipe(
    private val id: String,
    private val name: String,
    private val image: String,
    private val label: RecipeMenu.Label?,
)
