/*
 * Hands out RecipePartnershipUiModelMapper objects, which take no constructor arguments, through
 * one shared stateless factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper;

import dagger.internal.Factory;

public final class RecipePartnershipUiModelMapper_Factory implements Factory<RecipePartnershipUiModelMapper> {
  @Override
  public RecipePartnershipUiModelMapper get() {
    // Each get() builds a new mapper; only the factory itself is a singleton, created lazily by
    // the holder class on the first create().
    return newInstance();
  }

  public static RecipePartnershipUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipePartnershipUiModelMapper newInstance() {
    return new RecipePartnershipUiModelMapper();
  }

  private static final class InstanceHolder {
    private static final RecipePartnershipUiModelMapper_Factory INSTANCE = new RecipePartnershipUiModelMapper_Factory();
  }
}
