/*
 * Passes filter reads and writes for a week straight through to an in-memory source. Only clearing
 * is wrapped here.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.MemoryFilterContentDataSource
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.repository.FilterContentRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DefaultFilterContentRepository(private val memorySource: MemoryFilterContentDataSource) :
    FilterContentRepository {

    override fun getFilters(weekId: WeekId): Observable<List<FilterContent>> {
        return memorySource.readFilterContentsBy(weekId)
    }

    override fun saveFilters(weekId: WeekId, filters: List<FilterContent>): Completable {
        return memorySource.writeFilterContents(weekId, filters)
    }

    override fun clear(): Completable {
        // fromAction defers the clear until the Completable is subscribed, so calling clear()
        // without subscribing removes nothing.
        return Completable.fromAction {
            memorySource.clear()
        }
    }
}
