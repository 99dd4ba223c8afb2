/*
 * Fetches one order by its id from the order repository.
 */
package com.zendemex.androidapp.domain.orders

import com.zendemex.androidapp.data.orders.datasource.model.Order
import com.zendemex.androidapp.domain.repository.OrderRepository
import io.reactivex.rxjava3.core.Single

class GetOrderUseCase(private val orders: OrderRepository) {

    /**
     * Repository errors reach the subscriber unchanged.
     */
    fun build(params: Params): Single<Order> {
        return orders.getOrder(params.orderId)
    }

    class Params(val orderId: String)
}
