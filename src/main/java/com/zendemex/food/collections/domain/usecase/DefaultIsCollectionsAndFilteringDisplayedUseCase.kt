/*
 * Decides whether a week's menu offers any recipe collections, which decides whether collections
 * and filtering are shown for that week.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Single

class DefaultIsCollectionsAndFilteringDisplayedUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : IsCollectionsAndFilteringDisplayedUseCase {
    override fun get(params: WeekId): Single<Boolean> = getMenuUseCase.observe(
        GetMenuUseCase.Params(
            subscriptionId = params.subscriptionId,
            week = params.id
        )
    )
        .firstOrError()
        .map { it.collections.isNotEmpty() }
}
