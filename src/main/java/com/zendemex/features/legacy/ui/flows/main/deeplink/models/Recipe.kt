/*
 * Activity destination for a deep link that opens one recipe by id.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class Recipe(val recipeId: String) : DeepLinkActivityDestination()
