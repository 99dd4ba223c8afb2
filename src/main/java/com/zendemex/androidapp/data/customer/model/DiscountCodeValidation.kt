/*
 * Holds the result of validating a discount code: a count and a list of ids that Gson fills from
 * the JSON key "result". It is sent through a Parcel as the count followed by the list.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountCodeValidation(
        val count: Int,
        @SerializedName("result")
        val subscriptionIds: List<String>?) : Parcelable {

    /**
     * Reads back, after the count, the list that writeStringList wrote, keeping its order; a null
     * list comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeStringList(subscriptionIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCodeValidation> = object : Parcelable.Creator<DiscountCodeValidation> {
            override fun createFromParcel(source: Parcel): DiscountCodeValidation = DiscountCodeValidation(source)
            override fun newArray(size: Int): Array<DiscountCodeValidation?> = arrayOfNulls(size)
        }
    }
}
