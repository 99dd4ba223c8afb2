package com.zendemex.androidapp;
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.mapper.CategoryTabIndicatorUiModelMapper;
import com.zendemex.feature.food.customizationdrawer.di.CustomizationDrawerTeaModule;
import com.zendemex.feature.food.customizationdrawer.di.CustomizationDrawerTeaModule_ProvideCustomizationDrawerStoreFactory;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.AddonsCarouselAnalyticsMiddleware;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationCarouselAnalyticsMiddleware;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerMiddlewareDelegate;
import com.zendemex.feature.food.customizationdrawer.ui.middleware.MealSelectorObserveMiddleWare;
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent;
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState;
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer;
import com.zendemex.features.accountdeletion.domain.usecase.DeleteAccountUseCase;
import com.zendemex.features.accountdeletion.ui.mapper.AccountDeletionDialogUiMapper;
import com.zendemex.features.accountdeletion.ui.mapper.AccountDeletionMainUiModelMapper;
import com.zendemex.features.accountdeletion.ui.middleware.AccountDeletionAnalyticsMiddleware;
import com.zendemex.features.accountdeletion.ui.middleware.AccountDeletionMiddlewareDelegate;
import com.zendemex.features.accountdeletion.ui.middleware.LoadDialogDataMiddleware;
import com.zendemex.features.accountdeletion.ui.middleware.LoadSubscriptionStateMiddleware;
import com.zendemex.features.accountdeletion.ui.middleware.RequestAccountDeletionMiddleware;
import com.zendemex.features.browsebycategories.di.AnalyticsModule_ProvidesPastDeliveriesTrackerFactory;
import com.zendemex.features.browsebycategories.domain.mapper.CrossSellingSubcategoriesMapper;
import com.zendemex.features.browsebycategories.domain.mapper.RelatedSubcategoriesMapper;
import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider;
import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider;
import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider;
import com.zendemex.features.browsebycategories.domain.provider.handler.DefaultCrossSellingCarouselHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.DefaultCategoryEditableWeekRecipeInfoHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.DefaultCategoryRecipeModularityHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.DefaultCategoryRelatedHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.DefaultCrossSellingCarouselItemsHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.DefaultCrossSellingEditableWeekAddonInfoHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.DefaultSubcategoryCrossSellingCarouselHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.DefaultRootEditableWeekRecipeInfoHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.DefaultRootFeaturedSubcategoriesHandler;
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.DefaultRootRecipeModularityHandler;
import com.zendemex.features.browsebycategories.domain.usecase.DefaultGetParentIdsUseCase;
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryRecipeInfoUseCase;
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryResultUseCase;
import com.zendemex.features.browsebycategories.domain.usecase.GetEditableRecipeInfoUseCase;
import com.zendemex.features.browsebycategories.domain.usecase.UpdateSelectedMenuQuantitiesUseCase;
import com.zendemex.features.browsebycategories.ui.analytics.tracker.BrowseByCategoriesTracker;
import com.zendemex.features.browsebycategories.ui.browsebycategory.DefaultBrowseByCategoryReducerFactory;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseInternalReducer;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseUiReducer;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.IgnoredInternalReducer;
import com.zendemex.features.browsebycategories.ui.feature.analytics.reducer.AnalyticsUiReducer;
import com.zendemex.features.browsebycategories.ui.feature.crossselling.reducer.CrossSellingNavigationInternalReducer;
import com.zendemex.features.browsebycategories.ui.feature.crossselling.reducer.CrossSellingNavigationUiReducer;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer.RecipeCardInternalReducer;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer.RecipeCardUiReducer;
import com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer.SaveMealSelectionInternalReducer;
import com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer.SaveMealSelectionUiReducer;
import com.zendemex.features.browsebycategories.ui.feature.stickypill.reducer.StickyPillInternalReducer;
import com.zendemex.features.browsebycategories.ui.feature.stickypill.reducer.StickyPillUiReducer;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.mapper.CategoryDrawerUiModelMapper;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerAnalyticsMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerLoadInitialDataMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.reducer.ParentCategoryInternalReducer;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.reducer.ParentCategoryUiReducer;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.reducer.CrossSellingInternalReducer;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.reducer.CrossSellingUiReducer;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer.CrossSellingFullPageInternalReducer;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer.CrossSellingFullPageUiReducer;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer.EditableMenuInternalReducer;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer.EditableMenuUiReducer;
import com.zendemex.food.editableweek.domain.mapper.AddOnEditableMenuInfoMapper;
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper;
import com.zendemex.food.recipecustomization.domain.filter.RecipeModularityFilter;
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider;
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekAddonSelectionInfoMapper;
import com.zendemex.food.recipeselector.ui.mapper.BrowseAddCourseFooterMapper;
import com.zendemex.menu.floatingcta.domain.usecase.GetBrowseFloatingButtonMealsSelectionInfoUseCase;
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper;
import com.zendemex.support.tea.store.Store;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Dagger-generated Hilt component: every factory below builds its object graph by direct
 * constructor calls, so changing a constructor signature elsewhere requires regenerating this file
 * rather than editing it by hand.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. Methods returning a new instance build a fresh object on every
   * call, while fields read through a Provider's get() come from the singleton component and may
   * be shared.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Assigned outside this constructor and read lazily through get(), so
     * mealSelectorObserveMiddleWare must not run before this field is initialised or it will throw
     * a NullPointerException.
     */
    private Provider<MealSelector> bindsMealSelectorProvider;

    /**
     * Parent component that supplies singleton-scoped bindings such as the string provider,
     * configuration repository and trackers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent activity component, used here only for the delivery date use case.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Module instance passed to its static factory, so the store is created through the module's
     * provide method instead of a constructor.
     */
    private final CustomizationDrawerTeaModule customizationDrawerTeaModule;

    /**
     * Fully qualified because the simple name AnalyticsModule could clash with another module of
     * the same name in this component.
     */
    private final com.zendemex.features.browsebycategories.di.AnalyticsModule analyticsModule;

    private CustomizationCarouselAnalyticsMiddleware customizationCarouselAnalyticsMiddleware() {
      return new CustomizationCarouselAnalyticsMiddleware(singletonCImpl.defaultCustomizationCarouselTracker());
    }

    private AddonsCarouselAnalyticsMiddleware addonsCarouselAnalyticsMiddleware() {
      return new AddonsCarouselAnalyticsMiddleware(singletonCImpl.defaultRecipePairingTracker());
    }

    /**
     * Gets the meal selector from the provider each time the middleware is built, so the binding's
     * scope decides whether instances are shared.
     */
    private MealSelectorObserveMiddleWare mealSelectorObserveMiddleWare() {
      return new MealSelectorObserveMiddleWare(bindsMealSelectorProvider.get(),
          singletonCImpl.confirmationToastUiModelMapper());
    }

    /**
     * Argument order must match the delegate constructor's parameter order. The delegate receives
     * six middlewares, each built fresh per call.
     */
    private CustomizationDrawerMiddlewareDelegate customizationDrawerMiddlewareDelegate() {
      return new CustomizationDrawerMiddlewareDelegate(customizationDrawerMiddleware(),
          mealSelectorActionMiddleware(), customizationDrawerAnalyticsMiddleware(),
          customizationCarouselAnalyticsMiddleware(), addonsCarouselAnalyticsMiddleware(),
          mealSelectorObserveMiddleWare());
    }

    /**
     * Each call builds a new store with a new reducer and a new middleware chain, so callers that
     * need one shared store must keep the instance themselves.
     */
    private Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState> storeOfCustomizationDrawerEventAndUnitAndCustomizationDrawerState() {
      return CustomizationDrawerTeaModule_ProvideCustomizationDrawerStoreFactory.provideCustomizationDrawerStore(customizationDrawerTeaModule,
          new CustomizationDrawerReducer(), customizationDrawerMiddlewareDelegate());
    }

    private AccountDeletionMainUiModelMapper accountDeletionMainUiModelMapper() {
      return new AccountDeletionMainUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadSubscriptionStateMiddleware loadSubscriptionStateMiddleware() {
      return new LoadSubscriptionStateMiddleware(accountDeletionMainUiModelMapper(),
          singletonCImpl.getCurrentSubscriptionUseCase());
    }

    private AccountDeletionAnalyticsMiddleware accountDeletionAnalyticsMiddleware() {
      return new AccountDeletionAnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(singletonCImpl.provideAccountDeletionRepositoryProvider.get());
    }

    private RequestAccountDeletionMiddleware requestAccountDeletionMiddleware() {
      return new RequestAccountDeletionMiddleware(deleteAccountUseCase());
    }

    private AccountDeletionDialogUiMapper accountDeletionDialogUiMapper() {
      return new AccountDeletionDialogUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadDialogDataMiddleware loadDialogDataMiddleware() {
      return new LoadDialogDataMiddleware(accountDeletionDialogUiMapper());
    }

    /**
     * Combines the four account deletion middlewares. Each is freshly built here, and so is its
     * own mapper or use case.
     */
    private AccountDeletionMiddlewareDelegate accountDeletionMiddlewareDelegate() {
      return new AccountDeletionMiddlewareDelegate(loadSubscriptionStateMiddleware(),
          accountDeletionAnalyticsMiddleware(), requestAccountDeletionMiddleware(),
          loadDialogDataMiddleware());
    }

    /**
     * Mixes singleton-scoped dependencies with the activity-scoped delivery date use case, which
     * is why this factory lives in the fragment component.
     */
    private GetBrowseByCategoryResultUseCase getBrowseByCategoryResultUseCase() {
      return new GetBrowseByCategoryResultUseCase(singletonCImpl.getMenuUseCase(),
          activityCImpl.getDeliveryDateUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private UpdateSelectedMenuQuantitiesUseCase updateSelectedMenuQuantitiesUseCase() {
      return new UpdateSelectedMenuQuantitiesUseCase(singletonCImpl.defaultMealsSelectionRepositoryProvider.get(),
          singletonCImpl.newQuantityMapperProvider.get());
    }

    /**
     * Each call creates its own SelectedVariationProvider, so the root and category modularity
     * handlers do not share one.
     */
    private RecipeModularityFilter recipeModularityFilter() {
      return new RecipeModularityFilter(new SelectedVariationProvider());
    }

    private DefaultRootRecipeModularityHandler defaultRootRecipeModularityHandler() {
      return new DefaultRootRecipeModularityHandler(recipeModularityFilter());
    }

    /**
     * Nested mapper chain: AddonInfoListMapper wraps AddOnEditableMenuInfoMapper, which wraps
     * EditableWeekAddonSelectionInfoMapper. Every call rebuilds all three.
     */
    private AddOnEditableMenuInfoMapper addOnEditableMenuInfoMapper() {
      return new AddOnEditableMenuInfoMapper(new EditableWeekAddonSelectionInfoMapper());
    }

    private AddonInfoListMapper addonInfoListMapper() {
      return new AddonInfoListMapper(addOnEditableMenuInfoMapper());
    }

    /**
     * Takes the same four dependencies as defaultCategoryEditableWeekRecipeInfoHandler, but the
     * two handlers are distinct types and each gets its own addon list mapper.
     */
    private DefaultRootEditableWeekRecipeInfoHandler defaultRootEditableWeekRecipeInfoHandler() {
      return new DefaultRootEditableWeekRecipeInfoHandler(addonInfoListMapper(),
          singletonCImpl.provideConfigurationRepositoryProvider.get(),
          singletonCImpl.editableWeekAddonInfoMapperProvider.get(),
          singletonCImpl.editableWeekCourseInfoMapperProvider.get());
    }

    /**
     * Positional arguments: modularity handler, recipe info handler, featured subcategories
     * handler, then a carousel handler whose generic type is inferred from the constructor.
     */
    private RootEditableWeekItemsProvider rootEditableWeekItemsProvider() {
      return new RootEditableWeekItemsProvider(defaultRootRecipeModularityHandler(),
          defaultRootEditableWeekRecipeInfoHandler(), new DefaultRootFeaturedSubcategoriesHandler(),
          new DefaultCrossSellingCarouselHandler<>());
    }

    private DefaultCategoryEditableWeekRecipeInfoHandler defaultCategoryEditableWeekRecipeInfoHandler() {
      return new DefaultCategoryEditableWeekRecipeInfoHandler(addonInfoListMapper(),
          singletonCImpl.provideConfigurationRepositoryProvider.get(),
          singletonCImpl.editableWeekAddonInfoMapperProvider.get(),
          singletonCImpl.editableWeekCourseInfoMapperProvider.get());
    }

    private DefaultCategoryRecipeModularityHandler defaultCategoryRecipeModularityHandler() {
      return new DefaultCategoryRecipeModularityHandler(recipeModularityFilter());
    }

    private DefaultCategoryRelatedHandler defaultCategoryRelatedHandler() {
      return new DefaultCategoryRelatedHandler(new RelatedSubcategoriesMapper());
    }

    /**
     * Note that the recipe info handler comes before the modularity handler here, the reverse of
     * rootEditableWeekItemsProvider, so follow each constructor's own order.
     */
    private CategoryEditableWeekItemsProvider categoryEditableWeekItemsProvider() {
      return new CategoryEditableWeekItemsProvider(defaultCategoryEditableWeekRecipeInfoHandler(),
          defaultCategoryRecipeModularityHandler(), defaultCategoryRelatedHandler(),
          new DefaultCrossSellingCarouselHandler<>());
    }

    private DefaultGetParentIdsUseCase defaultGetParentIdsUseCase() {
      return new DefaultGetParentIdsUseCase(singletonCImpl.browseByCategoriesExperiment());
    }

    private DefaultSubcategoryCrossSellingCarouselHandler defaultSubcategoryCrossSellingCarouselHandler() {
      return new DefaultSubcategoryCrossSellingCarouselHandler(defaultGetParentIdsUseCase(),
          new CrossSellingSubcategoriesMapper());
    }

    /**
     * Unlike the root and category handlers, this one takes no course info mapper, only the addon
     * info mapper.
     */
    private DefaultCrossSellingEditableWeekAddonInfoHandler defaultCrossSellingEditableWeekAddonInfoHandler() {
      return new DefaultCrossSellingEditableWeekAddonInfoHandler(addonInfoListMapper(),
          singletonCImpl.provideConfigurationRepositoryProvider.get(),
          singletonCImpl.editableWeekAddonInfoMapperProvider.get());
    }

    private CrossSellingEditableWeekItemsProvider crossSellingEditableWeekItemsProvider() {
      return new CrossSellingEditableWeekItemsProvider(defaultSubcategoryCrossSellingCarouselHandler(),
          new DefaultCrossSellingCarouselItemsHandler(), defaultCrossSellingEditableWeekAddonInfoHandler());
    }

    /**
     * Largest graph in this component: it builds all three item providers (root, category,
     * cross-selling) and their whole handler trees on every call.
     */
    private GetEditableRecipeInfoUseCase getEditableRecipeInfoUseCase() {
      return new GetEditableRecipeInfoUseCase(singletonCImpl.defaultGetMenuCoreInfoUseCase(),
          singletonCImpl.getMenuUseCase(), updateSelectedMenuQuantitiesUseCase(),
          singletonCImpl.provideConfigurationRepositoryProvider.get(),
          singletonCImpl.defaultGetSelectedRecipesUseCase(),
          singletonCImpl.getSubscriptionByIdWithPresetUseCase(),
          singletonCImpl.selectedVariationFlagProvider.get(), rootEditableWeekItemsProvider(),
          categoryEditableWeekItemsProvider(), crossSellingEditableWeekItemsProvider(),
          singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private GetBrowseFloatingButtonMealsSelectionInfoUseCase getBrowseFloatingButtonMealsSelectionInfoUseCase() {
      return new GetBrowseFloatingButtonMealsSelectionInfoUseCase(singletonCImpl.defaultGetSelectedCoursesCountUseCase(),
          singletonCImpl.defaultGetMinCoursesUseCase());
    }

    /**
     * Each call fans out into a new result use case, a new editable recipe info use case and a new
     * floating button use case, so building one is comparatively costly.
     */
    private GetBrowseByCategoryRecipeInfoUseCase getBrowseByCategoryRecipeInfoUseCase() {
      return new GetBrowseByCategoryRecipeInfoUseCase(getBrowseByCategoryResultUseCase(),
          getEditableRecipeInfoUseCase(), getBrowseFloatingButtonMealsSelectionInfoUseCase());
    }

    private CategoryDrawerUiModelMapper categoryDrawerUiModelMapper() {
      return new CategoryDrawerUiModelMapper(singletonCImpl.provideStringProvider.get(),
          singletonCImpl.urlPresentationCreator());
    }

    private CategoryDrawerLoadInitialDataMiddleware categoryDrawerLoadInitialDataMiddleware() {
      return new CategoryDrawerLoadInitialDataMiddleware(getBrowseByCategoryRecipeInfoUseCase(),
          categoryDrawerUiModelMapper());
    }

    /**
     * Despite its past-deliveries name, the module method's return value is used as the
     * browse-by-categories tracker.
     */
    private BrowseByCategoriesTracker browseByCategoriesTracker() {
      return AnalyticsModule_ProvidesPastDeliveriesTrackerFactory.providesPastDeliveriesTracker(analyticsModule,
          singletonCImpl.firebaseTrackingEventProcessor());
    }

    private CategoryDrawerAnalyticsMiddleware categoryDrawerAnalyticsMiddleware() {
      return new CategoryDrawerAnalyticsMiddleware(browseByCategoriesTracker());
    }

    private CategoryDrawerMiddlewareDelegate categoryDrawerMiddlewareDelegate() {
      return new CategoryDrawerMiddlewareDelegate(categoryDrawerLoadInitialDataMiddleware(),
          categoryDrawerAnalyticsMiddleware());
    }

    /**
     * Receives eighteen stateless reducers, all newly built. Their order must match the factory
     * constructor, since several share parameter types by pairs of Ui and Internal reducers.
     */
    private DefaultBrowseByCategoryReducerFactory defaultBrowseByCategoryReducerFactory() {
      return new DefaultBrowseByCategoryReducerFactory(new EditableMenuUiReducer(),
          new EditableMenuInternalReducer(), new RecipeCardUiReducer(), new RecipeCardInternalReducer(),
          new IgnoredInternalReducer(), new ParentCategoryUiReducer(), new ParentCategoryInternalReducer(),
          new CrossSellingNavigationUiReducer(), new CrossSellingNavigationInternalReducer(),
          new CrossSellingUiReducer(), new CrossSellingInternalReducer(), new CrossSellingFullPageUiReducer(),
          new CrossSellingFullPageInternalReducer(), new StickyPillUiReducer(),
          new StickyPillInternalReducer(), new SaveMealSelectionUiReducer(),
          new SaveMealSelectionInternalReducer(), new AnalyticsUiReducer());
    }

    /**
     * browseUiReducer and browseInternalReducer each build a separate reducer factory instead of
     * sharing one.
     */
    private BrowseUiReducer browseUiReducer() {
      return new BrowseUiReducer(defaultBrowseByCategoryReducerFactory());
    }

    private BrowseInternalReducer browseInternalReducer() {
      return new BrowseInternalReducer(defaultBrowseByCategoryReducerFactory());
    }

    /**
     * The UI reducer is passed before the internal reducer.
     */
    private BrowseCategoryReducer browseCategoryReducer() {
      return new BrowseCategoryReducer(browseUiReducer(), browseInternalReducer());
    }

    private CategoryTabIndicatorUiModelMapper categoryTabIndicatorUiModelMapper() {
      return new CategoryTabIndicatorUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private MenuFloatingButtonMapper menuFloatingButtonMapper() {
      return new MenuFloatingButtonMapper(singletonCImpl.provideStringProvider.get(),
          singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    /**
     * The image alpha mapper is fully qualified, which suggests another ImageAlphaMapper class can
     * be seen from this file.
     */
    private RecipeCardUiModelMapper recipeCardUiModelMapper() {
      return new RecipeCardUiModelMapper(singletonCImpl.provideStringProvider.get(),
          singletonCImpl.defaultRecipeLabelUiModelMapper(),
          new com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper(),
          singletonCImpl.urlPresentationCreator());
    }

    /**
     * addCtaMapper is a sibling factory method of this component.
     */
    private BrowseAddCourseFooterMapper browseAddCourseFooterMapper() {
      return new BrowseAddCourseFooterMapper(singletonCImpl.defaultCourseSurchargeUiModelMapper(), addCtaMapper(),
          singletonCImpl.provideStringProvider.get());
    }
  }
}
