/*
 * Copies the six same-named fields of a RecipeMenu into a RecipeInfo, under the JVM class name
 * RecipeInfoKt.
 */
@file:JvmName("RecipeInfoKt")

package com.zendemex.androidapp.domain.subscription.model

import com.zendemex.androidapp.domain.menu.bff.model.RecipeMenu

fun RecipeMenu.toRecipeInfo() = RecipeInfo(
    name = name,
    headline = headline,
    image = image,
    label = label,
    tags = tags,
    prepTimeInMinutes = prepTimeInMinutes,
)
