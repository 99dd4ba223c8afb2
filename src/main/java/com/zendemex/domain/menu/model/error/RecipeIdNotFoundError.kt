package com.zendemex.domain.menu.model.error

/**
 * Thrown when a recipe id cannot be found.
 */
internal class RecipeIdNotFoundError(message: String) : Throwable(message)
