/*
 * Holds a recipe's display fields: name, headline, image, optional label, tags and preparation
 * time in minutes.
 */
package com.zendemex.androidapp.domain.subscription.model

import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.Tag

data class RecipeInfo(
    val name: String,
    val headline: String,
    val image: String,
    val label: Label?,
    val tags: List<Tag>,
    val prepTimeInMinutes: Long,
)
