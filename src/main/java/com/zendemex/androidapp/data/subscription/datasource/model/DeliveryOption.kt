/*
 * Carries one delivery option, with every field nullable, through a Parcel. Strings are written as
 * they are, since Parcel strings can hold null. Each nullable Int or Boolean is preceded by a
 * presence flag: 1 followed by the value, or a lone 0. createFromParcel reads the same sequence,
 * so adding or reordering a field means changing both methods together.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOption(
    val handle: String?,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val cutoff: String?,
    val priceInCents: Int?,
    val deliveryDay: Int?,
    val availableOnCheckout: Boolean?
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        parcel.writeString(deliveryFrom)
        parcel.writeString(deliveryTo)
        parcel.writeString(cutoff)
        if (priceInCents != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceInCents)
        } else {
            parcel.writeInt(0)
        }
        if (deliveryDay != null) {
            parcel.writeInt(1)
            parcel.writeInt(deliveryDay)
        } else {
            parcel.writeInt(0)
        }
        if (availableOnCheckout != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an Int, with true as 1 and false as 0. For false the parcel
            // holds 1 then 0, which the reader turns back into false rather than null.
            parcel.writeInt(if (availableOnCheckout) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOption> = object : Parcelable.Creator<DeliveryOption> {
            override fun createFromParcel(parcel: Parcel): DeliveryOption {
                return DeliveryOption(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<DeliveryOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
