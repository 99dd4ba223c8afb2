/*
 * Supplies the home configuration as a one-value Single, preferring the feature-level
 * configuration and falling back to the top-level home configuration.
 */
package com.zendemex.core.home.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetHomeConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, HomeConfigurationRaw> {

    override fun get(params: Unit): Single<HomeConfigurationRaw> {
        // The repository is read when get is called, not when the returned Single is subscribed.
        val configuration = configurationRepository.configuration
        // A null feature or configuration, or an empty order or segments list, falls back; for
        // example, an empty order discards the feature configuration.
        return Single.just(configuration.features.home?.configuration?.takeUnless {
            it.order.isEmpty() || it.segments.isEmpty()
        } ?: configuration.home)
    }
}
