/*
 * Builds the first screen data for the reactivation home by running the subscription use case and
 * the configuration use case together and merging their results into one InitialDataLoaded event.
 * An error from either source becomes a ServiceError event, so the stream emits that event and
 * completes instead of failing.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.features.reactivationhome.domain.usecase.GetReactivationHomeConfigurationUseCase
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeConfiguration
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class ReactivationHomeInitialMiddleware(
    private val getReactivationHomeConfigurationUseCase: GetReactivationHomeConfigurationUseCase,
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase
) : SimpleMiddleware<ReactivationHomeCommand.LoadInitialData, ReactivationHomeEvent.Internal> {
    /**
     * combineLatest emits only once both sources have produced a value, and then again whenever
     * either emits, pairing each new value with the other's latest. The identity map widens the
     * stream type from InitialDataLoaded to Internal so that onErrorReturn can yield ServiceError.
     */
    override fun execute(command: ReactivationHomeCommand.LoadInitialData): Observable<ReactivationHomeEvent.Internal> =
        Observable.combineLatest(
            getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params()).toObservable(),
            getReactivationHomeConfigurationUseCase.get(Unit).toObservable(),
            BiFunction { subscription: SubscriptionBFF, configuration: ReactivationHomeConfiguration ->
                ReactivationHomeEvent.Internal.InitialDataLoaded(configuration, subscription)
            }
        )
            .map<ReactivationHomeEvent.Internal> { it }
            .onErrorReturn { ReactivationHomeEvent.Internal.ServiceError }
}
