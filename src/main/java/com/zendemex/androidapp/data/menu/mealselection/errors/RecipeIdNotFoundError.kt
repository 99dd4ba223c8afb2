package com.zendemex.androidapp.data.menu.mealselection.errors

/**
 * This error should be used when RecipeId can not be found in the cached list
 */
class RecipeIdNotFoundError(message: String) : Throwable(message)
