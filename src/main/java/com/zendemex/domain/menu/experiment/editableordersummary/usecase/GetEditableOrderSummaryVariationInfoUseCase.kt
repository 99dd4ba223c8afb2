/*
 * Works out which editable order summary variation applies by combining two boolean checks and,
 * when the V2 check holds, loading extra data from the experiment. Both checks run together
 * through Single.zip. A flatMap then picks one of three results: Enabled built from the loaded
 * data, Enabled with every flag false, or Disabled. An error from either check or from
 * loadExtraData becomes the error of the returned Single.
 */
package com.zendemex.domain.menu.experiment.editableordersummary.usecase

import com.zendemex.domain.menu.experiment.editableordersummary.EditableOrderSummaryExperiment
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo.Disabled
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo.Enabled
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetEditableOrderSummaryVariationInfoUseCase(
    private val editableOrderSummaryExperiment: EditableOrderSummaryExperiment,
    private val isEditableOrderSummaryEnabledUseCase: IsEditableOrderSummaryEnabledUseCase,
    private val isEditableOrderSummaryV2EnabledUseCase: IsEditableOrderSummaryV2EnabledUseCase
) : UseCase<Unit, EditableOrderSummaryVariationInfo> {

    override fun get(params: Unit): Single<EditableOrderSummaryVariationInfo> {
        // zip waits until both Singles succeed and pairs their values, so the flatMap below can
        // destructure them as (control, variations).
        return Single.zip(
            isEditableOrderSummaryEnabledUseCase.get(Unit),
            isEditableOrderSummaryV2EnabledUseCase.get(Unit)
        ) { isControlVersionEnabled, isVariationsVersionEnabled ->
            isControlVersionEnabled to isVariationsVersionEnabled
        }.flatMap { (isControlVersionEnabled, isVariationsVersionEnabled) ->
            when {
                // The V2 check wins whenever it is true, whatever the first check returned, and
                // each flag is copied straight from the loaded extra data.
                isVariationsVersionEnabled -> editableOrderSummaryExperiment.loadExtraData().map {
                    Enabled(
                        it.isEditableOrderSummaryWithCTA,
                        it.isMenuSelectionFunnelLayout,
                        it.isMealChoiceReviewStep,
                        it.isMarketCarousel,
                        it.isMarketList
                    )
                }
                // This branch is reached only when V2 is false: for example (true, false) gives
                // Enabled with all flags false, while (false, false) falls through to Disabled.
                isControlVersionEnabled && isVariationsVersionEnabled.not() -> Single.just(
                    Enabled(
                        isEditableOrderSummaryWithCTA = false,
                        isMenuSelectionFunnelLayout = false,
                        isMealChoiceReviewStep = false,
                        isMarketCarousel = false,
                        isMarketList = false
                    )
                )
                else -> Single.just(Disabled)
            }
        }
    }
}
