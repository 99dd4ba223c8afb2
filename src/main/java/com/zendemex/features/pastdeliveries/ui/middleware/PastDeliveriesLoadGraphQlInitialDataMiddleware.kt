/*
 * Starts the page load for a week only when the feature toggle is on. In both branches the
 * returned stream completes without emitting any event.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.domain.feature.GraphQLPastDeliveryFeature
import com.zendemex.features.pastdeliveries.domain.usecase.GetPastDeliveriesPageUseCase
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class PastDeliveriesLoadGraphQlInitialDataMiddleware(
    private val toggle: GraphQLPastDeliveryFeature,
    private val useCase: GetPastDeliveriesPageUseCase
) : SimpleMiddleware<PastDeliveriesCommand.LoadGraphQlInitialData, PastDeliveriesEvent.Internal> {
    override fun execute(command: PastDeliveriesCommand.LoadGraphQlInitialData): Observable<PastDeliveriesEvent.Internal> {
        // The toggle is read when execute is called, not when the returned stream is subscribed.
        return if (toggle.isEnabled()) {
            // Errors are logged and swallowed; the loaded page produces no events yet
            useCase.get(command.weekId)
                .onErrorComplete {
                    Timber.e(it)
                    // Returning true completes the stream for every error type after logging, so
                    // no failure reaches the subscriber.
                    true
                }
                .flatMapObservable { Observable.empty<PastDeliveriesEvent.Internal>() }
        } else {
            Observable.empty()
        }
    }
}
