/*
 * Wraps the active discounts, each pairing a discount with its voucher.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

data class GiftsAndDiscountsInfo(val activeDiscounts: List<ActiveDiscount>)
