/*
 * Tells whether the loaded seamless self-reporting experiment variant is anything other than
 * control.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.domain.deliverycheckin.experiment.SeamlessSelfReportingExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsUserAllocatedToCertExperimentUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * An error from loading the variant propagates rather than defaulting to false.
     */
    override fun get(params: Unit): Single<Boolean> =
        universalToggle.loadCurrentVariant(SeamlessSelfReportingExperiment::class)
            .map { it != SeamlessSelfReportingExperiment.Variation.CONTROL }
}
