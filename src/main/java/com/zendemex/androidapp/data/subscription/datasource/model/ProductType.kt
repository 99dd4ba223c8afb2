/*
 * Lets a subscription product, with its family, prices, meal list, specs and flags, travel through
 * an Android Parcel. writeToParcel writes the fields in declaration order, nesting the family's
 * and Specs' own output, and Creator reads them back in that same order.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class ProductType(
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
    val presetIsEnabled: Boolean,
    val isAvailableForExtraMeals: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order is the format: a change on one side only shifts every later read.
        family.writeToParcel(dest, 0)
        dest.writeString(id)
        // Booleans go as 1 or 0; the reader takes any non-zero int as true.
        dest.writeInt((if (isActive) 1 else 0))
        dest.writeString(handle)
        dest.writeStringList(swappableMeals)
        dest.writeInt(price)
        dest.writeString(productName)
        dest.writeInt(shippingPrice)
        dest.writeInt(oneOffPrice)
        specs.writeToParcel(dest, 0)
        dest.writeInt((if (presetIsEnabled) 1 else 0))
        dest.writeInt((if (isAvailableForExtraMeals) 1 else 0))
    }

    class Creator : Parcelable.Creator<ProductType> {
        /**
         * The String casts fail if a read yields null, so the string fields written here must be
         * non-null.
         */
        override fun createFromParcel(source: Parcel): ProductType = ProductType(
            ProductFamily.CREATOR.createFromParcel(source) as ProductFamily,
            source.readString() as String,
            source.readInt() != 0,
            source.readString() as String,
            source.createStringArrayList() as List<String>,
            source.readInt(),
            source.readString() as String,
            source.readInt(),
            source.readInt(),
            Specs.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProductType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType> = Creator()
    }
}
