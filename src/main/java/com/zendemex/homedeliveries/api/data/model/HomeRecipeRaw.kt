package com.zendemex.homedeliveries.api.data.model

import com.zendemex.data.menu.datasource.model.LabelRaw
import com.zendemex.homedeliveries.api.domain.model.HomeRecipe
import kotlinx.serialization.Serializable

@Serializable
data class HomeRecipeRaw(
    val id: String,
    val name: String,
    val image: String,
    val label: LabelRaw? = null
) {
    /**
     * A label absent from the JSON defaults to null and stays null in the domain recipe.
     */
    fun toDomain() = HomeRecipe(id, name, image, label?.toMenuDomain())
}
