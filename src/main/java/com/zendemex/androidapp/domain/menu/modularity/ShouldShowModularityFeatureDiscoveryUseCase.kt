/*
 * Asks the message repository whether the modularity feature discovery should be shown; Params
 * carries no data and is unused.
 */
package com.zendemex.androidapp.domain.menu.modularity

import com.zendemex.androidapp.data.message.MessageRepository
import io.reactivex.rxjava3.core.Single

class ShouldShowModularityFeatureDiscoveryUseCase(
    private var messageRepository: MessageRepository
) {

    fun build(params: Params): Single<Boolean> {
        return messageRepository.shouldShowModularityFeatureDiscovery()
    }

    class Params
}
