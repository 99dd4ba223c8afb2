/*
 * Reads the cloud support URL from the configuration features without forcing a refresh or
 * skipping remote. It emits an empty string when the feature or its url is missing, so subscribers
 * always get a string rather than null.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCloudSupportUrlUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> =
        configurationRepository
            .loadConfiguration(forceRefresh = false, skipRemote = false)
            .map { it.features.pureCloudSupport?.url.orEmpty() }
}
