/*
 * Fills a PaymentMethodsDrawerFragment's reducer, middleware delegate, drop-in configuration
 * provider and build config provider fields. The four providers are stored at construction and not
 * called until injectMembers runs. injectMembers resolves each one and passes the value to a
 * static setter that assigns the fragment field directly; those setters can also be used alone.
 */
package com.zendemex.features.paymentmethods.ui;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.features.paymentmethods.adyen.AdyenDropInConfigurationProvider;
import com.zendemex.features.paymentmethods.ui.mvi.PaymentMethodsMiddlewareDelegate;
import com.zendemex.features.paymentmethods.ui.mvi.PaymentMethodsReducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsDrawerFragment_MembersInjector implements MembersInjector<PaymentMethodsDrawerFragment> {
  private final Provider<PaymentMethodsReducer> reducerProvider;

  private final Provider<PaymentMethodsMiddlewareDelegate> middlewareDelegateProvider;

  /**
   * This holds a Provider of AdyenDropInConfigurationProvider, so get returns that configuration
   * provider object itself, not a configuration.
   */
  private final Provider<AdyenDropInConfigurationProvider> configurationProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public PaymentMethodsDrawerFragment_MembersInjector(Provider<PaymentMethodsReducer> reducerProvider,
      Provider<PaymentMethodsMiddlewareDelegate> middlewareDelegateProvider,
      Provider<AdyenDropInConfigurationProvider> configurationProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.configurationProvider = configurationProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Fields are set reducer first and build config provider last. A throwing provider leaves the
   * later fields unset, and repeating the call overwrites all four.
   */
  @Override
  public void injectMembers(PaymentMethodsDrawerFragment instance) {
    PaymentMethodsDrawerFragment_MembersInjector.injectReducer(instance, this.reducerProvider.get());
    PaymentMethodsDrawerFragment_MembersInjector.injectMiddlewareDelegate(instance, this.middlewareDelegateProvider.get());
    PaymentMethodsDrawerFragment_MembersInjector.injectConfigurationProvider(instance, this.configurationProvider.get());
    PaymentMethodsDrawerFragment_MembersInjector.injectBuildConfigProvider(instance, this.buildConfigProvider.get());
  }

  public static void injectReducer(PaymentMethodsDrawerFragment instance,
      PaymentMethodsReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(PaymentMethodsDrawerFragment instance,
      PaymentMethodsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectConfigurationProvider(PaymentMethodsDrawerFragment instance,
      AdyenDropInConfigurationProvider configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  /**
   * A null argument is stored as is, since the setter only assigns.
   */
  public static void injectBuildConfigProvider(PaymentMethodsDrawerFragment instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
