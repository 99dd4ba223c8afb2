/*
 * Returns the configured support phone number for the follow-up as a Single. When the country
 * configuration has no follow-up section or no number, checkNotNull throws IllegalStateException
 * during get itself, before any Single exists.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInFollowUpCallSupportUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        val contactPhoneNumber = checkNotNull(
            configurationRepository.configuration
                .features
                .deliveryCheckInFollowUp
                ?.contactPhoneNumber,
        ) {
            "Contact Phone Number not provided for the current country, please double-check RCS."
        }
        return Single.just(contactPhoneNumber)
    }
}
