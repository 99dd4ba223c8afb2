/*
 * Keeps raw recipes, ingredient families and cuisines in an in-memory cache with a lifespan for
 * each entry. Reads look up the cache at call time and turn a null into an empty Maybe. Writes put
 * entries only when the returned Completable is subscribed. Recipes share one namespace keyed by
 * recipe id, while the two lists each use a single fixed key.
 */
package com.zendemex.food.recipe.data.datasource

import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.food.recipe.data.model.RecipeCuisineRaw
import com.zendemex.food.recipe.data.model.RecipeIngredientFamilyRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryRecipeDataSource(
    private val cache: Cache
) {

    /**
     * Drops the two list keys and the whole recipe namespace, so every cached recipe is removed at
     * once.
     */
    fun clear(): Completable = Completable
        .fromAction {
            cache.remove(INGREDIENT_FAMILIES_KEY)
            cache.clearNamespace(RECIPE_NAMESPACE)
            cache.remove(CUISINES_KEY)
        }

    fun readRecipeById(recipeId: String): Maybe<RecipeRawOld> {
        val recipe: RecipeRawOld? = cache[recipeId, RECIPE_NAMESPACE]
        return recipe?.let {
            Maybe.just(recipe)
        } ?: Maybe.empty()
    }

    /**
     * Keyed by the recipe's own id, matching the lookup in readRecipeById.
     */
    fun writeRecipeById(recipe: RecipeRawOld): Completable {
        return Completable.fromAction {
            cache.put(
                key = recipe.id,
                value = recipe,
                namespace = RECIPE_NAMESPACE,
                lifespanMillis = RECIPE_STORAGE_TIME
            )
        }
    }

    fun readIngredientFamilies(): Maybe<List<RecipeIngredientFamilyRaw>> {
        val recipeIngredientFamilies: List<RecipeIngredientFamilyRaw>? =
            cache[INGREDIENT_FAMILIES_KEY]
        return recipeIngredientFamilies?.let {
            Maybe.just(recipeIngredientFamilies)
        } ?: Maybe.empty()
    }

    /**
     * No namespace is passed here, unlike recipe writes, so clearing the recipe namespace does not
     * drop this list.
     */
    fun writeIngredientFamilies(
        recipeIngredientFamilyRaws: List<RecipeIngredientFamilyRaw>
    ): Completable {
        return Completable.fromAction {
            cache.put(
                key = INGREDIENT_FAMILIES_KEY,
                value = recipeIngredientFamilyRaws,
                lifespanMillis = INGREDIENT_FAMILIES_STORAGE_TIME
            )
        }
    }

    fun readCuisines(): Maybe<List<RecipeCuisineRaw>> {
        val recipeCuisines: List<RecipeCuisineRaw>? =
            cache[CUISINES_KEY]
        return recipeCuisines?.let {
            Maybe.just(recipeCuisines)
        } ?: Maybe.empty()
    }

    fun writeCuisines(
        cuisines: List<RecipeCuisineRaw>
    ): Completable {
        return Completable.fromAction {
            cache.put(
                key = CUISINES_KEY,
                value = cuisines,
                lifespanMillis = CUISINES_STORAGE_TIME
            )
        }
    }

    companion object {
        private const val INGREDIENT_FAMILIES_KEY = "ingredient_families"
        private const val CUISINES_KEY = "cuisines"
        private const val RECIPE_NAMESPACE = "recipe"

        // One hour
        private const val RECIPE_STORAGE_TIME = 3600000L

        // Seven days
        private const val INGREDIENT_FAMILIES_STORAGE_TIME = 604800000L
        /**
         * Cuisines use the same seven-day lifespan as ingredient families, 7 × 24 × 3,600,000 ms.
         */
        private const val CUISINES_STORAGE_TIME = 604800000L
    }
}
