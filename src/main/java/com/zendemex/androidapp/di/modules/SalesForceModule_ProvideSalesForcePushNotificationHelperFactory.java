/*
 * Dagger factory for SalesForcePushNotificationHelper. get() resolves five collaborators from
 * their providers and passes them to SalesForceModule.provideSalesForcePushNotificationHelper. The
 * SilentPushNotificationParser, PushNotificationTokenProvider, CrmAnalyticsTrackingHelper,
 * PushMessageManagerWrapper and SfmcWrapper are all fetched eagerly, and the module's result is
 * null-checked before it is returned.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.core.pushnotification.SilentPushNotificationParser;
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper;
import com.zendemex.salesforce.wrapper.PushMessageManagerWrapper;
import com.zendemex.salesforce.wrapper.SalesForcePushNotificationHelper;
import com.zendemex.salesforce.wrapper.SfmcWrapper;
import com.zendemex.system.services.PushNotificationTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesForceModule_ProvideSalesForcePushNotificationHelperFactory implements Factory<SalesForcePushNotificationHelper> {
  private final SalesForceModule module;

  /**
   * The field name differs from its type, SilentPushNotificationParser; the parser it yields is
   * the first dependency argument the module receives.
   */
  private final Provider<SilentPushNotificationParser> salesForceSilentPushNotificationParserProvider;

  /**
   * Despite the name, this field holds a provider; get() unwraps it once to obtain the
   * PushNotificationTokenProvider object that is passed on.
   */
  private final Provider<PushNotificationTokenProvider> pushNotificationTokenProvider;

  private final Provider<CrmAnalyticsTrackingHelper> trackingHelperProvider;

  private final Provider<PushMessageManagerWrapper> pushMessageManagerWrapperProvider;

  private final Provider<SfmcWrapper> sfmcWrapperProvider;

  public SalesForceModule_ProvideSalesForcePushNotificationHelperFactory(SalesForceModule module,
      Provider<SilentPushNotificationParser> salesForceSilentPushNotificationParserProvider,
      Provider<PushNotificationTokenProvider> pushNotificationTokenProvider,
      Provider<CrmAnalyticsTrackingHelper> trackingHelperProvider,
      Provider<PushMessageManagerWrapper> pushMessageManagerWrapperProvider,
      Provider<SfmcWrapper> sfmcWrapperProvider) {
    this.module = module;
    this.salesForceSilentPushNotificationParserProvider = salesForceSilentPushNotificationParserProvider;
    this.pushNotificationTokenProvider = pushNotificationTokenProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.pushMessageManagerWrapperProvider = pushMessageManagerWrapperProvider;
    this.sfmcWrapperProvider = sfmcWrapperProvider;
  }

  /**
   * The providers are called left to right in the argument list, so if one throws, the later ones
   * are not resolved and the module method never runs; every call repeats all five lookups.
   */
  @Override
  public SalesForcePushNotificationHelper get() {
    return provideSalesForcePushNotificationHelper(module, salesForceSilentPushNotificationParserProvider.get(), pushNotificationTokenProvider.get(), trackingHelperProvider.get(), pushMessageManagerWrapperProvider.get(), sfmcWrapperProvider.get());
  }

  public static SalesForcePushNotificationHelper provideSalesForcePushNotificationHelper(
      SalesForceModule module, SilentPushNotificationParser salesForceSilentPushNotificationParser,
      PushNotificationTokenProvider pushNotificationTokenProvider,
      CrmAnalyticsTrackingHelper trackingHelper,
      PushMessageManagerWrapper pushMessageManagerWrapper, SfmcWrapper sfmcWrapper) {
    return Preconditions.checkNotNullFromProvides(module.provideSalesForcePushNotificationHelper(salesForceSilentPushNotificationParser, pushNotificationTokenProvider, trackingHelper, pushMessageManagerWrapper, sfmcWrapper));
  }
}
