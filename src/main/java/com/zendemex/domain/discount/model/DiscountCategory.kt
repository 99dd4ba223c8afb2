/*
 * Models which kind of discount applies to an order: none, a voucher or a credit. The voucher and
 * credit kinds carry price, shipping and discount amounts plus display flags. Both define
 * equality, hashing and text output by hand over every field, including the private ones. So two
 * instances with the same visible values can still differ on a hidden flag.
 */
package com.zendemex.domain.discount.model

sealed class DiscountCategory {

    /**
     * A singleton, so every reference to `None` is the same instance and equals itself.
     */
    object None : DiscountCategory()

    /**
     * Hand-written value class; equals, hashCode and toString must list every
     * field, so add a new field to all three.
     */
    class Voucher(
        val voucherCode: String,
        val discount: Float,
        val validTo: String?,
        val grandTotal: Float,
        private val isMWD: Boolean,
        val originalPrice: Float,
        val shippingAmount: Float,
        val shippingDiscountAmount: Float,
        val shouldShowNewDialog: Boolean,
        private val optimizelyWasUsed: Boolean
    ) : DiscountCategory() {

        /**
         * The flag is private, so this function is its only public reader.
         */
        fun isMWD(): Boolean = isMWD

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Voucher) return false

            if (voucherCode != other.voucherCode) return false
            // Floats are compared with `compareTo` rather than `==`, so NaN equals NaN and 0.0
            // differs from -0.0. This matches the bit-based `Float.hashCode` used below.
            if (discount.compareTo(other.discount) != 0) return false
            // `validTo` is nullable, and `!=` on strings treats two nulls as equal.
            if (validTo != other.validTo) return false
            if (grandTotal.compareTo(other.grandTotal) != 0) return false
            // The private flags take part in equality, so two vouchers that differ only in `isMWD`
            // are not equal.
            if (isMWD != other.isMWD) return false
            if (originalPrice.compareTo(other.originalPrice) != 0) return false
            if (shippingAmount.compareTo(other.shippingAmount) != 0) return false
            if (shippingDiscountAmount.compareTo(other.shippingDiscountAmount) != 0) return false
            if (shouldShowNewDialog != other.shouldShowNewDialog) return false
            if (optimizelyWasUsed != other.optimizelyWasUsed) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields in the same order as `equals`, multiplying by 31 at each step. Two
            // vouchers that differ only in `shouldShowNewDialog` get hashes 31 apart, because that
            // flag's 1 or 0 is multiplied once more in the final step.
            var result = voucherCode.hashCode()
            result = 31 * result + discount.hashCode()
            // A null `validTo` contributes 0.
            result = 31 * result + (validTo?.hashCode() ?: 0)
            result = 31 * result + grandTotal.hashCode()
            result = 31 * result + (if (isMWD) 1 else 0)
            result = 31 * result + originalPrice.hashCode()
            result = 31 * result + shippingAmount.hashCode()
            result = 31 * result + shippingDiscountAmount.hashCode()
            result = 31 * result + (if (shouldShowNewDialog) 1 else 0)
            result = 31 * result + (if (optimizelyWasUsed) 1 else 0)
            return result
        }

        override fun toString(): String {
            // Includes the private flags, so logs show every field that equality depends on.
            return "Voucher(voucherCode=$voucherCode, discount=$discount, validTo=$validTo, " +
                "grandTotal=$grandTotal, isMWD=$isMWD, originalPrice=$originalPrice, " +
                "shippingAmount=$shippingAmount, shippingDiscountAmount=$shippingDiscountAmount, " +
                "shouldShowNewDialog=$shouldShowNewDialog, optimizelyWasUsed=$optimizelyWasUsed)"
        }
    }

    /**
     * Follows the same hand-written contract as `Voucher`. Any new field has to be added to
     * `equals`, `hashCode` and `toString` here too, or equal objects could hash differently.
     */
    class Credit(
        val voucherCode: String,
        val discountWithoutShipping: Float,
        val discount: Float,
        val grandTotal: Float,
        val totalCredit: Float,
        val originalPrice: Float,
        val shippingAmount: Float,
        val shippingDiscountAmount: Float,
        val shouldShowNewDialog: Boolean,
        private val optimizelyWasUsed: Boolean,
        private val shouldShowPreSelectionDialog: Boolean
    ) : DiscountCategory() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Credit) return false

            if (voucherCode != other.voucherCode) return false
            // The amounts use `compareTo` for the same NaN and signed-zero handling as in
            // `Voucher`.
            if (discountWithoutShipping.compareTo(other.discountWithoutShipping) != 0) return false
            if (discount.compareTo(other.discount) != 0) return false
            if (grandTotal.compareTo(other.grandTotal) != 0) return false
            if (totalCredit.compareTo(other.totalCredit) != 0) return false
            if (originalPrice.compareTo(other.originalPrice) != 0) return false
            if (shippingAmount.compareTo(other.shippingAmount) != 0) return false
            if (shippingDiscountAmount.compareTo(other.shippingDiscountAmount) != 0) return false
            if (shouldShowNewDialog != other.shouldShowNewDialog) return false
            if (optimizelyWasUsed != other.optimizelyWasUsed) return false
            // Both private flags count in equality even though callers cannot read them.
            if (shouldShowPreSelectionDialog != other.shouldShowPreSelectionDialog) return false

            return true
        }

        override fun hashCode(): Int {
            // Hash order mirrors the field order of `equals`, and the booleans contribute 1 or 0.
            var result = voucherCode.hashCode()
            result = 31 * result + discountWithoutShipping.hashCode()
            result = 31 * result + discount.hashCode()
            result = 31 * result + grandTotal.hashCode()
            result = 31 * result + totalCredit.hashCode()
            result = 31 * result + originalPrice.hashCode()
            result = 31 * result + shippingAmount.hashCode()
            result = 31 * result + shippingDiscountAmount.hashCode()
            result = 31 * result + (if (shouldShowNewDialog) 1 else 0)
            result = 31 * result + (if (optimizelyWasUsed) 1 else 0)
            result = 31 * result + (if (shouldShowPreSelectionDialog) 1 else 0)
            return result
        }

        override fun toString(): String {
            // The text lists every field, including the two private flags.
            return "Credit(voucherCode=$voucherCode, discountWithoutShipping=$discountWithoutShipping, " +
                "discount=$discount, grandTotal=$grandTotal, totalCredit=$totalCredit, " +
                "originalPrice=$originalPrice, shippingAmount=$shippingAmount, " +
                "shippingDiscountAmount=$shippingDiscountAmount, shouldShowNewDialog=$shouldShowNewDialog, " +
                "optimizelyWasUsed=$optimizelyWasUsed, shouldShowPreSelectionDialog=$shouldShowPreSelectionDialog)"
        }
    }
}
