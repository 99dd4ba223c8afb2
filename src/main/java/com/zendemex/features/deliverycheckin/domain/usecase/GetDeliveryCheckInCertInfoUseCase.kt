/*
 * Chooses the certification screen for the check-in flow by mapping the enabled check's Boolean to
 * either a success marker or a web view of the configured certification page.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo.CertEligibilitySuccess
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo.CertWebView
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInCertInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isDeliveryCheckInCertEnabledUseCase: IsDeliveryCheckInCertEnabledUseCase
) : UseCase<Unit, DeliveryCheckInInfo> {

    override fun get(params: Unit): Single<DeliveryCheckInInfo> {
        return isDeliveryCheckInCertEnabledUseCase.get(Unit)
            .map { certEnabled ->
                if (certEnabled)
                    CertEligibilitySuccess
                else {
                    // The configuration is read inside map, so it is looked up only on the
                    // disabled branch, at the moment the enabled check emits. A missing URL still
                    // produces CertWebView, with an empty string.
                    val webPageUrl = configurationRepository.configuration.features.deliveryCheckInFinal?.certWebPageURL.orEmpty()
                    CertWebView(webPageUrl)
                }
            }
    }
}
