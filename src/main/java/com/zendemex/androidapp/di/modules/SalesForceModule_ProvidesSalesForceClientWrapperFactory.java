/*
 * Builds a SalesForceClientWrapper for the dependency graph by handing the module's
 * providesSalesForceClientWrapper method five inputs, each pulled from its own Provider. A
 * component can either keep an instance made by create and call get(), or call the static helper
 * directly; both paths end in the same null check. Nothing is cached in this class, so every get()
 * asks each provider again and calls the module method again.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.salesforce.wrapper.SalesForceClientWrapper;
import com.zendemex.salesforce.wrapper.SalesForcePushNotificationHelper;
import com.zendemex.salesforce.wrapper.SalesforceInAppMessageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SalesForceModule_ProvidesSalesForceClientWrapperFactory implements Factory<SalesForceClientWrapper> {
  private final SalesForceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SalesForcePushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<SalesforceInAppMessageHelper> inAppMessageHelperProvider;

  /**
   * Holds a provider of a Function0, so the callable itself is passed on; its Boolean is produced
   * only when the callable is invoked, not when get() runs.
   */
  private final Provider<Function0<Boolean>> isSalesforceNewInAppModalViewEnabledProvider;

  /**
   * The Boolean from this provider is unboxed into the primitive boolean parameter of the static
   * helper, so a provider that yields null makes get() throw a NullPointerException.
   */
  private final Provider<Boolean> registerSalesForcePushTokenUsecaseIsEnabledProvider;

  public SalesForceModule_ProvidesSalesForceClientWrapperFactory(SalesForceModule module,
      Provider<Context> contextProvider,
      Provider<SalesForcePushNotificationHelper> pushNotificationHelperProvider,
      Provider<SalesforceInAppMessageHelper> inAppMessageHelperProvider,
      Provider<Function0<Boolean>> isSalesforceNewInAppModalViewEnabledProvider,
      Provider<Boolean> registerSalesForcePushTokenUsecaseIsEnabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.inAppMessageHelperProvider = inAppMessageHelperProvider;
    this.isSalesforceNewInAppModalViewEnabledProvider = isSalesforceNewInAppModalViewEnabledProvider;
    this.registerSalesForcePushTokenUsecaseIsEnabledProvider = registerSalesForcePushTokenUsecaseIsEnabledProvider;
  }

  @Override
  public SalesForceClientWrapper get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the
    // boolean flag provider last; this order matters only if a provider has side effects.
    return providesSalesForceClientWrapper(module, contextProvider.get(), pushNotificationHelperProvider.get(), inAppMessageHelperProvider.get(), isSalesforceNewInAppModalViewEnabledProvider.get(), registerSalesForcePushTokenUsecaseIsEnabledProvider.get());
  }

  public static SalesForceModule_ProvidesSalesForceClientWrapperFactory create(SalesForceModule module,
      Provider<Context> contextProvider,
      Provider<SalesForcePushNotificationHelper> pushNotificationHelperProvider,
      Provider<SalesforceInAppMessageHelper> inAppMessageHelperProvider,
      Provider<Function0<Boolean>> isSalesforceNewInAppModalViewEnabledProvider,
      Provider<Boolean> registerSalesForcePushTokenUsecaseIsEnabledProvider) {
    return new SalesForceModule_ProvidesSalesForceClientWrapperFactory(module, contextProvider, pushNotificationHelperProvider, inAppMessageHelperProvider, isSalesforceNewInAppModalViewEnabledProvider, registerSalesForcePushTokenUsecaseIsEnabledProvider);
  }

  public static SalesForceClientWrapper providesSalesForceClientWrapper(
      SalesForceModule instance, Context context,
      SalesForcePushNotificationHelper pushNotificationHelper,
      SalesforceInAppMessageHelper inAppMessageHelper,
      Function0<Boolean> isSalesforceNewInAppModalViewEnabled,
      boolean registerSalesForcePushTokenUsecaseIsEnabled) {
    // checkNotNullFromProvides returns the module's result unchanged or throws a
    // NullPointerException if it is null, so no null wrapper reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSalesForceClientWrapper(context, pushNotificationHelper, inAppMessageHelper, isSalesforceNewInAppModalViewEnabled, registerSalesForcePushTokenUsecaseIsEnabled));
  }
}
