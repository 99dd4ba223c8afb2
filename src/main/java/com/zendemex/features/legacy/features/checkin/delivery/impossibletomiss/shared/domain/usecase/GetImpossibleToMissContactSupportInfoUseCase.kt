/*
 * Builds the contact-support page info from the delivery check-in section of the current
 * configuration.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.model.ImpossibleToMissWebpageInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetImpossibleToMissContactSupportInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, ImpossibleToMissWebpageInfo> {

    override fun get(params: Unit): Single<ImpossibleToMissWebpageInfo> {
        // Read on each call. A null deliveryCheckIn section or a null contactPageUrl both give
        // null here, and the elvis operator below turns that into an empty string, so the Single
        // always emits ContactSupport.
        val contactPageUrl = configurationRepository.configuration.features.deliveryCheckIn?.contactPageUrl
        return Single.just(ImpossibleToMissWebpageInfo.ContactSupport(contactPageUrl ?: ""))
    }
}
