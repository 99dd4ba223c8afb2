/*
 * Carries one recipe's display data, its ingredient models and order identifiers, and builds image
 * URLs from a stored path. It writes itself to a Parcel by hand and nests each ingredient's own
 * parcel layout in the same stream, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

import android.os.Parcel
import android.os.Parcelable

data class RecipeUiModel(
    val id: String,
    val name: String,
    private val imageUrl: String,
    val noOfIssues: String?,
    val index: Int,
    val ingredientUiModels: List<IngredientUiModel>,
    val headline: String,
    val orderId: String,
    val orderItemId: String,
    val tags: List<String>,
    val slug: String,
    val type: Type,
) : Parcelable {
    enum class Type {
        MEAL,
        ADD_ON,
    }

    enum class ImageQuality {
        LOW, HIGH
    }

    companion object {
        /**
         * Placeholder with blank strings, an empty noOfIssues string rather than null, index zero
         * and MEAL type.
         */
        val EMPTY = RecipeUiModel(
            id = "",
            name = "",
            imageUrl = "",
            noOfIssues = "",
            index = 0,
            ingredientUiModels = emptyList(),
            headline = "",
            orderId = "",
            orderItemId = "",
            tags = emptyList(),
            slug = "",
            type = Type.MEAL,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<RecipeUiModel> = object : Parcelable.Creator<RecipeUiModel> {
            override fun createFromParcel(parcel: Parcel): RecipeUiModel {
                // noOfIssues is the only string read without !!, because it may be null.
                return RecipeUiModel(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    noOfIssues = parcel.readString(),
                    index = parcel.readInt(),
                    ingredientUiModels = List(parcel.readInt()) {
                        // Runs once for each entry in the count written before the ingredients,
                        // and each run reads that ingredient's six values from the same parcel, so
                        // a count of 2 reads twelve values.
                        IngredientUiModel.CREATOR.createFromParcel(parcel)
                    },
                    headline = parcel.readString()!!,
                    orderId = parcel.readString()!!,
                    orderItemId = parcel.readString()!!,
                    tags = parcel.createStringArrayList()!!,
                    slug = parcel.readString()!!,
                    type = Type.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<RecipeUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * LOW asks for a lossy 100x100 rendition in automatic format, and HIGH sets only automatic
     * quality; both add the stored path after media_s3/.
     */
    fun getUrl(imageSize: ImageQuality): String {
        return when (imageSize) {
            ImageQuality.LOW -> "https://images.example/f_auto,fl_lossy,q_auto,w_100,h_100/media_s3/$imageUrl"
            ImageQuality.HIGH -> "https://images.example/q_auto/media_s3/$imageUrl"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(imageUrl)
            writeString(noOfIssues)
            writeInt(index)
            // The count goes first so that createFromParcel knows how many ingredients to read
            // back.
            writeInt(ingredientUiModels.size)
            ingredientUiModels.forEach { it.writeToParcel(dest, flags) }
            writeString(headline)
            writeString(orderId)
            writeString(orderItemId)
            writeStringList(tags)
            writeString(slug)
            // Stored by name, so valueOf throws on reading if the name matches no current
            // constant.
            writeString(type.name)
        }
    }
}
