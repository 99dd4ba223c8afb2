/*
 * Returns the message repository's Single on whether modularity feature discovery should show,
 * adding no logic of its own.
 */
package com.zendemex.domain.menu.modularity

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Single

class ShouldShowModularityFeatureDiscoveryUseCase(
    private var messageRepository: MessageRepository
) {
    fun build(params: Params): Single<Boolean> = messageRepository.shouldShowModularityFeatureDiscovery()

    class Params
}
