/*
 * Holds a box's meal, people and price figures; EMPTY marks the people count as unset with -1.
 */
package com.zendemex.domain.delivery.deliverydate.model

data class DeliveryDateSpecs(
    val meals: Int,
    val numberOfPeople: Int,
    val price: Int,
    val shippingPrice: Int,
    val specialFee: Int
) {
    /**
     * For example 3 meals for 2 people gives 6 servings, while EMPTY gives 0 * -1 = 0.
     */
    val numberOfServings = meals * numberOfPeople
    val isValidNumberOfPeople = numberOfPeople != -1

    companion object {
        val EMPTY = DeliveryDateSpecs(
            0,
            -1,
            0,
            0,
            0
        )
    }
}
