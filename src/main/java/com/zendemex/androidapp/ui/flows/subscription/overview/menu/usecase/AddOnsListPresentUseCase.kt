/*
 * Emits whether the week's menu has any addons, using only the first menu value. firstOrError
 * fails the Single if the menu stream completes without emitting.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

class AddOnsListPresentUseCase(private val getMenuUseCase: GetMenuUseCase) {

    fun build(params: WeekId): Single<Boolean> {
        return getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = params.subscriptionId,
                date = params.id,
            )
        )
            .firstOrError()
            .map { menu -> !menu.extras.addons.isEmpty() }
    }
}
