/*
 * Saves a week's filter selection through the filter content repository; only the selected filters
 * from the given info are passed on.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.repository.FilterContentRepository

import io.reactivex.rxjava3.core.Completable

class DefaultUpdateFiltersInfoUseCase(
    private val filterContentRepository: FilterContentRepository
) : UpdateFiltersInfoUseCase {
    override fun execute(params: UpdateFiltersInfoUseCase.Params): Completable =
        filterContentRepository.saveFilters(
            params.weekId,
            params.info.selectedFilters
        )
}
