package com.zendemex.androidapp;
import com.google.gson.Gson;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;
import com.zendemex.auth.AuthenticationRawJsonParser;
import com.zendemex.auth.repository.DefaultWebViewAuthenticationRepository;
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule_BindsLoyaltyChallengeDynamicTranslationsFeatureFlagStateFactory;
import com.zendemex.core.loyaltychallenge.featureflag.DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState;
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.data.localfeaturetoggles.DefaultDevSettingsRepository;
import com.zendemex.data.menu.mapper.RecipeMenuDomainMapper;
import com.zendemex.domain.chargeatmealselection.DefaultChargeMealSelectionOption;
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment;
import com.zendemex.domain.customerwallet.CustomerWalletHelper;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.domain.customerwallet.mapper.OfferDistributionRequestRawMapper;
import com.zendemex.domain.customerwallet.usecase.DefaultClearWalletCacheUseCase;
import com.zendemex.domain.customerwallet.usecase.GetOfferDistributionCacheKeyUseCase;
import com.zendemex.domain.customerwallet.usecase.GetStandaloneWalletCacheKeyUseCase;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase;
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper;
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase;
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.menu.selection.DefaultGetSelectedRecipesUseCase;
import com.zendemex.domain.menu.selection.mapper.SelectedModularAddonsMapper;
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase;
import com.zendemex.domain.menu.usecase.CheckSoldOutUseCase;
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase;
import com.zendemex.domain.menu.usecase.GetMenuUseCase;
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase;
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase;
import com.zendemex.domain.menu.usecase.UpdateMenusWithRecipeUseCase;
import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository;
import com.zendemex.domain.subscription.repository.PresetRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase;
import com.zendemex.domain.subscription.usecase.GetMostRecentlyCanceledSubscriptionUseCase;
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase;
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase;
import com.zendemex.domain.subscription.usecase.GetSelectedSubscriptionUseCase;
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase;
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.featureflagutils.DefaultMultiFeatureFlagProvider;
import com.zendemex.features.food.autosave.domain.component.DefaultAutoSaveDebounceDelay;
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState;
import com.zendemex.features.pastdeliveries.data.mapper.PastDeliveriesDomainMapper;
import com.zendemex.features.pastdeliveries.domain.DefaultUpdatePastDeliveriesFavoriteUseCase;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.mealselection.domain.rules.CourseLimitRule;
import com.zendemex.food.mealselection.domain.rules.SoldOutRule;
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository;
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository;
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecentRecipesUseCase;
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecipeByIdUseCase;
import com.zendemex.food.recipe.domain.usecase.DefaultGetTrendingRecipesUseCase;
import com.zendemex.food.recipe.domain.usecase.DefaultPopulateRecipeFavoritesUseCase;
import com.zendemex.food.recipe.domain.usecase.DefaultSearchRecipesUseCase;
import com.zendemex.food.recipe.domain.usecase.GetRecipeAuthorUseCase;
import com.zendemex.food.recipecustomization.ui.mapper.DefaultRecipeCustomizationCarouselUiMapper;
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeDurationFormatter;
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper;
import com.zendemex.food.recipepairing.ui.mapper.DefaultRecipeParingUiModelMapper;
import com.zendemex.food.surcharge.ui.mapper.DefaultCourseSurchargeUiModelMapper;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.menu.recipefeedback.domain.usecase.DefaultAddRecipeToFavoritesUseCase;
import com.zendemex.menu.recipefeedback.domain.usecase.DefaultDeleteRecipeFromFavoritesUseCase;
import com.zendemex.menu.recipefeedback.ui.mapper.DefaultRecipeFavoriteAccessibilityProvider;
import com.zendemex.support.presentation.url.UrlPresentationCreator;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Singleton component. Each private factory method below builds a new object graph on every call:
 * the only sharing comes from the Provider fields, whose get() yields whatever scope that provider
 * was built with. Objects built with "new" here are never shared between two call sites.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Holds the modules passed in at construction and the providers for bindings that need scoping
   * or laziness. Methods that only call constructors keep no state, so calling them in any order
   * is harmless.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

    private final ApplicationContextModule applicationContextModule;

    private final BuildConfigurationModule buildConfigurationModule;

    private final LoyaltyChallengeModule loyaltyChallengeModule;

    /**
     * The provider fields are not final: they are assigned after construction, so calling any
     * factory method before they are set would dereference null.
     */
    private Provider<DefaultFeatureLoader> defaultFeatureLoaderProvider;

    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<RecipeRepository> provideRecipeRepositoryProvider;

    private Provider<CulinaryFeedbackRepository> provideCulinaryFeedbackRepositoryProvider;

    private Provider<MultipleSubscriptionRepository> providesMultipleSubscriptionRepositoryProvider;

    private Provider<CustomerSubscriptionRepository> provideCustomerSubscriptionRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<PresetRepository> providePresetRepositoryProvider;

    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<PastDeliveriesRepository> providePastDeliveriesRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<ChargeAtMealSelectionExperiment> chargeAtMealSelectionExperimentProvider;

    private Provider<CustomerWalletRepository> provideCustomerWalletRepositoryProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<DefaultMealsSelectionRepository> defaultMealsSelectionRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<DiskAccessTokenDatasource> diskAccessTokenDatasourceProvider;

    /**
     * Builds four collaborators freshly on each call, including a full subscription and preset
     * chain. Callers such as checkSoldOutUseCase, courseLimitRule, updateMenusWithRecipeUseCase
     * and defaultGetSelectedRecipesUseCase each get their own instance rather than a shared one.
     */
    private GetMenuUseCase getMenuUseCase() {
      return new GetMenuUseCase(getSubscriptionByIdWithPresetUseCase(), getDeliveryDateUseCase(), provideMenuRepositoryProvider.get(), getAddonFeaturesStatusUseCase());
    }

    /**
     * The token datasource comes from a provider, while the JSON parser is newly built on each
     * call around the Gson taken from provideGsonProvider.
     */
    private DefaultWebViewAuthenticationRepository defaultWebViewAuthenticationRepository(
        ) {
      return new DefaultWebViewAuthenticationRepository(diskAccessTokenDatasourceProvider.get(), authenticationRawJsonParser());
    }

    private DefaultDevSettingsRepository defaultDevSettingsRepository() {
      return new DefaultDevSettingsRepository(diskLocalFeatureTogglesDataSource());
    }

    /**
     * The mapper is created inline with no dependencies, so each cache-key use case gets its own
     * mapper instance.
     */
    private GetOfferDistributionCacheKeyUseCase getOfferDistributionCacheKeyUseCase(
        ) {
      return new GetOfferDistributionCacheKeyUseCase(getCurrentSubscriptionUseCase(), getDeliveryDatesUseCase(), getFirstEditableDeliveryDateUseCase(), new OfferDistributionRequestRawMapper());
    }

    /**
     * Argument order matters to the constructor: the country-code function first, then the RCS
     * provider, then the Optimizely provider. Swapping the two provider arguments would still
     * compile if both share a type, so keep this order.
     */
    private DefaultMultiFeatureFlagProvider defaultMultiFeatureFlagProvider() {
      return new DefaultMultiFeatureFlagProvider(countryCodeFunction0OfString2(), rCSFeatureFlagFeatureFlagProvider(), optimizelyFeatureFlagFeatureFlagProvider());
    }

    private DefaultAutoSaveFeatureFlagState defaultAutoSaveFeatureFlagState() {
      return new DefaultAutoSaveFeatureFlagState(defaultMultiFeatureFlagProvider());
    }

    /**
     * Chain of three fresh objects per call: debounce delay, then flag state, then multi-flag
     * provider. None of them is cached here.
     */
    private DefaultAutoSaveDebounceDelay defaultAutoSaveDebounceDelay() {
      return new DefaultAutoSaveDebounceDelay(defaultAutoSaveFeatureFlagState());
    }

    /**
     * Depends only on the RCS flag provider. The standalone wallet cache-key use case relies on
     * it.
     */
    private CustomerWalletHelper customerWalletHelper() {
      return new CustomerWalletHelper(rCSFeatureFlagFeatureFlagProvider());
    }

    private GetStandaloneWalletCacheKeyUseCase getStandaloneWalletCacheKeyUseCase(
        ) {
      return new GetStandaloneWalletCacheKeyUseCase(getCurrentSubscriptionUseCase(), customerWalletHelper());
    }

    /**
     * Reads the feature loader through its provider, so every instance sees whatever loader that
     * provider returns.
     */
    private IsFreeAddOnsEnabledUseCase isFreeAddOnsEnabledUseCase() {
      return new IsFreeAddOnsEnabledUseCase(defaultFeatureLoaderProvider.get());
    }

    private IsFreeAddOnsForLifeEnabledUseCase isFreeAddOnsForLifeEnabledUseCase() {
      return new IsFreeAddOnsForLifeEnabledUseCase(isFreeAddOnsEnabledUseCase(), provideCustomerRepositoryProvider.get());
    }

    /**
     * Combines three separate toggles. Each one is rebuilt on every call, so any state they hold
     * does not last across menu requests.
     */
    private GetAddonFeaturesStatusUseCase getAddonFeaturesStatusUseCase() {
      return new GetAddonFeaturesStatusUseCase(defaultShouldShowBrowseByCategoriesUseCase(), isAddonSectionsEnabledUseCase(), isFreeAddOnsForLifeEnabledUseCase());
    }

    /**
     * DeliveryRangeHelper is created inline with no arguments. The maximum week count comes from
     * configuration through getMaxWeekCountOfDeliveriesUseCase.
     */
    private GetDeliveryDatesUseCase getDeliveryDatesUseCase() {
      return new GetDeliveryDatesUseCase(new DeliveryRangeHelper(), provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getMaxWeekCountOfDeliveriesUseCase(), dateTimeUtils());
    }

    private GetMostRecentlyCanceledSubscriptionUseCase getMostRecentlyCanceledSubscriptionUseCase(
        ) {
      return new GetMostRecentlyCanceledSubscriptionUseCase(provideCustomerSubscriptionRepositoryProvider.get(), dateTimeUtils());
    }

    private GetSubscriptionUseCase getSubscriptionUseCase() {
      return new GetSubscriptionUseCase(provideSubscriptionRepositoryProvider.get());
    }

    private DefaultRecipeLabelUiModelMapper defaultRecipeLabelUiModelMapper() {
      return new DefaultRecipeLabelUiModelMapper(provideStringProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetDeliveryDateUseCase getDeliveryDateUseCase() {
      return new GetDeliveryDateUseCase(provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    private GetPresetsUseCase getPresetsUseCase() {
      return new GetPresetsUseCase(providePresetRepositoryProvider.get());
    }

    private UrlPresentationCreator urlPresentationCreator() {
      return new UrlPresentationCreator(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
    }

    private GetProductOptionsUseCase getProductOptionsUseCase() {
      return new GetProductOptionsUseCase(provideSubscriptionRepositoryProvider.get());
    }

    private DefaultDeleteRecipeFromFavoritesUseCase defaultDeleteRecipeFromFavoritesUseCase(
        ) {
      return new DefaultDeleteRecipeFromFavoritesUseCase(provideCulinaryFeedbackRepositoryProvider.get(), updateMenusWithRecipeUseCase(), defaultUpdatePastDeliveriesFavoriteUseCase());
    }

    private GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase(
        ) {
      return new GetSubscriptionByIdWithPresetUseCase(getSubscriptionUseCase(), getPresetsUseCase());
    }

    /**
     * Uses the same subscription and delivery-date use case types as the menu path, but they are
     * separate instances.
     */
    private IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase() {
      return new IsSeamlessOneOffEnabledUseCase(getSubscriptionUseCase(), getDeliveryDateUseCase());
    }

    /**
     * Clearing the wallet cache needs both cache-key use cases, and each one builds its own
     * current-subscription graph. One call therefore builds that graph twice.
     */
    private DefaultClearWalletCacheUseCase defaultClearWalletCacheUseCase() {
      return new DefaultClearWalletCacheUseCase(provideCustomerWalletRepositoryProvider.get(), getOfferDistributionCacheKeyUseCase(), getStandaloneWalletCacheKeyUseCase());
    }

    private CheckSoldOutUseCase checkSoldOutUseCase() {
      return new CheckSoldOutUseCase(getMenuUseCase());
    }

    private AuthenticationRawJsonParser authenticationRawJsonParser() {
      return new AuthenticationRawJsonParser(provideGsonProvider.get());
    }

    /**
     * Shared by both the add-favorite and delete-favorite use cases, so that past deliveries stay
     * in step with menu favorites.
     */
    private DefaultUpdatePastDeliveriesFavoriteUseCase defaultUpdatePastDeliveriesFavoriteUseCase(
        ) {
      return new DefaultUpdatePastDeliveriesFavoriteUseCase(getCurrentSubscriptionUseCase(), providePastDeliveriesRepositoryProvider.get());
    }

    private DefaultGetTrendingRecipesUseCase defaultGetTrendingRecipesUseCase() {
      return new DefaultGetTrendingRecipesUseCase(provideRecipeRepositoryProvider.get(), getRecipeAuthorUseCase());
    }

    private DefaultPopulateRecipeFavoritesUseCase defaultPopulateRecipeFavoritesUseCase() {
      return new DefaultPopulateRecipeFavoritesUseCase(provideCulinaryFeedbackRepositoryProvider.get());
    }

    /**
     * Recent recipes reuse the trending use case and the favorites populator, each built fresh
     * here.
     */
    private DefaultGetRecentRecipesUseCase defaultGetRecentRecipesUseCase() {
      return new DefaultGetRecentRecipesUseCase(defaultGetTrendingRecipesUseCase(), defaultPopulateRecipeFavoritesUseCase());
    }

    private DefaultSearchRecipesUseCase defaultSearchRecipesUseCase() {
      return new DefaultSearchRecipesUseCase(provideRecipeRepositoryProvider.get(), defaultPopulateRecipeFavoritesUseCase(), getRecipeAuthorUseCase());
    }

    private DefaultAddRecipeToFavoritesUseCase defaultAddRecipeToFavoritesUseCase() {
      return new DefaultAddRecipeToFavoritesUseCase(provideCulinaryFeedbackRepositoryProvider.get(), updateMenusWithRecipeUseCase(), defaultUpdatePastDeliveriesFavoriteUseCase());
    }

    private DefaultRecipeDurationFormatter defaultRecipeDurationFormatter() {
      return new DefaultRecipeDurationFormatter(provideStringProvider.get());
    }

    private SoldOutRule soldOutRule() {
      return new SoldOutRule(checkSoldOutUseCase());
    }

    private CourseLimitRule courseLimitRule() {
      return new CourseLimitRule(getMenuUseCase());
    }

    private GetRecipeAuthorUseCase getRecipeAuthorUseCase() {
      return new GetRecipeAuthorUseCase(provideUniversalToggleProvider.get(), provideConfigurationRepositoryProvider.get());
    }

    private DefaultRecipeParingUiModelMapper defaultRecipeParingUiModelMapper() {
      return new DefaultRecipeParingUiModelMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), imageUrlBuilderProvider.get(), urlPresentationCreator(), provideStringProvider.get(), defaultCourseSurchargeUiModelMapper());
    }

    private IsAddonSectionsEnabledUseCase isAddonSectionsEnabledUseCase() {
      return new IsAddonSectionsEnabledUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
    }

    /**
     * The experiment is taken from its provider, so the option's behaviour follows whatever
     * instance that provider hands out.
     */
    private DefaultChargeMealSelectionOption defaultChargeMealSelectionOption() {
      return new DefaultChargeMealSelectionOption(chargeAtMealSelectionExperimentProvider.get());
    }

    private DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState defaultLoyaltyChallengeDynamicTranslationsFeatureFlagState(
        ) {
      return new DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState(rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * Exposes the interface type. The module factory receives the default implementation built
     * just above.
     */
    private LoyaltyChallengeDynamicTranslationsFeatureFlagState loyaltyChallengeDynamicTranslationsFeatureFlagState(
        ) {
      return LoyaltyChallengeModule_BindsLoyaltyChallengeDynamicTranslationsFeatureFlagStateFactory.bindsLoyaltyChallengeDynamicTranslationsFeatureFlagState(loyaltyChallengeModule, defaultLoyaltyChallengeDynamicTranslationsFeatureFlagState());
    }

    /**
     * The past-deliveries mapper wraps a new RecipeMenuDomainMapper each time, with no shared
     * state.
     */
    private PastDeliveriesDomainMapper pastDeliveriesDomainMapper() {
      return new PastDeliveriesDomainMapper(new RecipeMenuDomainMapper());
    }

    private GetMaxWeekCountOfDeliveriesUseCase getMaxWeekCountOfDeliveriesUseCase() {
      return new GetMaxWeekCountOfDeliveriesUseCase(provideConfigurationRepositoryProvider.get());
    }

    private DefaultGetRecipeByIdUseCase defaultGetRecipeByIdUseCase() {
      return new DefaultGetRecipeByIdUseCase(provideRecipeRepositoryProvider.get());
    }

    /**
     * The selection repository is taken from a provider, while the menu and delivery-date use
     * cases are rebuilt per call.
     */
    private DefaultGetSelectedRecipesUseCase defaultGetSelectedRecipesUseCase() {
      return new DefaultGetSelectedRecipesUseCase(getMenuUseCase(), getDeliveryDateUseCase(), defaultMealsSelectionRepositoryProvider.get(), new SelectedModularAddonsMapper());
    }

    private DefaultRecipeCustomizationCarouselUiMapper defaultRecipeCustomizationCarouselUiMapper(
        ) {
      return new DefaultRecipeCustomizationCarouselUiMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideStringProvider.get(), defaultCourseSurchargeUiModelMapper(), imageUrlBuilderProvider.get(), urlPresentationCreator());
    }

    /**
     * Builds six collaborators. It is called from many factories above, which makes it one of the
     * heaviest graphs to build repeatedly. The MultipleSubscriptionAccountChecker is created
     * inline with no dependencies.
     */
    private GetCurrentSubscriptionUseCase getCurrentSubscriptionUseCase() {
      return new GetCurrentSubscriptionUseCase(getAllSubscriptionsUseCase(), getCurrentActiveSubscriptionUseCase(), getMostRecentlyCanceledSubscriptionUseCase(), new MultipleSubscriptionAccountChecker(), getSubscriptionUseCase(), getSelectedSubscriptionUseCase());
    }

    /**
     * Takes both the current subscription and the menu use case, so building it builds both full
     * graphs.
     */
    private UpdateMenusWithRecipeUseCase updateMenusWithRecipeUseCase() {
      return new UpdateMenusWithRecipeUseCase(getCurrentSubscriptionUseCase(), getMenuUseCase(), provideMenuRepositoryProvider.get());
    }

    private GetSelectedSubscriptionUseCase getSelectedSubscriptionUseCase() {
      return new GetSelectedSubscriptionUseCase(providesMultipleSubscriptionRepositoryProvider.get());
    }

    private DefaultCourseSurchargeUiModelMapper defaultCourseSurchargeUiModelMapper() {
      return new DefaultCourseSurchargeUiModelMapper(provideStringProvider.get());
    }

    /**
     * Uses the active-subscription use case directly instead of the broader current-subscription
     * lookup.
     */
    private GetFirstEditableDeliveryDateUseCase getFirstEditableDeliveryDateUseCase() {
      return new GetFirstEditableDeliveryDateUseCase(getCurrentActiveSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get(), dateTimeUtils());
    }

    private DefaultRecipeFavoriteAccessibilityProvider defaultRecipeFavoriteAccessibilityProvider(
        ) {
      return new DefaultRecipeFavoriteAccessibilityProvider(provideStringProvider.get());
    }
  }
}
