/*
 * Reads the home top banner carousel toggle from configuration, asks UniversalToggle whether it is
 * enabled and returns the answer as an already-completed Single.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsHomeTopBannerCarouselEnabledUseCase(
  private val configurationRepository: ConfigurationRepository,
  private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

  override fun get(params: Unit): Single<Boolean> {
    // The toggle is evaluated when get is called, not when the Single is subscribed, so reusing
    // the returned Single keeps that snapshot.
    val isHomeTopBannerCarouselEnabled = with(configurationRepository.configuration.features.homeTopBannerCarousel) {
      universalToggle.isFeatureEnabled(this)
    }

    return Single.just(isHomeTopBannerCarouselEnabled)
  }
}
