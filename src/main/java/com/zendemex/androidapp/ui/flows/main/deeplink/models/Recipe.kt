/*
 * An activity destination holding only the ID of the recipe to open.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class Recipe(val recipeId: String) : DeepLinkActivityDestination()
