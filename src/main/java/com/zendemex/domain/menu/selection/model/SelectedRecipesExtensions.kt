/*
 * Count and lookup helpers for selections, exposed to Java as SelectedRecipesKt. Each lookup
 * returns the first match by recipe id, or null. Each count sums quantities and gives 0 for empty
 * lists.
 */
@file:JvmName("SelectedRecipesKt")

package com.zendemex.domain.menu.selection.model

public val SelectedRecipes.selectedCoursesCount: Int
    get() = selectedCourses.sumOf { it.quantity }

public fun SelectedRecipes.getSelectedCourse(recipeId: String): SelectedCourse? =
    selectedCourses.find { it.course.recipe.id == recipeId }

public fun SelectedRecipes.getSelectedAddon(recipeId: String): SelectedAddon? =
    selectedAddons.getSelectedAddon(recipeId)

public fun List<SelectedAddon>.getSelectedAddon(recipeId: String): SelectedAddon? =
    find { it.addon.recipe.id == recipeId }

public val List<SelectedCourse>.modularAddonsQuantity: Int
    get() = sumOf { course ->
        course.selectedModularAddon.sumOf { it.quantity }
    }

/**
 * Example: two courses of quantity 1, one extra of quantity 2 and modular addons totalling 3 give
 * 1 + 1 + 2 + 3 = 7.
 */
public val SelectedRecipes.mealsCount: Int
    get() = selectedCourses.sumOf { it.quantity } +
        selectedAddons.sumOf { it.quantity } +
        selectedCourses.modularAddonsQuantity
