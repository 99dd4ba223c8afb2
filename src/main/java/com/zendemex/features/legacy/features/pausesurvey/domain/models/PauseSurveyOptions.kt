/*
 * Holds the whole fixed tree of pause survey answers as one flat list. Each entry records its
 * place through its level and the reason codes of the levels above it. The six LEVEL1 roots carry
 * icon drawables. The six LEVEL2 entries all sit under the "recipe" root. The other 35 entries are
 * LEVEL3 and sit under one of those six LEVEL2 codes. An entry's children are the entries one
 * level deeper whose parentReason equals its reason; PauseSurveyOptionModel derives both codes
 * from these fields.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain.models

import com.zendemex.features.legacy.R

/**
 * A single shared instance, so the list is built once, when the object is first accessed.
 */
object PauseSurveyOptions {

    /**
     * The list holds LEVEL1 entries first, then LEVEL2, then LEVEL3 grouped by their LEVEL2 code.
     * Entries below LEVEL1 set no resourceId and keep the default 0. A reason code alone is not
     * unique: "beef" and "fish_seafood" each appear under both lacked_options and
     * dislike_ingredients. "price" is both a LEVEL1 code and the LEVEL2 code of toohighprice. So a
     * lookup by reason alone can match more than one entry. Example: imallergic has reason
     * "allergic" and parentReason "dietary", and specialdiet has reason "dietary" and parentReason
     * "recipe".
     */
    val allOptionsList = listOf(
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.dontlike",
            resourceId = R.drawable.button_pause_survey_bowl_icon_selector,
            levelOneReason = "recipe",
            level = Level.LEVEL1
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.cantafford",
            resourceId = R.drawable.button_pause_survey_money_icon_selector,
            levelOneReason = "price",
            level = Level.LEVEL1
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.notathome",
            resourceId = R.drawable.button_pause_survey_travel_icon_selector,
            levelOneReason = "away",
            level = Level.LEVEL1
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.dontwant",
            resourceId = R.drawable.button_pause_survey_calendar_icon_selector,
            levelOneReason = "frequency",
            level = Level.LEVEL1
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.otherplans",
            resourceId = R.drawable.button_pause_survey_house_with_smile_selector,
            levelOneReason = "other_plans",
            level = Level.LEVEL1
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.pricevalue",
            resourceId = R.drawable.button_pause_survey_wallet_icon_selector,
            levelOneReason = "price_value",
            level = Level.LEVEL1
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.specialdiet",
            levelOneReason = "recipe",
            levelTwoReason = "dietary",
            level = Level.LEVEL2
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.lackedoptions",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            level = Level.LEVEL2
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.notappealing",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            level = Level.LEVEL2
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.toohighprice",
            levelOneReason = "recipe",
            levelTwoReason = "price",
            level = Level.LEVEL2
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.repetitiverecipes",
            levelOneReason = "recipe",
            levelTwoReason = "repetition",
            level = Level.LEVEL2
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.dontlikeingredients",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            level = Level.LEVEL2
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.imallergic",
            levelOneReason = "recipe",
            levelTwoReason = "dietary",
            levelThreeReason = "allergic",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.glutenintolerant",
            levelOneReason = "recipe",
            levelTwoReason = "dietary",
            levelThreeReason = "gluten_intolerant",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.lactoseintolerant",
            levelOneReason = "recipe",
            levelTwoReason = "dietary",
            levelThreeReason = "lactose_intolerant",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.dieting",
            levelOneReason = "recipe",
            levelTwoReason = "dietary",
            levelThreeReason = "dieting",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.vegetarian",
            levelOneReason = "recipe",
            levelTwoReason = "dietary",
            levelThreeReason = "vegan_vegetarian",
            level = Level.LEVEL3
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.beeflacked",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "beef",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.bird",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "chicken_turkey",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.seafood",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "fish_seafood",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.healthy",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "healthy",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.kidsfriendly",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "kids_friendly",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.vegan",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "vegan",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.vegetarianlacked",
            levelOneReason = "recipe",
            levelTwoReason = "lacked_options",
            levelThreeReason = "vegetarian",
            level = Level.LEVEL3
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.notappealingoptions",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "not_enough_appealing",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.exotic",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "exotic",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.calories",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "calories",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.carbs",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "carbs",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.plain",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "plain",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.spicy",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "spicy",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.timeconsuming",
            levelOneReason = "recipe",
            levelTwoReason = "menu_composition",
            levelThreeReason = "time_consuming",
            level = Level.LEVEL3
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.extracharges",
            levelOneReason = "recipe",
            levelTwoReason = "price",
            levelThreeReason = "extra_charges",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.inappropriate",
            levelOneReason = "recipe",
            levelTwoReason = "price",
            levelThreeReason = "inappropriate",
            level = Level.LEVEL3
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.similarweeks",
            levelOneReason = "recipe",
            levelTwoReason = "repetition",
            levelThreeReason = "similar_weeks",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.tried_before",
            levelOneReason = "recipe",
            levelTwoReason = "repetition",
            levelThreeReason = "tried_before",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.ingredientvariety",
            levelOneReason = "recipe",
            levelTwoReason = "repetition",
            levelThreeReason = "ingredient_variety",
            level = Level.LEVEL3
        ),

        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.beefingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "beef",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.porkingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "pork",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.chickeningredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "chicken",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.turkeyingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "turkey",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.dairyingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "dairy",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.fishseafoodingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "fish_seafood",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.mushroomsingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "mushrooms",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.pastaingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "pasta",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.potatoesingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "potatoes",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.ricebulguringredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "rice_bulgur",
            level = Level.LEVEL3
        ),
        PauseSurveyOptionModel(
            keyTitle = "pauseSurveyExperiment.option.meatalternativeingredient",
            levelOneReason = "recipe",
            levelTwoReason = "dislike_ingredients",
            levelThreeReason = "meat_alternative",
            level = Level.LEVEL3
        ),
    )
}
