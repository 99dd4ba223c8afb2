/*
 * Streams a week's filter contents from the repository and wraps each emitted list in FiltersInfo.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.repository.FilterContentRepository
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

internal class DefaultGetFiltersInfoUseCase(
    private val filterContentRepository: FilterContentRepository
) : GetFiltersInfoUseCase {

    /**
     * distinctUntilChanged compares values with data-class equality, so a list equal to the
     * previous one is not emitted again.
     */
    override fun observe(params: WeekId): Observable<FiltersInfo> =
        filterContentRepository.getFilters(params)
            .map(::FiltersInfo)
            .distinctUntilChanged()
}
