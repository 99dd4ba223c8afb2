/*
 * Stores a temporary course index change for a week by mapping the old and new indices to a model
 * and writing it to the modularity repository.
 */
package com.zendemex.androidapp.domain.menu.modularity

import com.zendemex.androidapp.domain.repository.ModularityRepository
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityToMemoryDataSourceMapper
import io.reactivex.rxjava3.core.Observable

class SaveTempModularityUpdatesUseCase(
    private val modularityRepository: ModularityRepository,
    private val mapperToSource: ModularityToMemoryDataSourceMapper
) {

    fun build(params: Params): Observable<Unit> {
        val model = mapperToSource.toModel(params.oldCourseIndex, params.newCourseIndex)
        // The write is invoked as soon as build is called, before anyone subscribes; the returned
        // Observable just emits one Unit.
        modularityRepository.writeModularityModel(params.weekId, model)
        return Observable.just(Unit)
    }

    class Params(
        internal val oldCourseIndex: Int,
        internal val newCourseIndex: Int,
        internal val weekId: String
    )
}
