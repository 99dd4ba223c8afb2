/*
 * Fetches a recipe's nutritional card as raw bytes for the postcode an order ships to. It loads
 * the order first and rejects an empty shipping address. It then queries the repository with the
 * week, recipe, portion size, that postcode and the delivery day.
 */
package com.zendemex.domain.menu.nutritionalcard

import com.zendemex.domain.orders.GetOrderUseCase
import com.zendemex.domain.recipe.repository.nutritional.NutritionalCardsRepository
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import io.reactivex.rxjava3.core.Single

class GetNutritionalCardUseCase(
    private val nutritionalCardsRepository: NutritionalCardsRepository,
    private val getOrderUseCase: GetOrderUseCase
) {

    class Params(
        val week: String,
        val portionSize: Int,
        val deliveryDay: String,
        val recipeId: String,
        val orderId: String
    )

    fun build(params: Params): Single<ByteArray> {
        return getOrderUseCase
            .build(GetOrderUseCase.Params(params.orderId))
            .map {
                when (val address = it.shippingAddress) {
                    // The address is matched against the EMPTY constant by equality. Throwing
                    // inside map turns the Single into an error, so the repository is never called
                    // for that order.
                    CustomerAddress.EMPTY -> throw NullPointerException("Empty shipping address")
                    else -> address
                }
            }
            .flatMap { address -> getNutritionalCard(address, params) }
    }

    private fun getNutritionalCard(address: CustomerAddress, params: Params): Single<ByteArray> {
        return nutritionalCardsRepository
            .getNutritionalCard(
                params.week,
                params.recipeId,
                params.portionSize,
                address.postcode,
                params.deliveryDay
            )
    }
}
