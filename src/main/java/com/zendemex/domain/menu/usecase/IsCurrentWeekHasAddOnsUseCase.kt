/*
 * Reports once whether a week's menu offers any addons.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsCurrentWeekHasAddOnsUseCase(
    private val myMenuUseCase: GetMenuUseCase,
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> {
        // firstOrError reads only the first menu; an empty stream errors instead of giving false.
        return myMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.id))
            .firstOrError()
            .map {
                it.extras.addons
                    .isNotEmpty()
            }
    }
}
