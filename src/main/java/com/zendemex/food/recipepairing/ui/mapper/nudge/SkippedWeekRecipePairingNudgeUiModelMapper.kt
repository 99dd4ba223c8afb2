package com.zendemex.food.recipepairing.ui.mapper.nudge

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.food.recipepairing.api.ui.mapper.RecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel

/**
 * A skipped week offers no pairing, so the nudge is always hidden.
 */
class SkippedWeekRecipePairingNudgeUiModelMapper : RecipePairingNudgeUiModelMapper {

    override fun apply(input: AddonsPairing?): RecipePairingNudgeUiModel = RecipePairingNudgeUiModel.Hide
}
