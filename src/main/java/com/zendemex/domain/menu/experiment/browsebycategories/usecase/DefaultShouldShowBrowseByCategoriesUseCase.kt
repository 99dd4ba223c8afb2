/*
 * Decides whether to show Browse By Categories by first asking the toggle provider and, only when
 * it reports Enabled, loading the experiment's extra data into Result.Enabled. A Disabled toggle
 * short-circuits to Result.Disabled without touching the experiment.
 */
package com.zendemex.domain.menu.experiment.browsebycategories.usecase

import com.zendemex.data.configuration.FeatureResult
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase.Result
import io.reactivex.rxjava3.core.Single

/**
 * Use cases that checks whether Browse By Categories experiment is available.
 */
class DefaultShouldShowBrowseByCategoriesUseCase(
    private val experiment: BrowseByCategoriesExperiment,
    private val isBrowseByCategoriesToggleEnabled: IsBrowseByCategoriesToggleEnabled,
) : ShouldShowBrowseByCategoriesUseCase {

    override operator fun get(params: Unit): Single<Result> {
        return loadExperimentResult()
    }

    private fun loadExperimentResult(): Single<Result> {
        // flatMap subscribes to the extra-data load only after the toggle emits Enabled, and an
        // error from either Single reaches the caller.
        return isBrowseByCategoriesToggleEnabled()
            .flatMap { result ->
                when (result) {
                    is FeatureResult.Enabled -> experiment.loadExtraData().map { Result.Enabled(it) }
                    is FeatureResult.Disabled -> Single.just(Result.Disabled)
                }
            }
    }
}
