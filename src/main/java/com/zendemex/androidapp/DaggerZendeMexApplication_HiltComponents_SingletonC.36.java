package com.zendemex.androidapp;
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableRecipeUiModelMapper;
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableWeekListMapper;
import com.zendemex.core.customerwallet.mapper.BenefitImageMapper;
import com.zendemex.core.food.presaveverification.PreSaveProcessor;
import com.zendemex.core.food.presaveverification.handler.AgeVerificationHandler;
import com.zendemex.core.food.presaveverification.handler.BoxDowngradeHandler;
import com.zendemex.core.food.presaveverification.handler.SelectionUnchangedHandler;
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase;
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseConfirmButtonStatusUseCase;
import com.zendemex.features.browsebycategories.navigation.categorydirection.DefaultCategoryRedirect;
import com.zendemex.features.browsebycategories.ui.feature.analytics.middleware.BrowseByCategoriesAnalyticsMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.crossselling.middleware.CrossSellingNavigationMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonSubscriptionConsumerMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonsPairingMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorAddonMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorConfirmActionsMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorObserverMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory.MealSelectorActionFactory;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory.SelectionEventFactory;
import com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware.SaveMealSelectionMiddleware;
import com.zendemex.features.browsebycategories.ui.feature.stickypill.middleware.StickyPillObserverMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.SubscriptionActionListener;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware.ParentCategoryLoadDataMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware.ParentCategoryMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingLoadInitialDataMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.mapper.CategoriesRecipesUiModelMapper;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.mapper.CrossSellingTabIndicatorUiModelMapper;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware.CrossSellingFullPageLoadCategoriesMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware.CrossSellingFullPageLoadInitialDataMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware.CrossSellingFullPageMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.AddonSubscriptionDrawerDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.AgeVerificationActionDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.BoxDowngradeConfirmationActionDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.CustomizationDrawerDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.RecipePreviewActionDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.SaveSelectionActionDelegate;
import com.zendemex.features.browsebycategories.ui.screen.delegate.SoldOutActionDelegate;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.ConfirmDiscardDialogUiModelMapper;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware.EditableMenuDismissMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware.EditableMenuLoadInitialDataMiddleware;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware.EditableMenuMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.mapper.FeedbackBarUiModelMapper;
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapper;
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapperHelper;
import com.zendemex.features.food.addonssubscription.DefaultAddonMVPSubscriptionQuantityChangeFeature;
import com.zendemex.features.food.addonssubscription.DefaultAddonSubscriptionFooterFeature;
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionStatusMapper;
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper;
import com.zendemex.food.editableweek.ui.mapper.EditableCourseNudgesMapper;
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper;
import com.zendemex.food.extrameal.domain.mapper.ExtraMealPriceTextsInfoMapper;
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.recipepairing.ui.mapper.nudge.SkippedWeekRecipePairingNudgeUiModelMapper;
import com.zendemex.food.recipeselector.ui.mapper.AddAddonFooterMapper;
import com.zendemex.food.recipeselector.ui.mapper.SelectedAddonFooterUiModelMapper;
import com.zendemex.food.recipeselector.ui.mapper.SelectedCourseFooterUiModelMapper;
import com.zendemex.menu.tooltip.ui.mapper.TooltipTextHelper;

import javax.inject.Provider;

