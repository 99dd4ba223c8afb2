/*
 * Carries an all-deliveries flag plus delivery-date, subscription and old-date strings to the
 * success screen. The values are packed into a Parcel by hand so they can sit in a fragment's
 * argument Bundle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import android.os.Parcel
import android.os.Parcelable

data class DemandSteeringSuccessArgs(
    val isForAllDeliveries: Boolean,
    val deliveryDateId: String,
    val subscriptionId: String,
    val oldDeliveryDate: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order, with the Boolean stored as 1 or 0; createFromParcel
     * must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isForAllDeliveries) 1 else 0)
        dest.writeString(deliveryDateId)
        dest.writeString(subscriptionId)
        dest.writeString(oldDeliveryDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DemandSteeringSuccessArgs> {
            // Reads in write order: any non-zero int becomes true, and the !! calls throw if a
            // string comes back null.
            override fun createFromParcel(parcel: Parcel) = DemandSteeringSuccessArgs(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DemandSteeringSuccessArgs?> = arrayOfNulls(size)
        }
    }
}
