/*
 * Declares fetching a recipe's nutritional card as raw bytes in a Single, keyed by recipe,
 * language, size, country and suffix, and extends LogoutBehaviour.Async.
 */
package com.zendemex.domain.recipe.repository.nutritional;

import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

public interface NutritionalCardsRepository extends LogoutBehaviour.Async {

  Single<byte[]> getNutritionalCard(
      String recipeId,
      String language,
      int size,
      String country,
      String suffix);
}
