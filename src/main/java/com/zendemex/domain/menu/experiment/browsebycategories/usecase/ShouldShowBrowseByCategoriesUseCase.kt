/*
 * Declares the use case contract, whose Result is either Enabled carrying the experiment data or
 * the singleton Disabled.
 */
package com.zendemex.domain.menu.experiment.browsebycategories.usecase

import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.usecase.UseCase

/**
 * Use case that checks whether Browse By Categories experiment is available.
 */
interface ShouldShowBrowseByCategoriesUseCase : UseCase<Unit, ShouldShowBrowseByCategoriesUseCase.Result> {

    sealed class Result {
        /**
         * True only for Enabled, so callers can branch without a type check.
         */
        fun isEnabled(): Boolean = this is Enabled

        data class Enabled(
            val browseByCategoriesData: BrowseByCategoriesExperiment.ExperimentData
        ) : Result()

        data object Disabled : Result()
    }
}
