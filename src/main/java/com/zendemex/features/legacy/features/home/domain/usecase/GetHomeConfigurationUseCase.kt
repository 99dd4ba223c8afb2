/*
 * Picks which home configuration to emit from the current configuration and wraps it in a Single
 * that emits at once.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHomeConfigurationUseCase(private val configurationRepository: ConfigurationRepository) :
  UseCase<Unit, HomeConfigurationRaw> {

  override fun get(params: Unit): Single<HomeConfigurationRaw> =
    configurationRepository.configuration.run {
      val home = features.home?.configuration

      // Falls back to the top-level home configuration when the feature-level one is missing or
      // has an empty order or segment list, so a partly filled feature entry is never emitted.
      if (home == null || home.order.isEmpty() || home.segments.isEmpty()) {
        // this.home is the configuration's own property, because the plain name refers to the
        // local home that shadows it.
        Single.just(this.home)
      } else {
        Single.just(home)
      }
    }
}
