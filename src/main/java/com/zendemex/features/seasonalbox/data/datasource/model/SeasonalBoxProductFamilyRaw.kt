/*
 * Describes one product family as Gson parses it from JSON, with nested configuration, template
 * and contents objects and snake_case keys mapped to camelCase properties.
 */
package com.zendemex.features.seasonalbox.data.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 * A key missing from the JSON then keeps its default: an empty nested instance, not null, for
 * configuration, template and contents, and an empty list for tags and compatible. Dates stay raw
 * strings.
 */
data class SeasonalBoxProductFamilyRaw(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("handle")
    val handle: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("converts")
    val converts: String? = null,
    @SerializedName("tags")
    val tags: List<String> = emptyList(),
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("show_mobile")
    val showMobile: Boolean? = null,
    @SerializedName("recipe_family")
    val recipeFamily: String? = null,
    @SerializedName("recipe_week")
    val recipeWeek: String? = null,
    @SerializedName("configuration")
    val configuration: SeasonalBoxConfigurationRaw? = SeasonalBoxConfigurationRaw(),
    @SerializedName("compatible")
    val compatible: List<String> = emptyList(),
    @SerializedName("template")
    val template: SeasonalBoxTemplateRaw? = SeasonalBoxTemplateRaw(),
    @SerializedName("contents")
    val contents: SeasonalBoxContentsRaw? = SeasonalBoxContentsRaw(),
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("promotes")
    val promotes: String? = null,
    @SerializedName("icons")
    val icons: Map<String, String>? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
)
