/*
 * Models a product family and makes it Parcelable by hand. writeToParcel and CREATOR must handle
 * fields in the same order: handle, name, tags, a presence flag with the optional Contents,
 * showMobile as an int, then recipeFamily. Reordering or adding a field on one side only makes the
 * other side read the wrong values. Equality and hashing cover all six constructor values.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

class ProductFamily(
    val handle: String,
    val name: String,
    val tags: List<String>,
    val contents: Contents?,
    val showMobile: Boolean,
    val recipeFamily: String?
) : Parcelable {

    /**
     * String constants kept for callers; nothing in this class reads them.
     */
    companion object {
        const val IS_THERMOMIX_BOX = "is_thermomix"
        const val MEAL_BOX = "is_mealbox"
        const val IS_FRUIT_BOX = "is_fruitbox"
        const val IS_ADDON = "is_addon"
        const val WINE_BOX = "is_winebox"
        const val WINE_CLUB_PRODUCT = "is_wineclub_product"
        const val TRIAL_BOX = "is_trial"
        const val SEASONAL_BOX = "is_seasonal"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductFamily> = object : Parcelable.Creator<ProductFamily> {
            override fun createFromParcel(parcel: Parcel): ProductFamily {
                // The !! calls throw if handle, name or tags were written as null; recipeFamily
                // may come back null.
                return ProductFamily(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        if (parcel.readInt() != 0) Contents.CREATOR.createFromParcel(parcel) else null,
                        parcel.readInt() != 0,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductFamily?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFamily) return false

        if (handle != other.handle) return false
        if (name != other.name) return false
        if (tags != other.tags) return false
        if (contents != other.contents) return false
        if (showMobile != other.showMobile) return false
        if (recipeFamily != other.recipeFamily) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (contents?.hashCode() ?: 0)
        // The boolean adds 1 or 0, matching the int encoding used in the parcel.
        result = 31 * result + (if (showMobile) 1 else 0)
        result = 31 * result + (recipeFamily?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductFamily(handle=$handle, name=$name, tags=$tags, contents=$contents, showMobile=$showMobile, recipeFamily=$recipeFamily)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        parcel.writeString(name)
        parcel.writeStringList(tags)
        // The marker goes before Contents so the reader knows whether to parse it. A null contents
        // writes only 0.
        contents?.let { 
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }
            ?: run { parcel.writeInt(0) }
        // Parcel has no boolean write here, so 1 means true and 0 means false, read back with
        // readInt() != 0.
        parcel.writeInt(if (showMobile) 1 else 0)
        parcel.writeString(recipeFamily)
    }
}
