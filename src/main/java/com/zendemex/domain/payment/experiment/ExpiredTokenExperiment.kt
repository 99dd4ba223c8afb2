/*
 * Exposes one remote A/B experiment as one of four enum variants. loadRemoteState asks the
 * provider for the variation stored under a fixed label, with allocation allowed, and maps the
 * returned key to an enum entry, falling back to CONTROL. activate makes the same provider call
 * without naming disableAllocation. Both calls wait inside fromCallable, so nothing reaches the
 * provider until the returned Single or Completable is subscribed.
 */
package com.zendemex.domain.payment.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ExpiredTokenExperiment(
    private val experimentProvider: ABExperimentProvider
) : ExperimentManuallyActivable<ExpiredTokenExperiment.Variation> {

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        // Passing disableAllocation = false means reading the state may also allocate the user;
        // the call runs inside fromCallable, so it happens on subscribe, not at construction.
        val remote = experimentProvider.getVariation(
            name = EXPERIMENT_LABEL,
            disableAllocation = false
        )
        // Example: a remote value of "iconInSettings" maps to VARIATION_ICON_SETTINGS, while any
        // key that matches no entry yields CONTROL.
        allVariants.firstOrNull { it.key == remote } ?: defaultVariant
    }

    /**
     * The provider's return value is dropped, so the Completable only reports whether the call
     * finished or threw.
     */
    override fun activate(): Completable = Completable.fromCallable {
        experimentProvider.getVariation(
            name = EXPERIMENT_LABEL
        )
    }

    enum class Variation(
        override val key: String
    ) : Variant {
        CONTROL(key = "control"),
        VARIATION_INBOX_NOTIFICATION(key = "inboxNotification"),
        VARIATION_ICON_SETTINGS(key = "iconInSettings"),
        VARIATION_INBOX_AND_SETTING(key = "inboxNotificationAndIconInSettings")
    }

    /**
     * The four keys are distinct, so the scan order in loadRemoteState cannot change which entry
     * matches.
     */
    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    companion object {
        private const val EXPERIMENT_LABEL = "pacc-854-inbox-expired-token-banner"
    }
}
