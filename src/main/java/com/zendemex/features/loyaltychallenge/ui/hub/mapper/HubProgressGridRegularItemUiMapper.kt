/*
 * Maps one regular step to its grid cell. The enabled flag and the icon both depend only on
 * whether the step has been reached, and the box number is copied unchanged from Params.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon.LOCK_CLOSED
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon.TICK

class HubProgressGridRegularItemUiMapper {

  fun apply(item: Params): HubProgressGridItemUiModel.Regular = with(item.step) {
    HubProgressGridItemUiModel.Regular(
      showEnabledState = isReached,
      boxNumber = item.boxNumber,
      icon = getIcon(this),
    )
  }

  /**
   * A reached step shows TICK and an unreached one shows LOCK_CLOSED, with no other inputs
   * involved.
   */
  private fun getIcon(step: Step.Regular): HubProgressGridItemUiModel.StatusIcon = when {
    !step.isReached -> LOCK_CLOSED
    else -> TICK
  }

  data class Params(val step: Step.Regular, val boxNumber: Int)
}
