/*
 * Loads the current cancel button experiment variant from the universal toggle and exposes it as
 * an Observable.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

class GetCancelButtonExperimentVariationUseCase(
    private val universalToggle: UniversalToggle
) {

    /**
     * Params carries nothing and is not read.
     */
    fun build(params: Params): Observable<CancelButtonExperiment.Variation> =
        universalToggle
            .loadCurrentVariant(CancelButtonExperiment::class)
            .toObservable()

    class Params
}
