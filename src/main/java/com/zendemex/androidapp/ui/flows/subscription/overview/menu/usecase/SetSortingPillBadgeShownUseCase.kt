/*
 * Marks the sorting pill badge as shown in the repository, then emits Unit once that completes.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Single

class SetSortingPillBadgeShownUseCase(private val repository: MessageRepository) {

    fun build(params: Unit): Single<Unit> {
        return repository.setSortingPillBadgeShown().andThen(Single.just(Unit))
    }
}
