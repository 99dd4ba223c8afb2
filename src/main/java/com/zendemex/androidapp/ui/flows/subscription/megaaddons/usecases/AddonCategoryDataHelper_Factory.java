/*
 * Creates AddonCategoryDataHelper objects for Dagger from one StringProvider. create wraps the
 * provider, and get resolves it on every call before newInstance runs the helper's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonCategoryDataHelper_Factory implements Factory<AddonCategoryDataHelper> {
  private final Provider<StringProvider> stringProvider;

  public AddonCategoryDataHelper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AddonCategoryDataHelper get() {
    // No caching here: each get call returns a new helper.
    return newInstance(stringProvider.get());
  }

  public static AddonCategoryDataHelper_Factory create(Provider<StringProvider> stringProvider) {
    return new AddonCategoryDataHelper_Factory(stringProvider);
  }

  public static AddonCategoryDataHelper newInstance(StringProvider stringProvider) {
    return new AddonCategoryDataHelper(stringProvider);
  }
}
