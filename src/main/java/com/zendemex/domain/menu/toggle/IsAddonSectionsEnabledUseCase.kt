/*
 * Reports whether add-on sections are enabled by passing the configured feature to the toggle
 * service.
 */
package com.zendemex.domain.menu.toggle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsAddonSectionsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // fromCallable waits until subscription to read the configuration, so each subscriber gets
        // a fresh lookup and any exception arrives as onError.
        return Single.fromCallable {
            val addOnsSections = configurationRepository.configuration.features.addOnsSections
            universalToggle.isFeatureEnabled(addOnsSections)
        }
    }
}
