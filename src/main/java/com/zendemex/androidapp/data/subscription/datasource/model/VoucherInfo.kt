/*
 * Holds the voucher details attached to a subscription. Gson fills it from JSON through the
 * serialized names, and Android passes it between components as a Parcelable. Equality, hashing
 * and toString cover all six properties. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, with both enums carried as their constant names.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.voucher.model.DiscountType
import com.zendemex.androidapp.data.voucher.model.VoucherType

class VoucherInfo(
    @SerializedName("discount_value") val discountValue: Float,
    @SerializedName("discount_type") val discountType: DiscountType,
    @SerializedName("shipped_discounted_boxes") val shippedDiscountedBoxes: Int,
    @SerializedName("valid_to") val validTo: String,
    @SerializedName("voucher_type") val voucherType: VoucherType,
    @SerializedName("limit_per_subscription") val limitPerSubscription: Int
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherInfo) return false

        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
        // from -0.0f. This agrees with Float.hashCode used below.
        return discountValue.compareTo(other.discountValue) == 0 &&
                discountType == other.discountType &&
                shippedDiscountedBoxes == other.shippedDiscountedBoxes &&
                validTo == other.validTo &&
                voucherType == other.voucherType &&
                limitPerSubscription == other.limitPerSubscription
    }

    override fun hashCode(): Int {
        var result = discountValue.hashCode()
        result = 31 * result + discountType.hashCode()
        result = 31 * result + shippedDiscountedBoxes.hashCode()
        result = 31 * result + validTo.hashCode()
        result = 31 * result + voucherType.hashCode()
        result = 31 * result + limitPerSubscription.hashCode()
        return result
    }

    override fun toString(): String =
        "VoucherInfo(discountValue=$discountValue, discountType=$discountType, " +
                "shippedDiscountedBoxes=$shippedDiscountedBoxes, validTo=$validTo, " +
                "voucherType=$voucherType, limitPerSubscription=$limitPerSubscription)"

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in the exact order createFromParcel reads them, and reordering either side
     * would misread every later value. Enums go out as their name strings, so renaming a constant
     * breaks reading parcels that were already written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(discountValue)
        parcel.writeString(discountType.name)
        parcel.writeInt(shippedDiscountedBoxes)
        parcel.writeString(validTo)
        parcel.writeString(voucherType.name)
        parcel.writeInt(limitPerSubscription)
    }

    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        /**
         * Reads back in write order. enumValueOf throws IllegalArgumentException for a name with
         * no matching constant, and each !! throws if the string read is null.
         */
        override fun createFromParcel(parcel: Parcel): VoucherInfo =
            VoucherInfo(
                parcel.readFloat(),
                enumValueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                enumValueOf(parcel.readString()!!),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<VoucherInfo?> = arrayOfNulls(size)
    }
}
