package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.FIH2Configuration
import com.zendemex.data.configuration.asBoolean
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetFIH2ConfigurationUseCase(
    private val getFreebiesIntoHelloShareV2ToggleUseCase: GetFreebiesIntoHelloShareV2ToggleUseCase,
    private val getReferralConfigurationUseCase: GetReferralConfigurationUseCase,
) : UseCase<Unit, FIH2Configuration> {

    override fun get(params: Unit): Single<FIH2Configuration> =
        isFreebiesIntoHelloShareV2Enabled()
            .flatMap { isFIH2Enabled ->
                if (isFIH2Enabled.not()) {
                    Single.just(FIH2Configuration(isFIH2Enabled, true, false))
                } else {
                    getReferralConfigurationUseCase.get(Unit)
                        .flatMap() { referralConfiguration ->
                            val isFIH2HighLevelEnabled = referralConfiguration.metadata?.freeBox ?: false
                            val isNotRestrictedByFIH2 = isFIH2HighLevelEnabled
                            Single.just(FIH2Configuration(isFIH2Enabled, isNotRestrictedByFIH2, isFIH2HighLevelEnabled))
                        }
                }
            }

    private fun isFreebiesIntoHelloShareV2Enabled() =
        getFreebiesIntoHelloShareV2ToggleUseCase().asBoolean()
}
