/*
 * Holds one course recipe with its servings, optional surcharge, optional modularity and optional
 * add-on pairing. It is exposed through EditableWeekRecipeInfo like add-ons are.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityInfo
import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo

data class EditableWeekCourseInfo(
    private val index: Int,
    override val recipeInfo: RecipeInfo,
    override val recipeTagsInfo: List<RecipeTagInfo>,
    override val selection: EditableWeekRecipeSelectionInfo,
    val servings: Int,
    val courseSurchargeInfo: SurchargeInfo?,
    val recipeModularity: RecipeModularityInfo?,
    val addonsPairing: AddonsPairing?,
    val isInteractionEnabled: Boolean,
) : EditableWeekRecipeInfo
