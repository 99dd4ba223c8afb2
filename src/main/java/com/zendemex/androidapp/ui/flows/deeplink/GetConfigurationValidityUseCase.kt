package com.zendemex.androidapp.ui.flows.deeplink

import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

class GetConfigurationValidityUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    // The configuration is valid when its locale matches the selected country's locale
    fun build(params: Unit): Single<Boolean> {
        return Single.zip(
            configurationRepository.loadCountry(),
            configurationRepository.loadConfiguration(false, false)
        ) { country, config ->
            country.locale.equals(config.locale.key, true)
        }
    }
}
