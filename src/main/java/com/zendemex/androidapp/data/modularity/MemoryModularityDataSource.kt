/*
 * Keeps one modularity model per week in a shared cache under its own namespace, so clear() drops
 * only these entries. A read never fails on a missing entry; any non-success result becomes an
 * empty model.
 */
package com.zendemex.androidapp.data.modularity

import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemoryModularityDataSource(private val cache: Cache) {
    /**
     * Completable.fromAction is lazy, so the namespace is cleared only when the result is
     * subscribed.
     */
    fun clear(): Completable = Completable.fromAction { cache.clearNamespace(MODULARITY_NAMESPACE) }

    fun writeModularity(week: String, dataModel: ModularityDataModel) {
        cache.put(week, dataModel, MODULARITY_NAMESPACE)
    }

    fun readModularity(week: String): Observable<ModularityDataModel> =
        cache.getItem<ModularityDataModel>(week, MODULARITY_NAMESPACE).flatMap {
            // Any non-Success result, such as a week never written, maps to a new EmptyModularity
            // rather than an error.
            when (it) {
                is Result.Success -> Observable.just(it.value)
                else -> Observable.just(ModularityDataModel.EmptyModularity())
            }
        }

    private companion object {
        const val MODULARITY_NAMESPACE = "MODULARITY_NAMESPACE"
    }
}
