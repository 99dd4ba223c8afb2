/*
 * Sets five injected fields on a RecipeCookingStepsActivity, each from its own Provider stored by
 * the constructor. injectMembers first sets the inherited status bar height provider through
 * BaseRecipeActivity_MembersInjector, then the four fields declared on the activity itself. It
 * calls get() on each provider once per injection, and each static setter assigns one field and
 * can be called on its own.
 */
package com.zendemex.food.cookingsteps;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.localisation.StringProvider;
import com.zendemex.sharedui.utils.StatusBarHeightProvider;
import com.zendemex.tracking.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeCookingStepsActivity_MembersInjector implements MembersInjector<RecipeCookingStepsActivity> {
  private final Provider<StatusBarHeightProvider> statusBarHeightProviderProvider;

  private final Provider<RecipeCookingStepsPresenter> presenterProvider;

  private final Provider<ScreenNameTracker> trackingHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public RecipeCookingStepsActivity_MembersInjector(
      Provider<StatusBarHeightProvider> statusBarHeightProviderProvider,
      Provider<RecipeCookingStepsPresenter> presenterProvider,
      Provider<ScreenNameTracker> trackingHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.statusBarHeightProviderProvider = statusBarHeightProviderProvider;
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(RecipeCookingStepsActivity instance) {
    // The superclass field is set by delegating to the base injector rather than assigning it
    // here, so base and subclass share one assignment path for it.
    BaseRecipeActivity_MembersInjector.injectStatusBarHeightProvider(instance, statusBarHeightProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The ScreenNameTracker value goes into a field named trackingHelper; the setter pairs them
    // directly, whatever the names suggest.
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Assignment follows this order; if any get() throws, the fields after it stay unset.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectPresenter(RecipeCookingStepsActivity instance,
      RecipeCookingStepsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingHelper(RecipeCookingStepsActivity instance,
      ScreenNameTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectImageLoader(RecipeCookingStepsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(RecipeCookingStepsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
