/*
 * Pairs an add-on recipe's info, tags and selection with optional surcharge data and its
 * subscription info. It implements EditableWeekRecipeInfo.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo

data class EditableWeekAddonInfo(
    private val index: Int,
    override val recipeInfo: RecipeInfo,
    override val recipeTagsInfo: List<RecipeTagInfo>,
    override val selection: EditableWeekRecipeSelectionInfo,
    val addonSurchargeInfo: AddonSurchargeInfo?,
    val addonSubscriptionInfo: AddonSubscriptionInfo,
) : EditableWeekRecipeInfo
