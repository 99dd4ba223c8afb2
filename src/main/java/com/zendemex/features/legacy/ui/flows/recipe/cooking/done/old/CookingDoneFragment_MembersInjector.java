/*
 * Fills seven fields of a CookingDoneFragment: image loading and saving, its presenter, strings,
 * build configuration, route coordination and file access. The constructor stores one javax
 * Provider per field. injectMembers takes a value from each Provider in a fixed order and passes
 * it to a static setter, which writes the fragment's field directly. The setters assign
 * package-visible fields, so renaming or hiding a field in the fragment means changing its setter
 * here as well.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.done.old;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.storage.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookingDoneFragment_MembersInjector implements MembersInjector<CookingDoneFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CookingDonePresenter> presenterProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  /**
   * Despite its name, this field holds a Provider of StringProvider, not a StringProvider itself.
   * The result of its get() goes into the fragment's stringProvider field.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * This is also a Provider, wrapping the BuildConfigProvider that ends up in the fragment field
   * of the same name.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public CookingDoneFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<CookingDonePresenter> presenterProvider,
      Provider<ImageSaver> imageSaverProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<FileHelper> fileHelperProvider) {
    // Storing the Providers puts off obtaining each dependency until injectMembers calls get().
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.stringProvider = stringProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public void injectMembers(CookingDoneFragment instance) {
    // The seven get() calls run one after another, and an exception from any of them leaves every
    // later field unassigned.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * Assigns the given loader with no null check, overwriting any earlier value.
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
