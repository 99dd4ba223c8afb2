/*
 * Loads the drawer's initial state by observing the subscription info for the command's recipe,
 * week and subscription type. It maps each emitted info through the drawer mapper and wraps the
 * result as an InitialDataLoaded event. Each upstream emission therefore produces one event.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.middleware

import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase
import com.zendemex.features.food.addonssubscription.legacy.ui.mapper.AddonsSubscriptionDrawerUiModelMapper
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class AddonsSubscriptionLoadInitialDataMiddleware(
    private val addonSubscriptionFromMenuUseCase: GetAddonsSubscriptionFromMenuUseCase,
    private val addonSubscriptionUiModelMapper: AddonsSubscriptionDrawerUiModelMapper,
) : SimpleMiddleware<AddonsSubscriptionCommand.LoadInitialData, AddonsSubscriptionEvent.Internal> {
    /**
     * An exception thrown in the mapping step, such as the mapper's null assertion on the type,
     * reaches subscribers as an onError and ends the stream. The flatMap over just gives the same
     * single event per item as a plain map.
     */
    override fun execute(command: AddonsSubscriptionCommand.LoadInitialData): Observable<AddonsSubscriptionEvent.Internal> {
        return addonSubscriptionFromMenuUseCase.observe(
            GetAddonsSubscriptionFromMenuUseCase.Params(
                recipeId = command.recipeId,
                weekId = command.weekId,
                subscriptionType = command.subscriptionType,
            ),
        )
            .map { addonSubscriptionUiModelMapper.toUiModel(it) }
            .flatMap { Observable.just(AddonsSubscriptionEvent.Internal.InitialDataLoaded(it)) }
    }
}