/**
 * Fragment-level object graph. Each private method builds a new object on every call and keeps no
 * reference to it. Two consumers of the same type therefore get separate instances. Only values
 * obtained through a Provider field, here or in singletonCImpl or activityCImpl, can be shared
 * between them.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Dependencies come from two places: singletonCImpl for application-wide bindings and
   * activityCImpl for activity-level ones such as route coordination and delivery dates. Both must
   * be non-null before any method here runs.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Must be assigned before any method that calls get() on it, otherwise those calls throw
     * NullPointerException. Every MealSelector handed out below comes from this one provider.
     * Whether the middlewares see the same selector depends on what the provider returns.
     */
    private Provider<MealSelector> bindsMealSelectorProvider;

    /**
     * Read only by saveMealSelectionMiddleware(), so it must be set before that method is first
     * called.
     */
    private Provider<PreSaveProcessor> bindsPreSaveVerificatorProvider;

    private SelectedCourseFooterUiModelMapper selectedCourseFooterUiModelMapper() {
      return new SelectedCourseFooterUiModelMapper(singletonCImpl.defaultCourseSurchargeUiModelMapper(), singletonCImpl.provideStringProvider.get());
    }

    private EditableCourseNudgesMapper editableCourseNudgesMapper() {
      return new EditableCourseNudgesMapper(singletonCImpl.editableWeekCustomizationNudgeUiModelMapper(), singletonCImpl.skippedWeekCustomizationNudgeUiModelMapper(), singletonCImpl.editableWeekRecipePairingNudgeUiModelMapper(), new SkippedWeekRecipePairingNudgeUiModelMapper());
    }

    private EditableCourseUiModelMapper editableCourseUiModelMapper() {
      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // mappers of compatible types would still compile but would wire the wrong footer or nudge
      // logic.
      return new EditableCourseUiModelMapper(recipeCardUiModelMapper(), browseAddCourseFooterMapper(), addCourseFooterMapper(), selectedCourseFooterUiModelMapper(), editableCourseNudgesMapper(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper());
    }

    private AddAddonFooterMapper addAddonFooterMapper() {
      return new AddAddonFooterMapper(singletonCImpl.defaultAddonSurchargeUiModelMapper(), addCtaMapper());
    }

    private SelectedAddonFooterUiModelMapper selectedAddonFooterUiModelMapper() {
      return new SelectedAddonFooterUiModelMapper(singletonCImpl.defaultAddonSurchargeUiModelMapper(), singletonCImpl.provideStringProvider.get());
    }

    private EditableAddonUiModelMapper editableAddonUiModelMapper() {
      // The course and addon week mappers each get their own recipe card mapper, because
      // recipeCardUiModelMapper() creates a new one per call.
      return new EditableAddonUiModelMapper(recipeCardUiModelMapper(), addAddonFooterMapper(), selectedAddonFooterUiModelMapper(), singletonCImpl.addonSubscriptionUiModelMapper(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper());
    }

    /**
     * Combines course and addon rendering. The result feeds browseEditableRecipeUiModelMapper(),
     * which in turn feeds parentCategoryLoadDataMiddleware().
     */
    private BrowseEditableWeekListMapper browseEditableWeekListMapper() {
      return new BrowseEditableWeekListMapper(editableCourseUiModelMapper(), editableAddonUiModelMapper());
    }

    private BrowseEditableRecipeUiModelMapper browseEditableRecipeUiModelMapper() {
      return new BrowseEditableRecipeUiModelMapper(browseEditableWeekListMapper());
    }

    private ParentCategoryLoadDataMiddleware parentCategoryLoadDataMiddleware() {
      // Builds the whole editable-week mapper chain anew on each call. Calling this method twice
      // therefore yields two independent mapper trees.
      return new ParentCategoryLoadDataMiddleware(getBrowseByCategoryRecipeInfoUseCase(), singletonCImpl.browseToolbarUiModelMapper(), categoryTabIndicatorUiModelMapper(), menuFloatingButtonMapper(), browseEditableRecipeUiModelMapper(), singletonCImpl.mapperOfBrowseTiledSubcategoriesUiModelMapperParamsAndListOfBrowseTiledSubcategorySectionItemUiModel());
    }

    private MealSelectorMiddleware mealSelectorMiddleware() {
      // MealSelectorActionFactory is created inline because it takes no dependencies.
      return new MealSelectorMiddleware(bindsMealSelectorProvider.get(), new MealSelectorActionFactory(), singletonCImpl.getMenuUseCase(), updateSelectedMenuQuantitiesUseCase());
    }

    private MealSelectorAddonMiddleware mealSelectorAddonMiddleware() {
      return new MealSelectorAddonMiddleware(singletonCImpl.addonFeatureMapper());
    }

    private TooltipTextHelper tooltipTextHelper() {
      return new TooltipTextHelper(singletonCImpl.provideStringProvider.get());
    }

    private FeedbackBarUiModelMapper feedbackBarUiModelMapper() {
      return new FeedbackBarUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private SelectionEventFactory selectionEventFactory() {
      return new SelectionEventFactory(tooltipTextHelper(), feedbackBarUiModelMapper());
    }

    private MealSelectorObserverMiddleware mealSelectorObserverMiddleware() {
      // Shares the MealSelector source with mealSelectorMiddleware(), so selection changes made
      // there can be observed here when the provider returns a shared instance.
      return new MealSelectorObserverMiddleware(bindsMealSelectorProvider.get(), selectionEventFactory());
    }

    private MealSelectorConfirmActionsMiddleware mealSelectorConfirmActionsMiddleware() {
      return new MealSelectorConfirmActionsMiddleware(bindsMealSelectorProvider.get());
    }

    private ExtraMealPriceTextsInfoMapper extraMealPriceTextsInfoMapper() {
      return new ExtraMealPriceTextsInfoMapper(singletonCImpl.seamlessExtraMealPriceCalculatorProvider.get());
    }

    private GetExtraMealStickyPillInfoUseCase getExtraMealStickyPillInfoUseCase() {
      // The sticky pill info draws on the delivery date from the activity graph and on
      // subscription and meal-count data from the singleton graph. This is why it cannot be built
      // at singleton level.
      return new GetExtraMealStickyPillInfoUseCase(extraMealPriceTextsInfoMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultGetSelectedCoursesCountUseCase(), singletonCImpl.getMaxMealSizeUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getMealsAvailableToProductTypeUseCase());
    }

    private StickyPillObserverMiddleware stickyPillObserverMiddleware() {
      return new StickyPillObserverMiddleware(getExtraMealStickyPillInfoUseCase(), singletonCImpl.defaultGetBelowMinRequiredMealsStickyPillInfoUseCase(), singletonCImpl.menuStickyPillUiModelMapper());
    }

    /**
     * The three handlers below are built but never passed to any object shown here.
     * bindsPreSaveVerificatorProvider supplies the PreSaveProcessor used on save.
     */
    private BoxDowngradeHandler boxDowngradeHandler() {
      return new BoxDowngradeHandler(singletonCImpl.defaultShouldShowBoxDowngradeConfirmationUseCase());
    }

    private SelectionUnchangedHandler selectionUnchangedHandler() {
      return new SelectionUnchangedHandler(singletonCImpl.defaultGetSelectionChangesUseCase());
    }

    private AgeVerificationHandler ageVerificationHandler() {
      return new AgeVerificationHandler(singletonCImpl.defaultShouldShowSaveAgeVerificationUseCase());
    }

    private SaveMealSelectionMiddleware saveMealSelectionMiddleware() {
      // The last argument is resolved at construction time. A fresh middleware reads the provider
      // again rather than reusing an earlier processor.
      return new SaveMealSelectionMiddleware(singletonCImpl.saveMealSelectionUseCaseOrchestrator(), singletonCImpl.editableOrderSummaryPublisherProvider.get(), singletonCImpl.provideStringProvider.get(), feedbackBarUiModelMapper(), bindsPreSaveVerificatorProvider.get());
    }

    private AddonsPairingMiddleware addonsPairingMiddleware() {
      return new AddonsPairingMiddleware(bindsMealSelectorProvider.get());
    }

    private AddonSubscriptionConsumerMiddleware addonSubscriptionConsumerMiddleware() {
      return new AddonSubscriptionConsumerMiddleware(singletonCImpl.defaultAddonSubscriptionUnsubscribedComponentProvider.get());
    }

    private CrossSellingNavigationMiddleware crossSellingNavigationMiddleware() {
      return new CrossSellingNavigationMiddleware(defaultGetParentIdsUseCase());
    }

    private BrowseByCategoriesAnalyticsMiddleware browseByCategoriesAnalyticsMiddleware() {
      return new BrowseByCategoriesAnalyticsMiddleware(browseByCategoriesTracker());
    }

    private ParentCategoryMiddlewareDelegate parentCategoryMiddlewareDelegate() {
      // Eleven middlewares, each newly built for this delegate. The argument order is the
      // constructor's parameter order. Any ordering of middleware execution, if the delegate
      // relies on it, is decided inside the delegate, not here.
      return new ParentCategoryMiddlewareDelegate(parentCategoryLoadDataMiddleware(), mealSelectorMiddleware(), mealSelectorAddonMiddleware(), mealSelectorObserverMiddleware(), mealSelectorConfirmActionsMiddleware(), stickyPillObserverMiddleware(), saveMealSelectionMiddleware(), addonsPairingMiddleware(), addonSubscriptionConsumerMiddleware(), crossSellingNavigationMiddleware(), browseByCategoriesAnalyticsMiddleware());
    }

    private DefaultCategoryRedirect defaultCategoryRedirect() {
      // All route-related delegates below take the coordinator from activityCImpl. Navigation is
      // thus tied to the hosting activity rather than the fragment.
      return new DefaultCategoryRedirect(activityCImpl.defaultRouteCoordinator());
    }

    private BoxDowngradeConfirmationActionDelegate boxDowngradeConfirmationActionDelegate() {
      return new BoxDowngradeConfirmationActionDelegate(activityCImpl.defaultRouteCoordinator());
    }

    private RecipePreviewActionDelegate recipePreviewActionDelegate() {
      return new RecipePreviewActionDelegate(activityCImpl.defaultRouteCoordinator());
    }

    private SoldOutActionDelegate soldOutActionDelegate() {
      return new SoldOutActionDelegate(activityCImpl.defaultRouteCoordinator());
    }

    private AgeVerificationActionDelegate ageVerificationActionDelegate() {
      return new AgeVerificationActionDelegate(activityCImpl.defaultRouteCoordinator());
    }

    private CustomizationDrawerDelegate customizationDrawerDelegate() {
      return new CustomizationDrawerDelegate(activityCImpl.defaultRouteCoordinator());
    }

    private DefaultAddonMVPSubscriptionQuantityChangeFeature defaultAddonMVPSubscriptionQuantityChangeFeature() {
      // Needs both the MealSelector and the unsubscribed-component provider, the same two sources
      // the addon middlewares use. Quantity changes made from the drawer and those made from the
      // screen go through the same providers.
      return new DefaultAddonMVPSubscriptionQuantityChangeFeature(activityCImpl.defaultRouteCoordinator(), bindsMealSelectorProvider.get(), singletonCImpl.defaultAddonSubscriptionUnsubscribedComponentProvider.get(), singletonCImpl.firebaseTrackingEventProcessor(), screenSourceProvider());
    }

    private AddonSubscriptionDrawerDelegate addonSubscriptionDrawerDelegate() {
      return new AddonSubscriptionDrawerDelegate(defaultAddonMVPSubscriptionQuantityChangeFeature());
    }

    private SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider() {
      // SaveSelectionActionDelegate is built inline because it has no dependencies. The other six
      // delegates each obtain the route coordinator separately.
      return new SharedScreenActionDelegateProvider(boxDowngradeConfirmationActionDelegate(), recipePreviewActionDelegate(), soldOutActionDelegate(), new SaveSelectionActionDelegate(), ageVerificationActionDelegate(), customizationDrawerDelegate(), addonSubscriptionDrawerDelegate());
    }

    private DefaultAddonSubscriptionFooterFeature defaultAddonSubscriptionFooterFeature() {
      // Built with a new screenSourceProvider() result, separate from the one given to
      // defaultAddonMVPSubscriptionQuantityChangeFeature().
      return new DefaultAddonSubscriptionFooterFeature(activityCImpl.defaultRouteCoordinator(), screenSourceProvider());
    }

    private SubscriptionActionListener subscriptionActionListener() {
      return new SubscriptionActionListener(defaultAddonSubscriptionFooterFeature(), new AddonSubscriptionStatusMapper());
    }

    private GetBrowseConfirmButtonStatusUseCase getBrowseConfirmButtonStatusUseCase() {
      // Shares defaultGetSelectionChangesUseCase with selectionUnchangedHandler(), so the confirm
      // button state and the unchanged-selection check rest on the same change computation.
      return new GetBrowseConfirmButtonStatusUseCase(singletonCImpl.defaultGetSelectionChangesUseCase());
    }

    private CrossSellingLoadInitialDataMiddleware crossSellingLoadInitialDataMiddleware() {
      // Uses getBrowseByCategoryRecipeInfoUseCase(), while the full-page cross-selling middlewares
      // use getEditableRecipeInfoUseCase(). The two screens load their recipes through different
      // use cases.
      return new CrossSellingLoadInitialDataMiddleware(getBrowseByCategoryRecipeInfoUseCase(), singletonCImpl.defaultBrowseMapper(), singletonCImpl.confirmationToastUiModelMapper(), getBrowseConfirmButtonStatusUseCase());
    }

    private CrossSellingMiddlewareDelegate crossSellingMiddlewareDelegate() {
      // Same pattern as parentCategoryMiddlewareDelegate(), minus the sticky pill, pairing, addon
      // subscription and navigation middlewares.
      return new CrossSellingMiddlewareDelegate(crossSellingLoadInitialDataMiddleware(), mealSelectorMiddleware(), mealSelectorAddonMiddleware(), mealSelectorObserverMiddleware(), mealSelectorConfirmActionsMiddleware(), saveMealSelectionMiddleware(), browseByCategoriesAnalyticsMiddleware());
    }

    private CrossSellingFullPageLoadInitialDataMiddleware crossSellingFullPageLoadInitialDataMiddleware() {
      return new CrossSellingFullPageLoadInitialDataMiddleware(getEditableRecipeInfoUseCase(), singletonCImpl.defaultBrowseMapper(), new CrossSellingTabIndicatorUiModelMapper(), singletonCImpl.confirmationToastUiModelMapper());
    }

    private CrossSellingFullPageLoadCategoriesMiddleware crossSellingFullPageLoadCategoriesMiddleware() {
      // Builds its own confirm button status use case, separate from the one in
      // crossSellingLoadInitialDataMiddleware().
      return new CrossSellingFullPageLoadCategoriesMiddleware(getEditableRecipeInfoUseCase(), singletonCImpl.defaultBrowseMapper(), new CategoriesRecipesUiModelMapper(), getBrowseConfirmButtonStatusUseCase());
    }

    private CrossSellingFullPageMiddlewareDelegate crossSellingFullPageMiddlewareDelegate() {
      // The initial-data and category-loading middlewares each call getEditableRecipeInfoUseCase()
      // themselves, so they hold separate use case instances.
      return new CrossSellingFullPageMiddlewareDelegate(crossSellingFullPageLoadInitialDataMiddleware(), crossSellingFullPageLoadCategoriesMiddleware(), mealSelectorMiddleware(), mealSelectorAddonMiddleware(), mealSelectorObserverMiddleware(), mealSelectorConfirmActionsMiddleware(), addonSubscriptionConsumerMiddleware(), saveMealSelectionMiddleware(), browseByCategoriesAnalyticsMiddleware());
    }

    private EditableMenuLoadInitialDataMiddleware editableMenuLoadInitialDataMiddleware() {
      return new EditableMenuLoadInitialDataMiddleware(getBrowseByCategoryRecipeInfoUseCase(), singletonCImpl.defaultBrowseMapper());
    }

    private ConfirmDiscardDialogUiModelMapper confirmDiscardDialogUiModelMapper() {
      return new ConfirmDiscardDialogUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private EditableMenuDismissMiddleware editableMenuDismissMiddleware() {
      // Dismiss handling reads the MealSelector, so the discard dialog can depend on the current
      // selection.
      return new EditableMenuDismissMiddleware(confirmDiscardDialogUiModelMapper(), bindsMealSelectorProvider.get());
    }

    private EditableMenuMiddlewareDelegate editableMenuMiddlewareDelegate() {
      // Omits mealSelectorAddonMiddleware(), which the parent-category and cross-selling delegates
      // include.
      return new EditableMenuMiddlewareDelegate(editableMenuLoadInitialDataMiddleware(), mealSelectorMiddleware(), mealSelectorObserverMiddleware(), mealSelectorConfirmActionsMiddleware(), addonsPairingMiddleware(), editableMenuDismissMiddleware(), stickyPillObserverMiddleware(), saveMealSelectionMiddleware(), crossSellingNavigationMiddleware(), browseByCategoriesAnalyticsMiddleware());
    }

    private GetCustomerWalletBenefitsInfoUseCase getCustomerWalletBenefitsInfoUseCase() {
      // Mixes singleton repositories with activity-scoped wallet and delivery date use cases.
      // Building it at fragment level lets it reach both graphs.
      return new GetCustomerWalletBenefitsInfoUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getDeliveryDateUseCase(), activityCImpl.getCustomerWalletBenefitsUseCase(), activityCImpl.getFreeAddonForLifeBenefitInfoUseCase(), activityCImpl.customerWalletHelper());
    }

    private WalletDrawerUiModelMapperHelper walletDrawerUiModelMapperHelper() {
      return new WalletDrawerUiModelMapperHelper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private WalletDrawerUiModelMapper walletDrawerUiModelMapper() {
      // BenefitImageMapper is created inline because it has no dependencies. The string provider
      // passed here is the same provider given to the helper.
      return new WalletDrawerUiModelMapper(singletonCImpl.provideStringProvider.get(), walletDrawerUiModelMapperHelper(), new BenefitImageMapper());
    }
  }
}
