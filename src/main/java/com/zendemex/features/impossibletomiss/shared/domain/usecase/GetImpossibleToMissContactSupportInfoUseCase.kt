/*
 * Builds contact-support page info from the configured delivery check-in contact page URL and
 * emits it right away through a Single.
 */
package com.zendemex.features.impossibletomiss.shared.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.impossibletomiss.shared.domain.model.ImpossibleToMissWebpageInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetImpossibleToMissContactSupportInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, ImpossibleToMissWebpageInfo> {

    override fun get(params: Unit): Single<ImpossibleToMissWebpageInfo> {
        // If the delivery check-in feature or its URL is absent, the result is an empty string
        // rather than an error, so callers still receive a ContactSupport value.
        val contactSupportUrl = configurationRepository.configuration.features.deliveryCheckIn
            ?.contactPageUrl.orEmpty()
        return Single.just(ImpossibleToMissWebpageInfo.ContactSupport(contactSupportUrl))
    }
}
