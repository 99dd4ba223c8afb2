package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.salesforce.wrapper.SalesForceClientWrapper;
import com.zendemex.salesforce.wrapper.SalesForcePushNotificationHelper;
import com.zendemex.salesforce.wrapper.SalesforceInAppMessageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for the client wrapper; the static method is the entry point the generated
 * component calls directly.
 */
public final class SalesForceModule_ProvidesSalesForceClientWrapperFactory implements Factory<SalesForceClientWrapper> {
  public static SalesForceClientWrapper providesSalesForceClientWrapper(
      SalesForceModule instance, Context context,
      SalesForcePushNotificationHelper pushNotificationHelper,
      SalesforceInAppMessageHelper inAppMessageHelper,
      Function0<Boolean> isSalesforceNewInAppModalViewEnabled,
      boolean registerSalesForcePushTokenUsecaseIsEnabled) {
    // The module method's result is checked for null, so a null return fails at injection time,
    // not at a later use.
    return Preconditions.checkNotNullFromProvides(instance.providesSalesForceClientWrapper(context, pushNotificationHelper, inAppMessageHelper, isSalesforceNewInAppModalViewEnabled, registerSalesForcePushTokenUsecaseIsEnabled));
  }
}
