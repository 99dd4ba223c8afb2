/*
 * Carries one delivery date option and lets Android pass it between components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order, so the two must
 * change together. Strings go in directly, while each nullable Int or Boolean is written as a
 * presence flag followed by its value.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryDateOption(
    val handle: String?,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val cutoff: String?,
    val deliveryDay: Int?,
    val priceInCents: Int?,
    val availableOnCheckout: Boolean?,
    val utilizationFactor: String?
) : Parcelable {

    companion object CREATOR:Parcelable.Creator<DeliveryDateOption> {
        override fun createFromParcel(parcel:Parcel):DeliveryDateOption {
            // Arguments follow the write order; each "if" reads the presence flag first and only
            // then the value, so a null field uses one int and a present one uses two.
            return DeliveryDateOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt()!=0 else null,
                parcel.readString()
            )
        }
        override fun newArray(size:Int): Array<DeliveryDateOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeString(handle)
        parcel.writeString(deliveryFrom)
        parcel.writeString(deliveryTo)
        parcel.writeString(cutoff)
        // Example: deliveryDay 3 writes 1 then 3, while null writes only 0.
        deliveryDay.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        priceInCents.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        // The Boolean is stored as flag 1 followed by 1 for true or 0 for false; null writes just
        // the flag 0.
        availableOnCheckout.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(utilizationFactor)
    }

    override fun describeContents(): Int = 0
}
