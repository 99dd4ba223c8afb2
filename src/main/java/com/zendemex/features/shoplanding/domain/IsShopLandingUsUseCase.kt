/*
 * Tells, as a Single, whether the configured locale's country code equals "US".
 */
package com.zendemex.features.shoplanding.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsShopLandingUsUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Computed when get runs, not on subscription, since Single.just only wraps a finished
        // value.
        val isCountryUS = configurationRepository.country.codeFromLocale == "US"
        return Single.just(isCountryUS)
    }
}
