/*
 * Creates the negative-flow Store, typed by NegativeFlowScreenEvent, Unit and
 * NegativeFlowScreenState, through
 * NegativeFlowPresentationModule.provideDeliveryIssuesScreenStore. The factory holds the module
 * and providers for the reducer and the middleware delegate. Each get() takes one value from each
 * provider and passes them, with the module, to the static provideDeliveryIssuesScreenStore. That
 * static method null-checks the result. The Store is not cached, so every get() builds through the
 * module again.
 */
package com.zendemex.features.impossibletomiss.negativeflow.di;

import com.zendemex.features.impossibletomiss.negativeflow.ui.NegativeFlowReducer;
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.NegativeFlowMiddlewareDelegate;
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent;
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState;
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
public final class NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory implements Factory<Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState>> {
  private final NegativeFlowPresentationModule module;

  private final Provider<NegativeFlowReducer> reducerProvider;

  private final Provider<NegativeFlowMiddlewareDelegate> middlewareDelegateProvider;

  public NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory(
      NegativeFlowPresentationModule module, Provider<NegativeFlowReducer> reducerProvider,
      Provider<NegativeFlowMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> get() {
    // Provider values are fetched in order, reducer then delegate. An exception from either
    // provider aborts the call before the module method runs.
    return provideDeliveryIssuesScreenStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory create(
      NegativeFlowPresentationModule module, Provider<NegativeFlowReducer> reducerProvider,
      Provider<NegativeFlowMiddlewareDelegate> middlewareDelegateProvider) {
    return new NegativeFlowPresentationModule_ProvideDeliveryIssuesScreenStoreFactory(module, reducerProvider, middlewareDelegateProvider);
  }

  public static Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> provideDeliveryIssuesScreenStore(
      NegativeFlowPresentationModule instance, NegativeFlowReducer reducer,
      NegativeFlowMiddlewareDelegate middlewareDelegate) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers
    // only ever get a non-null Store.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryIssuesScreenStore(reducer, middlewareDelegate));
  }
}
