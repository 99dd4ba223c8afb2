/*
 * Fills the six injected fields of a FavouriteRecipeListFragment: route coordinator, image loader,
 * list presenter, recipe favourite presenter, deeplink intent factory and string provider. The
 * constructor only stores one provider per field. injectMembers then asks each provider for a
 * value in that order and passes it to the static setter for the field. The setters are bare
 * assignments, usable on their own to set one field.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Empty qualifier metadata means each field is matched to a binding by its type alone, so the two
 * presenter fields are told apart only by their distinct types.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavouriteRecipeListFragment_MembersInjector implements MembersInjector<FavouriteRecipeListFragment> {
  private final Provider<RouteCoordinator> coordinatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // FavoriteRecipeListPresenter fills presenter and RecipeFavoritePresenter fills
  // recipeFavoritePresenter. Swapping them in the constructor would not compile, because the types
  // differ.
  private final Provider<FavoriteRecipeListPresenter> presenterProvider;

  private final Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  // Stores the providers without null checks or calls, so no dependency is created until
  // injectMembers runs.
  public FavouriteRecipeListFragment_MembersInjector(
      Provider<RouteCoordinator> coordinatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FavoriteRecipeListPresenter> presenterProvider,
      Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.recipeFavoritePresenterProvider = recipeFavoritePresenterProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(FavouriteRecipeListFragment instance) {
    // A throwing provider ends the sequence, leaving earlier fields set and later ones untouched.
    injectRouteCoordinator(instance, coordinatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRecipeFavoritePresenter(instance, recipeFavoritePresenterProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment.routeCoordinator")
  public static void injectRouteCoordinator(FavouriteRecipeListFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment.imageLoader")
  public static void injectImageLoader(FavouriteRecipeListFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment.presenter")
  public static void injectPresenter(FavouriteRecipeListFragment instance,
      FavoriteRecipeListPresenter presenter) {
    // No null check: whatever the provider returned, null included, is stored. The field must not
    // be private for this assignment to compile.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment.recipeFavoritePresenter")
  public static void injectRecipeFavoritePresenter(FavouriteRecipeListFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment.deeplinkIntentFactory")
  public static void injectDeeplinkIntentFactory(FavouriteRecipeListFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment.stringProvider")
  public static void injectStringProvider(FavouriteRecipeListFragment instance,
      StringProvider stringProvider) {
    // Last field written by injectMembers, so reaching it means every earlier field has been set.
    instance.stringProvider = stringProvider;
  }
}
