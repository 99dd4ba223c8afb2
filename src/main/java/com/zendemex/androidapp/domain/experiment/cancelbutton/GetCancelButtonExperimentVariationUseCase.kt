/*
 * Loads the current variant of the cancel-button experiment from UniversalToggle and exposes it as
 * an Observable. Params carries no data, and build ignores it.
 */
package com.zendemex.androidapp.domain.experiment.cancelbutton

import com.zendemex.androidapp.experiment.optimizely.OptimizelyCancelButtonExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

class GetCancelButtonExperimentVariationUseCase(
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Observable<OptimizelyCancelButtonExperiment.Variation> =
        universalToggle.loadCurrentVariant(OptimizelyCancelButtonExperiment::class).toObservable()

    class Params
}
