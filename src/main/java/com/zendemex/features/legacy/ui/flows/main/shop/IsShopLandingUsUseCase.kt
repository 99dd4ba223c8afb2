/*
 * Reports whether the configured country code is exactly "US", evaluating the check when get is
 * called and returning it in an already-completed Single.
 */
package com.zendemex.features.legacy.ui.flows.main.shop

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsShopLandingUsUseCase(private val configurationRepository: ConfigurationRepository) :
    UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        return Single.just(configurationRepository.country.code == "US")
    }
}
