package com.zendemex.androidapp;

import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableWeekListMapper;
import com.zendemex.core.customercomplaints.data.datasource.CustomerComplaintsApi;
import com.zendemex.core.customercomplaints.data.datasource.RemoteCustomerComplaintsDataSource;
import com.zendemex.core.customercomplaints.data.mapper.CategoryMapper;
import com.zendemex.core.customercomplaints.data.mapper.ChildCategoryMapper;
import com.zendemex.core.customercomplaints.data.mapper.ChildSubCategoryMapper;
import com.zendemex.core.customercomplaints.data.mapper.CustomerDeliveryMapper;
import com.zendemex.core.customercomplaints.data.mapper.IngredientCategoryMapper;
import com.zendemex.core.customercomplaints.data.mapper.OrderItemMapper;
import com.zendemex.core.customercomplaints.data.mapper.RecipeCategoryMapper;
import com.zendemex.core.customercomplaints.data.mapper.RecipeMapper;
import com.zendemex.core.deliverystatusinfo.domain.usecase.GetUltimateUnpauseOptionsUseCase;
import com.zendemex.core.deliverystatusinfo.domain.usecase.GetUltimateUnpauseUseCase;
import com.zendemex.core.food.menu.providers.MenuProvidersFacade;
import com.zendemex.core.food.menu.providers.delegates.MenuDelegate;
import com.zendemex.core.food.menu.providers.delegates.SubscriptionWithPresetDelegate;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.delivery.actions.DefaultDeliveryActionsProcessor;
import com.zendemex.delivery.actions.factory.ProductInfoCalculationRequestFactory;
import com.zendemex.delivery.actions.handlers.BulkRescheduleActionHandler;
import com.zendemex.delivery.actions.handlers.DonateActionHandler;
import com.zendemex.delivery.actions.handlers.RescheduleActionHandler;
import com.zendemex.delivery.actions.handlers.ResizeActionHandler;
import com.zendemex.delivery.actions.handlers.SkipActionHandler;
import com.zendemex.delivery.actions.handlers.UnskipActionHandler;
import com.zendemex.delivery.actions.handlers.inner.CalculatePriceAction;
import com.zendemex.delivery.actions.handlers.inner.ReloadMenuAction;
import com.zendemex.delivery.actions.handlers.inner.SaveOneOffChangeAction;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository;
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase;
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper;
import com.zendemex.domain.delivery.options.reschedule.mapper.DisabledOneOffDeliveryDaysDecorator;
import com.zendemex.domain.delivery.options.reschedule.mapper.EnabledOneOffDeliveryDaysMapper;
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase;
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListUseCase;
import com.zendemex.domain.delivery.status.UltimateUnpauseOptionsValidator;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.menu.usecase.ReloadMenuBySubscriptionUseCase;
import com.zendemex.domain.price.repository.PriceRepository;
import com.zendemex.domain.subscription.repository.PresetRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.DefaultBrowseMapper;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.RootTabIndicatorUiModelMapper;
import com.zendemex.features.food.addonssubscription.domain.mapper.SubscribeDrawerUiModelMapper;
import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain.SkipOrUnsubscribeDrawerUiModelMapper;
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.LoadInitialDataMiddleware;
import com.zendemex.features.food.autosave.onboarding.ui.mapper.OnboardingPreferenceUiModelMapper;
import com.zendemex.features.food.discard.selection.autosave.ui.mapper.AutoSaveDiscardSelectionUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientAllergenMapper;
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent;
import com.zendemex.features.pastdeliveries.domain.DefaultUpdatePastDeliveriesRateAndReviewUseCase;
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository;
import com.zendemex.food.recipe.domain.analytics.DefaultRecipeTranslationTrackingHelper;
import com.zendemex.food.recipeinfo.domain.mapper.DefaultAddonUnitPriceProvider;
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeCaloriesMapper;
import com.zendemex.food.recipeinfo.ui.mapper.AddonUnitPriceUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipeInfoExtendedUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.LegacyRecipeCaloriesUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.LegacyRecipeDifficultyLevelUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.RecipeInfoLegacyUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.RecipeInfoUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.RecipeThermomixPreparationTimeUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.difficulty.RecipeDifficultyLevelUiModelMapper;
import com.zendemex.food.recipetags.ui.mapper.DefaultRecipePreviewTagMapper;
import com.zendemex.food.recipetags.ui.mapper.PreviewIconsExclusionRules;
import com.zendemex.food.recipeutensils.ui.mapper.DefaultUtensilStringsUiModelMapper;
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsTestTagMapper;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper;
import com.zendemex.system.services.SystemHelper;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.system.services.di.SystemServiceModule_ProvideInAppTranslationProviderFactory;
import com.zendemex.system.services.implementation.InAppTranslationProvider;
import com.zendemex.tracking.ScreenNameTracker;

