/*
 * Sets the statusBarHeightProvider field of a BaseRecipeActivity from a Provider held since
 * construction. The value is fetched anew with get() on every injectMembers call.
 */
package com.zendemex.food.cookingsteps;

import com.zendemex.sharedui.utils.StatusBarHeightProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecipeActivity_MembersInjector implements MembersInjector<BaseRecipeActivity> {
  private final Provider<StatusBarHeightProvider> statusBarHeightProviderProvider;

  public BaseRecipeActivity_MembersInjector(
      Provider<StatusBarHeightProvider> statusBarHeightProviderProvider) {
    this.statusBarHeightProviderProvider = statusBarHeightProviderProvider;
  }

  @Override
  public void injectMembers(BaseRecipeActivity instance) {
    injectStatusBarHeightProvider(instance, statusBarHeightProviderProvider.get());
  }

  /**
   * Kept public and static so other injectors can reuse it;
   * RecipeCookingStepsActivity_MembersInjector calls it to set this inherited field.
   */
  public static void injectStatusBarHeightProvider(BaseRecipeActivity instance,
      StatusBarHeightProvider statusBarHeightProvider) {
    instance.statusBarHeightProvider = statusBarHeightProvider;
  }
}
