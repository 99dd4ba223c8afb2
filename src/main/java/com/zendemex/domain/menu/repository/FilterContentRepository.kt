/*
 * Declares per-week storage of filter content, read as an Observable list and written through a
 * Completable, both keyed by WeekId, under the LogoutBehaviour.Async contract.
 */
package com.zendemex.domain.menu.repository

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FilterContentRepository : LogoutBehaviour.Async {
    fun getFilters(weekId: WeekId): Observable<List<FilterContent>>
    fun saveFilters(weekId: WeekId, filters: List<FilterContent>): Completable
}
