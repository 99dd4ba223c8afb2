/*
 * Builds the onboarding Store, typed by OnboardingEvent, Object and OnboardingState. Each get()
 * combines the module kept from construction with a reducer and a middleware delegate taken from
 * their providers. It returns whatever provideOnboardingStore gives back. The static method lets a
 * caller pass all three inputs directly, and the same non-null check applies.
 */
package com.zendemex.feature.editdelivery.di;

import com.zendemex.feature.editdelivery.onboarding.ui.delegate.OnboardingMiddlewareDelegate;
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent;
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingState;
import com.zendemex.feature.editdelivery.onboarding.ui.reducer.OnboardingReducer;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryPresentationModule_ProvideOnboardingStoreFactory implements Factory<Store<OnboardingEvent, Object, OnboardingState>> {
  /**
   * Kept so the instance method provideOnboardingStore can be called on it from get().
   */
  private final EditDeliveryPresentationModule module;

  private final Provider<OnboardingReducer> reducerProvider;

  private final Provider<OnboardingMiddlewareDelegate> delegateProvider;

  public EditDeliveryPresentationModule_ProvideOnboardingStoreFactory(
      EditDeliveryPresentationModule module, Provider<OnboardingReducer> reducerProvider,
      Provider<OnboardingMiddlewareDelegate> delegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Store<OnboardingEvent, Object, OnboardingState> get() {
    // Reducer is fetched before delegate, following Java's left-to-right argument order. Nothing
    // is cached here, so every get() asks the module for a store again.
    return provideOnboardingStore(module, reducerProvider.get(), delegateProvider.get());
  }

  public static Store<OnboardingEvent, Object, OnboardingState> provideOnboardingStore(
      EditDeliveryPresentationModule module, OnboardingReducer reducer,
      OnboardingMiddlewareDelegate delegate) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingStore(reducer, delegate));
  }
}
