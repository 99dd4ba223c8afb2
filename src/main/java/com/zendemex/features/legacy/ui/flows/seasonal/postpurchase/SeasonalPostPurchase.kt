/*
 * Carries a purchased seasonal product's image, description, delivery date and time window, family
 * handle and product handle between screens as a hand-written Parcelable. writeToParcel and the
 * Creator must handle the seven strings in the same order, because each read takes the next
 * string. Swapping two writes would swap those two fields on the receiving side.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase

import android.os.Parcel
import android.os.Parcelable

/**
 * Seasonal items specific data - image, description, delivery data and family id
 */
data class SeasonalPostPurchase(
    private val image: String? = null,
    private val description: String? = null,
    val deliveryDate: String,
    val deliveryTimeFrom: String? = null,
    val deliveryTimeTo: String? = null,
    private val productFamilyHandle: String? = null,
    val productHandle: String
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(description)
        out.writeString(deliveryDate)
        out.writeString(deliveryTimeFrom)
        out.writeString(deliveryTimeTo)
        out.writeString(productFamilyHandle)
        out.writeString(productHandle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonalPostPurchase> = SeasonalPostPurchase.Creator()
    }

    class Creator : Parcelable.Creator<SeasonalPostPurchase> {
        override fun createFromParcel(parcel: Parcel): SeasonalPostPurchase {
            // The third and seventh reads, deliveryDate and productHandle, are asserted non-null,
            // so a null at either position throws here.
            return SeasonalPostPurchase(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SeasonalPostPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
