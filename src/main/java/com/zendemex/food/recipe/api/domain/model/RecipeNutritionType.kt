/*
 * Ten nutrient kinds, each pairing a short handle with a fixed id string: energy in kilojoules and
 * in kilocalories, fats, saturated fats, carbohydrates, sugars, fibre, proteins, cholesterol and
 * sodium.
 */
package com.zendemex.food.recipe.api.domain.model

enum class RecipeNutritionType(val handle: String, val id: String) {

    /**
     * Handles do not always match the constant names; for example, ENERGY_KCAL_TYPE has the handle
     * energy.
     */
    ENERGY_KJ_TYPE("kj", "57b42a48b7e8697d4b30530d"),
    ENERGY_KCAL_TYPE("energy", "57b42a48b7e8697d4b305304"),
    FAT_TYPE("fats", "57b42a48b7e8697d4b305307"),
    CARBOHYDRATE_TYPE("carbs", "57b42a48b7e8697d4b305305"),
    CHOLESTEROL_TYPE("cholesterol", "57b42a48b7e8697d4b30530c"),
    SODIUM_TYPE("sodium", "57b42a48b7e8697d4b30530b"),
    DIETARY_FIBER_TYPE("fibers", "57b42a48b7e8697d4b30530a"),
    SATURATED_FAT_TYPE("saturatedfats", "57b42a48b7e8697d4b305308"),
    SUGAR_TYPE("sugars", "57b42a48b7e8697d4b305306"),
    PROTEIN_TYPE("proteins", "57b42a48b7e8697d4b305309")
}
