/*
 * Keeps recipes and two lookup lists, ingredient families and cuisines, in an in-memory Cache with
 * expiry. Recipes go into the "recipe" namespace keyed by id and live one hour, while the two
 * lists use fixed keys and live seven days. Reads query the cache at call time and turn a miss
 * into an empty Maybe, while writes and clear are deferred Completables.
 */
package com.zendemex.androidapp.data.recipes.datasource

import com.zendemex.food.recipe.data.model.RecipeCuisineRaw
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeIngredientFamilyRaw
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit

class MemoryRecipeDataSource(
	private val cache: Cache
) {
	companion object {
		private const val CACHE_NAMESPACE_RECIPE = "recipe"
		private const val CACHE_NAMESPACE_DEFAULT = "DEFAULT_NAMESPACE"
		private const val CACHE_ID_INGREDIENT_FAMILIES = "ingredient_families"
		private const val CACHE_ID_CUISINES = "cuisines"

		/**
		 * One hour is 3,600,000 ms, and the seven-day dictionary lifetime below is 604,800,000 ms.
		 */
		private val CACHE_RECIPE_TTL = TimeUnit.HOURS.toMillis(1)
		private val CACHE_TTL_DICTIONARY = TimeUnit.DAYS.toMillis(7)
	}

	/**
	 * Recipes are dropped by clearing their whole namespace, since their keys are recipe ids,
	 * while the two lists are removed by their fixed keys.
	 */
	fun clear(): Completable {
		return Completable.fromAction {
			cache.remove(CACHE_ID_INGREDIENT_FAMILIES)
			cache.clearNamespace(CACHE_NAMESPACE_RECIPE)
			cache.remove(CACHE_ID_CUISINES)
		}
	}

	/**
	 * A missing or null entry yields Maybe.empty; otherwise the cached object is cast to the
	 * requested type and emitted.
	 */
	fun readRecipeById(recipeId: String): Maybe<RecipeRawOld> =
		(cache.get(
			key = recipeId,
			namespace = CACHE_NAMESPACE_RECIPE
		) as RecipeRawOld?)?.let { Maybe.just(it) } ?: Maybe.empty()

	fun writeRecipeById(recipe: RecipeRawOld): Completable =
		Completable.fromAction {
			cache.put(
				key = recipe.id,
				data = recipe,
				namespace = CACHE_NAMESPACE_RECIPE,
				timeToLive = CACHE_RECIPE_TTL
			)
		}

	fun readIngredientFamilies(): Maybe<List<RecipeIngredientFamilyRaw>> =
		(cache.get(
			key = CACHE_ID_INGREDIENT_FAMILIES,
			namespace = CACHE_NAMESPACE_DEFAULT
		) as List<RecipeIngredientFamilyRaw>?)?.let { Maybe.just(it) } ?: Maybe.empty()

	fun writeIngredientFamilies(recipeIngredientFamilyRaws: List<RecipeIngredientFamilyRaw>): Completable =
		Completable.fromAction {
			cache.put(
				key = CACHE_ID_INGREDIENT_FAMILIES,
				data = recipeIngredientFamilyRaws,
				timeToLive = CACHE_TTL_DICTIONARY
			)
		}

	fun readCuisines(): Maybe<List<RecipeCuisineRaw>> =
		(cache.get(
			key = CACHE_ID_CUISINES,
			namespace = CACHE_NAMESPACE_DEFAULT
		) as List<RecipeCuisineRaw>?)?.let { Maybe.just(it) } ?: Maybe.empty()

	fun writeCuisines(cuisines: List<RecipeCuisineRaw>): Completable =
		Completable.fromAction {
			cache.put(
				key = CACHE_ID_CUISINES,
				data = cuisines,
				timeToLive = CACHE_TTL_DICTIONARY
			)
		}
}
