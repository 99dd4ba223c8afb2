/*
 * Fills a CustomizationDrawerFragment's dependency fields from Dagger providers. injectMembers
 * draws one value from each provider per call and passes it to a matching static setter. Each
 * setter assigns the fragment field directly, so those fields must be visible from this package
 * and cannot be private. The store comes from its own provider, separate from the reducer and
 * middleware delegate providers that are also given here.
 */
package com.zendemex.feature.food.customizationdrawer.ui;

import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerMiddlewareDelegate;
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent;
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState;
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

public final class CustomizationDrawerFragment_MembersInjector implements MembersInjector<CustomizationDrawerFragment> {
  private final Provider<CustomizationDrawerReducer> reducerProvider;

  private final Provider<CustomizationDrawerMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<ConfirmationToastProvider> confirmationToastProvider;

  /**
   * Supplies the complete Store as its own dependency; it is not assembled here from the reducer
   * and delegate providers above.
   */
  private final Provider<Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState>> storeProvider;

  public CustomizationDrawerFragment_MembersInjector(
      Provider<CustomizationDrawerReducer> reducerProvider,
      Provider<CustomizationDrawerMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<ConfirmationToastProvider> confirmationToastProvider,
      Provider<Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState>> storeProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.confirmationToastProvider = confirmationToastProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(CustomizationDrawerFragment instance) {
    // Fields are set in this fixed order, and each provider's get() runs once per call. Injecting
    // the same fragment twice therefore overwrites every field with whatever the providers return
    // the second time.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProvider.get());
    injectStore(instance, storeProvider.get());
  }

  /**
   * Each static setter writes one field without a null check, so passing null leaves that field
   * null. The setters can be used alone to set a single field without going through the providers.
   */
  public static void injectReducer(CustomizationDrawerFragment instance,
      CustomizationDrawerReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(CustomizationDrawerFragment instance,
      CustomizationDrawerMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(CustomizationDrawerFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectConfirmationToastProvider(CustomizationDrawerFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectStore(CustomizationDrawerFragment instance,
      Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState> store) {
    instance.store = store;
  }
}
