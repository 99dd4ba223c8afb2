/*
 * Answers whether the menu selection funnel layout applies by mapping the resolved variation info:
 * Disabled, or Enabled with isMenuSelectionFunnelLayout false, gives false, and errors from the
 * resolver pass through unchanged.
 */
package com.zendemex.domain.menu.experiment.editableordersummary.usecase

import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo.Enabled
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsMenuSelectionFunnelLayoutUseCase(
    private val getEditableOrderSummaryVariationInfoUseCase: GetEditableOrderSummaryVariationInfoUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return getEditableOrderSummaryVariationInfoUseCase.get(Unit).map {
            it is Enabled && it.isMenuSelectionFunnelLayout
        }
    }
}
