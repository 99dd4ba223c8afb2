/*
 * Picks a variant for the guest home revamp notification experiment from the feature experiment
 * provider. Whether the device runs Android 13 or newer is sent as a custom attribute.
 */
package com.zendemex.domain.guesthome.experiment

import android.os.Build
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class GuestHomeRevampNotificationExperiment(
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<GuestHomeRevampNotificationExperiment.Variation> {
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * fromCallable defers the provider call until subscription and passes any exception it throws
     * to the subscriber as an error.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            // Only an enabled key selects VARIATION; anything else falls back to CONTROL.
            if (featureExperimentProvider.isEnabled(KEY, getCustomAttributesMap())) Variation.VARIATION else Variation.CONTROL
        }

    private fun getCustomAttributesMap(): Map<String, Any> {
        // TIRAMISU is API 33 (Android 13), so the attribute is true from API 33 upward.
        return mapOf(
            IS_ANDROID_THIRTEEN_PLUS to (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        )
    }

    companion object {
        private const val IS_ANDROID_THIRTEEN_PLUS = "is_android_thirteen_plus"
        private const val KEY = "guest_home_revamp_notification"
    }
}
