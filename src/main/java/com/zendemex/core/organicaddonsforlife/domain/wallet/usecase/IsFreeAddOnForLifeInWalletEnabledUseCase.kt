/*
 * Reports whether the wallet's free add-on-for-life feature is on by checking two switches in
 * order. First the universal toggle must accept the configured freeAddOns feature. Only then is
 * the named feature flag read. Both checks run as soon as get is called, and the result is wrapped
 * in a Single that has already been resolved.
 */
package com.zendemex.core.organicaddonsforlife.domain.wallet.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsFreeAddOnForLifeInWalletEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val featureFlag: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val freeAddOns = configurationRepository.configuration.features.freeAddOns
        return if (universalToggle.isFeatureEnabled(freeAddOns)) {
            Single.just(
                isFreeAddonForLifeInWalletEnabled()
            )
        } else {
            // This branch skips the call, so the feature flag is not queried when the toggle
            // rejects the configuration.
            Single.just(
                false
            )
        }
    }

    private fun isFreeAddonForLifeInWalletEnabled(): Boolean {
        return featureFlag.isEnabled(
            CUSTOMER_WALLET_FREE_FOR_LIFE
        )
    }

    private companion object {
        const val CUSTOMER_WALLET_FREE_FOR_LIFE = "customerWalletFreeForLife"
    }
}
