/*
 * Turns a delivery-date product into a Parcel and back, so it can be passed in a Bundle or Intent.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. That
 * includes the nested family and specs, which are flattened in place by their own writers and
 * readers.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryDateProductType(
    val family: DeliveryDateProductFamily,
    val handle: String,
    val price: Int,
    private val productName: String,
    val shippingPrice: Int,
    val specs: Specs
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested values are written without a type tag or null marker, so the reader calls the
        // family's and specs' CREATOR directly at these same positions.
        family.writeToParcel(parcel, 0)
        parcel.writeString(handle)
        parcel.writeInt(price)
        parcel.writeString(productName)
        parcel.writeInt(shippingPrice)
        specs.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDateProductType> = object : Parcelable.Creator<DeliveryDateProductType> {
            override fun createFromParcel(parcel: Parcel): DeliveryDateProductType {
                return DeliveryDateProductType(
                    DeliveryDateProductFamily.CREATOR.createFromParcel(parcel) as DeliveryDateProductFamily,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    Specs.CREATOR.createFromParcel(parcel) as Specs
                )
            }

            override fun newArray(size: Int): Array<DeliveryDateProductType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
