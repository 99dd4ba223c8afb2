/*
 * Describes one purchasable product: its family, identity, three integer price fields, swappable
 * meal identifiers, specs and availability flags. Equality is deep: it compares all eleven
 * properties and delegates to ProductFamily and Specs for the nested ones. hashCode folds the same
 * eleven properties in the same order, so equal products hash alike. EMPTY is a blank instance
 * built from the family and specs placeholders.
 */
package com.zendemex.domain.subscription.repository.model

class ProductType(
        val family: ProductFamily,
        val id: String,
        val isActive: Boolean,
        val handle: String,
        val swappableMeals: List<String>,
        val price: Int,
        val productName: String,
        val shippingPrice: Int,
        val oneOffPrice: Int,
        val specs: Specs,
        val isAvailableForExtraMeals: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductType) return false

        // The family check compares handle, name, tags and showMobile, so products that share an
        // id but sit in differently tagged families are unequal.
        if (family != other.family) return false
        if (id != other.id) return false
        if (isActive != other.isActive) return false
        if (handle != other.handle) return false
        if (swappableMeals != other.swappableMeals) return false
        if (price != other.price) return false
        if (productName != other.productName) return false
        if (shippingPrice != other.shippingPrice) return false
        if (oneOffPrice != other.oneOffPrice) return false
        if (specs != other.specs) return false
        if (isAvailableForExtraMeals != other.isAvailableForExtraMeals) return false

        return true
    }

    override fun hashCode(): Int {
        var result = family.hashCode()
        result = 31 * result + id.hashCode()
        // Booleans contribute 1 or 0 here instead of Boolean.hashCode, which still stays
        // consistent with equals.
        result = 31 * result + if (isActive) 1 else 0
        result = 31 * result + handle.hashCode()
        result = 31 * result + swappableMeals.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + shippingPrice.hashCode()
        result = 31 * result + oneOffPrice.hashCode()
        result = 31 * result + specs.hashCode()
        result = 31 * result + if (isAvailableForExtraMeals) 1 else 0
        return result
    }

    override fun toString(): String {
        // The leading family entry prints ProductFamily's own toString, so the family fields
        // appear nested in the output.
        return "ProductType(family=$family," +
                " id=$id, " +
                "isActive=$isActive, " +
                "handle=$handle, " +
                "swappableMeals=$swappableMeals, " +
                "price=$price, " +
                "productName=$productName, " +
                "shippingPrice=$shippingPrice, " +
                "oneOffPrice=$oneOffPrice, " +
                "specs=$specs, " +
                "isAvailableForExtraMeals=$isAvailableForExtraMeals)"
    }

    companion object {
        val EMPTY = ProductType(
                ProductFamily.EMPTY,
                "", false, "",
                emptyList(), 0, "",
                0, 0, Specs.EMPTY,
                false)
    }

}
