/*
 * Emits the first order with a payment problem, or completes without emitting. getFailedOrders
 * keeps the orders that have any line FAILED or CHARGE_BACK, and observe then picks the first of
 * them in repository order.
 */
package com.zendemex.features.paymentbanner.domain.usecase

import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.orders.repository.model.OrderPaymentStatus
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetFailedOrderDetailsUseCase(
    private val orderRepository: OrderRepository
) : ObservableUseCase<Unit, Order> {

    override fun observe(params: Unit): Observable<Order> {
        return getFailedOrders()
            .flatMap { orderList ->
                if (orderList.isEmpty()) {
                    // With no failed order the stream completes without emitting, so callers apply
                    // their own fallback.
                    Observable.empty()
                } else {
                    Observable.just(orderList.first())
                }
            }
    }

    private fun getFailedOrders(): Observable<List<Order>> {
        return orderRepository.getOrders()
            .map { orderList ->
                orderList.filter { order ->
                    order.isOrderWithAFailedPayment()
                }
            }.toObservable()
    }

    /**
     * True if at least one line is FAILED or CHARGE_BACK; an order with no lines never qualifies.
     */
    private fun Order.isOrderWithAFailedPayment(): Boolean {
        return orderLines.any { orderLine ->
            orderLine.paymentStatus in listOf(
                OrderPaymentStatus.FAILED,
                OrderPaymentStatus.CHARGE_BACK
            )
        }
    }
}
