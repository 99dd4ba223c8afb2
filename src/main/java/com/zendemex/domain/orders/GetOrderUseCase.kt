/*
 * Loads one order by id from the order repository as a Single.
 */
package com.zendemex.domain.orders

import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetOrderUseCase(private val orders: OrderRepository) : UseCase<GetOrderUseCase.Params, Order> {

    override fun get(params: Params): Single<Order> = orders.getOrder(params.orderId)

    /**
     * Only forwards to get, so both give the same repository result.
     */
    fun build(params: Params): Single<Order> = get(params)

    class Params(val orderId: String)
}
