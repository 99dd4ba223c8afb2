/*
 * Pairs each element type with the string held in its value property.
 */
package com.zendemex.core.browsebycategories.widgets.shared.model

enum class ElementType(val value: String) {
    Carousel("carousel"),
    RecipeCard("recipe_cards")
}
