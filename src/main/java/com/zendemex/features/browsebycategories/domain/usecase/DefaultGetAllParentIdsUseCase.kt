/*
 * Turns the browse-by-category result stream for a week into a one-shot `Single` holding the ids
 * of its parent categories, in their original order.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class DefaultGetAllParentIdsUseCase(
    private val getBrowseByCategoryResultUseCase: GetBrowseByCategoryResultUseCase
) : UseCase<WeekId, List<String>> {

    /**
     * `firstOrError` takes only the first emission, ignores any later updates, and signals an
     * error if the stream completes without emitting. If there are no parents, the result is an
     * empty list.
     */
    override fun get(params: WeekId): Single<List<String>> = getBrowseByCategoryResultUseCase.observe(params)
        .map { it.categoriesToBrowse.parents.map { category -> category.id } }
        .firstOrError()
}
