/*
 * Gson-mapped charge line holding a label, unit and total amounts with their base counterparts,
 * and enums for why the charge applies and how it is priced. Gson matches enum constants by their
 * @SerializedName strings, and each constant keeps the same text in value for code that needs the
 * raw string. Servings is optional and stays null when absent.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ChargeRaw(
    @SerializedName("label") val label: String,
    @SerializedName("unitAmount") val unitAmount: Int,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("baseUnitAmount") val baseUnitAmount: Int,
    @SerializedName("baseTotalAmount") val baseTotalAmount: Int,
    @SerializedName("reason") val reason: Reason,
    @SerializedName("strategy") val strategy: Strategy,
    @SerializedName("servings") val servings: Int? = null
) {

    /**
     * Pricing strategies. Gson maps only these listed strings, so a backend value not listed here
     * matches no constant.
     */
    enum class Strategy(val value: String) {
        @SerializedName("fixed")
        FIXED("fixed"),
        @SerializedName("fixed_amount_and_servings")
        FIXED_AMOUNT_AND_SERVINGS("fixed_amount_and_servings"),
        @SerializedName("flexible_per_person")
        FLEXIBLE_PER_PERSON("flexible_per_person"),
        @SerializedName("flexible_per_meal_kit")
        FLEXIBLE_PER_MEAL_KIT("flexible_per_meal_kit"),
        @SerializedName("flexible_per_quantity")
        FLEXIBLE_PER_QUANTITY("flexible_per_quantity"),
        @SerializedName("flexible_per_person_and_quantity")
        FLEXIBLE_PER_PERSON_AND_QUANTITY("flexible_per_person_and_quantity"),
        @SerializedName("linear_price_with_discount")
        LINEAR_PRICE_WITH_DISCOUNT("linear_price_with_discount"),
        @SerializedName("per_meal")
        PER_MEAL("per_meal")
    }

    /**
     * Why the charge is applied. value mirrors the serialized name; for example,
     * ADD_ON_MODULARITY.value is "add_on_modularity".
     */
    enum class Reason(val value: String) {
        @SerializedName("addon")
        ADDON("addon"),
        @SerializedName("dinner_to_lunch")
        DINNER_TO_LUNCH("dinner_to_lunch"),
        @SerializedName("premium")
        PREMIUM("premium"),
        @SerializedName("add_on_modularity")
        ADD_ON_MODULARITY("add_on_modularity")
    }
}
