/*
 * Carries the purchase details for the post-purchase screen as an Intent extra, with hand-written
 * Parcelable code so it can be packed into a Bundle and read back out.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase

import android.os.Parcel
import android.os.Parcelable

data class SeasonalPostPurchase(
    private val image: String?,
    private val description: String?,
    val deliveryDate: String,
    val deliveryTimeFrom: String?,
    val deliveryTimeTo: String?,
    private val productFamilyHandle: String?,
    val productHandle: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes all seven fields in constructor order, and createFromParcel reads them back in that
     * same order, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(image)
        writeString(description)
        writeString(deliveryDate)
        writeString(deliveryTimeFrom)
        writeString(deliveryTimeTo)
        writeString(productFamilyHandle)
        writeString(productHandle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeasonalPostPurchase> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SeasonalPostPurchase(
                    readString(),
                    readString(),
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<SeasonalPostPurchase?> = arrayOfNulls(size)
        }
    }
}
