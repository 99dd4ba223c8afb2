/*
 * Holds the recipe and order details the nutritional card screen needs, with a hand-written
 * Parcelable implementation so it can travel as an intent extra. writeToParcel and
 * createFromParcel must keep the same field order: five strings, then portionSize as an int, then
 * orderId. EMPTY is the fallback when no data is supplied.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class NutritionCardData(
    val subscriptionId: String,
    val recipeId: String,
    val recipeName: String,
    val week: String,
    val deliveryDay: String,
    val portionSize: Int,
    val orderId: String
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionId)
        out.writeString(recipeId)
        out.writeString(recipeName)
        out.writeString(week)
        out.writeString(deliveryDay)
        out.writeInt(portionSize)
        out.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutritionCardData> = object : Parcelable.Creator<NutritionCardData> {
            override fun createFromParcel(`in`: Parcel): NutritionCardData {
                // Reads back in the exact order writeToParcel wrote; reordering either side
                // silently swaps fields, and a null string fails the !! assertion.
                return NutritionCardData(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!,
                    `in`.readString()!!, `in`.readString()!!, `in`.readInt(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<NutritionCardData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * All strings are empty and portionSize is zero; the activity passes this to its presenter
         * when the intent carries no nutrition extra.
         */
        val EMPTY = NutritionCardData(subscriptionId = "",
            recipeId = "",
            recipeName = "",
            week = "",
            deliveryDay = "",
            portionSize = 0,
            orderId = "")
    }
}
