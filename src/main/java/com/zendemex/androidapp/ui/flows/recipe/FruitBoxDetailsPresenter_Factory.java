/*
 * Creates FruitBoxDetailsPresenter objects backed by a RecipeRepository. get() pulls the
 * repository from the stored Provider and hands it to newInstance, which calls the presenter
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.androidapp.domain.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FruitBoxDetailsPresenter_Factory implements Factory<FruitBoxDetailsPresenter> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public FruitBoxDetailsPresenter_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public FruitBoxDetailsPresenter get() {
    // A new presenter is constructed on each call, so holders of this factory share no presenter
    // state unless they reuse the returned object.
    return newInstance(recipeRepositoryProvider.get());
  }

  public static FruitBoxDetailsPresenter_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new FruitBoxDetailsPresenter_Factory(recipeRepositoryProvider);
  }

  public static FruitBoxDetailsPresenter newInstance(RecipeRepository recipeRepository) {
    return new FruitBoxDetailsPresenter(recipeRepository);
  }
}
