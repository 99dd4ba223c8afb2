package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.AdjustEventTokensModule_ProvidesAdjustEventTokensFactory;
import com.zendemex.auth.AuthTrackingHelper;
import com.zendemex.auth.repository.DefaultAuthenticationStatusRepository;
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter;
import com.zendemex.cookbookrecipes.recipes.domain.RecipeFilterTrackingHelper;
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper;
import com.zendemex.cookbookrecipes.recipes.domain.usecase.GetRecipeFiltersUseCase;
import com.zendemex.cookbookrecipes.recipes.ui.RecipeSearchPresenter;
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator;
import com.zendemex.cookbookrecipes.search.ui.mapper.RecipeSearchErrorMapper;
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter;
import com.zendemex.cookbookrecipes.sort.ui.RecipeSortPresenter;
import com.zendemex.core.hellofriends.domain.tracking.RafTabBadgeTrackingHelper;
import com.zendemex.core.stickybutton.domain.usecase.IsReactivationGlobalButtonEnabledUseCase;
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonAnalyticsHelper;
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase;
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonManager;
import com.zendemex.core.stickybutton.ui.mappes.ReactivationButtonMapper;
import com.zendemex.domain.checkoutflow.usecase.ReloadCustomerUseCase;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter;
import com.zendemex.domain.notificationoptin.IsNotificationOptInAvailableUseCase;
import com.zendemex.domain.payment.ShouldDisplayOrderCancellationUseCase;
import com.zendemex.domain.reactivation.domain.transformer.PromoCouponTranslationTransformer;
import com.zendemex.domain.reactivation.domain.usecases.GetDiscountCommunicationUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetOnSiteReactivationPromoUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetOnSiteVoucherUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationDiscountUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationMessageForVoucherUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationMessageFromRawResponseUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationPromoInfoUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationVoucherUseCase;
import com.zendemex.domain.reactivation.domain.usecases.GetValidatedReactivationVoucherUseCase;
import com.zendemex.domain.reactivation.usecase.GetPriceCalculationWithVoucherUseCase;
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase;
import com.zendemex.domain.reactivation.usecase.IsReactivationDiscountPriceCalculationEnabledUseCase;
import com.zendemex.domain.reactivation.usecase.IsReactivationWebViewOnStartupEnabledUseCase;
import com.zendemex.domain.reactivation.usecase.IsSubscriptionCancelledUseCase;
import com.zendemex.domain.reactivation.usecase.ShouldLaunchReactivationWebViewOnStartupUseCase;
import com.zendemex.domain.reactivation.utility.ReactivationPriceCalculationUtility;
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase;
import com.zendemex.domain.reactivationvoucher.InvalidReactivationVoucherUseCase;
import com.zendemex.domain.subscription.usecase.ObserveAllSubscriptionsUseCase;
import com.zendemex.domain.voucher.VoucherValidationUseCase;
import com.zendemex.features.legacy.ui.flows.main.MainPresenter;
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.country.GetSupportedCountriesUseCase;
import com.zendemex.features.legacy.ui.flows.main.country.SwitchCountrySelectedUseCase;
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.UpdateNotificationPromoFlagUseCase;
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.settings.datatracking.DataTrackingPresenter;
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsPresenter;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.domain.usecase.GetRecipeWithFavoriteAndRatingUseCase;
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase;
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeFavoriteUiModelMapper;
import com.zendemex.navigation.DefaultFragmentProvider;
import com.zendemex.navigation.factory.FragmentScreenFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /*
   * Activity-level wiring that builds presenters, trackers and use cases for the main
   * activity and its screens.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider;

    private Provider<FragmentScreenFactory> fragmentScreenFactoryProvider;

    private Provider<EditableMenuModeStatus> provideEditableMenuModeStatusProvider;

    private Provider<ReactivationButtonExpansionUseCase> reactivationButtonExpansionUseCaseProvider;

    private ReactivationButtonAnalyticsHelper reactivationButtonAnalyticsHelper() {
      // reactivationTrackerHelper() is shared with other reactivation call sites; the analytics
      // helper only wraps it.
      return new ReactivationButtonAnalyticsHelper(reactivationTrackerHelper());
    }

    private ReactivationButtonMapper reactivationButtonMapper() {
      // The mapper and the discount chain below each call getReactivationSubscriptionUseCase()
      // separately, so one mapper holds several distinct GetReactivationSubscriptionUseCase
      // instances backed by the same repository from provideReactivationRepositoryProvider.
      return new ReactivationButtonMapper(getReactivationSubscriptionUseCase(), singletonCImpl.provideStringProvider.get(), new ReactivationPriceCalculationUtility(), getReactivationDiscountUseCase());
    }

    private GetReactivationSubscriptionUseCase getReactivationSubscriptionUseCase() {
      return new GetReactivationSubscriptionUseCase(singletonCImpl.provideReactivationRepositoryProvider.get());
    }

    private GetReactivationDiscountUseCase getReactivationDiscountUseCase() {
      // GetReactivationDiscountUseCase pulls in the whole voucher graph: the validated voucher
      // (stored or on-site promo, then validation) and the discount communication (promo message
      // and price with voucher). One call here creates roughly a dozen objects.
      return new GetReactivationDiscountUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), getValidatedReactivationVoucherUseCase(), getDiscountCommunicationUseCase());
    }

    private GetValidatedReactivationVoucherUseCase getValidatedReactivationVoucherUseCase() {
      // A voucher is first looked up (stored, then on-site promo) and then checked by
      // voucherValidationUseCase.
      return new GetValidatedReactivationVoucherUseCase(getReactivationVoucherUseCase(), voucherValidationUseCase());
    }

    private GetDiscountCommunicationUseCase getDiscountCommunicationUseCase() {
      return new GetDiscountCommunicationUseCase(getReactivationPromoInfoUseCase(), getPriceCalculationWithVoucherUseCase());
    }

    private GetReactivationPromoInfoUseCase getReactivationPromoInfoUseCase() {
      return new GetReactivationPromoInfoUseCase(getReactivationMessageForVoucherUseCase());
    }

    private GetPriceCalculationWithVoucherUseCase getPriceCalculationWithVoucherUseCase() {
      // This is the only place in the discount chain that receives
      // invalidReactivationVoucherUseCase. Both it and getStoredReactivationVoucherUseCase are
      // built on provideReactivationVoucherRepositoryProvider, so they see the same stored voucher
      // whenever that provider hands back the same repository.
      return new GetPriceCalculationWithVoucherUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePriceRepositoryProvider.get(), getReactivationSubscriptionUseCase(), invalidReactivationVoucherUseCase(), isReactivationDiscountPriceCalculationEnabledUseCase());
    }

    private GetReactivationMessageForVoucherUseCase getReactivationMessageForVoucherUseCase() {
      // GetReactivationMessageFromRawResponseUseCase is built with no dependencies, so it gets a
      // new instance on every call.
      return new GetReactivationMessageForVoucherUseCase(singletonCImpl.providePricePresentationRepositoryProvider.get(), new GetReactivationMessageFromRawResponseUseCase());
    }

    private ObserveAllSubscriptionsUseCase observeAllSubscriptionsUseCase() {
      return new ObserveAllSubscriptionsUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    private GetReactivationVoucherUseCase getReactivationVoucherUseCase() {
      return new GetReactivationVoucherUseCase(getStoredReactivationVoucherUseCase(), getOnSiteReactivationPromoUseCase());
    }

    private VoucherValidationUseCase voucherValidationUseCase() {
      // Validation reads four repositories: configuration, customer, subscription and voucher.
      return new VoucherValidationUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideVoucherRepositoryProvider.get());
    }

    private GetStoredReactivationVoucherUseCase getStoredReactivationVoucherUseCase() {
      return new GetStoredReactivationVoucherUseCase(singletonCImpl.provideReactivationVoucherRepositoryProvider.get());
    }

    private GetOnSiteReactivationPromoUseCase getOnSiteReactivationPromoUseCase() {
      // The voucher-update use case comes from singletonCImpl, while the transformer and on-site
      // voucher use case are built here per call.
      return new GetOnSiteReactivationPromoUseCase(singletonCImpl.updateReactivationVoucherUseCase(), promoCouponTranslationTransformer(), getOnSiteVoucherUseCase());
    }

    private PromoCouponTranslationTransformer promoCouponTranslationTransformer() {
      return new PromoCouponTranslationTransformer(singletonCImpl.provideStringProvider.get());
    }

    private GetOnSiteVoucherUseCase getOnSiteVoucherUseCase() {
      return new GetOnSiteVoucherUseCase(singletonCImpl.provideOnSiteVoucherRepositoryProvider.get());
    }

    private InvalidReactivationVoucherUseCase invalidReactivationVoucherUseCase() {
      return new InvalidReactivationVoucherUseCase(singletonCImpl.provideReactivationVoucherRepositoryProvider.get());
    }

    private IsReactivationDiscountPriceCalculationEnabledUseCase isReactivationDiscountPriceCalculationEnabledUseCase() {
      return new IsReactivationDiscountPriceCalculationEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private ReactivationButtonManager reactivationButtonManager() {
      // The expansion use case comes from reactivationButtonExpansionUseCaseProvider, so its
      // lifetime follows that provider's binding, while every other argument here is created fresh
      // on each call. Any state kept in the expansion use case can outlive a single
      // ReactivationButtonManager; state in the mapper or analytics helper cannot.
      return new ReactivationButtonManager(singletonCImpl.getInactiveSubscriptionsUseCase(), reactivationButtonExpansionUseCaseProvider.get(), reactivationButtonAnalyticsHelper(), reactivationButtonMapper(), defaultRouteCoordinator(), isReactivationGlobalButtonEnabledUseCase());
    }

    private IsReactivationGlobalButtonEnabledUseCase isReactivationGlobalButtonEnabledUseCase() {
      return new IsReactivationGlobalButtonEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private BrowseEditableMenuModeFilter browseEditableMenuModeFilter() {
      return new BrowseEditableMenuModeFilter(singletonCImpl.defaultShouldShowBrowseByCategoriesUseCase());
    }

    private MainPresenter mainPresenter() {
      // The order of these 28 arguments must match the MainPresenter constructor exactly. Several
      // share a type family (tracking helpers, use cases), so a swap of two same-typed arguments
      // would still compile. Each call builds a new presenter with a new ReactivationButtonManager
      // and new use cases; only the values taken from singletonCImpl providers and the three
      // activity providers can be shared.
      return new MainPresenter(getRafBadgeConfigurationUseCase(), getNavigationItemsUseCase(), initNotificationChannelUseCase(), processDeepLinksUseCase(), singletonCImpl.provideCrmVendorHelperProvider.get(), mainDeeplinkHandlerProvider.get(), navigationItemMapper(), mainDeepLinkManager(), singletonCImpl.tracerProvider.get(), getInboxTabBadgeConfigurationUseCase(), getSettingsTabBadgeConfigurationUseCase(), reactivationButtonManager(), provideEditableMenuModeStatusProvider.get(), singletonCImpl.crmAnalyticsTrackingHelper(), isNotificationOptInAvailableUseCase(), updateNotificationPromoFlagUseCase(), defaultRouteCoordinator(), isGuestHomeRevampEnabledUseCase(), shouldDisplayOrderCancellationUseCase(), singletonCImpl.defaultUserSessionState(), singletonCImpl.provideDeepLinkActionsHandlerProvider.get(), singletonCImpl.firebaseTrackingEventProcessor(), recipeArchiveTrackingHelper(), rafTabBadgeTrackingHelper(), authTrackingHelper(), shouldLaunchReactivationWebViewOnStartupUseCase(), new DefaultAuthenticationStatusRepository(), observeAllSubscriptionsUseCase());
    }

    private IsNotificationOptInAvailableUseCase isNotificationOptInAvailableUseCase() {
      return new IsNotificationOptInAvailableUseCase(singletonCImpl.notificationPermissionManager());
    }

    private UpdateNotificationPromoFlagUseCase updateNotificationPromoFlagUseCase() {
      return new UpdateNotificationPromoFlagUseCase(notificationPromoFlag());
    }

    private RecipeArchiveTrackingHelper recipeArchiveTrackingHelper() {
      return new RecipeArchiveTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private RafTabBadgeTrackingHelper rafTabBadgeTrackingHelper() {
      return new RafTabBadgeTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private AuthTrackingHelper authTrackingHelper() {
      return new AuthTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.screenNameProvider(), singletonCImpl.provideTrackingDataCollectorProvider.get());
    }

    private ShouldLaunchReactivationWebViewOnStartupUseCase shouldLaunchReactivationWebViewOnStartupUseCase() {
      // getReactivationSubscriptionUseCase() is also called here, so MainPresenter receives yet
      // another separate instance of it through this path.
      return new ShouldLaunchReactivationWebViewOnStartupUseCase(isSubscriptionCancelledUseCase(), getReactivationSubscriptionUseCase(), isReactivationWebViewOnStartupEnabledUseCase());
    }

    private IsSubscriptionCancelledUseCase isSubscriptionCancelledUseCase() {
      return new IsSubscriptionCancelledUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    private IsReactivationWebViewOnStartupEnabledUseCase isReactivationWebViewOnStartupEnabledUseCase() {
      // Two feature flag sources are passed; the use case receives both and decides how to combine
      // them.
      return new IsReactivationWebViewOnStartupEnabledUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.optimizelyFeatureFlagFeatureFlagProvider());
    }

    private ShouldDisplayOrderCancellationUseCase shouldDisplayOrderCancellationUseCase() {
      // Three dependencies here are resolved through singletonCImpl methods rather than its
      // provider fields. Whether they are new per call is decided there.
      return new ShouldDisplayOrderCancellationUseCase(singletonCImpl.dateTimeUtils(), singletonCImpl.statsigFeatureFlagFeatureFlagProvider(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.provideOrderRepositoryProvider.get());
    }

    private SwitchCountrySelectedUseCase switchCountrySelectedUseCase() {
      return new SwitchCountrySelectedUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), languageHelper(), updateTrackingInfoUseCase(), singletonCImpl.provideRecipeRepositoryProvider.get(), singletonCImpl.provideCrmVendorHelperProvider.get());
    }

    private GetSupportedCountriesUseCase getSupportedCountriesUseCase() {
      return new GetSupportedCountriesUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private CountrySelectorTrackingHelper countrySelectorTrackingHelper() {
      return new CountrySelectorTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private CountrySelectorPresenter countrySelectorPresenter() {
      // provideConfigurationRepositoryProvider.get() is read twice for this presenter, once
      // directly and once inside switchCountrySelectedUseCase, and both get whatever that provider
      // returns.
      return new CountrySelectorPresenter(switchCountrySelectedUseCase(), getSupportedCountriesUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), countrySelectorTrackingHelper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.errorHandlerProvider.get());
    }

    private SearchRecipesTrackingHelper searchRecipesTrackingHelper() {
      return new SearchRecipesTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private RecipeFavoriteUiModelMapper recipeFavoriteUiModelMapper() {
      return new RecipeFavoriteUiModelMapper(singletonCImpl.defaultRecipeFavoriteAccessibilityProvider());
    }

    private RecipeFavoriteDecorator recipeFavoriteDecorator() {
      return new RecipeFavoriteDecorator(recipeFavoriteUiModelMapper());
    }

    private RecipeSearchErrorMapper recipeSearchErrorMapper() {
      return new RecipeSearchErrorMapper(singletonCImpl.provideStringProvider.get());
    }

    private RecipeSearchPresenter recipeSearchPresenter() {
      // provideStringProvider.get() is read twice for this presenter, once directly and once
      // inside recipeSearchErrorMapper.
      return new RecipeSearchPresenter(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideRecipeRepositoryProvider.get(), searchRecipesTrackingHelper(), singletonCImpl.nonMenuRecipeMapperProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultGetTrendingRecipesUseCase(), singletonCImpl.defaultGetRecentRecipesUseCase(), singletonCImpl.defaultSearchRecipesUseCase(), recipeFavoriteDecorator(), singletonCImpl.provideStringProvider.get(), recipeSearchErrorMapper());
    }

    private RecipeFilterTrackingHelper recipeFilterTrackingHelper() {
      return new RecipeFilterTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private GetRecipeFiltersUseCase getRecipeFiltersUseCase() {
      return new GetRecipeFiltersUseCase(singletonCImpl.provideRecipeRepositoryProvider.get());
    }

    private RecipeFilterPresenter recipeFilterPresenter() {
      return new RecipeFilterPresenter(recipeFilterTrackingHelper(), singletonCImpl.provideRecipeRepositoryProvider.get(), getRecipeFiltersUseCase());
    }

    private RecipeSortPresenter recipeSortPresenter() {
      // The sort presenter reuses SearchRecipesTrackingHelper rather than a sort-specific helper,
      // so sort events go through the same helper type as search.
      return new RecipeSortPresenter(searchRecipesTrackingHelper(), singletonCImpl.provideRecipeRepositoryProvider.get());
    }

    private GetRecipeRatingUseCase getRecipeRatingUseCase() {
      return new GetRecipeRatingUseCase(singletonCImpl.provideCulinaryFeedbackRepositoryProvider.get());
    }

    private GetRecipeWithFavoriteAndRatingUseCase getRecipeWithFavoriteAndRatingUseCase() {
      // The culinary feedback repository reaches this use case twice: once directly and once
      // inside getRecipeRatingUseCase.
      return new GetRecipeWithFavoriteAndRatingUseCase(singletonCImpl.defaultGetRecipeByIdUseCase(), getRecipeRatingUseCase(), singletonCImpl.provideCulinaryFeedbackRepositoryProvider.get());
    }

    private RecipeFavoritePresenter recipeFavoritePresenter() {
      return new RecipeFavoritePresenter(singletonCImpl.defaultDeleteRecipeFromFavoritesUseCase(), singletonCImpl.defaultAddRecipeToFavoritesUseCase(), getRecipeWithFavoriteAndRatingUseCase(), singletonCImpl.errorHandlerProvider.get());
    }

    private RecipeSharePresenter recipeSharePresenter() {
      // The share presenter reuses SearchRecipesTrackingHelper as well, with a separate instance
      // from the search presenter's.
      return new RecipeSharePresenter(singletonCImpl.defaultGetRecipeByIdUseCase(), searchRecipesTrackingHelper());
    }

    private DataTrackingPresenter dataTrackingPresenter() {
      return new DataTrackingPresenter(singletonCImpl.dataTrackingManager(), singletonCImpl.dataTrackingTrackingHelper(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private NotificationChannelsPresenter notificationChannelsPresenter() {
      return new NotificationChannelsPresenter(singletonCImpl.provideNotificationChannelsRepositoryProvider.get(), notificationChannelsTrackingHelper(), singletonCImpl.provideCrmVendorHelperProvider.get(), localNotificationChannels(), singletonCImpl.provideStringProvider.get());
    }

    private ReloadCustomerUseCase reloadCustomerUseCase() {
      return new ReloadCustomerUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private ShopPurchaseTrackingHelper shopPurchaseTrackingHelper() {
      // The event tokens are read from the adjustEventTokensModule instance held by singletonCImpl
      // through the static factory method, not through a cached provider field.
      return new ShopPurchaseTrackingHelper(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), AdjustEventTokensModule_ProvidesAdjustEventTokensFactory.providesAdjustEventTokens(singletonCImpl.adjustEventTokensModule));
    }

    private DefaultFragmentProvider defaultFragmentProvider() {
      // The factory provider is wrapped with DoubleCheck.lazy, so the FragmentScreenFactory is not
      // resolved when this provider is built, only on first get(), and that first instance is then
      // reused for every later get() on the same lazy wrapper. Passing
      // fragmentScreenFactoryProvider.get() directly would force creation up front instead.
      return new DefaultFragmentProvider(DoubleCheck.lazy(fragmentScreenFactoryProvider));
    }
  }
}
