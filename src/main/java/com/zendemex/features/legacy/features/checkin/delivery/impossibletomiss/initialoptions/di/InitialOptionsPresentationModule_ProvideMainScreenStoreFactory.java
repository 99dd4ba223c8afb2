/*
 * Builds the initial-options screen store for Dagger, typed on InitialOptionsScreenEvent, Unit and
 * InitialOptionsScreenState. The constructor keeps the module instance and two providers. Each get
 * call asks both providers for a reducer and a middleware delegate and passes them to the module's
 * provideMainScreenStore. Any reuse or scoping of the store therefore comes from those providers
 * and the component, not from this class. The static method lets callers build a store from
 * resolved dependencies without a factory instance.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.di;

import com.zendemex.base.presentation.tea.store.Store;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.InitialOptionsScreenReducer;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.middleware.InitialOptionsScreenMiddlewareDelegate;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class InitialOptionsPresentationModule_ProvideMainScreenStoreFactory implements Provider<Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState>> {
  private final InitialOptionsPresentationModule module;

  private final Provider<InitialOptionsScreenReducer> reducerProvider;

  private final Provider<InitialOptionsScreenMiddlewareDelegate> middlewareDelegateProvider;

  public InitialOptionsPresentationModule_ProvideMainScreenStoreFactory(InitialOptionsPresentationModule module,
      Provider<InitialOptionsScreenReducer> reducerProvider,
      Provider<InitialOptionsScreenMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> get() {
    // The reducer is fetched before the middleware delegate, because Java evaluates arguments left
    // to right.
    return provideMainScreenStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> provideMainScreenStore(
      InitialOptionsPresentationModule module,
      InitialOptionsScreenReducer reducer, InitialOptionsScreenMiddlewareDelegate middlewareDelegate) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null store.
    return Preconditions.checkNotNullFromProvides(module.provideMainScreenStore(reducer, middlewareDelegate));
  }
}
