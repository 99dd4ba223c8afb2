/*
 * Describes one product type with its family, prices and specs, and makes it Parcelable by hand.
 * writeToParcel hands family and specs to their own writers at fixed points, and createFromParcel
 * calls their CREATORs at the same points. This puts the nested fields inline in one stream, so
 * any added or reordered field must change both methods in the same way.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class ProductTypeRaw(
    val family: ProductFamilyRaw,
    val id: String,
    val isActive: Boolean,
    val handle: String,
    val swappableMeals: List<String>,
    val price: Int,
    val productName: String,
    val shippingPrice: Int,
    val oneOffPrice: Int,
    val specs: SpecsRaw,
    val isAvailableForExtraMeals: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Family's fields go first and inline, with no length or null marker, so family must also
        // be read first.
        family.writeToParcel(out, flags)
        out.writeString(id)
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(handle)
        out.writeStringList(swappableMeals)
        out.writeInt(price)
        out.writeString(productName)
        out.writeInt(shippingPrice)
        out.writeInt(oneOffPrice)
        specs.writeToParcel(out, flags)
        out.writeInt(if (isAvailableForExtraMeals) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductTypeRaw> {
            // Reads in exactly the write order; a mismatch shifts every later value and can make a
            // !! throw.
            override fun createFromParcel(parcel: Parcel): ProductTypeRaw =
                ProductTypeRaw(
                    family = ProductFamilyRaw.CREATOR.createFromParcel(parcel),
                    id = parcel.readString()!!,
                    isActive = parcel.readInt() != 0,
                    handle = parcel.readString()!!,
                    swappableMeals = parcel.createStringArrayList()!!,
                    price = parcel.readInt(),
                    productName = parcel.readString()!!,
                    shippingPrice = parcel.readInt(),
                    oneOffPrice = parcel.readInt(),
                    specs = SpecsRaw.CREATOR.createFromParcel(parcel),
                    isAvailableForExtraMeals = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ProductTypeRaw?> = arrayOfNulls(size)
        }
    }
}
