/*
 * Builds dependency-free RecipeActionRatingMapper objects through one shared factory instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import dagger.internal.Factory;

public final class RecipeActionRatingMapper_Factory implements Factory<RecipeActionRatingMapper> {
  @Override
  public RecipeActionRatingMapper get() {
    return newInstance();
  }

  public static RecipeActionRatingMapper_Factory create() {
    // Always returns the single INSTANCE, which is created lazily when InstanceHolder first loads.
    // Each get() call still yields a fresh mapper.
    return InstanceHolder.INSTANCE;
  }

  public static RecipeActionRatingMapper newInstance() {
    return new RecipeActionRatingMapper();
  }

  private static final class InstanceHolder {
    private static final RecipeActionRatingMapper_Factory INSTANCE = new RecipeActionRatingMapper_Factory();
  }
}
