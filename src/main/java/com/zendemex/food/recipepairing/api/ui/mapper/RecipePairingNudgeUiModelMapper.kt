/*
 * Contract turning a possibly null AddonsPairing into one of the nudge UI states.
 */
package com.zendemex.food.recipepairing.api.ui.mapper

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.usecase.Mapper

interface RecipePairingNudgeUiModelMapper : Mapper<AddonsPairing?, RecipePairingNudgeUiModel>
