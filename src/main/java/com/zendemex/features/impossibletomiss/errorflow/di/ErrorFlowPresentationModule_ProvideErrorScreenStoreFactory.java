/*
 * Builds the error-flow screen Store, typed by ErrorFlowScreenEvent, Unit and
 * ErrorFlowScreenState, by passing a reducer and a middleware delegate to the module's
 * provideErrorScreenStore. On every call, get() asks both providers for a value and forwards them,
 * with the stored module, to the static provideErrorScreenStore. That static method rejects a null
 * result. Nothing is cached here, so each get() runs the module method again.
 */
package com.zendemex.features.impossibletomiss.errorflow.di;

import com.zendemex.features.impossibletomiss.errorflow.ui.ErrorFlowReducer;
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.ErrorFlowScreenMiddlewareDelegate;
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent;
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenState;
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
public final class ErrorFlowPresentationModule_ProvideErrorScreenStoreFactory implements Factory<Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState>> {
  private final ErrorFlowPresentationModule module;

  private final Provider<ErrorFlowReducer> reducerProvider;

  private final Provider<ErrorFlowScreenMiddlewareDelegate> middlewareDelegateProvider;

  public ErrorFlowPresentationModule_ProvideErrorScreenStoreFactory(
      ErrorFlowPresentationModule module, Provider<ErrorFlowReducer> reducerProvider,
      Provider<ErrorFlowScreenMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState> get() {
    // Both provider values are fetched before the module method runs, reducer first. An exception
    // from either provider ends the call before any Store is built.
    return provideErrorScreenStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static ErrorFlowPresentationModule_ProvideErrorScreenStoreFactory create(
      ErrorFlowPresentationModule module, Provider<ErrorFlowReducer> reducerProvider,
      Provider<ErrorFlowScreenMiddlewareDelegate> middlewareDelegateProvider) {
    return new ErrorFlowPresentationModule_ProvideErrorScreenStoreFactory(module, reducerProvider, middlewareDelegateProvider);
  }

  public static Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState> provideErrorScreenStore(
      ErrorFlowPresentationModule instance, ErrorFlowReducer reducer,
      ErrorFlowScreenMiddlewareDelegate middlewareDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null Store from here.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorScreenStore(reducer, middlewareDelegate));
  }
}
