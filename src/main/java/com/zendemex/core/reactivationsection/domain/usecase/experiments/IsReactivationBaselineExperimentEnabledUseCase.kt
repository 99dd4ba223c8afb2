/*
 * Decides whether the reactivation baseline experiment is on for the current customer. It asks the
 * experimentation provider for a decision on that experiment key and compares the variation key to
 * a constant. Any failure while reading the user or deciding is logged and treated as disabled.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.experimentation.api.model.CustomerExperimentationUser
import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider
import com.zendemex.experimentation.api.provider.ExperimentationProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class IsReactivationBaselineExperimentEnabledUseCase(
    private val experimentationProvider: ExperimentationProvider,
    private val customerExperimentationUserProvider: CustomerExperimentationUserProvider
) : UseCase<Unit, Boolean> {

    /**
     * Single.just receives an already computed value, so the decision is made when get is called,
     * not when the Single is subscribed.
     */
    override fun get(params: Unit): Single<Boolean> = Single.just(isEnabled())

    private fun isEnabled(): Boolean {
        return try {
            // Only an exact, case-sensitive match on the variation key counts as enabled, and any
            // other variation yields false.
            getDecision().variationKey == STABLE_VARIATION
        } catch (exc: Throwable) {
            Timber.e(exc, "Error determining Variation")
            false
        }
    }

    private fun getDecision(): Decision {
        val userData: CustomerExperimentationUser = customerExperimentationUserProvider.user()
        return experimentationProvider.decide("reactivation_baseline", userData)
    }

    private companion object {
        const val STABLE_VARIATION = "Test"
    }
}
