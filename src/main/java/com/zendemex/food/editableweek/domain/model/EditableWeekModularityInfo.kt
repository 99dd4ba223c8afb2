/*
 * Carries a recipe's optional modularity info and add-on pairing together. Either one may be null.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityInfo

data class EditableWeekModularityInfo(
    val recipeModularity: RecipeModularityInfo?,
    val addonsPairing: AddonsPairing?,
)
