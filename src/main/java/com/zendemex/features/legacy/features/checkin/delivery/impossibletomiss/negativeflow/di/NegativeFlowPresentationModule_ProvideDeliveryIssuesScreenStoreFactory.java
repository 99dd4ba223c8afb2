/*
 * Builds the negative-flow store for Dagger, typed on NegativeFlowScreenEvent, Unit and
 * NegativeFlowScreenState, through the module's provideDeliveryIssuesScreenStore. The constructor
 * stores the module and providers for a NegativeFlowReducer and a NegativeFlowMiddlewareDelegate.
 * Each get draws one of each from those providers and hands them to the module. Whether instances
 * are shared between calls depends on those providers, not on this class. The static method
 * accepts resolved dependencies directly, so a store can be built without a factory object.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.di;

import com.zendemex.base.presentation.tea.store.Store;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.NegativeFlowReducer;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.middleware.NegativeFlowMiddlewareDelegate;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent;
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory implements Provider<Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState>> {
  private final NegativeFlowPresentationModule module;

  private final Provider<NegativeFlowReducer> reducerProvider;

  private final Provider<NegativeFlowMiddlewareDelegate> middlewareDelegateProvider;

  public NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory(
      NegativeFlowPresentationModule module,
      Provider<NegativeFlowReducer> reducerProvider,
      Provider<NegativeFlowMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> get() {
    // Arguments are evaluated left to right, so the reducer provider is always queried before the
    // middleware delegate provider.
    return provideDeliveryIssuesScreenStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> provideDeliveryIssuesScreenStore(
      NegativeFlowPresentationModule module,
      NegativeFlowReducer reducer, NegativeFlowMiddlewareDelegate middlewareDelegate) {
    // A null returned by the module method triggers an exception here instead of a null store
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideDeliveryIssuesScreenStore(reducer, middlewareDelegate));
  }
}
