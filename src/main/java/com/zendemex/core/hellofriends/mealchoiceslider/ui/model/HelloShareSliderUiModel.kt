/*
 * Carries the slider's poster drawable, texts and freebie flag, and implements Parcelable by hand
 * so the model can travel in a Bundle. writeToParcel and CREATOR must keep the same field order
 * and types, or reading back gives wrong values.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.core.hellofriends.mealchoiceslider.R

data class HelloShareSliderUiModel(
    val poster: Int,
    val description: String,
    val buttonText: String,
    val isFreebieIntoHelloShare: Boolean,
) : Parcelable {

    companion object {

        val EMPTY: HelloShareSliderUiModel = HelloShareSliderUiModel(
            poster = R.drawable.ic_learn_hello_share,
            description = "",
            buttonText = "",
            isFreebieIntoHelloShare = false,
        )

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<HelloShareSliderUiModel> {
            override fun createFromParcel(parcel: Parcel): HelloShareSliderUiModel {
                // Reads back in write order: an int poster, two strings, then an int where any
                // non-zero value means true, so a written 1 becomes true.
                return HelloShareSliderUiModel(
                    poster = parcel.readInt(),
                    description = parcel.readString()!!,
                    buttonText = parcel.readString()!!,
                    isFreebieIntoHelloShare = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<HelloShareSliderUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(poster)
            writeString(description)
            writeString(buttonText)
            // The Boolean is stored as 1 or 0 to match the non-zero check on read.
            writeInt(if (isFreebieIntoHelloShare) 1 else 0)
        }
    }
}
