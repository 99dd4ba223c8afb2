/*
 * Reads and activates the remote experiment stored under EXPERIMENT_KEY through the injected
 * ExperimentProvider. loadRemoteState maps the provider's variation string onto a Variation, and
 * activate is a separate call to the provider. Both wrap the provider call in fromCallable, so
 * nothing runs until the returned Rx type is subscribed.
 */
package com.zendemex.domain.payment.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ExpiredTokenBannerExperiment(private val experimentProvider: ExperimentProvider) : ExperimentManuallyActivable<ExpiredTokenBannerExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val experimentVariation = experimentProvider.getExperimentVariation(EXPERIMENT_KEY, false)
            // Matching is by exact key, so a missing or unrecognised string such as "treatment"
            // falls back to CONTROL.
            allVariants.find { it.key == experimentVariation } ?: defaultVariant
        }
    }

    override fun activate(): Completable {
        return Completable.fromCallable {
            experimentProvider.activateExperiment(EXPERIMENT_KEY)
        }
    }

    /**
     * Each key must equal the string the provider returns for that variation, or loadRemoteState
     * cannot select it.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        const val EXPERIMENT_KEY = "expired_token_banner"
    }
}
