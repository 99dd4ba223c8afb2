/*
 * Turns a LoadInitialData command into a stream of Internal.Loaded events by observing the addon
 * subscription info for the command's recipe and week. Each distinct value from the use case is
 * mapped to the screen's UI model and packed with the command's identifiers, screen name and
 * analytics fields.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.LoadInitialData
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent.Internal
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class LoadInitialDataMiddleware(
    private val addonSubscriptionFromMenuUseCase: ObservableUseCase<GetAddonsSubscriptionFromMenuUseCase.Params, AddonsSubscriptionInfo>,
    private val mapper: Mapper<AddonsSubscriptionInfo, SkipOrUnsubscribeUiModel>
) : SimpleMiddleware<LoadInitialData, Internal> {

    /**
     * The result emits once per distinct value the use case emits; distinctUntilChanged compares
     * each value with the one just before it by equals, so repeated equal values produce no extra
     * Loaded event.
     */
    override fun execute(command: LoadInitialData): Observable<Internal> =
        addonSubscriptionFromMenuUseCase.observe(
            GetAddonsSubscriptionFromMenuUseCase.Params(
                recipeId = command.recipeId,
                weekId = command.weekId
            )
        )
            .distinctUntilChanged()
            .flatMap {
                // Observable.just inside flatMap yields exactly one Loaded per incoming value; a
                // null addon group name becomes an empty string, while the sku is passed through
                // as it is.
                Observable.just(
                    Internal.Loaded(
                        recipeId = command.recipeId,
                        weekId = command.weekId,
                        skipOrUnsubscribeUiModel = mapper.apply(it),
                        screenName = command.screenName,
                        analyticsSku = it.addon.sku,
                        addonGroupName = it.addon.groupName.orEmpty()
                    )
                )
            }
}
