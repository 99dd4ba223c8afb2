/*
 * Slider model holding a drawable resource id, two texts and a freebie flag, and made Parcelable
 * by hand. writeToParcel and CREATOR must use the same field order (int, string, string, int), or
 * values land in the wrong properties.
 */
package com.zendemex.features.legacy.features.helloshare.ui

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.features.legacy.R

data class HelloShareSliderUiModel(
    val poster: Int,
    val description: String,
    val buttonText: String,
    val isFreebieIntoHelloShare: Boolean
) : Parcelable {

    companion object {
        val EMPTY = HelloShareSliderUiModel(R.drawable.ic_learn_hello_share, "", "", false)

        @JvmField
        val CREATOR: Parcelable.Creator<HelloShareSliderUiModel> = object : Parcelable.Creator<HelloShareSliderUiModel> {
            override fun createFromParcel(source: Parcel) = HelloShareSliderUiModel(
                poster = source.readInt(),
                description = source.readString()!!,
                buttonText = source.readString()!!,
                isFreebieIntoHelloShare = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<HelloShareSliderUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(poster)
            writeString(description)
            writeString(buttonText)
            // The Boolean is written as an int, 1 or 0. On reading, any nonzero value becomes
            // true.
            writeInt(if (isFreebieIntoHelloShare) 1 else 0)
        }
    }
}
