/*
 * Holds display text together with the spans to style and the inline placeholders to append, in a
 * form that can travel in a Parcel. The parcel holds the text first, then a count and that many
 * TextDecoration records, then a count and that many InlineContent records. The reading
 * constructor and writeToParcel must keep this order.
 */
package com.zendemex.presentation.annotatedstring

import android.os.Parcel
import android.os.Parcelable

data class AnnotatedStringWrapper(
    val fullText: String,
    val textDecorationList: List<TextDecoration>,
    val inlineContent: List<InlineContent> = emptyList()
) : Parcelable {

    constructor(fullText: String) : this(
        fullText = fullText,
        textDecorationList = emptyList(),
        inlineContent = emptyList()
    )

    constructor(fullText: String, vararg textDecoration: TextDecoration) : this(
        fullText = fullText,
        textDecorationList = textDecoration.toList()
    )

    /**
     * readString()!! throws if no text string was written. Each List size is the count written
     * just before that list.
     */
    private constructor(parcel: Parcel) : this(
        fullText = parcel.readString()!!,
        textDecorationList = List(parcel.readInt()) {
            TextDecoration.CREATOR.createFromParcel(parcel)
        },
        inlineContent = List(parcel.readInt()) {
            InlineContent.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullText)
        parcel.writeInt(textDecorationList.size)
        textDecorationList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(inlineContent.size)
        inlineContent.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnotatedStringWrapper> = Creator()

        /**
         * Shared instance with no text, spans or inline content.
         */
        val EMPTY = AnnotatedStringWrapper(fullText = "", textDecorationList = emptyList())
    }

    class Creator : Parcelable.Creator<AnnotatedStringWrapper> {
        override fun createFromParcel(parcel: Parcel): AnnotatedStringWrapper {
            return AnnotatedStringWrapper(parcel)
        }

        override fun newArray(size: Int): Array<AnnotatedStringWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
