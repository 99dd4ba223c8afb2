/*
 * Saves the chosen sorting type through the repository and reports completion as a Single emitting
 * Unit.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase

import com.zendemex.domain.menu.repository.MenuSortingTypeRepository
import com.zendemex.domain.menu.repository.model.SortingType
import io.reactivex.rxjava3.core.Single

class UpdateCurrentSortingTypeUseCase(
    private val menuSortingTypeTypeRepository: MenuSortingTypeRepository
) {

    fun build(params: Params): Single<Unit> {
        return menuSortingTypeTypeRepository
            .setCurrentSortingType(params.sortingType)
            .andThen(Single.just(Unit))
    }

    class Params(val sortingType: SortingType)
}
