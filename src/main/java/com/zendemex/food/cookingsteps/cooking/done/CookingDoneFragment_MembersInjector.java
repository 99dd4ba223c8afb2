/*
 * Sets the seven injected fields of a CookingDoneFragment from Providers stored by the
 * constructor. injectMembers fetches one value from each provider per call, in constructor order.
 * It hands each value to a public static setter that writes the matching field and does nothing
 * else, and each setter can also be called alone.
 */
package com.zendemex.food.cookingsteps.cooking.done;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.storage.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookingDoneFragment_MembersInjector implements MembersInjector<CookingDoneFragment> {
  /**
   * The providers are kept unresolved and read only inside injectMembers. Each injection may
   * therefore receive a new object or a shared one, depending on the binding behind each provider.
   */
  private final Provider<CookingDonePresenter> presenterProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public CookingDoneFragment_MembersInjector(
      Provider<CookingDonePresenter> presenterProvider,
      Provider<ImageSaver> imageSaverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public void injectMembers(CookingDoneFragment instance) {
    // Fields are filled in constructor order, not in the order of the static setters below. A
    // provider that throws leaves every later field of the fragment unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so those fields must be visible from
   * this package. None of them checks for null, so a null argument leaves the field null.
   */
  public static void injectImageLoader(CookingDoneFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CookingDoneFragment instance, CookingDonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageSaver(CookingDoneFragment instance, ImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  public static void injectStringProvider(CookingDoneFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectBuildConfigProvider(CookingDoneFragment instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  public static void injectRouteCoordinator(CookingDoneFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectFileHelper(CookingDoneFragment instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
