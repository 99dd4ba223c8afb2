/*
 * Describes one styled span: the text to find and its color resource. Style, weight, line
 * decoration and font size are optional and default to normal, undecorated and unsized. Enums
 * travel through the parcel by name.
 */
package com.zendemex.presentation.annotatedstring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class TextDecoration(
    val text: String,
    val textStyle: Style = Style.NORMAL,
    @ColorRes val color: Int,
    val textWeight: Weight = Weight.NORMAL,
    val textDecoration: Decoration = Decoration.NONE,
    val fontSize: Int? = null,
) : Parcelable {

    /**
     * Field order must mirror writeToParcel, and valueOf throws on any name that is not a current
     * enum constant.
     */
    private constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        textStyle = Style.valueOf(parcel.readString()!!),
        color = parcel.readInt(),
        textWeight = Weight.valueOf(parcel.readString()!!),
        textDecoration = Decoration.valueOf(parcel.readString()!!),
        fontSize = parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(textStyle.name)
        parcel.writeInt(color)
        parcel.writeString(textWeight.name)
        parcel.writeString(textDecoration.name)
        // writeValue records the value's type along with it, so a null fontSize survives and reads
        // back as null.
        parcel.writeValue(fontSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextDecoration> = Creator()
    }

    class Creator : Parcelable.Creator<TextDecoration> {
        override fun createFromParcel(parcel: Parcel): TextDecoration {
            return TextDecoration(parcel)
        }

        override fun newArray(size: Int): Array<TextDecoration?> {
            return arrayOfNulls(size)
        }
    }
}
