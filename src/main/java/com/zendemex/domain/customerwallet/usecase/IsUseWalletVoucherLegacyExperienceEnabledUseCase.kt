/*
 * Reports whether the legacy wallet voucher experience is on. It reads that feature entry from the
 * loaded configuration and passes it to the universal toggle, then wraps the answer in a Single.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsUseWalletVoucherLegacyExperienceEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val useWalletVoucherLegacyExperience = configurationRepository
            .configuration
            .features
            .useWalletVoucherLegacyExperience

        // The toggle is checked when get is called, not when the Single is subscribed.
        return Single.just(universalToggle.isFeatureEnabled(useWalletVoucherLegacyExperience))
    }
}
