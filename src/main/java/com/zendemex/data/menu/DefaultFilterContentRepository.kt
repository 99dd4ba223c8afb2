/*
 * Gives access to filter contents per week, passing reads and writes straight to an in-memory data
 * source keyed by week id.
 */
package com.zendemex.data.menu

import com.zendemex.data.menu.datasource.MemoryFilterContentDataSource
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.repository.FilterContentRepository
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DefaultFilterContentRepository(
    private val memorySource: MemoryFilterContentDataSource
) : FilterContentRepository {

    override fun getFilters(weekId: WeekId): Observable<List<FilterContent>> =
        memorySource.readFilterContentsBy(weekId)

    override fun saveFilters(weekId: WeekId, filters: List<FilterContent>): Completable =
        memorySource.writeFilterContents(weekId, filters)

    /**
     * fromAction defers the clear until subscription, and any exception it throws is delivered
     * through the Completable.
     */
    override fun clear(): Completable =
        Completable.fromAction { memorySource.clear() }
}
