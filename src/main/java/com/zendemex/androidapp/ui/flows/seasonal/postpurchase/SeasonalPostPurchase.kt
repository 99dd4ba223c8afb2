/*
 * Carries a purchased seasonal product's delivery details between screens as a hand-written
 * Parcelable, in which writeToParcel and CREATOR must handle the seven strings in the same order.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase

import android.os.Parcel
import android.os.Parcelable

data class SeasonalPostPurchase(
    private val image: String? = null,
    private val description: String? = null,
    val deliveryDate: String,
    val deliveryTimeFrom: String? = null,
    val deliveryTimeTo: String? = null,
    private val productFamilyHandle: String? = null,
    val productHandle: String
) : Parcelable {

    /**
     * This write order must match the read order in createFromParcel, because the parcel holds
     * only a sequence of strings and no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(description)
        out.writeString(deliveryDate)
        out.writeString(deliveryTimeFrom)
        out.writeString(deliveryTimeTo)
        out.writeString(productFamilyHandle)
        out.writeString(productHandle)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonalPostPurchase> = object : Parcelable.Creator<SeasonalPostPurchase> {
            // deliveryDate and productHandle are asserted non-null, so a parcel that holds null in
            // either slot throws a NullPointerException while it is read.
            override fun createFromParcel(source: Parcel) = SeasonalPostPurchase(source.readString(), source.readString(), source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString()!!)
            override fun newArray(size: Int): Array<SeasonalPostPurchase?> = arrayOfNulls(size)
        }
    }
}
