package com.zendemex.androidapp;

import com.zendemex.domain.customer.usecase.ChangePasswordUseCase;
import com.zendemex.domain.subscription.usecase.SetSelectedSubscriptionsUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailPresenter;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.UpdateEmailUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordPresenter;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.IsRecipeArchiveBlockedEnabledUseCase;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ShouldShowBlockedRecipesUseCase;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.domain.ExploreTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.mapper.ExploreScreenUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware.ExploreAnalyticsMiddleware;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware.ExploreLoadInitialDataMiddleware;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware.ExploreMiddlewareDelegate;
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListPresenter;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavoriteRecipeListPresenter;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.analyse.FavoriteRecipeTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.domain.usecase.GetFavoriteRecipesUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.AddonCategorySelectedEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.AddonUnsubscribedEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.ConfirmationDecreaseSoldOutItemEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.DisplayAddonsCategoriesEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.GenericErrorEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.IncreaseLimitEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.ScrollToAddonIdEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.ScrollToCategorySelectedEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonCategoryMapper;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonRecipeMapper;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AgeVerificationAddonMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonCategoryDataBuilderReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonCategorySelectedReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonQuantityUpdateReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonsAndCategoriesReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonsInteractionsReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.CalculationModelReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.DisplayPriceDropCommunicationPillReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.IncreaseQuantityReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.RemovePriceDropCommunicationPillReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.ScrollChangesReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.SkippedWeekUpdateReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.UpdateAddonLimitsReducer;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonModelProvider;
import com.zendemex.features.legacy.ui.flows.subscription.settings.GetSubscriptionListInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.settings.SanitizeSubscriptionLocaleUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.settings.SubscriptionListMapper;
import com.zendemex.features.pastdeliveries.ui.analytics.command.FavoritesScrollTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.PastRecipesScrollTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipeFavoriteTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipesImpressionTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.TabClickTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.TapOnRecipeTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.ViewPastRecipesClickTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker;
import com.zendemex.features.sustainabilitypromo.domain.usecase.GetExploreSustainabilityPromoUseCase;
import com.zendemex.features.sustainabilitypromo.domain.usecase.HasCustomerMultipleSubscriptionUseCase;
import com.zendemex.features.sustainabilitypromo.domain.usecase.IsExploreSustainabilityPromoEnabledUseCase;
import com.zendemex.features.sustainabilitypromo.ui.mapper.ExplorePromoUiModelMapper;
import com.zendemex.feedback.FeedbackForm;
import com.zendemex.feedback.FeedbackForm_Factory;
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper;
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider;
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeFavoriteTrackingHelper;

