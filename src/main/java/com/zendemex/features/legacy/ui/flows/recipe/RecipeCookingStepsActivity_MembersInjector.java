/*
 * Fills five fields of a RecipeCookingStepsActivity: its presenter, screen-name tracker, system
 * helper, image loader and string provider. The constructor keeps one javax Provider for each
 * field. injectMembers asks each Provider for a value in turn and passes it to a static setter,
 * which assigns the field directly. A static setter can also be called on its own to set just one
 * field.
 */
package com.zendemex.features.legacy.ui.flows.recipe;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.localisation.StringProvider;
import com.zendemex.system.services.SystemHelper;
import com.zendemex.tracking.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeCookingStepsActivity_MembersInjector implements MembersInjector<RecipeCookingStepsActivity> {
  private final Provider<RecipeCookingStepsPresenter> presenterProvider;

  /**
   * The name says tracking helper, but this supplies a ScreenNameTracker, which goes into the
   * activity's trackingHelper field.
   */
  private final Provider<ScreenNameTracker> trackingHelperProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public RecipeCookingStepsActivity_MembersInjector(
      Provider<RecipeCookingStepsPresenter> presenterProvider,
      Provider<ScreenNameTracker> trackingHelperProvider,
      Provider<SystemHelper> systemHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProviderProvider) {
    // The Providers are only stored here and not called, so no dependency is obtained until
    // injectMembers runs.
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(RecipeCookingStepsActivity instance) {
    // The fields are set in this fixed order, and if any get() throws, the fields after it stay
    // unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSystemHelper(instance, systemHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * The value is assigned as given, with no null check, and replaces any earlier value.
   */
  public static void injectPresenter(RecipeCookingStepsActivity instance,
      RecipeCookingStepsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingHelper(RecipeCookingStepsActivity instance,
      ScreenNameTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectSystemHelper(RecipeCookingStepsActivity instance,
      SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }

  public static void injectImageLoader(RecipeCookingStepsActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(RecipeCookingStepsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
