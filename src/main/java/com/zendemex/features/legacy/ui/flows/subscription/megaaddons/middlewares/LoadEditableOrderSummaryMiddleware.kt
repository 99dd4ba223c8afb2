package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.GetEditableOrderSummaryVariationInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.LoadEditableOrderSummary
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.SetEditMode
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.SetEditableOrderSummary
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState

import io.reactivex.rxjava3.core.Observable

/**
 * This class is used to get the Editable Order Summary variation info to be used by subsequent effects
 * This middleware intercepts [LoadEditableOrderSummary] intent, fires usecase to get the info and then fires
 * [SetEditableOrderSummary]. Optionally, it can also fire [SetEditMode] if the intent is in edit mode
 */
class LoadEditableOrderSummaryMiddleware(
    private val getEditableOrderSummaryVariationInfoUseCase: GetEditableOrderSummaryVariationInfoUseCase
) : BaseMviMiddleware<LoadEditableOrderSummary, AddonsIntents, AddonsState>() {

    override fun processIntent(intent: LoadEditableOrderSummary, state: AddonsState): Observable<AddonsIntents> {
        // The usecase is single-shot, so each LoadEditableOrderSummary intent yields one burst of
        // intents and then completes.
        return getEditableOrderSummaryVariationInfoUseCase.get(Unit)
            .flatMapObservable {
                Observable.fromIterable(
                    mutableListOf<AddonsIntents>().apply {
                        // SetEditableOrderSummary is added first so the variation info is in state
                        // before SetEditMode is handled, since later effects read that info from
                        // state.
                        add(SetEditableOrderSummary(it))
                        if (intent.isEditMode) {
                            // Edit mode is only switched on here when the intent asks for it;
                            // otherwise only the variation info is set.
                            add(SetEditMode)
                        }
                    }
                )
            }
    }

    /**
     * A failed lookup emits only Error, so neither SetEditableOrderSummary nor SetEditMode is
     * fired.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error = AddonsIntents.Error(throwable)

    override fun getFilterType(): Class<LoadEditableOrderSummary> = LoadEditableOrderSummary::class.java
}
