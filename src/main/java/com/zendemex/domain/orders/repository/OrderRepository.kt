package com.zendemex.domain.orders.repository

import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Single

/**
 * This interface represents the public contract to get an Order.
 */
interface OrderRepository : LogoutBehaviour.Async {

    /**
     * Contract for reading orders; implementations also take part in logout handling through
     * LogoutBehaviour.Async.
     */
    fun getOrder(orderId: String): Single<Order>

    fun getOrders(): Single<List<Order>>
}
