/*
 * Builds the skip-or-unsubscribe add-on Store for the Dagger graph. get() takes a reducer and a
 * middleware delegate from their providers and passes both to the module's
 * provideAddonSubscriptionStore, which assembles the store. The module instance is held for the
 * factory's lifetime and reused on every call.
 */
package com.zendemex.features.food.addonssubscription.di;

import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeReducer;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeMiddlewareDelegate;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The store's middle type argument is Kotlin's Unit, a type with exactly one value, so nothing
 * varies in that slot for this store.
 */
public final class SkipOrUnsubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory implements Factory<Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState>> {
  private final SkipOrUnsubscribeAddonTEAModule module;

  private final Provider<SkipOrUnsubscribeReducer> reducerProvider;

  private final Provider<SkipOrUnsubscribeMiddlewareDelegate> middlewareDelegateProvider;

  public SkipOrUnsubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory(
      SkipOrUnsubscribeAddonTEAModule module, Provider<SkipOrUnsubscribeReducer> reducerProvider,
      Provider<SkipOrUnsubscribeMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> get() {
    // Both dependencies are requested on each get(), so every store built receives whatever
    // instances the providers return at that moment.
    return provideAddonSubscriptionStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> provideAddonSubscriptionStore(
      SkipOrUnsubscribeAddonTEAModule instance, SkipOrUnsubscribeReducer reducer,
      SkipOrUnsubscribeMiddlewareDelegate middlewareDelegate) {
    // Throws instead of returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddonSubscriptionStore(reducer, middlewareDelegate));
  }
}
