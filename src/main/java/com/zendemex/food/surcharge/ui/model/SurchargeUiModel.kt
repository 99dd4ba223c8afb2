/*
 * Carries the display text of a surcharge price between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order: three strings, then the alignment by
 * its enum name, then the flag as an int.
 */
package com.zendemex.food.surcharge.ui.model

import android.os.Parcel
import android.os.Parcelable

data class SurchargeUiModel(
    val price: String,
    val priceBeforeDiscount: String = "",
    val additionalText: String = "",
    val contentAlignment: ContentAlignment = ContentAlignment.LEFT,
    val isPricePromotionEnabled: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Blank model with every string empty, left alignment and promotion off.
         */
        val EMPTY = SurchargeUiModel("", "", "", ContentAlignment.LEFT)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SurchargeUiModel> {
            override fun createFromParcel(parcel: Parcel): SurchargeUiModel {
                // Reads fields in the order writeToParcel writes them. A null string makes
                // checkNotNull throw IllegalStateException, and an unknown alignment name makes
                // valueOf throw IllegalArgumentException.
                return SurchargeUiModel(checkNotNull(parcel.readString()), checkNotNull(parcel.readString()),
                    checkNotNull(parcel.readString()), ContentAlignment.valueOf(checkNotNull(parcel.readString())),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SurchargeUiModel?> = arrayOfNulls(size)
        }
    }

    enum class ContentAlignment {
        RIGHT,
        LEFT
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.price)
        parcel.writeString(this.priceBeforeDiscount)
        parcel.writeString(this.additionalText)
        parcel.writeString(this.contentAlignment.name)
        parcel.writeInt(if (this.isPricePromotionEnabled) 1 else 0)
    }
}
