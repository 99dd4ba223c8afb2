/*
 * Sets the reducer and middleware delegate fields of an OnboardingActivity. injectMembers takes
 * one value from each stored Provider and passes it to a static setter that assigns the field
 * directly, reducer first.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui;

import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingReducer> reducerProvider;

  private final Provider<OnboardingMiddlewareDelegate> middlewareDelegateProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingReducer> reducerProvider,
      Provider<OnboardingMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Provider.get() runs on each call, so injecting the same activity twice repeats both lookups
    // and overwrites the fields.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(OnboardingActivity instance, OnboardingReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(OnboardingActivity instance,
      OnboardingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
