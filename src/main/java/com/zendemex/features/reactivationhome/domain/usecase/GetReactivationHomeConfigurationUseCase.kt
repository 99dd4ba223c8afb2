/*
 * Provides the reactivation home configuration as a Single. It reads the toggle's raw
 * configuration from ConfigurationRepository, falls back to a built-in empty configuration when
 * the toggle or its configuration is absent, and converts the result with
 * ReactivationHomeConfigurationMapper.
 */
package com.zendemex.features.reactivationhome.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ReactivationHomeConfigurationRaw
import com.zendemex.features.reactivationhome.domain.mapper.ReactivationHomeConfigurationMapper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeConfiguration
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetReactivationHomeConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val reactivationHomeConfigurationMapper: ReactivationHomeConfigurationMapper
) : UseCase<Unit, ReactivationHomeConfiguration> {

    override fun get(params: Unit): Single<ReactivationHomeConfiguration> {
        // The repository is read when get is called, not when the Single is subscribed, so a later
        // subscription still maps this snapshot.
        val featureHomeConfiguration = configurationRepository
            .configuration
            .features
            .reactivationHomeToggle?.configuration ?: EMPTY_CONFIG

        return Single
            .just(featureHomeConfiguration)
            .map { reactivationHomeConfigurationMapper.apply(featureHomeConfiguration) }
    }

    private companion object {
        /**
         * Once mapped, this gives greetings disabled, no banners and no tips, so the screen gets
         * an empty configuration instead of an error.
         */
        val EMPTY_CONFIG = ReactivationHomeConfigurationRaw(
            isGreetingsEnabled = false,
            reactivationBanners = emptyList(),
            tips = emptyList()
        )
    }
}
