/*
 * Fetches a nutritional card as raw bytes by loading the order, taking the postcode of its
 * shipping address and requesting the card for the given week, recipe, portion size and delivery
 * day.
 */
package com.zendemex.androidapp.domain.menu.nutritionalcard

import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.domain.orders.GetOrderUseCase
import com.zendemex.androidapp.domain.repository.NutritionalCardsRepository
import io.reactivex.rxjava3.core.Single

class GetNutritionalCardUseCase(
    private val nutritionalCardsRepository: NutritionalCardsRepository,
    private val getOrderUseCase: GetOrderUseCase
) {

    fun build(params: Params): Single<ByteArray> {
        return getOrderUseCase.build(GetOrderUseCase.Params(params.orderId))
            .map { order -> order.shippingAddress!! }
            .flatMap { address -> getNutritionalCard(address, params) }
    }

    private fun getNutritionalCard(address: CustomerAddress, params: Params): Single<ByteArray> {
        val postcode = address.postcode
        return nutritionalCardsRepository.getNutritionalCard(
            week = params.week,
            recipeId = params.recipeId,
            portionSize = params.portionSize,
            postcode = postcode,
            shiptTo = params.deliveryDay
        )
    }

    class Params(
        val week: String,
        val portionSize: Int,
        val deliveryDay: String,
        val recipeId: String,
        val orderId: String
    )
}
