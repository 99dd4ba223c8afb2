/*
 * Fetches a nutritional card's bytes in two steps. It first loads the order to find its shipping
 * address, then asks the repository for the card, using that address's postcode as the zip code
 * and taking the other fields from Params. An order whose address equals CustomerAddress.EMPTY
 * fails the returned Single with a NullPointerException, and no card is requested.
 */
package com.zendemex.features.food.nutritionalcard.domain.usecase

import com.zendemex.domain.orders.GetOrderUseCase
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.features.food.nutritionalcard.domain.repository.NutritionalCardsRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNutritionalCardUseCase(
    private val nutritionalCardsRepository: NutritionalCardsRepository,
    private val getOrderUseCase: GetOrderUseCase
) :
    UseCase<GetNutritionalCardUseCase.Params, ByteArray> {

    override fun get(params: Params): Single<ByteArray> {
        return getOrderUseCase.get(GetOrderUseCase.Params(params.orderId)).map {
            // The exception thrown inside map becomes an error on the Single, so flatMap is
            // skipped for an empty address.
            if (it.shippingAddress == CustomerAddress.EMPTY) {
                throw NullPointerException("Empty shipping address")
            } else {
                it.shippingAddress
            }
        }.flatMap { customerAddress ->
            getNutritionalCard(customerAddress, params)
        }
    }

    private fun getNutritionalCard(
        customerAddress: CustomerAddress,
        params: Params
    ) = nutritionalCardsRepository.getNutritionalCard(
        week = params.week,
        recipeId = params.recipeId,
        portionSize = params.portionSize,
        zipCode = customerAddress.postcode,
        deliveryDay = params.deliveryDay
    )

    class Params(
        val week: String,
        val portionSize: Int,
        val deliveryDay: String,
        val recipeId: String,
        val orderId: String
    )
}
