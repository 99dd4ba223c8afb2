/*
 * Implements ModularityRepository by passing each call unchanged to the in-memory data source.
 * Data lives only in that cache, so a clear or a new cache loses it.
 */
package com.zendemex.androidapp.data.modularity

import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel
import com.zendemex.androidapp.domain.repository.ModularityRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleModularityRepository(private val memoryDataSource: MemoryModularityDataSource) : ModularityRepository {
    override fun clear(): Completable = memoryDataSource.clear()

    override fun writeModularityModel(week: String, dataModel: ModularityDataModel) =
        memoryDataSource.writeModularity(week, dataModel)

    /**
     * A week never written yields an EmptyModularity from the data source, not an error.
     */
    override fun readModularityData(week: String): Observable<ModularityDataModel> =
        memoryDataSource.readModularity(week)
}
