/*
 * Fills four fields of a CookingStepFragment: its image loader, presenter, in-app translation
 * provider and string provider. The constructor keeps a javax Provider for each field.
 * injectMembers fetches one value from each Provider and passes it to the matching static setter,
 * which writes the fragment's package-visible field.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.step;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.localisation.StringProvider;
import com.zendemex.system.services.implementation.InAppTranslationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookingStepFragment_MembersInjector implements MembersInjector<CookingStepFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CookingStepPresenter> presenterProvider;

  /**
   * This holds a Provider of InAppTranslationProvider. The field name leaves off the inner
   * Provider suffix, and stringProvider below does the same.
   */
  private final Provider<InAppTranslationProvider> inAppTranslationProvider;

  private final Provider<StringProvider> stringProvider;

  public CookingStepFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<CookingStepPresenter> presenterProvider,
      Provider<InAppTranslationProvider> inAppTranslationProvider,
      Provider<StringProvider> stringProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.inAppTranslationProvider = inAppTranslationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(CookingStepFragment instance) {
    // Each injection asks every Provider afresh, so reuse across calls depends on how each
    // Provider is bound. An exception from any get() stops the assignments that follow it.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInAppTranslationProvider(instance, inAppTranslationProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectImageLoader(CookingStepFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CookingStepFragment instance, CookingStepPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only this one field, with no null check.
   */
  public static void injectInAppTranslationProvider(CookingStepFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectStringProvider(CookingStepFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
