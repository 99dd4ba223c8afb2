package com.zendemex.androidapp;

import com.zendemex.core.hellofriends.domain.usecase.GetRafBadgeConfigurationUseCase;
import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase;
import com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase.ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase;
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase;
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase;
import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeEnabledUseCase;
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase;
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase;
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowLoyaltyProgramAccountSettingsReminderUseCase;
import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.IsFreeAddOnForLifeInWalletEnabledUseCase;
import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.ShouldShowFreeAddOnForLifeInWalletUseCase;
import com.zendemex.core.pushnotification.LocalNotificationChannels;
import com.zendemex.domain.customerwallet.CustomerWalletHelper;
import com.zendemex.domain.customerwallet.mapper.OfferDistributionRequestRawMapper;
import com.zendemex.domain.customerwallet.toggle.GetStandaloneWalletToggle;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsCountUseCase;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase;
import com.zendemex.domain.customerwallet.usecase.GetFreeAddonForLifeBenefitInfoUseCase;
import com.zendemex.domain.customerwallet.usecase.GetStandaloneWalletSettingsEntryPointStateUseCase;
import com.zendemex.domain.customerwallet.usecase.GetWalletAppNavigationSettingsEntryPointStateUseCase;
import com.zendemex.domain.customerwallet.usecase.GetWalletAppNavigationVariationUseCase;
import com.zendemex.domain.customerwallet.usecase.IsSubscriptionValidForStandaloneWalletUseCase;
import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletAccountSettingsReminderUseCase;
import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletAppNavigationAccountSettingsReminderUseCase;
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase;
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper;
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase;
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase;
import com.zendemex.domain.payment.GetPaymentTokenStatusUseCase;
import com.zendemex.domain.payment.IsExpiredTokenInboxNotificationEnabledUseCase;
import com.zendemex.domain.reactivation.tracking.HFWeekProvider;
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper;
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag;
import com.zendemex.domain.subscriberpreference.usecase.CheckSubscriberPreferenceUseCase;
import com.zendemex.domain.subscriberpreference.usecase.GetNotificationChannelsUseCase;
import com.zendemex.domain.subscriberpreference.usecase.UpdateSubscriberPreferencesUseCase;
import com.zendemex.features.legacy.ui.flows.main.InitNotificationChannelUseCase;
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeepLinkManager;
import com.zendemex.features.legacy.ui.flows.main.deeplink.ProcessDeepLinksUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.GetHomeNavigationItemsUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.GetMenuNavigationItemsUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.GetNavigationItemsUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.GetNotificationTabInfoUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.GetShopNavigationItemsUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.GetTabsConfigurationUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.IsHomeEnabledUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.IsRafPageEnabledUseCase;
import com.zendemex.features.legacy.ui.flows.main.navigation.mapper.NavigationItemMapper;
import com.zendemex.features.legacy.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.flag.NotificationPromoFlag;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetInboxTabBadgeConfigurationUseCase;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetUnreadMessagesCountUseCase;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.usecase.GetSettingsTabBadgeConfigurationUseCase;
import com.zendemex.features.sustainabilitypromo.domain.usecase.IsNotificationSustainabilityPromoEnabledUseCase;

