/*
 * Reports in a Single whether the universal toggle enables the delivery check-in follow-up feature
 * key taken from the current configuration.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInFollowUpEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Single.just reads the toggle when get is called, not on subscription.
        return Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.deliveryCheckInFollowUp
            )
        )
    }
}
