/*
 * Loads the data the order cancellations screen starts with. For each customer emitted by the
 * repository, it emits InitialDataLoaded holding the mapped UI model and the customer's active
 * subscription id. Any error is replaced with InitialDataLoadedError.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi.middleware

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.payment.ordercancellations.ui.mapper.OrderCancellationsUiModelMapper
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Command
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Event
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class LoadInitialDataMiddleware(
    private val customerRepository: CustomerRepository,
    private val orderCancellationsUiModelMapper: OrderCancellationsUiModelMapper,
) : SimpleMiddleware<Command.LoadInitialData, Event.Internal> {

    override fun execute(command: Command.LoadInitialData): Observable<Event.Internal> = customerRepository
        .getCustomer()
        .flatMap { customer ->
            Observable.just<Event.Internal>(
                Event.Internal.InitialDataLoaded(
                    orderCancellationsUiModel = orderCancellationsUiModelMapper.apply(Unit),
                    subscriptionId = customer.activeSubscriptionId,
                ),
            )
        }
        .onErrorReturn { Event.Internal.InitialDataLoadedError }
}