/**
 * Component class whose nested ActivityCImpl builds activity-level objects; long-lived
 * dependencies are read from singletonCImpl, and every factory method below returns a fresh
 * instance on each call.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped graph. Nothing here is cached: each private method calls a constructor
   * directly, so two calls yield two distinct objects, while anything reached through
   * singletonCImpl's providers or helpers is whatever that component hands out.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    /**
     * Shared parent component; all repositories, toggles, flag providers and analytics come from
     * here, so changing how an object is scoped means changing it there, not in these factories.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Badge configuration for the refer-a-friend entry; it composes a freebies count with the
     * HelloShare toggle check built below.
     */
    private GetRafBadgeConfigurationUseCase getRafBadgeConfigurationUseCase() {
      return new GetRafBadgeConfigurationUseCase(getFreebiesCountUseCase(), isFreebieIntoHelloShareEnabledUseCase());
    }

    private IsRafPageEnabledUseCase isRafPageEnabledUseCase() {
      return new IsRafPageEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetNotificationTabInfoUseCase getNotificationTabInfoUseCase() {
      return new GetNotificationTabInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Constructor order must match GetTabsConfigurationUseCase's parameter list; the home, RAF and
     * notification-tab checks are each rebuilt fresh for this one instance.
     */
    private GetTabsConfigurationUseCase getTabsConfigurationUseCase() {
      return new GetTabsConfigurationUseCase(singletonCImpl.defaultUserSessionState(), getAllSubscriptionsUseCase(), isHomeEnabledUseCase(), isRafPageEnabledUseCase(), getNotificationTabInfoUseCase());
    }

    /**
     * Top of the navigation tree: building it builds the tab configuration plus the home, menu and
     * shop item lists, so getAllSubscriptionsUseCase() is invoked several times and each consumer
     * gets its own copy.
     */
    private GetNavigationItemsUseCase getNavigationItemsUseCase() {
      return new GetNavigationItemsUseCase(getTabsConfigurationUseCase(), getHomeNavigationItemsUseCase(), getMenuNavigationItemsUseCase(), getShopNavigationItemsUseCase());
    }

    /**
     * Each navigation use case receives its own new NotificationsNavigationItemMapper rather than
     * a shared one; the mapper is created inline because it takes no dependencies.
     */
    private GetHomeNavigationItemsUseCase getHomeNavigationItemsUseCase() {
      return new GetHomeNavigationItemsUseCase(new NotificationsNavigationItemMapper(), getAllSubscriptionsUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private GetMenuNavigationItemsUseCase getMenuNavigationItemsUseCase() {
      return new GetMenuNavigationItemsUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getAllSubscriptionsUseCase(), new NotificationsNavigationItemMapper());
    }

    private GetShopNavigationItemsUseCase getShopNavigationItemsUseCase() {
      return new GetShopNavigationItemsUseCase(new NotificationsNavigationItemMapper());
    }

    private IsHomeEnabledUseCase isHomeEnabledUseCase() {
      return new IsHomeEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), getAllSubscriptionsUseCase());
    }

    /**
     * Widest fan-in in this class: nine collaborators, including a freshly built
     * subscriber-preference check and local channel list, while repositories, CRM helper, session
     * state, toggles and strings come from the singleton.
     */
    private InitNotificationChannelUseCase initNotificationChannelUseCase() {
      return new InitNotificationChannelUseCase(singletonCImpl.provideNotificationChannelsRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), notificationChannelsTrackingHelper(), singletonCImpl.provideCrmVendorHelperProvider.get(), singletonCImpl.defaultUserSessionState(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideStringProvider.get(), localNotificationChannels(), checkSubscriberPreferenceUseCase());
    }

    /**
     * Fully qualified because the type is not imported; it wraps the singleton analytics instance.
     */
    private com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper notificationChannelsTrackingHelper() {
      return new com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper(singletonCImpl.hFAnalytics());
    }

    /**
     * The registration-completed flag is passed alongside the read and update use cases, so the
     * preference check can depend on it; all three share the singleton notification channels
     * repository.
     */
    private CheckSubscriberPreferenceUseCase checkSubscriberPreferenceUseCase() {
      return new CheckSubscriberPreferenceUseCase(getNotificationChannelsUseCase(), updateSubscriberPreferencesUseCase(), singletonCImpl.provideNotificationChannelsRepositoryProvider.get(), hasUserRegistrationCompletedFlag());
    }

    private GetNotificationChannelsUseCase getNotificationChannelsUseCase() {
      return new GetNotificationChannelsUseCase(singletonCImpl.provideNotificationChannelsRepositoryProvider.get());
    }

    /**
     * Needs customer, subscriber preference, configuration and notification channel repositories,
     * in this exact order.
     */
    private UpdateSubscriberPreferencesUseCase updateSubscriberPreferencesUseCase() {
      return new UpdateSubscriberPreferencesUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideSubscriberPreferencesRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideNotificationChannelsRepositoryProvider.get());
    }

    private LocalNotificationChannels localNotificationChannels() {
      return new LocalNotificationChannels(singletonCImpl.provideStringProvider.get());
    }

    private IsFreebieIntoHelloShareEnabledUseCase isFreebieIntoHelloShareEnabledUseCase() {
      return new IsFreebieIntoHelloShareEnabledUseCase(singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private HasUserRegistrationCompletedFlag hasUserRegistrationCompletedFlag() {
      return new HasUserRegistrationCompletedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ProcessDeepLinksUseCase processDeepLinksUseCase() {
      return new ProcessDeepLinksUseCase(singletonCImpl.deepLinksProcessor());
    }

    private NavigationItemMapper navigationItemMapper() {
      return new NavigationItemMapper(singletonCImpl.provideStringProvider.get());
    }

    private MainDeepLinkManager mainDeepLinkManager() {
      return new MainDeepLinkManager(singletonCImpl.freeFoodTabDeepLinkMapperProvider.get(), singletonCImpl.menuTabDeepLinkMapperProvider.get(), singletonCImpl.homeTabDeepLinkMapperProvider.get(), singletonCImpl.openReactivationDeepLinkMapperProvider.get(), singletonCImpl.profileTabDeepLinkMapperProvider.get(), singletonCImpl.shopTabDeepLinkMapperProvider.get(), singletonCImpl.destinationDeepLinkMapperProvider.get());
    }

    /**
     * The inbox badge combines the sustainability promo toggle, unread message count, a promo flag
     * and the expired payment token publisher; the publisher is the only input taken straight from
     * the singleton.
     */
    private GetInboxTabBadgeConfigurationUseCase getInboxTabBadgeConfigurationUseCase() {
      return new GetInboxTabBadgeConfigurationUseCase(isNotificationSustainabilityPromoEnabledUseCase(), getUnreadMessagesCountUseCase(), notificationPromoFlag(), singletonCImpl.paymentExpiredTokenNotificationPublisherProvider.get());
    }

    private IsNotificationSustainabilityPromoEnabledUseCase isNotificationSustainabilityPromoEnabledUseCase() {
      return new IsNotificationSustainabilityPromoEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Unread count depends on the expired-token check, which in turn builds a payment token status
     * use case, a three-level chain created anew per call.
     */
    private GetUnreadMessagesCountUseCase getUnreadMessagesCountUseCase() {
      return new GetUnreadMessagesCountUseCase(singletonCImpl.provideInboxMessageRepositoryProvider.get(), isExpiredTokenInboxNotificationEnabledUseCase());
    }

    private NotificationPromoFlag notificationPromoFlag() {
      return new NotificationPromoFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private IsExpiredTokenInboxNotificationEnabledUseCase isExpiredTokenInboxNotificationEnabledUseCase() {
      return new IsExpiredTokenInboxNotificationEnabledUseCase(getPaymentTokenStatusUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetPaymentTokenStatusUseCase getPaymentTokenStatusUseCase() {
      return new GetPaymentTokenStatusUseCase(singletonCImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * The settings badge aggregates four independent reminders: loyalty challenge, loyalty
     * program, standalone wallet and wallet app navigation. Each constructs its own sub-graph, so
     * the wallet entry-point state is built twice, once through each wallet reminder path.
     */
    private GetSettingsTabBadgeConfigurationUseCase getSettingsTabBadgeConfigurationUseCase() {
      return new GetSettingsTabBadgeConfigurationUseCase(shouldShowLoyaltyChallengeAccountSettingsReminderUseCase(), shouldShowLoyaltyProgramAccountSettingsReminderUseCase(), shouldShowWalletAccountSettingsReminderUseCase(), shouldShowWalletAppNavigationAccountSettingsReminderUseCase());
    }

    private IsLoyaltyOnboardingTaskCompletedUseCase isLoyaltyOnboardingTaskCompletedUseCase() {
      return new IsLoyaltyOnboardingTaskCompletedUseCase(singletonCImpl.provideLoyaltyOnboardingFlagsRepositoryProvider.get());
    }

    /**
     * The challenge and program reminders each get a separate
     * IsLoyaltyOnboardingTaskCompletedUseCase, both backed by the same singleton flags repository.
     */
    private ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase shouldShowLoyaltyChallengeAccountSettingsReminderUseCase() {
      return new ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase(isLoyaltyOnboardingTaskCompletedUseCase(), getEnrollmentsUseCase(), getChallengesUseCase());
    }

    /**
     * Enrollment lookup is gated by its own enabled check; both take the active-subscription use
     * case from the singleton.
     */
    private GetEnrollmentsUseCase getEnrollmentsUseCase() {
      return new GetEnrollmentsUseCase(singletonCImpl.provideLoyaltyChallengeRepositoryProvider.get(), isLoyaltyChallengeEnabledUseCase(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.dateTimeUtils());
    }

    private IsLoyaltyChallengeEnabledUseCase isLoyaltyChallengeEnabledUseCase() {
      return new IsLoyaltyChallengeEnabledUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private GetChallengesUseCase getChallengesUseCase() {
      return new GetChallengesUseCase(singletonCImpl.provideLoyaltyChallengeRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private ShouldShowLoyaltyProgramAccountSettingsReminderUseCase shouldShowLoyaltyProgramAccountSettingsReminderUseCase() {
      return new ShouldShowLoyaltyProgramAccountSettingsReminderUseCase(isLoyaltyOnboardingTaskCompletedUseCase(), getEnrollmentUseCase());
    }

    /**
     * Uses the module-suffixed repository provider name exactly as the singleton exposes it;
     * renaming the module changes this field name.
     */
    private GetEnrollmentUseCase getEnrollmentUseCase() {
      return new GetEnrollmentUseCase(singletonCImpl.provideRepository$loyalty_program_releaseProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private ShouldShowWalletAccountSettingsReminderUseCase shouldShowWalletAccountSettingsReminderUseCase() {
      return new ShouldShowWalletAccountSettingsReminderUseCase(getStandaloneWalletSettingsEntryPointStateUseCase());
    }

    /**
     * The standalone wallet state embeds the app-navigation state, so building it also builds the
     * whole benefits-count chain below, which is the deepest graph in this class.
     */
    private GetStandaloneWalletSettingsEntryPointStateUseCase getStandaloneWalletSettingsEntryPointStateUseCase() {
      return new GetStandaloneWalletSettingsEntryPointStateUseCase(getStandaloneWalletToggle(), singletonCImpl.provideCustomerWalletRepositoryProvider.get(), isSubscriptionValidForStandaloneWalletUseCase(), getWalletAppNavigationSettingsEntryPointStateUseCase());
    }

    private GetStandaloneWalletToggle getStandaloneWalletToggle() {
      return new GetStandaloneWalletToggle(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private IsSubscriptionValidForStandaloneWalletUseCase isSubscriptionValidForStandaloneWalletUseCase() {
      return new IsSubscriptionValidForStandaloneWalletUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    /**
     * The subscription validity check is rebuilt here instead of being shared with the standalone
     * wallet state that wraps this object.
     */
    private GetWalletAppNavigationSettingsEntryPointStateUseCase getWalletAppNavigationSettingsEntryPointStateUseCase() {
      return new GetWalletAppNavigationSettingsEntryPointStateUseCase(getWalletAppNavigationVariationUseCase(), singletonCImpl.provideCustomerWalletRepositoryProvider.get(), isSubscriptionValidForStandaloneWalletUseCase(), getCustomerWalletBenefitsCountUseCase());
    }

    private GetWalletAppNavigationVariationUseCase getWalletAppNavigationVariationUseCase() {
      return new GetWalletAppNavigationVariationUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Benefit count pulls together the active subscription, the first editable delivery date, the
     * benefit list and the free add-on-for-life info; the first editable date is built here and
     * again inside the benefits use case.
     */
    private GetCustomerWalletBenefitsCountUseCase getCustomerWalletBenefitsCountUseCase() {
      return new GetCustomerWalletBenefitsCountUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), getFirstEditableDeliveryDateUseCase(), getCustomerWalletBenefitsUseCase(), getFreeAddonForLifeBenefitInfoUseCase(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private GetFirstEditableDeliveryDateUseCase getFirstEditableDeliveryDateUseCase() {
      return new GetFirstEditableDeliveryDateUseCase(singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), singletonCImpl.dateTimeUtils());
    }

    /**
     * OfferDistributionRequestRawMapper is created inline with no arguments; the free shipping
     * flag state comes from the singleton.
     */
    private GetCustomerWalletBenefitsUseCase getCustomerWalletBenefitsUseCase() {
      return new GetCustomerWalletBenefitsUseCase(singletonCImpl.provideCustomerWalletRepositoryProvider.get(), getDeliveryDatesUseCase(), getFirstEditableDeliveryDateUseCase(), customerWalletHelper(), new OfferDistributionRequestRawMapper(), singletonCImpl.defaultAmazonPrimeFreeShippingFeatureFlagState());
    }

    private CustomerWalletHelper customerWalletHelper() {
      return new CustomerWalletHelper(singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * DeliveryRangeHelper is built inline; the number of weeks spanned is read through
     * GetMaxWeekCountOfDeliveriesUseCase from configuration.
     */
    private GetDeliveryDatesUseCase getDeliveryDatesUseCase() {
      return new GetDeliveryDatesUseCase(new DeliveryRangeHelper(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getMaxWeekCountOfDeliveriesUseCase(), singletonCImpl.dateTimeUtils());
    }

    private GetMaxWeekCountOfDeliveriesUseCase getMaxWeekCountOfDeliveriesUseCase() {
      return new GetMaxWeekCountOfDeliveriesUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetFreeAddonForLifeBenefitInfoUseCase getFreeAddonForLifeBenefitInfoUseCase() {
      return new GetFreeAddonForLifeBenefitInfoUseCase(shouldShowFreeAddOnForLifeInWalletUseCase());
    }

    /**
     * Showing the add-on in the wallet needs both the enabled check and customer plus subscription
     * repositories.
     */
    private ShouldShowFreeAddOnForLifeInWalletUseCase shouldShowFreeAddOnForLifeInWalletUseCase() {
      return new ShouldShowFreeAddOnForLifeInWalletUseCase(isFreeAddOnForLifeInWalletEnabledUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get());
    }

    private IsFreeAddOnForLifeInWalletEnabledUseCase isFreeAddOnForLifeInWalletEnabledUseCase() {
      return new IsFreeAddOnForLifeInWalletEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * Wraps the same entry-point state type that the standalone wallet path also builds, but as a
     * separate instance.
     */
    private ShouldShowWalletAppNavigationAccountSettingsReminderUseCase shouldShowWalletAppNavigationAccountSettingsReminderUseCase() {
      return new ShouldShowWalletAppNavigationAccountSettingsReminderUseCase(getWalletAppNavigationSettingsEntryPointStateUseCase());
    }

    /**
     * HFWeekProvider is instantiated inline; the other three inputs are singleton-owned.
     */
    private ReactivationTrackerHelper reactivationTrackerHelper() {
      return new ReactivationTrackerHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.hFAnalytics(), new HFWeekProvider());
    }
  }
}
