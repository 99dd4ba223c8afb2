/*
 * Holds a voucher's paid price and its code, with value equality and hashing over both fields.
 */
package com.zendemex.androidapp.data.seasonal.voucher.datasource.model

class SeasonalVoucher(
    val paidPrice: Float,
    private val code: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeasonalVoucher) return false

        // compareTo is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, so equal vouchers always hash alike.
        return paidPrice.compareTo(other.paidPrice) == 0 && code == other.code
    }

    override fun hashCode(): Int {
        var result = paidPrice.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "SeasonalVoucher(paidPrice=$paidPrice, code=$code)"
    }

}
