/*
 * Holds a delivery's product: its family, handle, prices, name and specs. The setters are private,
 * and the class's own code never assigns these values. Two instances are equal only when all six
 * fields match, with family compared by DeliveryDateProductFamilyRaw.equals and specs by
 * SpecsRaw's equals.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

import com.zendemex.androidapp.data.subscription.datasource.model.SpecsRaw

class DeliveryDateProductTypeRaw {
    lateinit var family: DeliveryDateProductFamilyRaw
        private set
    lateinit var handle: String
        private set
    /**
     * This field stays 0 when it is never set, and so does shippingPrice. The four lateinit fields
     * instead throw if read unset, and equals, hashCode and toString all read them.
     */
    var price: Int = 0
        private set
    private lateinit var productName: String
    var shippingPrice: Int = 0
        private set
    lateinit var specs: SpecsRaw
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateProductTypeRaw) return false

        if (family != other.family) return false
        if (handle != other.handle) return false
        if (price != other.price) return false
        if (productName != other.productName) return false
        if (shippingPrice != other.shippingPrice) return false
        if (specs != other.specs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = family.hashCode()
        result = 31 * result + handle.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + shippingPrice.hashCode()
        result = 31 * result + specs.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryDateProductTypeRaw(family=$family, handle=$handle, price=$price, productName=$productName, shippingPrice=$shippingPrice, specs=$specs)"
    }
}
