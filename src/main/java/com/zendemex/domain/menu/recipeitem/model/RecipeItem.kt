/*
 * Models one entry in a recipe selection as either a main course or an addon, both sharing id, box
 * membership, quantity and recipe details. Course adds its index, modularity and addon pairings,
 * while Addon adds optional group metadata.
 */
package com.zendemex.domain.menu.recipeitem.model

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.domain.menu.model.CourseModularity

sealed interface RecipeItem {

    val id: String
    val isInTheBox: Boolean
    val quantity: Int
    val recipeInfo: RecipeInfo

    /**
     * This isSoldOut is separate from recipeInfo.isSoldOut, and nothing here keeps the two equal.
     */
    data class Course(
        override val id: String,
        override val isInTheBox: Boolean,
        override val quantity: Int,
        override val recipeInfo: RecipeInfo,
        val courseIndex: Int,
        val courseModularity: CourseModularity?,
        val addonsPairing: AddonsPairing?,
        val isSoldOut: Boolean
    ) : RecipeItem

    data class Addon(
        override val id: String,
        override val isInTheBox: Boolean,
        override val quantity: Int,
        override val recipeInfo: RecipeInfo,
        val addonMetadata: AddonMetadata?
    ) : RecipeItem
}
