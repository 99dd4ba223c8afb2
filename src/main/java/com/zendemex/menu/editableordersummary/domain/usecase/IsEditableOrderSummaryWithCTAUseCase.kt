/*
 * Reduces the experiment's variation info to a single Boolean.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.GetEditableOrderSummaryVariationInfoUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Tells whether the editable order summary experiment is enabled with the CTA variation.
 */
class IsEditableOrderSummaryWithCTAUseCase(
    private val getEditableOrderSummaryVariationInfoUseCase: GetEditableOrderSummaryVariationInfoUseCase,
) : UseCase<Unit, Boolean> {

    /**
     * The is-check smart-casts the value, which lets isEditableOrderSummaryWithCTA be read. The
     * result is true only for Enabled with that flag set, and Disabled or any other variation
     * gives false.
     */
    override fun get(params: Unit): Single<Boolean> =
        getEditableOrderSummaryVariationInfoUseCase.get(Unit).map { editableOrderSummaryVariationInfo ->
            editableOrderSummaryVariationInfo is EditableOrderSummaryVariationInfo.Enabled &&
                editableOrderSummaryVariationInfo.isEditableOrderSummaryWithCTA
        }
}
