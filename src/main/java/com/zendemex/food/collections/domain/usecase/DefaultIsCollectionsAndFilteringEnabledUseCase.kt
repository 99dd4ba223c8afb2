/*
 * Reports whether collections and filtering applies to a week. The toggle is checked first, and
 * only when it is enabled is the week's menu loaded to see whether it has any collections.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.collections.domain.toggle.GetCollectionsToggle
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

internal class DefaultIsCollectionsAndFilteringEnabledUseCase(
    private val getCollectionsToggle: GetCollectionsToggle,
    private val getMenuUseCase: GetMenuUseCase,
) : IsCollectionsAndFilteringEnabledUseCase {

    override fun get(params: WeekId): Single<Boolean> {
        return getCollectionsToggle()
            .flatMap { collectionsAndFilteringToggleResult ->
                if (collectionsAndFilteringToggleResult.isEnabled()) {
                    isMenuWithCollections(params)
                } else {
                    Single.just(false)
                }
            }
    }

    private fun isMenuWithCollections(params: WeekId): Single<Boolean> {
        // Takes the first menu emission for the week's subscription and id. firstOrError signals
        // an error if the stream completes without emitting.
        return getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.id))
            .firstOrError()
            .map { it.collections.isNotEmpty() }
    }
}
