/*
 * Mutable model of an analytics event. A top-level record with event, category, action and an
 * optional label wraps an Ecommerce block. That block holds optional currency, plan and preset
 * strings plus up to four AdditionalData sections, and each section pairs an ActionField with a
 * list of Product entries. Every class overrides equals, hashCode and toString by hand over all
 * its fields, so two events are equal only when their whole nested trees match. The lateinit
 * fields must be set before any of these three methods is called, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.model

class GAEvent {
    /**
     * Must be assigned before equals, hashCode or toString run, because each of them reads it and
     * an unset lateinit read throws.
     */
    lateinit var event: String

    lateinit var gaEventCategory: String

    lateinit var gaEventAction: String

    /**
     * The only nullable top-level field; equals treats two null labels as equal, and hashCode
     * counts a null label as 0.
     */
    var gaEventLabel: String? = null

    lateinit var ecommerce: Ecommerce

    /**
     * Compares field by field; the nested Ecommerce uses its own equals, which recurses down
     * through AdditionalData to ActionField and Product.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GAEvent) return false

        if (this.event != other.event) return false
        if (this.gaEventCategory != other.gaEventCategory) return false
        if (this.gaEventAction != other.gaEventAction) return false
        if (this.gaEventLabel != other.gaEventLabel) return false
        if (this.ecommerce != other.ecommerce) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the usual multiply-by-31 scheme, so equal
     * events hash alike. Since every field is a var, changing one after the event is stored in a
     * hash set or used as a map key makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + gaEventCategory.hashCode()
        result = 31 * result + gaEventAction.hashCode()
        result = 31 * result + (gaEventLabel?.hashCode() ?: 0)
        result = 31 * result + ecommerce.hashCode()
        return result
    }

    override fun toString(): String {
        return "GAEvent(event=$event, gaEventCategory=$gaEventCategory, gaEventAction=$gaEventAction, gaEventLabel=$gaEventLabel, ecommerce=$ecommerce)"
    }

    class AdditionalData {
        var actionField: ActionField? = null
        /**
         * Compared with List.equals, so element order matters and elements are matched through
         * Product.equals; a null list is not equal to an empty one.
         */
        var products: List<Product>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalData) return false

            if (this.actionField != other.actionField) return false
            if (this.products != other.products) return false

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
     * Amounts such as revenue, shipping and tax are kept as text, so "10" and "10.0" count as
     * different values in equals.
     */
    class ActionField {
        var id: String? = null
        var revenue: String? = null
        var shipping: String? = null
        var tax: String? = null
        var coupon: String? = null
        var paymentMethod: String? = null
        var currency: String? = null
        var step: Int? = null
        var affiliation: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionField) return false

            if (this.id != other.id) return false
            if (this.revenue != other.revenue) return false
            if (this.shipping != other.shipping) return false
            if (this.tax != other.tax) return false
            if (this.coupon != other.coupon) return false
            if (this.paymentMethod != other.paymentMethod) return false
            if (this.currency != other.currency) return false
            if (this.step != other.step) return false
            if (this.affiliation != other.affiliation) return false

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
     * Unlike ActionField, every text field here is lateinit, so all five strings must be set
     * before a Product can be compared, hashed or printed.
     */
    class Product {

        lateinit var name: String
        lateinit var id: String
        /**
         * Defaults to 0f, so a price that was never set still takes part in equals and hashCode.
         */
        var price: Float = 0.toFloat()
        lateinit var brand: String
        lateinit var category: String
        lateinit var variant: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            if (this.name != other.name) return false
            if (this.id != other.id) return false
            // Uses compareTo rather than != on the two floats: it treats NaN as equal to NaN and
            // 0.0f as different from -0.0f, which matches Float.hashCode below, so equal products
            // hash alike.
            if (this.price.compareTo(other.price) != 0) return false
            if (this.brand != other.brand) return false
            if (this.category != other.category) return false
            if (this.variant != other.variant) return false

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
     * The checkout, purchase, click and add sections are independent optional slots; any
     * combination may be set, and equals compares each pair in turn.
     */
    class Ecommerce {
        var currencyCode: String? = null
        var planHandle: String? = null
        var preset: String? = null
        var checkout: AdditionalData? = null
        var purchase: AdditionalData? = null
        var click: AdditionalData? = null
        var add: AdditionalData? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ecommerce) return false

            if (this.currencyCode != other.currencyCode) return false
            if (this.planHandle != other.planHandle) return false
            if (this.preset != other.preset) return false
            if (this.checkout != other.checkout) return false
            if (this.purchase != other.purchase) return false
            if (this.click != other.click) return false
            if (this.add != other.add) return false

            return true
        }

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
}
