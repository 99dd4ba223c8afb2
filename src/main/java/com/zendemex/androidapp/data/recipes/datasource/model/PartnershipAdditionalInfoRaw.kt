package com.zendemex.androidapp.data.recipes.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.recipe.repository.model.RecipePartnership

class PartnershipAdditionalInfoRaw {

    @SerializedName("text")
    private lateinit var text: String

    @SerializedName("link")
    private var link: String? = null

    /**
     * A null link becomes an empty string.
     */
    fun toDomain(): RecipePartnership.Info = RecipePartnership.Info(text, link.orEmpty())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnershipAdditionalInfoRaw) return false

        if (text != other.text) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PartnershipAdditionalInfoRaw(text=$text, link=$link)"
}
