/*
 * Adapts the configuration repository to the asynchronous logout behaviour, so that logging out
 * clears stored configuration through the repository's Completable.
 */
package com.zendemex.auth

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Completable

class ConfigRepositoryLogoutBehaviorWrapper(
    private val configurationRepository: ConfigurationRepository
) : LogoutBehaviour.Async {
    override fun clear(): Completable = configurationRepository.clear()
}
