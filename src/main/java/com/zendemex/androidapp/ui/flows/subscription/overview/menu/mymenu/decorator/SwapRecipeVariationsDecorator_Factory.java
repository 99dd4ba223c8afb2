/*
 * Supplies SwapRecipeVariationsDecorator objects to Dagger. The decorator takes no dependencies,
 * so one shared factory instance serves every request.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.decorator;

import dagger.internal.Factory;

public final class SwapRecipeVariationsDecorator_Factory
    implements Factory<SwapRecipeVariationsDecorator> {
  @Override
  public SwapRecipeVariationsDecorator get() {
    // Each call builds a new decorator. Nothing is cached between calls.
    return newInstance();
  }

  public static SwapRecipeVariationsDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwapRecipeVariationsDecorator newInstance() {
    return new SwapRecipeVariationsDecorator();
  }

  /**
   * Java class initialization creates INSTANCE once, on the first create call, and this holds even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final SwapRecipeVariationsDecorator_Factory INSTANCE = new SwapRecipeVariationsDecorator_Factory();
  }
}
