/*
 * Declares fetching a recipe's nutritional card as raw bytes for a given country, portion, locale
 * and format, emitted once through a Single, and extends LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface NutritionalCardsRepository extends LogoutBehaviour.Async {
    @NotNull
    Single<byte[]> getNutritionalCard(
            @NotNull String recipeId,
            @NotNull String country,
            int portion,
            @NotNull String locale,
            @NotNull String format
    );
}
