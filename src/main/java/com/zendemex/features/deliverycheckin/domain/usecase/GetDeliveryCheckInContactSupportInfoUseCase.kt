/*
 * Builds the contact-support result from the app configuration. The URL is read when `get` is
 * called, not when the `Single` is subscribed, and the result is then emitted as a ready value.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInContactSupportInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, DeliveryCheckInInfo> {

    override fun get(params: Unit): Single<DeliveryCheckInInfo> {
        // If the check-in section or its URL is missing, this yields an empty string rather than
        // an error, so the `Single` always succeeds.
        val contactPageUrl = configurationRepository.configuration.features.deliveryCheckIn?.contactPageUrl.orEmpty()
        return Single.just(DeliveryCheckInInfo.ContactSupport(contactPageUrl))
    }
}
