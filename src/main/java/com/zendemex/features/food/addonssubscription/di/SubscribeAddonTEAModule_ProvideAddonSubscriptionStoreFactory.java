/*
 * Builds the subscribe-flow add-on Store, typed by AddonsSubscriptionEvent, Unit and
 * AddonsSubscriptionState, for the Dagger graph. get() fetches a reducer and a middleware delegate
 * from their providers and hands them to the module's provideAddonSubscriptionStore. Its reducer
 * and state types come from the subscribe package, not the legacy package's same-named classes.
 */
package com.zendemex.features.food.addonssubscription.di;

import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionMiddlewareDelegate;
import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionReducer;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The middle type argument is Kotlin's Unit, which has a single value, so this store's type
 * carries nothing there.
 */
public final class SubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory implements Factory<Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState>> {
  private final SubscribeAddonTEAModule module;

  private final Provider<AddonsSubscriptionReducer> reducerProvider;

  private final Provider<AddonsSubscriptionMiddlewareDelegate> middlewareDelegateProvider;

  public SubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory(
      SubscribeAddonTEAModule module, Provider<AddonsSubscriptionReducer> reducerProvider,
      Provider<AddonsSubscriptionMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> get() {
    // The reducer is fetched before the middleware delegate, and both are fetched fresh per call.
    return provideAddonSubscriptionStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> provideAddonSubscriptionStore(
      SubscribeAddonTEAModule instance, AddonsSubscriptionReducer reducer,
      AddonsSubscriptionMiddlewareDelegate middlewareDelegate) {
    // A null from the module throws here, so callers receive either a store or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAddonSubscriptionStore(reducer, middlewareDelegate));
  }
}
