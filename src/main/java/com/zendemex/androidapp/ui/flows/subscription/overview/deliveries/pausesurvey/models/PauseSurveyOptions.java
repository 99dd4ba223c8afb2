/*
 * Holds the fixed catalogue of pause survey answers as one static list of PauseSurveyOptionModel
 * entries, each built from a key string, an icon id, three string codes and a Level. The codes
 * follow a prefix pattern: LEVEL1 entries set only the first code, LEVEL2 entries add a second and
 * LEVEL3 entries add a third, with unset codes left as empty strings. A deeper entry therefore
 * shares its leading codes with exactly one shallower entry; for example, imallergic (recipe,
 * dietary, allergic) lines up with specialdiet (recipe, dietary) and with dontlike (recipe). Every
 * LEVEL2 and LEVEL3 entry has the first code recipe, so of the six LEVEL1 answers only dontlike
 * has deeper entries.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models;

import com.zendemex.androidapp.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The icon ids in the option list are the app's drawable resource ids.
 */
@SuppressWarnings("MagicNumber")
public final class PauseSurveyOptions {

    /**
     * Sole instance; the list is static, so getAllOptionsList on INSTANCE always yields the same
     * 47 entries: 6 at LEVEL1, 6 at LEVEL2 and 35 at LEVEL3. Third codes repeat across branches:
     * beef and fish_seafood appear under both lacked_options and dislike_ingredients. A LEVEL3
     * answer is therefore identified by its second and third codes together, not by the third
     * alone. Likewise price is the first code of a LEVEL1 entry and also the second code of a
     * LEVEL2 entry under recipe, so matching must compare codes by position.
     */
    public static final PauseSurveyOptions INSTANCE = new PauseSurveyOptions();
    // Only the first-level options carry a drawable icon; deeper levels use 0 (no icon).
    private static final List<PauseSurveyOptionModel> allOptionsList = CollectionsKt.listOf(
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.dontlike", R.drawable.button_pause_survey_bowl_icon_selector, "recipe", "", "", Level.LEVEL1),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.cantafford", R.drawable.button_pause_survey_money_icon_selector, "price", "", "", Level.LEVEL1),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.notathome", R.drawable.button_pause_survey_travel_icon_selector, "away", "", "", Level.LEVEL1),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.dontwant", R.drawable.button_pause_survey_calendar_icon_selector, "frequency", "", "", Level.LEVEL1),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.otherplans", R.drawable.button_pause_survey_house_with_smile_selector, "other_plans", "", "", Level.LEVEL1),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.pricevalue", R.drawable.button_pause_survey_wallet_icon_selector, "price_value", "", "", Level.LEVEL1),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.specialdiet", 0, "recipe", "dietary", "", Level.LEVEL2),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.lackedoptions", 0, "recipe", "lacked_options", "", Level.LEVEL2),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.notappealing", 0, "recipe", "menu_composition", "", Level.LEVEL2),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.toohighprice", 0, "recipe", "price", "", Level.LEVEL2),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.repetitiverecipes", 0, "recipe", "repetition", "", Level.LEVEL2),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.dontlikeingredients", 0, "recipe", "dislike_ingredients", "", Level.LEVEL2),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.imallergic", 0, "recipe", "dietary", "allergic", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.glutenintolerant", 0, "recipe", "dietary", "gluten_intolerant", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.lactoseintolerant", 0, "recipe", "dietary", "lactose_intolerant", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.dieting", 0, "recipe", "dietary", "dieting", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.vegetarian", 0, "recipe", "dietary", "vegan_vegetarian", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.beeflacked", 0, "recipe", "lacked_options", "beef", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.bird", 0, "recipe", "lacked_options", "chicken_turkey", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.seafood", 0, "recipe", "lacked_options", "fish_seafood", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.healthy", 0, "recipe", "lacked_options", "healthy", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.kidsfriendly", 0, "recipe", "lacked_options", "kids_friendly", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.vegan", 0, "recipe", "lacked_options", "vegan", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.vegetarianlacked", 0, "recipe", "lacked_options", "vegetarian", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.notappealingoptions", 0, "recipe", "menu_composition", "not_enough_appealing", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.exotic", 0, "recipe", "menu_composition", "exotic", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.calories", 0, "recipe", "menu_composition", "calories", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.carbs", 0, "recipe", "menu_composition", "carbs", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.plain", 0, "recipe", "menu_composition", "plain", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.spicy", 0, "recipe", "menu_composition", "spicy", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.timeconsuming", 0, "recipe", "menu_composition", "time_consuming", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.extracharges", 0, "recipe", "price", "extra_charges", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.inappropriate", 0, "recipe", "price", "inappropriate", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.similarweeks", 0, "recipe", "repetition", "similar_weeks", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.tried_before", 0, "recipe", "repetition", "tried_before", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.ingredientvariety", 0, "recipe", "repetition", "ingredient_variety", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.beefingredient", 0, "recipe", "dislike_ingredients", "beef", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.porkingredient", 0, "recipe", "dislike_ingredients", "pork", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.chickeningredient", 0, "recipe", "dislike_ingredients", "chicken", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.turkeyingredient", 0, "recipe", "dislike_ingredients", "turkey", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.dairyingredient", 0, "recipe", "dislike_ingredients", "dairy", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.fishseafoodingredient", 0, "recipe", "dislike_ingredients", "fish_seafood", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.mushroomsingredient", 0, "recipe", "dislike_ingredients", "mushrooms", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.pastaingredient", 0, "recipe", "dislike_ingredients", "pasta", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.potatoesingredient", 0, "recipe", "dislike_ingredients", "potatoes", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.ricebulguringredient", 0, "recipe", "dislike_ingredients", "rice_bulgur", Level.LEVEL3),
            new PauseSurveyOptionModel("pauseSurveyExperiment.option.meatalternativeingredient", 0, "recipe", "dislike_ingredients", "meat_alternative", Level.LEVEL3)
    );

    /**
     * Private and empty, so INSTANCE is the only object. It must not read allOptionsList, because
     * INSTANCE is built during class initialization before that later static field is assigned,
     * and it would see null there.
     */
    private PauseSurveyOptions() {
    }

    /**
     * Returns the shared static list itself, not a copy, so every caller gets the same object in
     * declaration order: LEVEL1 entries first, then LEVEL2, then LEVEL3. Filtering by Level keeps
     * that order; for example, the LEVEL2 slice starts with specialdiet and ends with
     * dontlikeingredients.
     */
    public final List<PauseSurveyOptionModel> getAllOptionsList() {
        // The list comes from Kotlin's listOf, which is exposed as a read-only list, and every
        // caller shares it, so callers should not try to modify it.
        return allOptionsList;
    }
}
