package com.zendemex.auth

import com.zendemex.androidapp.platform.extension.toCompletable
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.Completable

/**
 * Lets the configuration store be cleared as one of the asynchronous steps run on logout.
 */
class ConfigRepositoryLogoutBehaviorWrapper(
    private val configurationRepository: ConfigurationRepository
) : LogoutBehaviour.Async {
    override fun clear(): Completable = configurationRepository.clear().toCompletable()
}
