/*
 * Pairs a section label with its visible text and screen-reader text.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property

data class RecipePropertiesUiModel(val label: String, val properties: String, val accessibilityProperties: String)
