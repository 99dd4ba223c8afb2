/*
 * Dagger Factory for SalesForceClientWrapper. It pulls an Android Context, a push notification
 * helper and an in-app message helper from their Providers on each get, forwards them in that
 * order to ApplicationModule.providesSalesForceClientWrapper, and throws if the module returns
 * null.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.androidapp.notification.inapp.SalesforceInAppMessageHelper;
import com.zendemex.androidapp.notification.push.SalesForceMCPushNotificationHelper;
import com.zendemex.androidapp.tracking.salesforce.SalesForceClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSalesForceClientWrapperFactory implements Factory<SalesForceClientWrapper> {
  private final ApplicationModule module;

  /**
   * Provider of the Android Context handed to the module method; which Context it yields depends
   * on the component's binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SalesForceMCPushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<SalesforceInAppMessageHelper> inAppMessageHelperProvider;

  public ApplicationModule_ProvidesSalesForceClientWrapperFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SalesForceMCPushNotificationHelper> pushNotificationHelperProvider,
      Provider<SalesforceInAppMessageHelper> inAppMessageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.inAppMessageHelperProvider = inAppMessageHelperProvider;
  }

  @Override
  public SalesForceClientWrapper get() {
    // Dependencies are resolved left to right, Context, then push helper, then in-app helper, at
    // call time rather than when the factory is built.
    return providesSalesForceClientWrapper(module, contextProvider.get(), pushNotificationHelperProvider.get(), inAppMessageHelperProvider.get());
  }

  public static ApplicationModule_ProvidesSalesForceClientWrapperFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<SalesForceMCPushNotificationHelper> pushNotificationHelperProvider,
      Provider<SalesforceInAppMessageHelper> inAppMessageHelperProvider) {
    // create only stores the module and Providers; no dependency is resolved and the wrapper is
    // not built until get.
    return new ApplicationModule_ProvidesSalesForceClientWrapperFactory(module, contextProvider, pushNotificationHelperProvider, inAppMessageHelperProvider);
  }

  public static SalesForceClientWrapper providesSalesForceClientWrapper(ApplicationModule instance,
      Context context, SalesForceMCPushNotificationHelper pushNotificationHelper,
      SalesforceInAppMessageHelper inAppMessageHelper) {
    // checkNotNull makes a null from the module fail fast with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.providesSalesForceClientWrapper(context, pushNotificationHelper, inAppMessageHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
