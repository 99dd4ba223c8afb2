/*
 * Produces the initial-options Store, typed by InitialOptionsScreenEvent, Unit and
 * InitialOptionsScreenState, by delegating to
 * InitialOptionsPresentationModule.provideMainScreenStore. The factory keeps the module instance
 * and two providers. On each get() it pulls a reducer and a middleware delegate from the providers
 * and hands all three to the static provideMainScreenStore. The static method can also be called
 * directly with values already built. No result is kept, so repeated get() calls each invoke the
 * module method.
 */
package com.zendemex.features.impossibletomiss.initialoptions.di;

import com.zendemex.features.impossibletomiss.initialoptions.ui.InitialOptionsScreenReducer;
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.InitialOptionsScreenMiddlewareDelegate;
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent;
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InitialOptionsPresentationModule_ProvideMainScreenStoreFactory implements Factory<Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState>> {
  private final InitialOptionsPresentationModule module;

  private final Provider<InitialOptionsScreenReducer> reducerProvider;

  private final Provider<InitialOptionsScreenMiddlewareDelegate> middlewareDelegateProvider;

  public InitialOptionsPresentationModule_ProvideMainScreenStoreFactory(
      InitialOptionsPresentationModule module,
      Provider<InitialOptionsScreenReducer> reducerProvider,
      Provider<InitialOptionsScreenMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> get() {
    // The reducer is requested before the middleware delegate. If either provider fails, the
    // module method is not reached.
    return provideMainScreenStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static InitialOptionsPresentationModule_ProvideMainScreenStoreFactory create(
      InitialOptionsPresentationModule module,
      Provider<InitialOptionsScreenReducer> reducerProvider,
      Provider<InitialOptionsScreenMiddlewareDelegate> middlewareDelegateProvider) {
    return new InitialOptionsPresentationModule_ProvideMainScreenStoreFactory(module, reducerProvider, middlewareDelegateProvider);
  }

  public static Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> provideMainScreenStore(
      InitialOptionsPresentationModule instance, InitialOptionsScreenReducer reducer,
      InitialOptionsScreenMiddlewareDelegate middlewareDelegate) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // caller as a null Store.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenStore(reducer, middlewareDelegate));
  }
}
