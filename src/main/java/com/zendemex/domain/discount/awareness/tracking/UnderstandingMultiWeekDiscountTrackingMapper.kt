/*
 * Builds the event_label text for the allocation event from a MultiWeekDiscount. Seven fields are
 * joined with pipes: allocation state, the fixed mwd marker, percent or fixed, box price in whole
 * units, the current discount value, boxes shipped and the number of discount rules.
 */
package com.zendemex.domain.discount.awareness.tracking

import com.zendemex.domain.discount.model.MultiWeekDiscount
import com.zendemex.domain.subscription.repository.model.DiscountType

class UnderstandingMultiWeekDiscountTrackingMapper {

    /**
     * Example: allocated true, PERCENT, boxPrice 5999, discount values 50, 30, 20 and
     * amountOfDelivered 1 give "sees-understanding|mwd|percent|60|30|1|3".
     */
    fun getAllocateLabel(multiWeekDiscount: MultiWeekDiscount, allocatedBoolean: Boolean): String {
        val allocated = getAllocatedValue(allocated = allocatedBoolean)
        val discountType = getDiscountType(multiWeekDiscount = multiWeekDiscount)
        val boxPrice = calculatePrice(price = multiWeekDiscount.boxPrice)
        val boxesAmount = multiWeekDiscount.amountOfDelivered
        val discountValueCurrent = calculateDiscountValue(
            discountType = multiWeekDiscount.discountType,
            discountValue = getDiscountValue(multiWeekDiscount = multiWeekDiscount)
        )
        val totalDiscountBoxes = multiWeekDiscount.discounts.size

        return "$allocated|mwd|$discountType|$boxPrice|$discountValueCurrent|$boxesAmount|$totalDiscountBoxes"
    }

    //region private
    private fun getDiscountType(multiWeekDiscount: MultiWeekDiscount): String =
        when (multiWeekDiscount.discountType) {
            DiscountType.PERCENTAGE,
            DiscountType.PERCENT -> "percent"
            DiscountType.FIXED -> "fixed"
        }

    private fun calculatePrice(price: Float): String {
        // Divides by 100 and rounds to a whole number, e.g. 5999 gives 59.99 and then "60";
        // formatting uses the default locale.
        return String.format("%.0f", price / 100)
    }

    private fun calculateDiscountValue(
        discountType: DiscountType,
        discountValue: Float
    ): String =
        when (discountType) {
            DiscountType.PERCENTAGE,
            DiscountType.PERCENT -> {
                // Percent values are rounded to whole numbers, while FIXED keeps Float.toString
                // output such as "10.0".
                String.format("%.0f", discountValue)
            }
            DiscountType.FIXED -> {
                discountValue.toString()
            }
        }

    /**
     * Picks the discount for the next box by position amountOfDelivered, or the last one once
     * every discounted box has shipped. Requires a non-empty list and amountOfDelivered from 0 to
     * discounts.size; otherwise indexing throws.
     */
    private fun getDiscountValue(multiWeekDiscount: MultiWeekDiscount): Float {
        val discounts = multiWeekDiscount.discounts
        return if (discounts.size == multiWeekDiscount.amountOfDelivered)
            discounts[multiWeekDiscount.amountOfDelivered - 1].second
        else
            discounts[multiWeekDiscount.amountOfDelivered].second
    }

    private fun getAllocatedValue(allocated: Boolean) =
        if (allocated) "sees-understanding" else "no-understanding"
    //endregion

    companion object
}
