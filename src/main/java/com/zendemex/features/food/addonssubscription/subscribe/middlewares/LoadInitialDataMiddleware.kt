/*
 * Turns a LoadInitialData command into a stream of Loaded events. It observes the add-on
 * subscription info for the command's recipe and week, drops consecutive repeats, and maps each
 * new info to a drawer UI model. It then pairs that model with the command's identifiers and the
 * add-on's sku and group name.
 */
package com.zendemex.features.food.addonssubscription.subscribe.middlewares

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.subscribe.model.SubscribeDrawerUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * The use case decides what data arrives and the mapper decides how it looks; this class only
 * wires them to the command.
 */
internal class LoadInitialDataMiddleware(
    private val addonSubscriptionFromMenuUseCase: ObservableUseCase<GetAddonsSubscriptionFromMenuUseCase.Params, AddonsSubscriptionInfo>,
    private val mapper: Mapper<AddonsSubscriptionInfo, SubscribeDrawerUiModel>
) : SimpleMiddleware<AddonsSubscriptionCommand.LoadInitialData, AddonsSubscriptionEvent.Internal> {

    /**
     * The stream stays open while the use case keeps emitting, so each later info change yields
     * another Loaded event. distinctUntilChanged compares by equals, so an info equal to the
     * previous one emits nothing.
     */
    override fun execute(command: AddonsSubscriptionCommand.LoadInitialData): Observable<AddonsSubscriptionEvent.Internal> =
        addonSubscriptionFromMenuUseCase.observe(GetAddonsSubscriptionFromMenuUseCase.Params(command.recipeId, command.weekId))
            .distinctUntilChanged()
            .flatMap { addonSubscriptionInfo ->
                val uiModel = mapper.apply(addonSubscriptionInfo)
                // Each info becomes exactly one event, so this flatMap behaves as a map. A null
                // add-on group name becomes an empty addonType through orEmpty.
                Observable.just(
                    AddonsSubscriptionEvent.Internal.Loaded(
                        recipeId = command.recipeId,
                        weekId = command.weekId,
                        screenName = command.screenName,
                        model = uiModel,
                        sku = addonSubscriptionInfo.addon.sku,
                        addonType = addonSubscriptionInfo.addon.groupName.orEmpty()
                    )
                )
            }
}
