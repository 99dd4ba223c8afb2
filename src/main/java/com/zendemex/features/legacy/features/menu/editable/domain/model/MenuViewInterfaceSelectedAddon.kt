/*
 * Wraps one chosen add-on with the preset, recipe tags and skip flag that the carousel shows for
 * it.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

data class MenuViewInterfaceSelectedAddon(
    val addon: Addon,
    val subscriptionPreset: String,
    val recipeTagsInfo: List<RecipeTagInfo>,
    val isSkippedState: Boolean
) : MenuViewInterfaceSelectedItem
