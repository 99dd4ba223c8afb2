/*
 * Exposes a second expired-token experiment through the ExperimentManuallyActivable contract,
 * using its own provider key. Its state is read by looking up the provider's variation and
 * matching it to an enum key. Activation is a separate call, and both calls are deferred until
 * subscription.
 */
package com.zendemex.domain.payment.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ExpiredTokenInboxNotificationExperiment(private val experimentProvider: ExperimentProvider) : ExperimentManuallyActivable<ExpiredTokenInboxNotificationExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val experimentVariation = experimentProvider.getExperimentVariation(EXPERIMENT_KEY, false)
            // An unmatched or absent variation string resolves to defaultVariant, which is
            // CONTROL.
            allVariants.find { it.key == experimentVariation } ?: defaultVariant
        }
    }

    override fun activate(): Completable {
        // Completable.fromCallable drops whatever activateExperiment returns and only signals
        // completion, or an error if the call throws.
        return Completable.fromCallable {
            experimentProvider.activateExperiment(EXPERIMENT_KEY)
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        const val EXPERIMENT_KEY = "pacc-854-inbox-expired-token-banner"
    }
}
