/*
 * Decides whether the freebie is shown inside the share feature. When the referrals-program flag
 * is on, the answer is true at once. Otherwise the answer comes from the experiment's current
 * variant.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.experiment.FreebieIntoHelloShareExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsFreebieIntoHelloShareEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val featureFlag: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    /**
     * The getter re-reads the flag on each call.
     */
    private val isEnabled get() = featureFlag.isEnabled(ONE_REFERRALS_PROGRAM_FLAG)

    override fun get(params: Unit): Single<Boolean> {
        return if (isEnabled) {
            Single.just(true)
        } else {
            // The toggle is queried only when the flag is off, and any variant other than CONTROL
            // counts as enabled.
            universalToggle.loadCurrentVariant(FreebieIntoHelloShareExperiment::class)
                .map { it != FreebieIntoHelloShareExperiment.Variation.CONTROL }
        }
    }

    private companion object {
        const val ONE_REFERRALS_PROGRAM_FLAG = "showOneReferralsProgram"
    }
}
