/*
 * Describes an incoming ecommerce tracking payload as nested value classes. A top-level event
 * holds category, action and label, plus an ecommerce block with up to four AdditionalData
 * sections. Each section has an ActionField of order details and a list of products. Every
 * property is either private or has a private setter, and nothing here assigns them, so values
 * other than the defaults can only arrive through reflective population.
 * ShopPurchaseTrackingHelper reads the public properties to build its own EcommerceEvent. Each
 * class defines field-by-field equals, hashCode and toString, including the private fields no
 * caller can read.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase.model

class GAEvent {
    /**
     * Private with no accessor; it only counts in equals, hashCode and toString.
     */
    private var event: String = ""

    var gaEventCategory: String = ""
        private set

    var gaEventAction: String = ""
        private set

    /**
     * The only nullable top-level value; it is passed to the helper's event as the label
     * unchanged.
     */
    var gaEventLabel: String? = null
        private set

    /**
     * Defaults to a block with all four sections null, which the helper treats as having no
     * additional data.
     */
    var ecommerce: Ecommerce = Ecommerce()
        private set

    /**
     * The four section properties are alternatives that the helper reads in priority order. The
     * private currencyCode, planHandle and preset fields only affect equality and text output.
     */
    class Ecommerce {
        private var currencyCode: String? = null

        private var planHandle: String? = null

        private var preset: String? = null

        var checkout: AdditionalData? = null
            private set

        var purchase: AdditionalData? = null
            private set

        var click: AdditionalData? = null
            private set

        var add: AdditionalData? = null
            private set

        /**
         * Two blocks are equal only when every field matches, private ones included; sections are
         * compared with AdditionalData.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ecommerce) return false

            if (currencyCode != other.currencyCode) return false
            if (planHandle != other.planHandle) return false
            if (preset != other.preset) return false
            if (checkout != other.checkout) return false
            if (purchase != other.purchase) return false
            if (click != other.click) return false
            if (add != other.add) return false

            return true
        }

        /**
         * Combines fields in the same order as equals, with multiplier 31 and null counted as 0,
         * so equal blocks always hash alike. A block with only currencyCode set hashes to that
         * string's hash times 31 to the sixth power, with Int wraparound.
         */
        override fun hashCode(): Int {
            var result = currencyCode?.hashCode() ?: 0
            result = 31 * result + (planHandle?.hashCode() ?: 0)
            result = 31 * result + (preset?.hashCode() ?: 0)
            result = 31 * result + (checkout?.hashCode() ?: 0)
            result = 31 * result + (purchase?.hashCode() ?: 0)
            result = 31 * result + (click?.hashCode() ?: 0)
            result = 31 * result + (add?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ecommerce(currencyCode=$currencyCode, planHandle=$planHandle, preset=$preset, checkout=$checkout, purchase=$purchase, click=$click, add=$add)"
        }

    }

    /**
     * One ecommerce section. Either property may be null, and the helper handles both cases.
     */
    class AdditionalData {
        var actionField: ActionField? = null
            private set

        /**
         * Null and an empty list are unequal here, yet the helper maps both to an empty product
         * array.
         */
        var products: List<Product>? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalData) return false

            if (actionField != other.actionField) return false
            if (products != other.products) return false

            return true
        }

        override fun hashCode(): Int {
            var result = actionField?.hashCode() ?: 0
            result = 31 * result + (products?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AdditionalData(actionField=$actionField, products=$products)"
        }

    }

    /**
     * Order-level details, all text except step. The helper passes id, revenue, tax, shipping,
     * coupon and affiliation on unchanged.
     */
    class ActionField {
        var id: String? = null
            private set

        var revenue: String? = null
            private set

        var shipping: String? = null
            private set

        var tax: String? = null
            private set

        var coupon: String? = null
            private set

        /**
         * Private and unread by the helper; it only counts in equals, hashCode and toString.
         */
        private var paymentMethod: String? = null

        var currency: String? = null
            private set

        /**
         * The only numeric field. The helper converts it with toString, so step 3 becomes "3" and
         * null stays null.
         */
        var step: Int? = null
            private set

        var affiliation: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionField) return false

            if (id != other.id) return false
            if (revenue != other.revenue) return false
            if (shipping != other.shipping) return false
            if (tax != other.tax) return false
            if (coupon != other.coupon) return false
            if (paymentMethod != other.paymentMethod) return false
            if (currency != other.currency) return false
            if (step != other.step) return false
            if (affiliation != other.affiliation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (revenue?.hashCode() ?: 0)
            result = 31 * result + (shipping?.hashCode() ?: 0)
            result = 31 * result + (tax?.hashCode() ?: 0)
            result = 31 * result + (coupon?.hashCode() ?: 0)
            result = 31 * result + (paymentMethod?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (step?.hashCode() ?: 0)
            result = 31 * result + (affiliation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionField(id=$id, revenue=$revenue, shipping=$shipping, tax=$tax, coupon=$coupon, paymentMethod=$paymentMethod, currency=$currency, step=$step, affiliation=$affiliation)"
        }

    }

    /**
     * Fields default to empty text and a zero price, so an unset product still maps without nulls.
     */
    class Product {
        var name: String = ""
            private set

        var id: String = ""
            private set

        var price: Float = 0.toFloat()
            private set

        var brand: String = ""
            private set

        var category: String = ""
            private set

        var variant: String = ""
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            if (name != other.name) return false
            if (id != other.id) return false
            // Calls Float equals rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
            // keeps equality consistent with the Float hashCode used below.
            if (!price.equals(other.price)) return false
            if (brand != other.brand) return false
            if (category != other.category) return false
            if (variant != other.variant) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + brand.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + variant.hashCode()
            return result
        }

        override fun toString(): String {
            return "Product(name=$name, id=$id, price=$price, brand=$brand, category=$category, variant=$variant)"
        }

    }

    /**
     * Top-level equality also covers the private event field, so two events with the same visible
     * values can still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GAEvent) return false

        if (event != other.event) return false
        if (gaEventCategory != other.gaEventCategory) return false
        if (gaEventAction != other.gaEventAction) return false
        if (gaEventLabel != other.gaEventLabel) return false
        if (ecommerce != other.ecommerce) return false

        return true
    }

    /**
     * Mirrors equals field by field; only the label can be null, and it counts as 0.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + gaEventCategory.hashCode()
        result = 31 * result + gaEventAction.hashCode()
        result = 31 * result + (gaEventLabel?.hashCode() ?: 0)
        result = 31 * result + ecommerce.hashCode()
        return result
    }

    /**
     * The text form includes every field, private ones too, and nests the Ecommerce text.
     */
    override fun toString(): String {
        return "GAEvent(event=$event, gaEventCategory=$gaEventCategory, gaEventAction=$gaEventAction, gaEventLabel=$gaEventLabel, ecommerce=$ecommerce)"
    }


}
