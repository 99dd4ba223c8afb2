/*
 * Picks a variant for the guest home revamp experiment by asking the feature experiment provider
 * whether its key is enabled for this device. Whether the device is on Android 12L or below is
 * sent as a custom attribute.
 */
package com.zendemex.domain.guesthome.experiment

import android.os.Build
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class GuestHomeRevampExperiment(
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<GuestHomeRevampExperiment.Variation> {
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * The provider is only queried when the Single is subscribed, not when this method is called.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            // A disabled flag gives CONTROL, the same as defaultVariant.
            if (featureExperimentProvider.isEnabled(KEY, getCustomAttributesMap())) Variation.VARIATION else Variation.CONTROL
        }

    private fun getCustomAttributesMap(): Map<String, Any> {
        // S_V2 is API 32 (Android 12L), so the attribute is true for API 32 and below.
        return mapOf(
            IS_ANDROID_TWELVE_BELOW to (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
        )
    }

    companion object {
        private const val IS_ANDROID_TWELVE_BELOW = "is_android_twelve_below"
        private const val KEY = "guest_home_revamp"
    }
}
