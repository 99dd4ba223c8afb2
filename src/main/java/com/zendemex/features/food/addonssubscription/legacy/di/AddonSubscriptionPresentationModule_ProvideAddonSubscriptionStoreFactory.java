/*
 * Builds the legacy add-on subscription Store, whose middle type argument is Effect, for the
 * Dagger graph. get() takes an AddonsSubscriptionReducer and an
 * AddonsSubscriptionMiddlewareDelegate from their providers and passes them to the module's
 * provideAddonSubscriptionStore. Unlike the other two store factories, the Store type here carries
 * Effect rather than Unit.
 */
package com.zendemex.features.food.addonssubscription.legacy.di;

import com.zendemex.features.food.addonssubscription.legacy.ui.delegate.AddonsSubscriptionMiddlewareDelegate;
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent;
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState;
import com.zendemex.features.food.addonssubscription.legacy.ui.reducer.AddonsSubscriptionReducer;
import com.zendemex.support.mvi.Effect;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The reducer, delegate, event and state classes all come from the legacy packages, not the
 * subscribe package's same-named types.
 */
public final class AddonSubscriptionPresentationModule_ProvideAddonSubscriptionStoreFactory implements Factory<Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>> {
  private final AddonSubscriptionPresentationModule module;

  private final Provider<AddonsSubscriptionReducer> reducerProvider;

  private final Provider<AddonsSubscriptionMiddlewareDelegate> middlewareDelegateProvider;

  public AddonSubscriptionPresentationModule_ProvideAddonSubscriptionStoreFactory(
      AddonSubscriptionPresentationModule module, Provider<AddonsSubscriptionReducer> reducerProvider,
      Provider<AddonsSubscriptionMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState> get() {
    // Each get() requests new values from both providers before building, so separate calls can
    // receive separate dependency instances.
    return provideAddonSubscriptionStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState> provideAddonSubscriptionStore(
      AddonSubscriptionPresentationModule instance, AddonsSubscriptionReducer reducer,
      AddonsSubscriptionMiddlewareDelegate middlewareDelegate) {
    // Throws when the module's method returns null, so injection never passes a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideAddonSubscriptionStore(reducer, middlewareDelegate));
  }
}
