/*
 * Picks CONTROL or VARIATION1 from a country-specific feature flag, reading the customer
 * attributes again on each subscription. A user with an empty userId goes to CONTROL without any
 * provider call. Otherwise the key is the flag name plus the lowercased country. An enabled flag
 * gives VARIATION1, the variant whose key is "copy_variation", and anything else gives CONTROL,
 * which is also the default.
 */
package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.data.customer.CustomerAttributes
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class OptimizelySeamlessDeliveryRescheduleExperiment(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<OptimizelySeamlessDeliveryRescheduleExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val attributes: CustomerAttributes = customerAttributesRepository.readCustomerAttributes()
            val userId = attributes.userId
            val country = attributes.country
            // toLowerCase uses the default locale, so "GB" gives "gb". A null country stays null
            // and makes the key end in "null".
            val countryCode = country?.toLowerCase()

            // This returns from the fromCallable lambda only, so the empty-id case emits CONTROL.
            if (userId.isEmpty()) return@fromCallable Variation.CONTROL

            val key = "seamless-delivery-reschedule-$countryCode"

            when {
                experimentProvider.isFeatureForUserEnabled(key) -> Variation.VARIATION1
                else -> Variation.CONTROL
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION1("copy_variation")
    }
}
