/*
 * Describes a product family and makes it Parcelable by hand, so ProductTypeRaw can write it
 * inline into its own parcel. writeToParcel and CREATOR must use the same field order: handle,
 * name, tags, showMobile.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class ProductFamilyRaw(
    val handle: String,
    val name: String,
    val tags: List<String>,
    val showMobile: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(handle)
        out.writeString(name)
        out.writeStringList(tags)
        // showMobile is written as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (showMobile) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFamilyRaw> {
            override fun createFromParcel(parcel: Parcel): ProductFamilyRaw =
                ProductFamilyRaw(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ProductFamilyRaw?> = arrayOfNulls(size)
        }

        const val IS_THERMOMIX_BOX = "is_thermomix"
        const val SEASONAL_BOX = "is_seasonal"
        const val WINE_BOX = "is_winebox"
        const val WINE_CLUB_PRODUCT = "is_wineclub_product"
    }
}
