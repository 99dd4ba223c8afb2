/*
 * Builds the customization drawer's Store, typed on CustomizationDrawerEvent, Unit and
 * CustomizationDrawerState, by handing a reducer and a middleware delegate to
 * CustomizationDrawerTeaModule. The instance get() pulls both dependencies from their providers
 * and passes them, with the module held since construction, to the static method. The static
 * method can also be called directly with objects already in hand, and it throws if the module
 * returns null.
 */
package com.zendemex.feature.food.customizationdrawer.di;

import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerMiddlewareDelegate;
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent;
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState;
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class CustomizationDrawerTeaModule_ProvideCustomizationDrawerStoreFactory implements Factory<Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState>> {
  private final CustomizationDrawerTeaModule module;

  private final Provider<CustomizationDrawerReducer> reducerProvider;

  private final Provider<CustomizationDrawerMiddlewareDelegate> middlewareDelegateProvider;

  public CustomizationDrawerTeaModule_ProvideCustomizationDrawerStoreFactory(
      CustomizationDrawerTeaModule module,
      Provider<CustomizationDrawerReducer> reducerProvider,
      Provider<CustomizationDrawerMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState> get() {
    // No store is kept in this class, so each get() asks the reducer and delegate providers again
    // and calls the module again.
    return provideCustomizationDrawerStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState> provideCustomizationDrawerStore(
      CustomizationDrawerTeaModule module, CustomizationDrawerReducer reducer,
      CustomizationDrawerMiddlewareDelegate middlewareDelegate) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null store from here.
    return Preconditions.checkNotNullFromProvides(module.provideCustomizationDrawerStore(reducer, middlewareDelegate));
  }
}
