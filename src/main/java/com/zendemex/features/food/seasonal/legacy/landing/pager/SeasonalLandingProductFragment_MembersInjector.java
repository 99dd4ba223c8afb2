/*
 * Fills a SeasonalLandingProductFragment's imageLoader and presenter fields from two providers
 * stored at construction. injectMembers takes one value from each provider, imageLoader first, and
 * hands it to a static setter that writes the field directly. Either setter may be called alone to
 * set just that field.
 */
package com.zendemex.features.food.seasonal.legacy.landing.pager;

import com.zendemex.androidapp.image.loader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalLandingProductFragment_MembersInjector implements MembersInjector<SeasonalLandingProductFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SeasonalLandingProductPresenter> presenterProvider;

  public SeasonalLandingProductFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SeasonalLandingProductPresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SeasonalLandingProductFragment instance) {
    // The image loader is set before the presenter; both come from fresh get() calls on each
    // injection.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageLoader(SeasonalLandingProductFragment instance,
      ImageLoader imageLoader) {
    // Assigns the field directly, so it must stay visible from this package and a null is stored
    // unchecked.
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(SeasonalLandingProductFragment instance,
      SeasonalLandingProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
