/*
 * Decides which variation of the sharing-options-for-referrals experiment applies and emits it as
 * a Single. If the feature flag is off, it emits CONTROL without loading the experiment. If the
 * flag is on, it loads the current variant from the universal toggle and maps it to this class's
 * own Variation enum.
 */
package com.zendemex.features.sharingpanel.domain.usecase

import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.sharingpanel.domain.experiment.SharingOptionsForReferralsExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

internal class GetSharingOptionsForReferralsExperimentUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, GetSharingOptionsForReferralsExperimentUseCase.Variation> {

    private fun isEnabled() = featureFlag.isEnabled(SHARING_OPTIONS_FOR_REFERRALS)

    /**
     * The flag is checked on every get call, not once at construction.
     */
    override fun get(params: Unit): Single<Variation> = if (isEnabled()) {
        // onErrorReturn turns a failed variant load into CONTROL, so callers never receive an
        // error.
        universalToggle.loadCurrentVariant(SharingOptionsForReferralsExperiment::class)
            .map { variant -> getVariation(variant) }
            .onErrorReturn { Variation.CONTROL }
    } else {
        Single.just(Variation.CONTROL)
    }

    /**
     * The when expression must cover every experiment value, so a new value there will not compile
     * until it is mapped here.
     */
    private fun getVariation(variant: SharingOptionsForReferralsExperiment.Variation): Variation = when (variant) {
        SharingOptionsForReferralsExperiment.Variation.CONTROL -> Variation.CONTROL
        SharingOptionsForReferralsExperiment.Variation.VARIATION -> Variation.VARIATION
    }

    private companion object {
        const val SHARING_OPTIONS_FOR_REFERRALS = "sharingOptionsForReferrals"
    }

    /**
     * Each constant gives its key string to meet the Variant interface.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }
}