import javax.inject.Provider;

/**
 * Singleton component wiring: builds the delivery, menu, recipe-info and reschedule helpers
 * from the providers held by the component.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Every factory method below builds a new instance on each call. Only the values held behind the
   * Provider fields can be shared between callers, depending on how those providers were bound.
   * Callers must not assume two calls return the same mapper or handler.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * This module instance is passed explicitly into the generated module factory in
     * inAppTranslationProvider(), so it has to be set before that method is first called.
     */
    private final SystemServiceModule systemServiceModule;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<DefaultMenuSelectionSavedPillComponent> defaultMenuSelectionSavedPillComponentProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<DefaultFeatureLoader> defaultFeatureLoaderProvider;

    private Provider<ScreenNameTracker> provideScreenNameTrackerProvider;

    private Provider<DefaultMealsSelectionRepository> defaultMealsSelectionRepositoryProvider;

    /**
     * The "$delivery_date_release" suffix is part of the binding's name as generated and must be
     * kept exactly as it is. Nearly every delivery action handler below reads from this provider.
     */
    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<PastDeliveriesRepository> providePastDeliveriesRepositoryProvider;

    private Provider<PresetRepository> providePresetRepositoryProvider;

    private Provider<SystemHelper> provideSystemHelperProvider;

    private Provider<DeliveryDatesOptionsRepository> provideDeliveryDateOptionRepositoryProvider;

    private Provider<PriceRepository> providePriceRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<CustomerComplaintsApi> providesCustomerComplaintsApiProvider;

    /**
     * This builds a fresh recipe card, footer, subscription and tag mapper on each call.
     * browseEditableWeekListMapper() therefore gets its own copy every time.
     */
    private EditableAddonUiModelMapper editableAddonUiModelMapper() {
      return new EditableAddonUiModelMapper(recipeCardUiModelMapper(), addAddonFooterMapper(), selectedAddonFooterUiModelMapper(), addonSubscriptionUiModelMapper(), defaultRecipeInfoTagsUiModelMapper());
    }

    private BrowseEditableWeekListMapper browseEditableWeekListMapper() {
      return new BrowseEditableWeekListMapper(editableCourseUiModelMapper(), editableAddonUiModelMapper());
    }

    private MenuFloatingButtonMapper menuFloatingButtonMapper() {
      // The string provider is resolved at construction time. A mapper built here keeps whatever
      // instance the provider returned at that moment.
      return new MenuFloatingButtonMapper(provideStringProvider.get(), defaultAutoSaveFeatureFlagState());
    }

    private DefaultBrowseMapper defaultBrowseMapper() {
      // The argument order must match the DefaultBrowseMapper constructor. The tab indicator
      // mapper is created inline with no dependencies, so every browse mapper gets a new one.
      return new DefaultBrowseMapper(browseToolbarUiModelMapper(), sectionCategoriesHeaderModelMapper(), crossSellingUiModelMapper(), browseCategoryCarouselUiModelMapper(), new RootTabIndicatorUiModelMapper(), browseEditableWeekListMapper(), menuFloatingButtonMapper(), mapperOfBrowseTiledSubcategoriesUiModelMapperParamsAndListOfBrowseTiledSubcategorySectionItemUiModel());
    }

    private RemoteCustomerComplaintsDataSource remoteCustomerComplaintsDataSource() {
      return new RemoteCustomerComplaintsDataSource(providesCustomerComplaintsApiProvider.get());
    }

    private ChildCategoryMapper childCategoryMapper() {
      // The sub-category mapper has no dependencies and is created inline. Each
      // ChildCategoryMapper gets its own instance.
      return new ChildCategoryMapper(new ChildSubCategoryMapper());
    }

    private IngredientCategoryMapper ingredientCategoryMapper() {
      // This calls childCategoryMapper() again rather than reusing one instance. As a result, the
      // ingredient and recipe category mappers in categoryMapper() each hold a separate
      // ChildCategoryMapper.
      return new IngredientCategoryMapper(childCategoryMapper());
    }

    private RecipeCategoryMapper recipeCategoryMapper() {
      return new RecipeCategoryMapper(childCategoryMapper());
    }

    private CategoryMapper categoryMapper() {
      // The ingredient mapper comes first and the recipe mapper second, matching the constructor's
      // parameter order. Swapping them would compile only if both parameters shared a type, so
      // keep this order.
      return new CategoryMapper(ingredientCategoryMapper(), recipeCategoryMapper());
    }

    private RecipeMapper recipeMapper() {
      // IngredientMapper is written fully qualified to keep it distinct from any other
      // IngredientMapper class elsewhere in the app. It is the customer complaints mapper, not a
      // recipe preview one.
      return new RecipeMapper(new com.zendemex.core.customercomplaints.data.mapper.IngredientMapper(), new OrderItemMapper());
    }

    private CustomerDeliveryMapper customerDeliveryMapper() {
      return new CustomerDeliveryMapper(recipeMapper());
    }

    private SkipActionHandler skipActionHandler() {
      // Skip, unskip and donate handlers share the same two dependencies. Each call fetches the
      // current subscription use case anew.
      return new SkipActionHandler(getCurrentSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    private UnskipActionHandler unskipActionHandler() {
      return new UnskipActionHandler(getCurrentSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    private DonateActionHandler donateActionHandler() {
      return new DonateActionHandler(getCurrentSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    private SaveOneOffChangeAction saveOneOffChangeAction() {
      // SaveOneOffChangeAction is built separately for the reschedule handler and for the resize
      // handler. The two handlers do not share an action object.
      return new SaveOneOffChangeAction(provideDeliveryDateRepository$delivery_date_releaseProvider.get(), provideSubscriptionRepositoryProvider.get());
    }

    private RescheduleActionHandler rescheduleActionHandler() {
      // The reschedule handler persists one-off changes through its own SaveOneOffChangeAction.
      // The resize handler is given a separate one.
      return new RescheduleActionHandler(getCurrentSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get(), saveOneOffChangeAction());
    }

    private BulkRescheduleActionHandler bulkRescheduleActionHandler() {
      // The subscription repository comes first here, unlike the other handlers, where the
      // subscription use case comes first. The order follows this handler's constructor.
      return new BulkRescheduleActionHandler(provideSubscriptionRepositoryProvider.get(), getCurrentSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getDeliveryDatesUseCase());
    }

    private ProductInfoCalculationRequestFactory productInfoCalculationRequestFactory() {
      // The country code is supplied as a function of no arguments instead of a fixed string. The
      // factory can therefore read it each time it builds a request.
      return new ProductInfoCalculationRequestFactory(countryCodeFunction0OfString2());
    }

    private CalculatePriceAction calculatePriceAction() {
      // The price calculation needs the price, subscription and customer repositories together
      // with the request factory built just above.
      return new CalculatePriceAction(providePriceRepositoryProvider.get(), provideSubscriptionRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), productInfoCalculationRequestFactory());
    }

    private ReloadMenuBySubscriptionUseCase reloadMenuBySubscriptionUseCase() {
      return new ReloadMenuBySubscriptionUseCase(getMenuUseCase());
    }

    private ReloadMenuAction reloadMenuAction() {
      // Reloading the menu uses the delivery date repository, a fresh reload use case, and the
      // shared meals selection repository.
      return new ReloadMenuAction(provideDeliveryDateRepository$delivery_date_releaseProvider.get(), reloadMenuBySubscriptionUseCase(), defaultMealsSelectionRepositoryProvider.get());
    }

    private ResizeActionHandler resizeActionHandler() {
      // The resize handler combines three inner actions: price calculation, menu reload and saving
      // the one-off change. Every resize handler built here gets new instances of all three.
      return new ResizeActionHandler(getCurrentSubscriptionUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get(), calculatePriceAction(), reloadMenuAction(), saveOneOffChangeAction());
    }

    private DefaultDeliveryActionsProcessor defaultDeliveryActionsProcessor() {
      // The handler order follows the processor's constructor: skip, unskip, donate, reschedule,
      // bulk reschedule, resize. Every call builds all six handlers.
      return new DefaultDeliveryActionsProcessor(skipActionHandler(), unskipActionHandler(), donateActionHandler(), rescheduleActionHandler(), bulkRescheduleActionHandler(), resizeActionHandler());
    }

    private GetAddonsSubscriptionFromMenuUseCase getAddonsSubscriptionFromMenuUseCase() {
      // The menu use case, first editable delivery date, date utilities, configuration, selected
      // recipes, and the saved pill component are all needed to derive the add-ons subscription.
      return new GetAddonsSubscriptionFromMenuUseCase(getMenuUseCase(), getFirstEditableDeliveryDateUseCase(), dateTimeUtils(), provideConfigurationRepositoryProvider.get(), defaultGetSelectedRecipesUseCase(), defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private SkipOrUnsubscribeDrawerUiModelMapper skipOrUnsubscribeDrawerUiModelMapper() {
      return new SkipOrUnsubscribeDrawerUiModelMapper(provideStringProvider.get());
    }

    private SubscribeDrawerUiModelMapper subscribeDrawerUiModelMapper() {
      return new SubscribeDrawerUiModelMapper(provideStringProvider.get(), defaultAddonSurchargeUiModelMapper());
    }

    private LoadInitialDataMiddleware loadInitialDataMiddleware() {
      // The middleware gets both the data use case and the drawer mapper. Loading and mapping
      // happen in one place.
      return new LoadInitialDataMiddleware(getAddonsSubscriptionFromMenuUseCase(), subscribeDrawerUiModelMapper());
    }

    private OnboardingPreferenceUiModelMapper onboardingPreferenceUiModelMapper() {
      return new OnboardingPreferenceUiModelMapper(provideStringProvider.get());
    }

    private AutoSaveDiscardSelectionUiModelMapper autoSaveDiscardSelectionUiModelMapper() {
      return new AutoSaveDiscardSelectionUiModelMapper(provideStringProvider.get());
    }

    private DefaultUpdatePastDeliveriesRateAndReviewUseCase defaultUpdatePastDeliveriesRateAndReviewUseCase() {
      return new DefaultUpdatePastDeliveriesRateAndReviewUseCase(getCurrentSubscriptionUseCase(), providePastDeliveriesRepositoryProvider.get());
    }

    private SubscriptionWithPresetDelegate subscriptionWithPresetDelegate() {
      return new SubscriptionWithPresetDelegate(getCurrentSubscriptionUseCase(), providePresetRepositoryProvider.get());
    }

    private MenuDelegate menuDelegate() {
      return new MenuDelegate(getAddonFeaturesStatusUseCase(), provideDeliveryDateRepository$delivery_date_releaseProvider.get(), provideMenuRepositoryProvider.get());
    }

    private MenuProvidersFacade menuProvidersFacade() {
      // The subscription and preset delegate comes first and the menu delegate second, matching
      // the facade's constructor.
      return new MenuProvidersFacade(subscriptionWithPresetDelegate(), menuDelegate());
    }

    private DefaultAddonUnitPriceProvider defaultAddonUnitPriceProvider() {
      return new DefaultAddonUnitPriceProvider(provideConfigurationRepositoryProvider.get());
    }

    private InAppTranslationProvider inAppTranslationProvider() {
      // This goes through the module's generated factory rather than a constructor, so the
      // provision logic lives in SystemServiceModule. The system helper is resolved on each call.
      return SystemServiceModule_ProvideInAppTranslationProviderFactory.provideInAppTranslationProvider(systemServiceModule, provideSystemHelperProvider.get());
    }

    private RecipeThermomixPreparationTimeUiModelMapper recipeThermomixPreparationTimeUiModelMapper() {
      return new RecipeThermomixPreparationTimeUiModelMapper(defaultRecipeDurationFormatter(), provideStringProvider.get());
    }

    private LegacyRecipeCaloriesUiModelMapper legacyRecipeCaloriesUiModelMapper() {
      return new LegacyRecipeCaloriesUiModelMapper(new DefaultRecipeCaloriesMapper(), provideStringProvider.get(), defaultFeatureLoaderProvider.get());
    }

    private LegacyRecipeDifficultyLevelUiModelMapper legacyRecipeDifficultyLevelUiModelMapper() {
      return new LegacyRecipeDifficultyLevelUiModelMapper(provideStringProvider.get());
    }

    private AddonUnitPriceUiModelMapper addonUnitPriceUiModelMapper() {
      return new AddonUnitPriceUiModelMapper(defaultIsCaloriesPrepTimeEnabled(), provideStringProvider.get());
    }

    private RecipeInfoLegacyUiModelMapper recipeInfoLegacyUiModelMapper() {
      // The legacy recipe-info mapper bundles preparation time, Thermomix time, calories,
      // difficulty and add-on unit price mappers.
      return new RecipeInfoLegacyUiModelMapper(defaultRecipePreparationTimeUiModelMapper(), recipeThermomixPreparationTimeUiModelMapper(), legacyRecipeCaloriesUiModelMapper(), legacyRecipeDifficultyLevelUiModelMapper(), addonUnitPriceUiModelMapper());
    }

    private RecipeDifficultyLevelUiModelMapper recipeDifficultyLevelUiModelMapper() {
      return new RecipeDifficultyLevelUiModelMapper(provideStringProvider.get());
    }

    private RecipeInfoUiModelMapper recipeInfoUiModelMapper() {
      // The current recipe-info mapper reuses the add-on unit price mapper type, but each call
      // creates its own instance.
      return new RecipeInfoUiModelMapper(recipeTotalTimeUiModelMapper(), recipePrepTimeUiModelMapper(), recipeDifficultyLevelUiModelMapper(), recipeCaloriesUiModelMapper(), addonUnitPriceUiModelMapper());
    }

    private DefaultRecipeInfoExtendedUiModelMapper defaultRecipeInfoExtendedUiModelMapper() {
      // The extended mapper receives both the legacy and the current recipe-info mappers. The
      // calories/prep-time flag passed first decides between them at use time.
      return new DefaultRecipeInfoExtendedUiModelMapper(defaultIsCaloriesPrepTimeEnabled(), recipeInfoLegacyUiModelMapper(), recipeInfoUiModelMapper());
    }

    private DefaultRecipePreviewTagMapper defaultRecipePreviewTagMapper() {
      // The exclusion rules have no dependencies and are created inline for each tag mapper.
      return new DefaultRecipePreviewTagMapper(defaultRecipeTagNameProvider(), new PreviewIconsExclusionRules(), addonTagsResultProvider(), defaultFeatureLoaderProvider.get());
    }

    private IngredientAllergenMapper ingredientAllergenMapper() {
      return new IngredientAllergenMapper(provideStringProvider.get());
    }

    private DefaultUtensilStringsUiModelMapper defaultUtensilStringsUiModelMapper() {
      return new DefaultUtensilStringsUiModelMapper(provideStringProvider.get(), new UtensilsTestTagMapper());
    }

    private DefaultRecipeTranslationTrackingHelper defaultRecipeTranslationTrackingHelper() {
      return new DefaultRecipeTranslationTrackingHelper(hFAnalytics(), provideScreenNameTrackerProvider.get());
    }

    private GetDeliveryDateOptionsInfoListUseCase getDeliveryDateOptionsInfoListUseCase() {
      return new GetDeliveryDateOptionsInfoListUseCase(provideDeliveryDateOptionRepositoryProvider.get(), getMaxWeekCountOfDeliveriesUseCase());
    }

    private GetDeliveryDateOptionsInfoListByWeekUseCase getDeliveryDateOptionsInfoListByWeekUseCase() {
      // The by-week use case wraps the list use case, which in turn depends on the maximum number
      // of delivery weeks.
      return new GetDeliveryDateOptionsInfoListByWeekUseCase(getDeliveryDateOptionsInfoListUseCase());
    }

    private EnabledOneOffDeliveryDaysMapper enabledOneOffDeliveryDaysMapper() {
      return new EnabledOneOffDeliveryDaysMapper(dateTimeUtils());
    }

    private DeliveryOneOffOptionsMapper deliveryOneOffOptionsMapper() {
      // The disabled-day decorator is created inline. The enabled-day mapper needs date utilities.
      return new DeliveryOneOffOptionsMapper(new DisabledOneOffDeliveryDaysDecorator(), enabledOneOffDeliveryDaysMapper());
    }

    private GetDeliveryOptionsForRescheduleUseCase getDeliveryOptionsForRescheduleUseCase() {
      // Reschedule options combine the per-week delivery date options, the one-off options mapper
      // and the configuration.
      return new GetDeliveryOptionsForRescheduleUseCase(getDeliveryDateOptionsInfoListByWeekUseCase(), deliveryOneOffOptionsMapper(), provideConfigurationRepositoryProvider.get());
    }

    private UltimateUnpauseOptionsValidator ultimateUnpauseOptionsValidator() {
      return new UltimateUnpauseOptionsValidator(dateTimeUtils());
    }

    private GetUltimateUnpauseOptionsUseCase getUltimateUnpauseOptionsUseCase() {
      // Unpause options are built from the reschedule options, then checked against the current
      // subscription by the validator.
      return new GetUltimateUnpauseOptionsUseCase(getDeliveryOptionsForRescheduleUseCase(), getCurrentSubscriptionUseCase(), ultimateUnpauseOptionsValidator());
    }

    private GetUltimateUnpauseUseCase getUltimateUnpauseUseCase() {
      // The unpause use case also takes a feature flag provider, so its behaviour can depend on
      // that flag.
      return new GetUltimateUnpauseUseCase(dateTimeUtils(), rCSFeatureFlagFeatureFlagProvider(), getUltimateUnpauseOptionsUseCase());
    }
  }
}
