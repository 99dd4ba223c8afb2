/*
 * Describes the price breakdown of an editable order summary, with one labelled ItemCost per line.
 * Plan, shipping and balance must always be passed, and surcharge falls back to ItemCost.empty.
 * Market products, subscription discount and premium shipping fee may be null, and coupons are a
 * list. Equality, hashing and toString are written by hand over every field, so two models with
 * equal lines are equal. Each class keeps one private empty instance in its companion and hands it
 * out through a public empty getter.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class EditableOrderSummaryPriceDetailsUiModel(
    val plan: ItemCost,
    val surcharge: ItemCost = ItemCost.empty,
    val marketProducts: ItemCost? = null,
    val subscriptionDiscount: ItemCost? = null,
    val coupons: List<ItemCost> = emptyList(),
    val shipping: ItemCost,
    val balance: ItemCost,
    val premiumShippingFee: ItemCost?
) {
    /**
     * A single price line: the text shown as its label and the formatted amount beside it.
     */
    class ItemCost(
        val label: String,
        val amount: AnnotatedStringWrapper
    ) {
        /**
         * Equal only when both label and amount match; the amount check relies on the wrapper's
         * own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemCost) return false

            if (label != other.label) return false
            if (amount != other.amount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String = "ItemCost(label=$label, amount=$amount)"

        companion object {
            /**
             * Built once, so the empty getter below returns this same object on every read instead
             * of a new one.
             */
            private val Empty =
                ItemCost(
                    label = "",
                    amount = AnnotatedStringWrapper.EMPTY
                )

            val empty
                get() = Empty
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditableOrderSummaryPriceDetailsUiModel) return false

        if (plan != other.plan) return false
        if (surcharge != other.surcharge) return false
        if (marketProducts != other.marketProducts) return false
        if (subscriptionDiscount != other.subscriptionDiscount) return false
        // List equality goes element by element in order, so the same coupons in a different order
        // make two models unequal.
        if (coupons != other.coupons) return false
        if (shipping != other.shipping) return false
        if (balance != other.balance) return false
        if (premiumShippingFee != other.premiumShippingFee) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plan.hashCode()
        result = 31 * result + surcharge.hashCode()
        // A null optional line adds 0 before the next multiply by 31, in step with equals, which
        // treats two nulls as equal.
        result = 31 * result + (marketProducts?.hashCode() ?: 0)
        result = 31 * result + (subscriptionDiscount?.hashCode() ?: 0)
        result = 31 * result + coupons.hashCode()
        result = 31 * result + shipping.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + (premiumShippingFee?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EditableOrderSummaryPriceDetailsUiModel(plan=$plan, surcharge=$surcharge, marketProducts=$marketProducts, " +
            "subscriptionDiscount=$subscriptionDiscount, coupons=$coupons, shipping=$shipping, balance=$balance, " +
            "premiumShippingFee=$premiumShippingFee)"

    companion object {
        /**
         * Only the required lines are set here; surcharge takes ItemCost.empty by default, the
         * other optional lines stay null and coupons stay empty.
         */
        private val Empty =
            EditableOrderSummaryPriceDetailsUiModel(
                plan = ItemCost.empty,
                shipping = ItemCost.empty,
                balance = ItemCost.empty,
                premiumShippingFee = null
            )

        val empty get() = Empty
    }
}
