/*
 * Loads the sorting experiment's extra data and maps each sorting key to a SortingType. Duplicates
 * are dropped in first-seen order, so two keys mapping to the same type yield it once.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.menu.editable.experiment.MenuSortingExperiment
import com.zendemex.domain.menu.repository.model.SortingType

import io.reactivex.rxjava3.core.Single

class GetMenuSortingFieldsUseCase(
    private val menuSortingExperiment: MenuSortingExperiment,
) {

    fun build(params: Unit): Single<List<SortingType>> =
        menuSortingExperiment.loadExtraData().map { extraData ->
            extraData.sortingItems
                .map { SortingType.fromKey(it) }
                .distinct()
        }
}
