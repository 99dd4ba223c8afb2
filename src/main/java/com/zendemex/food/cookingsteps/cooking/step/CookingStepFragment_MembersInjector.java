/*
 * Sets four injected fields on a CookingStepFragment from Providers given at construction.
 * injectMembers asks each provider for one value and passes it to a public static setter. Each
 * setter writes the matching field and nothing more, and can be called alone to set a single
 * field.
 */
package com.zendemex.food.cookingsteps.cooking.step;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.localisation.StringProvider;
import com.zendemex.system.services.implementation.InAppTranslationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookingStepFragment_MembersInjector implements MembersInjector<CookingStepFragment> {
  /**
   * The providers are stored, not resolved, at construction; values are fetched only when
   * injectMembers runs.
   */
  private final Provider<CookingStepPresenter> presenterProvider;

  private final Provider<InAppTranslationProvider> inAppTranslationProviderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public CookingStepFragment_MembersInjector(
      Provider<CookingStepPresenter> presenterProvider,
      Provider<InAppTranslationProvider> inAppTranslationProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppTranslationProviderProvider = inAppTranslationProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(CookingStepFragment instance) {
    // Fields are filled in the order presenter, translation provider, image loader, string
    // provider. If a get() throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectInAppTranslationProvider(instance, inAppTranslationProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectImageLoader(CookingStepFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CookingStepFragment instance, CookingStepPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppTranslationProvider(CookingStepFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectStringProvider(CookingStepFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
