/*
 * Models a set of product options and writes it to a Parcel with a count prefix for the list.
 * prefix is private yet part of the data class, so it takes part in equality and in the parcel.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class ProductOptions(
    val handle: String,
    val name: String,
    val products: List<ProductType>,
    private val prefix: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductOptions> {
            override fun createFromParcel(parcel: Parcel): ProductOptions {
                val handle = parcel.readString()!!
                val name = parcel.readString()!!
                val size = parcel.readInt()
                // When size is 0 the range 1..0 is empty, so no ProductType is read.
                val listOfPT = (1..size).mapTo(mutableListOf()) {
                    ProductType.CREATOR.createFromParcel(parcel)
                }
                val prefix = parcel.readString()!!
                return ProductOptions(handle, name, listOfPT, prefix)
            }

            override fun newArray(size: Int): Array<ProductOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        parcel.writeString(name)
        // The count goes before the items so createFromParcel knows how many ProductType entries
        // to read before prefix.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(prefix)
    }
}
