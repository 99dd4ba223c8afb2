/*
 * A parsed discount: none, whose value is always zero, a percentage, or an absolute amount.
 */
package com.zendemex.food.surcharge.domain.model

sealed class Discount(val value: Int) {
    object None : Discount(0)
    class Percentage(value: Int) : Discount(value)
    class Absolute(value: Int) : Discount(value)
}