/**
 * Component for fragment-scoped bindings. Every factory method here builds a new object on each
 * call and keeps no field for it, so two callers of the same method never share an instance.
 * Dependencies reached through singletonCImpl and activityCImpl come from the wider components;
 * this class only wires them together.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Both parent references are needed because bindings here draw on both the singleton and the
   * activity graph, for example the deep-link handler and delivery formatter.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module instance passed into the past-deliveries tracker factory. It is held as a field
     * because pastDeliveriesTracker() hands it to the factory on every call.
     */
    private final com.zendemex.features.pastdeliveries.di.AnalyticsModule analyticsModule2;

    /**
     * Two-step creation: the constructor takes the configuration repository and toggle, then
     * injectFeedbackForm fills member-injected fields. Returning the result of newInstance without
     * that call would leave those fields unset.
     */
    private FeedbackForm feedbackForm() {
      return injectFeedbackForm(FeedbackForm_Factory.newInstance(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get()));
    }

    private UpdateEmailUseCase updateEmailUseCase() {
      return new UpdateEmailUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.defaultRefreshClientTokenUseCase());
    }

    /**
     * The email presenter and updateEmailUseCase each receive the customer repository, read
     * through the same singleton provider.
     */
    private ChangeEmailPresenter changeEmailPresenter() {
      return new ChangeEmailPresenter(singletonCImpl.provideCustomerRepositoryProvider.get(), updateEmailUseCase(), singletonCImpl.provideStringProvider.get(), singletonCImpl.validationErrorMessages());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(singletonCImpl.provideUsersRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private ChangePasswordTrackingHelper changePasswordTrackingHelper() {
      return new ChangePasswordTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    /**
     * The argument order follows the presenter constructor. The use case and tracking helper are
     * freshly built for this presenter only.
     */
    private ChangePasswordPresenter changePasswordPresenter() {
      return new ChangePasswordPresenter(changePasswordUseCase(), changePasswordTrackingHelper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.validationErrorMessages());
    }

    private IsExploreSustainabilityPromoEnabledUseCase isExploreSustainabilityPromoEnabledUseCase() {
      return new IsExploreSustainabilityPromoEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private HasCustomerMultipleSubscriptionUseCase hasCustomerMultipleSubscriptionUseCase() {
      return new HasCustomerMultipleSubscriptionUseCase(singletonCImpl.getCustomerTypeUseCase());
    }

    /**
     * The enabled check and the multiple-subscription check are built as separate use cases and
     * passed in alongside the configuration repository. Building the promo use case twice yields
     * two independent pairs of these.
     */
    private GetExploreSustainabilityPromoUseCase getExploreSustainabilityPromoUseCase() {
      return new GetExploreSustainabilityPromoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), isExploreSustainabilityPromoEnabledUseCase(), hasCustomerMultipleSubscriptionUseCase());
    }

    private IsRecipeArchiveBlockedEnabledUseCase isRecipeArchiveBlockedEnabledUseCase() {
      return new IsRecipeArchiveBlockedEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Combines the session state with the archive-blocked flag check, which reads the same
     * configuration and toggle sources as the sustainability promo check.
     */
    private ShouldShowBlockedRecipesUseCase shouldShowBlockedRecipesUseCase() {
      return new ShouldShowBlockedRecipesUseCase(singletonCImpl.defaultUserSessionState(), isRecipeArchiveBlockedEnabledUseCase());
    }

    private ExplorePromoUiModelMapper explorePromoUiModelMapper() {
      return new ExplorePromoUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.colorProviderImpl());
    }

    private ExploreScreenUiModelMapper exploreScreenUiModelMapper() {
      return new ExploreScreenUiModelMapper(singletonCImpl.provideStringProvider.get(), explorePromoUiModelMapper());
    }

    /**
     * Each call creates a new promo use case, blocked-recipes use case and screen mapper. The
     * guest home revamp check comes from the activity component rather than the singleton one.
     */
    private ExploreLoadInitialDataMiddleware exploreLoadInitialDataMiddleware() {
      return new ExploreLoadInitialDataMiddleware(getExploreSustainabilityPromoUseCase(), shouldShowBlockedRecipesUseCase(), exploreScreenUiModelMapper(), activityCImpl.isGuestHomeRevampEnabledUseCase());
    }

    private ExploreTrackingHelper exploreTrackingHelper() {
      return new ExploreTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), sustainabilityPromoTrackingHelper());
    }

    private ExploreAnalyticsMiddleware exploreAnalyticsMiddleware() {
      return new ExploreAnalyticsMiddleware(exploreTrackingHelper());
    }

    /**
     * The delegate receives exactly two middlewares, initial-data loading first and analytics
     * second, matching its constructor order.
     */
    private ExploreMiddlewareDelegate exploreMiddlewareDelegate() {
      return new ExploreMiddlewareDelegate(exploreLoadInitialDataMiddleware(), exploreAnalyticsMiddleware());
    }

    private SanitizeSubscriptionLocaleUseCase sanitizeSubscriptionLocaleUseCase() {
      return new SanitizeSubscriptionLocaleUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    /**
     * Locale sanitising, the blocked message lookup, toggles, configuration and the subscription
     * repository all come together here. getBlockedMessageUseCase() is a member of this class, so
     * the use case is fragment-built.
     */
    private GetSubscriptionListInfoUseCase getSubscriptionListInfoUseCase() {
      return new GetSubscriptionListInfoUseCase(sanitizeSubscriptionLocaleUseCase(), getBlockedMessageUseCase(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    private SetSelectedSubscriptionsUseCase setSelectedSubscriptionsUseCase() {
      return new SetSelectedSubscriptionsUseCase(singletonCImpl.providesMultipleSubscriptionRepositoryProvider.get());
    }

    private SubscriptionUiModelMapper subscriptionUiModelMapper() {
      return new SubscriptionUiModelMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.productUtilProvider.get(), singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
    }

    private SubscriptionListMapper subscriptionListMapper() {
      return new SubscriptionListMapper(subscriptionUiModelMapper(), blockedMessageMapper());
    }

    /**
     * Ten positional arguments. Several share providers, such as string provider and tracer, so a
     * reordering that still compiles must be checked against the constructor.
     */
    private SubscriptionsListPresenter subscriptionsListPresenter() {
      return new SubscriptionsListPresenter(getSubscriptionListInfoUseCase(), reloadSubscriptionsUseCase(), singletonCImpl.getActiveSubscriptionsUseCase(), setSelectedSubscriptionsUseCase(), subscriptionListMapper(), singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.tracerProvider.get(), activityCImpl.mainDeeplinkHandlerProvider.get(), singletonCImpl.provideStringProvider.get());
    }

    private FavoriteRecipeTrackingHelper favoriteRecipeTrackingHelper() {
      return new FavoriteRecipeTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private GetFavoriteRecipesUseCase getFavoriteRecipesUseCase() {
      return new GetFavoriteRecipesUseCase(singletonCImpl.provideCulinaryFeedbackRepositoryProvider.get());
    }

    private RecipeFavoriteTrackingHelper recipeFavoriteTrackingHelper() {
      return new RecipeFavoriteTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    /**
     * This and the next six track commands each call getCurrentSubscriptionUseCase() separately.
     * Every command therefore receives its own result of that call, not one shared value.
     */
    private TabClickTrackCommand tabClickTrackCommand() {
      return new TabClickTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private ViewPastRecipesClickTrackCommand viewPastRecipesClickTrackCommand() {
      return new ViewPastRecipesClickTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private TapOnRecipeTrackCommand tapOnRecipeTrackCommand() {
      return new TapOnRecipeTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase());
    }

    private PastRecipesScrollTrackCommand pastRecipesScrollTrackCommand() {
      return new PastRecipesScrollTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private FavoritesScrollTrackCommand favoritesScrollTrackCommand() {
      return new FavoritesScrollTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private RecipesImpressionTrackCommand recipesImpressionTrackCommand() {
      return new RecipesImpressionTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private RecipeFavoriteTrackCommand recipeFavoriteTrackCommand() {
      return new RecipeFavoriteTrackCommand(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    /**
     * The seven commands must be passed in the order the factory method declares, followed by the
     * Firebase event processor. Each call to this method builds all seven commands again.
     */
    private PastDeliveriesTracker pastDeliveriesTracker() {
      return com.zendemex.features.pastdeliveries.di.AnalyticsModule_ProvidesPastDeliveriesTrackerFactory.providesPastDeliveriesTracker(analyticsModule2, tabClickTrackCommand(), viewPastRecipesClickTrackCommand(), tapOnRecipeTrackCommand(), pastRecipesScrollTrackCommand(), favoritesScrollTrackCommand(), recipesImpressionTrackCommand(), recipeFavoriteTrackCommand(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    /**
     * This presenter owns a freshly built past-deliveries tracker, so its seven track commands are
     * rebuilt along with it.
     */
    private FavoriteRecipeListPresenter favoriteRecipeListPresenter() {
      return new FavoriteRecipeListPresenter(favoriteRecipeTrackingHelper(), singletonCImpl.defaultAddRecipeToFavoritesUseCase(), singletonCImpl.defaultGetRecipeByIdUseCase(), getFavoriteRecipesUseCase(), singletonCImpl.providePastDeliveriesRepositoryProvider.get(), singletonCImpl.nonMenuRecipeMapperProvider.get(), singletonCImpl.provideNetworkHelperProvider.get(), activityCImpl.recipeFavoriteDecorator(), recipeFavoriteTrackingHelper(), singletonCImpl.errorHandlerProvider.get(), singletonCImpl.provideStringProvider.get(), singletonCImpl.tracerProvider.get(), pastDeliveriesTracker());
    }

    private AddonCategoryMapper addonCategoryMapper() {
      return new AddonCategoryMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.addonCategoryDataHelperProvider.get());
    }

    /**
     * Called from addonRecipeMapper(), addonQuantityUpdateReducer() and
     * updateAddonLimitsReducer(). One addonsReducer() call therefore creates three separate
     * AddonModelProvider instances, and any state kept in one is not seen by the others.
     */
    private AddonModelProvider addonModelProvider() {
      return new AddonModelProvider(singletonCImpl.defaultAddonSurchargeUiModelMapper(), singletonCImpl.addonSubscriptionUiModelMapper(), singletonCImpl.provideStringProvider.get());
    }

    private AddonRecipeMapper addonRecipeMapper() {
      // ImageAlphaMapper and AddonLabelProvider are created directly with no dependencies. The
      // remaining mappers come from the singleton component.
      return new AddonRecipeMapper(new ImageAlphaMapper(), addonModelProvider(), singletonCImpl.defaultRecipeLabelUiModelMapper(), singletonCImpl.addonSubscriptionUiModelMapper(), new AddonLabelProvider(), singletonCImpl.defaultAddonTagsInfoMapper(), singletonCImpl.urlPresentationCreator(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper());
    }

    private AddonsAndCategoriesReducer addonsAndCategoriesReducer() {
      // Building this reducer also builds a full AddonRecipeMapper, including its own
      // AddonModelProvider.
      return new AddonsAndCategoriesReducer(addonCategoryMapper(), addonRecipeMapper());
    }

    private AddonQuantityUpdateReducer addonQuantityUpdateReducer() {
      // The quantity reducer reads the configuration repository in addition to the model provider.
      return new AddonQuantityUpdateReducer(addonModelProvider(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private AddonCategoryDataBuilderReducer addonCategoryDataBuilderReducer() {
      return new AddonCategoryDataBuilderReducer(singletonCImpl.addonCategoryDataHelperProvider.get());
    }

    private DisplayPriceDropCommunicationPillReducer displayPriceDropCommunicationPillReducer() {
      return new DisplayPriceDropCommunicationPillReducer(singletonCImpl.provideStringProvider.get());
    }

    private UpdateAddonLimitsReducer updateAddonLimitsReducer() {
      return new UpdateAddonLimitsReducer(addonModelProvider());
    }

    private AddonsReducer addonsReducer() {
      // Twelve sub-reducers are passed positionally. Those created with new take no dependencies;
      // the rest are built by the methods above. Their order must match the AddonsReducer
      // constructor.
      return new AddonsReducer(addonsAndCategoriesReducer(), new AddonCategorySelectedReducer(), addonQuantityUpdateReducer(), addonCategoryDataBuilderReducer(), new CalculationModelReducer(), displayPriceDropCommunicationPillReducer(), new IncreaseQuantityReducer(), new RemovePriceDropCommunicationPillReducer(), new ScrollChangesReducer(), new SkippedWeekUpdateReducer(), updateAddonLimitsReducer(), new AddonsInteractionsReducer());
    }

    private DisplayAddonsCategoriesEffectHandler displayAddonsCategoriesEffectHandler() {
      // Category data and category type helpers both come from singleton providers, along with
      // strings and configuration.
      return new DisplayAddonsCategoriesEffectHandler(singletonCImpl.provideStringProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.addonCategoryDataHelperProvider.get(), singletonCImpl.addonCategoryTypeHelperProvider.get());
    }

    private GenericErrorEffectHandler genericErrorEffectHandler() {
      return new GenericErrorEffectHandler(singletonCImpl.provideStringProvider.get());
    }

    private IncreaseLimitEffectHandler increaseLimitEffectHandler() {
      return new IncreaseLimitEffectHandler(singletonCImpl.provideStringProvider.get(), singletonCImpl.addonCategoryDataHelperProvider.get());
    }

    private AddonsEffectHandler addonsEffectHandler() {
      // Nine handlers are passed positionally. The last one, the confirmation toast mapper, comes
      // from the singleton component while the others are built here.
      return new AddonsEffectHandler(new AddonCategorySelectedEffectHandler(), new ConfirmationDecreaseSoldOutItemEffectHandler(), displayAddonsCategoriesEffectHandler(), genericErrorEffectHandler(), increaseLimitEffectHandler(), new ScrollToAddonIdEffectHandler(), new ScrollToCategorySelectedEffectHandler(), new AddonUnsubscribedEffectHandler(), singletonCImpl.confirmationToastUiModelMapper());
    }

    private AgeVerificationAddonMiddleware ageVerificationAddonMiddleware() {
      // The age verification middleware is given only the flag recording whether the age
      // verification was already shown.
      return new AgeVerificationAddonMiddleware(singletonCImpl.defaultSelectedAgeVerificationShowedFlag());
    }
  }
}
