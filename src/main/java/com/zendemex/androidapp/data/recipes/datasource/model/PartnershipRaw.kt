package com.zendemex.androidapp.data.recipes.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.recipe.repository.model.RecipePartnership

class PartnershipRaw {

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("image")
    private var image: String? = null

    @SerializedName("alternativeText")
    private var alternativeText: String? = null

    @SerializedName("description")
    private lateinit var description: String

    @SerializedName("additionalInformation")
    private var additionalInformation: PartnershipAdditionalInfoRaw? = null

    /**
     * Every optional text is replaced by an empty string. With no additionalInformation, the
     * result holds an Info with both text and link empty, never null.
     */
    fun toDomain(): RecipePartnership = RecipePartnership(
        title.orEmpty(),
        description,
        image.orEmpty(),
        alternativeText.orEmpty(),
        additionalInformation?.toDomain() ?: RecipePartnership.Info("", "")
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnershipRaw) return false

        if (title != other.title) return false
        if (image != other.image) return false
        if (alternativeText != other.alternativeText) return false
        if (description != other.description) return false
        if (additionalInformation != other.additionalInformation) return false

        return true
    }

    /**
     * Mixes every field compared in equals, in the same order. Keep the two methods in step when
     * adding a field.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (alternativeText?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + (additionalInformation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PartnershipRaw(title=$title, image=$image, alternativeText=$alternativeText, " +
            "description=$description, additionalInformation=$additionalInformation)"
}
