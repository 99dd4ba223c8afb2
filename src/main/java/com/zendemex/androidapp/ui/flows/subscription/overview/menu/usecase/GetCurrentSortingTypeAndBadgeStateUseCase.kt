/*
 * Emits the current menu sorting type paired with whether the sorting badge should show. That flag
 * is true only when the experiment's extra data enables the badge and it has not been shown
 * before.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase

import com.zendemex.domain.menu.editable.experiment.MenuSortingExperiment
import com.zendemex.domain.menu.repository.MenuSortingTypeRepository
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Observable

class GetCurrentSortingTypeAndBadgeStateUseCase(
    private val menuSortingTypeTypeRepository: MenuSortingTypeRepository,
    private val messageRepository: MessageRepository,
    private val menuSortingExperiment: MenuSortingExperiment
) {
    fun build(params: Unit): Observable<Pair<SortingType, Boolean>> {
        // combineLatest emits nothing until all three sources have emitted, then recomputes on
        // each change; distinctUntilChanged drops repeated pairs.
        return Observable.combineLatest(
            menuSortingTypeTypeRepository.getCurrentSortingType(),
            messageRepository.isSortingBadgeShownBefore(),
            menuSortingExperiment.loadExtraData().toObservable(),
        ) { type, isShownBefore, experimentExtraData ->
            type to (experimentExtraData.showBadge && !isShownBefore)
        }
            .distinctUntilChanged()
    }
}
