/*
 * Builds standalone wallet info by pairing each loyalty scenario emitted upstream with the wallet
 * toggle from configuration. The scenario stream drives all emissions. The configuration is read
 * again on every emission rather than observed, so a configuration change only shows up when a new
 * scenario arrives.
 */
package com.zendemex.features.standalonewallet.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.StandaloneWallet
import com.zendemex.features.standalonewallet.domain.model.MoreBenefitsInfo
import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetStandaloneWalletInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getLoyaltyScenarioUseCase: GetLoyaltyScenarioUseCase
) : ObservableUseCase<Unit, StandaloneWalletInfo> {

    override fun observe(params: Unit): Observable<StandaloneWalletInfo> {
        return getMoreBenefitsInfo().map { moreBenefitsInfo ->
            StandaloneWalletInfo(
                moreBenefits = moreBenefitsInfo,
                standaloneWallet = getStandaloneWalletToggle()
            )
        }
    }

    private fun getMoreBenefitsInfo(): Observable<MoreBenefitsInfo> =
        getLoyaltyScenarioUseCase.observe(Unit).map { MoreBenefitsInfo(it) }

    /**
     * May be null; the null is passed unchanged into StandaloneWalletInfo.
     */
    private fun getStandaloneWalletToggle(): StandaloneWallet? =
        configurationRepository.configuration.features.standaloneWallet
}
