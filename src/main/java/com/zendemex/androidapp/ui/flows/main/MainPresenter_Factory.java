/*
 * Builds MainPresenter objects through Dagger's Factory interface, holding one javax.inject
 * Provider for each of the fifteen constructor dependencies. The constructor and the static create
 * method only store these providers, so nothing is resolved until get() is called. Each get() asks
 * every provider for a value in a fixed order and passes the results to newInstance, which calls
 * the MainPresenter constructor, so every call yields a new presenter. newInstance can also be
 * called directly with dependencies that are already built, without going through the providers.
 */
package com.zendemex.androidapp.ui.flows.main;

import com.zendemex.androidapp.deeplink.usecase.ProcessDeepLinksUseCase;
import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.DiscountTrackingHelper;
import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase;
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeepLinkManager;
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.androidapp.ui.flows.main.navigation.GetNavigationItemsUseCase;
import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NavigationItemMapper;
import com.zendemex.androidapp.ui.flows.main.settings.payment.PaymentFailedFeature;
import com.zendemex.domain.discount.communication.crm.CrmDiscountFetchDataUseCase;
import com.zendemex.domain.discount.discountevent.GetDiscountGaEventUseCase;
import com.zendemex.domain.raf.GetFreebiesCountUseCase;
import com.zendemex.performance.Tracer;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Providers are kept instead of instances, so each dependency is looked up again on every get().
   * Whether that lookup returns a shared object or a fresh one is decided by whoever supplied the
   * provider, not by this class.
   */
  private final Provider<HfWorkManager> hfWorkManagerProvider;

  private final Provider<GetNavigationItemsUseCase> getNavigationItemsUseCaseProvider;

  private final Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider;

  private final Provider<PaymentFailedFeature> paymentFailedFeatureProvider;

  /**
   * InitNotificationChannelUseCase has no import, so Java resolves it from this same package,
   * com.zendemex.androidapp.ui.flows.main.
   */
  private final Provider<InitNotificationChannelUseCase> initNotificationChannelUseCaseProvider;

  private final Provider<ProcessDeepLinksUseCase> processDeepLinksUseCaseProvider;

  private final Provider<CrmDiscountFetchDataUseCase> crmDiscountFetchDataUseCaseProvider;

  private final Provider<GetDiscountGaEventUseCase> getDiscountGaEventUseCaseProvider;

  private final Provider<DiscountTrackingHelper> discountTrackingHelperProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  private final Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider;

  private final Provider<NavigationItemMapper> navigationItemMapperProvider;

  private final Provider<MainDeepLinkManager> mainDeepLinkManagerProvider;

  private final Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider;

  private final Provider<Tracer> tracerProvider;

  /**
   * Only stores the providers and invokes none of them, so creating the factory builds nothing in
   * the dependency graph. There is no null check: a null provider is accepted here and only fails
   * with a NullPointerException when get() dereferences it.
   */
  public MainPresenter_Factory(Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<GetNavigationItemsUseCase> getNavigationItemsUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<PaymentFailedFeature> paymentFailedFeatureProvider,
      Provider<InitNotificationChannelUseCase> initNotificationChannelUseCaseProvider,
      Provider<ProcessDeepLinksUseCase> processDeepLinksUseCaseProvider,
      Provider<CrmDiscountFetchDataUseCase> crmDiscountFetchDataUseCaseProvider,
      Provider<GetDiscountGaEventUseCase> getDiscountGaEventUseCaseProvider,
      Provider<DiscountTrackingHelper> discountTrackingHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider,
      Provider<NavigationItemMapper> navigationItemMapperProvider,
      Provider<MainDeepLinkManager> mainDeepLinkManagerProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider,
      Provider<Tracer> tracerProvider) {
    this.hfWorkManagerProvider = hfWorkManagerProvider;
    this.getNavigationItemsUseCaseProvider = getNavigationItemsUseCaseProvider;
    this.getSubscriptionsInfoUseCaseProvider = getSubscriptionsInfoUseCaseProvider;
    this.paymentFailedFeatureProvider = paymentFailedFeatureProvider;
    this.initNotificationChannelUseCaseProvider = initNotificationChannelUseCaseProvider;
    this.processDeepLinksUseCaseProvider = processDeepLinksUseCaseProvider;
    this.crmDiscountFetchDataUseCaseProvider = crmDiscountFetchDataUseCaseProvider;
    this.getDiscountGaEventUseCaseProvider = getDiscountGaEventUseCaseProvider;
    this.discountTrackingHelperProvider = discountTrackingHelperProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.mainDeeplinkHandlerProvider = mainDeeplinkHandlerProvider;
    this.navigationItemMapperProvider = navigationItemMapperProvider;
    this.mainDeepLinkManagerProvider = mainDeepLinkManagerProvider;
    this.getFreebiesCountUseCaseProvider = getFreebiesCountUseCaseProvider;
    this.tracerProvider = tracerProvider;
  }

  /**
   * Factory extends Provider, so this is the lookup used by injection. Nothing is cached, so two
   * calls return two distinct presenters.
   */
  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried from hfWorkManager
    // through tracer in this order. If one throws, the later ones are never asked and no presenter
    // is built.
    return newInstance(hfWorkManagerProvider.get(), getNavigationItemsUseCaseProvider.get(), getSubscriptionsInfoUseCaseProvider.get(), paymentFailedFeatureProvider.get(), initNotificationChannelUseCaseProvider.get(), processDeepLinksUseCaseProvider.get(), crmDiscountFetchDataUseCaseProvider.get(), getDiscountGaEventUseCaseProvider.get(), discountTrackingHelperProvider.get(), salesForceHelperProvider.get(), mainDeeplinkHandlerProvider.get(), navigationItemMapperProvider.get(), mainDeepLinkManagerProvider.get(), getFreebiesCountUseCaseProvider.get(), tracerProvider.get());
  }

  /**
   * A static equivalent of the constructor. It returns a separate factory on each call and caches
   * nothing.
   */
  public static MainPresenter_Factory create(Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<GetNavigationItemsUseCase> getNavigationItemsUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<PaymentFailedFeature> paymentFailedFeatureProvider,
      Provider<InitNotificationChannelUseCase> initNotificationChannelUseCaseProvider,
      Provider<ProcessDeepLinksUseCase> processDeepLinksUseCaseProvider,
      Provider<CrmDiscountFetchDataUseCase> crmDiscountFetchDataUseCaseProvider,
      Provider<GetDiscountGaEventUseCase> getDiscountGaEventUseCaseProvider,
      Provider<DiscountTrackingHelper> discountTrackingHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider,
      Provider<NavigationItemMapper> navigationItemMapperProvider,
      Provider<MainDeepLinkManager> mainDeepLinkManagerProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider,
      Provider<Tracer> tracerProvider) {
    return new MainPresenter_Factory(hfWorkManagerProvider, getNavigationItemsUseCaseProvider, getSubscriptionsInfoUseCaseProvider, paymentFailedFeatureProvider, initNotificationChannelUseCaseProvider, processDeepLinksUseCaseProvider, crmDiscountFetchDataUseCaseProvider, getDiscountGaEventUseCaseProvider, discountTrackingHelperProvider, salesForceHelperProvider, mainDeeplinkHandlerProvider, navigationItemMapperProvider, mainDeepLinkManagerProvider, getFreebiesCountUseCaseProvider, tracerProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, with no provider involved. It
   * is the step get() ends in, and it also lets callers pass their own instances. Values are
   * forwarded unchanged and without null checks, so a null argument reaches the MainPresenter
   * constructor as it is.
   */
  public static MainPresenter newInstance(HfWorkManager hfWorkManager,
      GetNavigationItemsUseCase getNavigationItemsUseCase,
      GetSubscriptionsInfoUseCase getSubscriptionsInfoUseCase,
      PaymentFailedFeature paymentFailedFeature,
      InitNotificationChannelUseCase initNotificationChannelUseCase,
      ProcessDeepLinksUseCase processDeepLinksUseCase,
      CrmDiscountFetchDataUseCase crmDiscountFetchDataUseCase,
      GetDiscountGaEventUseCase getDiscountGaEventUseCase,
      DiscountTrackingHelper discountTrackingHelper, SalesForceHelper salesForceHelper,
      MainDeeplinkHandler mainDeeplinkHandler, NavigationItemMapper navigationItemMapper,
      MainDeepLinkManager mainDeepLinkManager, GetFreebiesCountUseCase getFreebiesCountUseCase,
      Tracer tracer) {
    // Arguments are passed by position, so they must follow the order of the MainPresenter
    // constructor's parameters exactly.
    return new MainPresenter(hfWorkManager, getNavigationItemsUseCase, getSubscriptionsInfoUseCase, paymentFailedFeature, initNotificationChannelUseCase, processDeepLinksUseCase, crmDiscountFetchDataUseCase, getDiscountGaEventUseCase, discountTrackingHelper, salesForceHelper, mainDeeplinkHandler, navigationItemMapper, mainDeepLinkManager, getFreebiesCountUseCase, tracer);
  }
}
