package com.zendemex.androidapp;

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler;
import com.zendemex.domain.menu.usecase.GetSelectedAddonsCountUseCase;
import com.zendemex.domain.menu.usecase.IsCurrentWeekHasAddOnsUseCase;
import com.zendemex.domain.voucher.ApplyAdditionalVoucherUseCase;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.ErrorEffectHandler;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper.ConfirmDiscardDialogMapper;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.reducer.EditableMenuToolbarReducer;
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuCollectionFilterSelectionTrackingHelper;
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper;
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.PreferenceHeaderInfoMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.performance.MenuDataLoadTracer;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.AddOnsHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.AddonCategoryDataHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.CollectionsFilteringHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.CustomerWalletPillHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.EditableWeekCourseInfoHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.MenuPreferenceHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.MenuViewInterfaceMarketCarouselHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.MenuViewInterfaceSelectedCarouselHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.RecipeModularityHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.RecipeTagsHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.TopSpacingHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsForFutureWeekHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsSelectedForPreferencesHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsUnselectedForPreferencesHandler;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.GetAddonsCategoryTypeUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.GetFullMyMenuInfoUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.GetMyMenuInfoUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.ShouldShowMegaAddonsUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendAddonSelectionEventsUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendScrollToUseCase;
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendSubmitMealChoiceTrackUseCase;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract$UserActionListener;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuPresenter;
import com.zendemex.features.legacy.features.menu.editable.ui.component.EditableMenuComponentsProvider;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.AddOnCategoryHeaderUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.AddonCategoryUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.EditableWeekListMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.NormalAddOnCategoryHeaderUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.PreferenceHeaderUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.TopSpacingUiModelMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSelectMealsEvent;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.ApplyAddonAdditionalVoucherMapper;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.ApplyAddonAdditionalVoucherUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper;
import com.zendemex.features.menuviewinterface.domain.handler.DefaultMenuViewInterfaceHandler;
import com.zendemex.features.menuviewinterface.domain.mapper.MenuViewInterfaceMarketCarouselInfoMapper;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker;
import com.zendemex.food.collections.domain.CollectionsFilteringProvider;
import com.zendemex.food.collections.ui.mapper.CollectionsMessageUiModelMapper;
import com.zendemex.food.collections.ui.mapper.CollectionsUiModelMapper;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.stickypill.api.ui.handler.MenuStickyPillHandler;
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonMealsSelectionInfoUseCase;
import com.zendemex.menu.stickypill.di.MenuStickyPillHandlerModule_Companion_ProvideMenuStickyPillHandler$menu_sticky_pill_releaseFactory;
import com.zendemex.menu.stickypill.ui.analytics.DefaultMenuStickyPillTrackingHandler;

import javax.inject.Provider;

/**
 * Holds the wiring for the editable menu screen. Each private factory method below builds its
 * object on demand from the singleton and activity components and from this fragment's own
 * providers.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component: builds the handlers, mappers, trackers and use cases of the editable menu.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents$FragmentC {
    /**
     * Source of application-wide dependencies such as string, configuration and repository
     * providers. It must be non-null before any factory method runs, because almost every method
     * dereferences it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-level dependencies, such as the delivery date use case and the editable
     * menu mode status provider. Several tracking and event use cases here reach it directly.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * These provider fields are not final and are dereferenced with get() inside the factory
     * methods. Each one must be assigned before the first factory call, or that call fails with a
     * NullPointerException.
     */
    private Provider<MyMenuContract$UserActionListener> bindUserActionListenerProvider;

    private Provider<CollectionsFilteringProvider> bindsCollectionsProvider;

    private Provider<MealSelector> bindsMealSelectorProvider;

    private Provider<EditableMenuComponentsProvider> editableMenuComponentsProvider;

    private Provider<AutoSaveTracker> bindAutoSaveTracker$food_autosave_releaseProvider;

    /**
     * Several objects in this fragment read this provider: the full menu info use case, the mega
     * add-ons check and the sticky pill handler. Whether they see one mode handler instance
     * depends on what this provider's get() returns.
     */
    private Provider<EditableMenuModeHandler> providesEditableMenuModeHandlerProvider;

    private ConfirmDiscardDialogMapper confirmDiscardDialogMapper() {
      return new ConfirmDiscardDialogMapper(singletonCImpl.provideStringProvider.get());
    }

    private CollectionsFilteringHandler collectionsFilteringHandler() {
      // A fresh DefaultMenuViewInterfaceHandler is created here and in every other handler that
      // takes one. No instance is shared between handlers, so none of them can see another's
      // handler state.
      return new CollectionsFilteringHandler(bindsCollectionsProvider.get(), new DefaultMenuViewInterfaceHandler());
    }

    private AddonCategoryDataHandler addonCategoryDataHandler() {
      return new AddonCategoryDataHandler(singletonCImpl.addonCategoryDataHelperProvider.get());
    }

    private CustomerWalletPillHandler customerWalletPillHandler() {
      return new CustomerWalletPillHandler(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerWalletRepositoryProvider.get());
    }

    private RecipeModularityHandler recipeModularityHandler() {
      return new RecipeModularityHandler(recipeModularityFilter());
    }

    private MenuViewInterfaceMarketCarouselHandler menuViewInterfaceMarketCarouselHandler() {
      return new MenuViewInterfaceMarketCarouselHandler(new DefaultMenuViewInterfaceHandler(), singletonCImpl.provideConfigurationRepositoryProvider.get(), new MenuViewInterfaceMarketCarouselInfoMapper(), singletonCImpl.singleWeekOrderManagementFeatureFlag(), singletonCImpl.defaultSkippedStoreInfoStateProvider());
    }

    private MenuViewInterfaceSelectedCarouselHandler menuViewInterfaceSelectedCarouselHandler() {
      return new MenuViewInterfaceSelectedCarouselHandler(new DefaultMenuViewInterfaceHandler(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.menuViewInterfaceRecipesCarouselInfoMapperProvider.get());
    }

    private EditableWeekListMapper editableWeekListMapper() {
      // Arguments are positional and must follow the constructor's parameter order. Twelve mappers
      // are passed, and each locally built one is created anew for this single list mapper.
      return new EditableWeekListMapper(editableCourseUiModelMapper(), editableAddonUiModelMapper(), singletonCImpl.defaultExtraMealsPromoCardMapperProvider.get(), walletPillUiModelMapper(), collectionsMessageUiModelMapper(), preferenceHeaderUiModelMapper(), addOnCategoryHeaderUiModelMapper(), normalAddOnCategoryHeaderUiModelMapper(), addonCategoryUiModelMapper(), singletonCImpl.menuViewInterfaceRecipesCarouselUiModelMapperProvider.get(), singletonCImpl.menuViewInterfaceMarketCarouselUiModelMapper(), new TopSpacingUiModelMapper());
    }

    private CollectionsUiModelMapper collectionsUiModelMapper() {
      return new CollectionsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private SendSubmitMealChoiceTrackUseCase sendSubmitMealChoiceTrackUseCase() {
      // The delivery date use case comes from the activity component, while the meal selector
      // comes from this fragment's provider. That keeps the selection tracked on submit tied to
      // this fragment's selector.
      return new SendSubmitMealChoiceTrackUseCase(mealChoiceTrackingHelper(), addonSelectionTrackingHelper(), addonsTrackingHelper(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getMenuUseCase(), bindsMealSelectorProvider.get(), getSubmitMealChoiceTrackingModelUseCase(), singletonCImpl.defaultSubmitRecipePairingSavedUseCase());
    }

    private MenuPreferenceHandler menuPreferenceHandler() {
      return new MenuPreferenceHandler(new PreferenceHeaderInfoMapper(), new DefaultMenuViewInterfaceHandler());
    }

    private MenuCollectionFilterSelectionTrackingHelper menuCollectionFilterSelectionTrackingHelper() {
      return new MenuCollectionFilterSelectionTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private SendScrollToUseCase sendScrollToUseCase() {
      // Builds its own tracking helper and customer wallet pill tracking objects. Calling this
      // twice yields two independent helper chains.
      return new SendScrollToUseCase(menuScrollNavigationTrackingHelper(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.dateTimeUtils(), singletonCImpl.defaultExtraMealPromoCardTrackingHelper(), getCustomerWalletPillTrackingInfoUseCase(), customerWalletPillTrackingHelper());
    }

    private GetFullMyMenuInfoUseCase getFullMyMenuInfoUseCase() {
      // One call builds a large graph. editableMenuItemsProvider() alone constructs eleven
      // handlers, and addOnsHandler() nests three more add-on handlers plus an add-on info mapper.
      // Prefer calling this once per consumer rather than repeatedly.
      return new GetFullMyMenuInfoUseCase(getMyMenuInfoUseCase(), singletonCImpl.defaultGetMenuCoreInfoUseCase(), getAddonsCategoryTypeUseCase(), singletonCImpl.defaultGetFiltersInfoUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultMenuViewInterfaceBinder(), providesEditableMenuModeHandlerProvider.get(), singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.defaultGetExtraMealsPromoCardInfoUseCase(), getCustomerWalletPillInfoUseCase(), singletonCImpl.selectedVariationFlagProvider.get(), editableMenuItemsProvider(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get(), singletonCImpl.defaultSkippedStoreFeatureFlagState());
    }

    private CollectionsMessageUiModelMapper collectionsMessageUiModelMapper() {
      return new CollectionsMessageUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private IsCurrentWeekHasAddOnsUseCase isCurrentWeekHasAddOnsUseCase() {
      return new IsCurrentWeekHasAddOnsUseCase(singletonCImpl.getMenuUseCase());
    }

    private DefaultMenuStickyPillTrackingHandler defaultMenuStickyPillTrackingHandler() {
      // The auto-save tracker is read from this fragment's provider, but the auto-save feature
      // flag state comes from the singleton. Both must be available before the sticky pill handler
      // is built.
      return new DefaultMenuStickyPillTrackingHandler(singletonCImpl.defaultExtraMealBannerTrackingHelper(), singletonCImpl.defaultAutoSaveFeatureFlagState(), bindAutoSaveTracker$food_autosave_releaseProvider.get());
    }

    private SendAddonSelectionEventsUseCase sendAddonSelectionEventsUseCase() {
      return new SendAddonSelectionEventsUseCase(singletonCImpl.getMenuUseCase(), singletonCImpl.defaultGetSelectedRecipesUseCase(), addonSelectionTrackingHelper());
    }

    private GetSelectedAddonsCountUseCase getSelectedAddonsCountUseCase() {
      return new GetSelectedAddonsCountUseCase(singletonCImpl.getMenuUseCase(), singletonCImpl.defaultMealsSelectionRepositoryProvider.get());
    }

    private MenuDataLoadTracer menuDataLoadTracer() {
      return new MenuDataLoadTracer(singletonCImpl.tracerProvider.get());
    }

    private AddOnsForFutureWeekHandler addOnsForFutureWeekHandler() {
      return new AddOnsForFutureWeekHandler(singletonCImpl.editableWeekAddonInfoMapperProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private AddOnsHandler addOnsHandler() {
      // Composes the preference and future-week add-on handlers. Each of these is created here
      // rather than shared with any other caller.
      return new AddOnsHandler(addonInfoListMapper(), new DefaultMenuViewInterfaceHandler(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), addOnsSelectedForPreferencesHandler(), addOnsUnselectedForPreferencesHandler(), addOnsForFutureWeekHandler(), singletonCImpl.addOnsCategoryHandlerProvider.get());
    }

    private ShouldShowMegaAddonsUseCase shouldShowMegaAddonsUseCase() {
      // Calls isMegaAddonsEnabledUseCase() again, as
      // getMenuFloatingButtonMealsSelectionInfoUseCase() does. The floating button and this check
      // therefore hold separate instances of that use case.
      return new ShouldShowMegaAddonsUseCase(isMegaAddonsEnabledUseCase(), singletonCImpl.getMenuUseCase(), providesEditableMenuModeHandlerProvider.get());
    }

    private GetMyMenuInfoUseCase getMyMenuInfoUseCase() {
      return new GetMyMenuInfoUseCase(singletonCImpl.getPresetsUseCase(), singletonCImpl.getSubscriptionUseCase(), getAddonTogglesUseCase(), singletonCImpl.defaultIsCollectionsAndFilteringDisplayedUseCase());
    }

    private PreferenceHeaderUiModelMapper preferenceHeaderUiModelMapper() {
      return new PreferenceHeaderUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private AddOnCategoryHeaderUiModelMapper addOnCategoryHeaderUiModelMapper() {
      return new AddOnCategoryHeaderUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private ApplyAdditionalVoucherUseCase applyAdditionalVoucherUseCase() {
      return new ApplyAdditionalVoucherUseCase(singletonCImpl.provideAdditionalVoucherRepositoryProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private ApplyAddonAdditionalVoucherMapper applyAddonAdditionalVoucherMapper() {
      return new ApplyAddonAdditionalVoucherMapper(singletonCImpl.provideStringProvider.get());
    }

    private ApplyAddonAdditionalVoucherUseCase applyAddonAdditionalVoucherUseCase() {
      // The additional voucher repository is requested twice: once here directly, and once inside
      // applyAdditionalVoucherUseCase(). Both uses point at one object only if the singleton
      // provider returns the same instance each time.
      return new ApplyAddonAdditionalVoucherUseCase(singletonCImpl.provideAdditionalVoucherRepositoryProvider.get(), applyAdditionalVoucherUseCase(), applyAddonAdditionalVoucherMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private NormalAddOnCategoryHeaderUiModelMapper normalAddOnCategoryHeaderUiModelMapper() {
      return new NormalAddOnCategoryHeaderUiModelMapper(singletonCImpl.addonCategoryDataHelperProvider.get());
    }

    private ErrorEffectHandler errorEffectHandler() {
      return new ErrorEffectHandler(singletonCImpl.provideStringProvider.get());
    }

    private MenuStickyPillHandler menuStickyPillHandler() {
      // Built through a static module factory method instead of a constructor. The argument list
      // must follow that method's parameter order, with the mode handler first and the tracking
      // handler last.
      return MenuStickyPillHandlerModule_Companion_ProvideMenuStickyPillHandler$menu_sticky_pill_releaseFactory.provideMenuStickyPillHandler$menu_sticky_pill_release(providesEditableMenuModeHandlerProvider.get(), getExtraMealStickyPillInfoUseCase(), singletonCImpl.defaultGetBelowMinRequiredMealsStickyPillInfoUseCase(), singletonCImpl.defaultGetMaxMealsReachedStickyPillInfoUseCase(), singletonCImpl.menuStickyPillUiModelMapper(), defaultMenuStickyPillTrackingHandler());
    }

    private AddOnsSelectedForPreferencesHandler addOnsSelectedForPreferencesHandler() {
      return new AddOnsSelectedForPreferencesHandler(singletonCImpl.editableWeekAddonInfoMapperProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetSelectMealsEvent getSelectMealsEvent() {
      return new GetSelectMealsEvent(singletonCImpl.provideCustomerRepositoryProvider.get(), getAnalyticsWeekStatusUseCase(), activityCImpl.getDeliveryDateUseCase(), getDeliveryUltimateCutOffStatusUseCase(), getEventTrackingCutOffStatusUseCase(), isAfterMealSelectionUseCase());
    }

    private MenuScrollNavigationTrackingHelper menuScrollNavigationTrackingHelper() {
      return new MenuScrollNavigationTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private EditableMenuItemsProvider editableMenuItemsProvider() {
      // The handlers are passed in a fixed positional order matching the provider's constructor.
      // Swapping two handlers of the same parameter type would still compile but would change
      // which handler runs where.
      return new EditableMenuItemsProvider(addOnsHandler(), menuPreferenceHandler(), collectionsFilteringHandler(), recipeTagsHandler(), addonCategoryDataHandler(), customerWalletPillHandler(), recipeModularityHandler(), menuViewInterfaceMarketCarouselHandler(), menuViewInterfaceSelectedCarouselHandler(), editableWeekCourseInfoHandler(), topSpacingHandler());
    }

    private GetMenuFloatingButtonMealsSelectionInfoUseCase getMenuFloatingButtonMealsSelectionInfoUseCase(
        ) {
      // Mixes sources from all three levels. The minimum and selected course counts come from the
      // singleton, the mode status from the activity, and the add-on counts from use cases built
      // here.
      return new GetMenuFloatingButtonMealsSelectionInfoUseCase(singletonCImpl.defaultGetSelectedCoursesCountUseCase(), singletonCImpl.defaultGetMinCoursesUseCase(), isMegaAddonsEnabledUseCase(), activityCImpl.provideEditableMenuModeStatusProvider.get(), getSelectedAddonsCountUseCase(), isCurrentWeekHasAddOnsUseCase(), singletonCImpl.defaultAutoSaveFeatureFlagState(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private TopSpacingHandler topSpacingHandler() {
      return new TopSpacingHandler(new DefaultMenuViewInterfaceHandler());
    }

    private MyMenuPresenter myMenuPresenter() {
      // The presenter takes input parameters plus the user action listener and the components
      // provider. Both come from fragment providers, so those fields must be set first.
      return new MyMenuPresenter(inputParams(), bindUserActionListenerProvider.get(), editableMenuComponentsProvider.get());
    }

    private EditableMenuToolbarReducer editableMenuToolbarReducer() {
      return new EditableMenuToolbarReducer(singletonCImpl.defaultEditModeToolbarUiModelMapper());
    }

    private AddonCategoryUiModelMapper addonCategoryUiModelMapper() {
      // Needs the string provider, the shared add-on category data helper and a URL presentation
      // creator. The data helper is also used by addonCategoryDataHandler() and
      // normalAddOnCategoryHeaderUiModelMapper().
      return new AddonCategoryUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.addonCategoryDataHelperProvider.get(), singletonCImpl.urlPresentationCreator());
    }

    private RecipeTagsHandler recipeTagsHandler() {
      return new RecipeTagsHandler(singletonCImpl.defaultRecipeTagInfoMapper());
    }

    private ErrorPlaceholderMapper errorPlaceholderMapper() {
      return new ErrorPlaceholderMapper(singletonCImpl.provideStringProvider.get());
    }

    private EditableWeekCourseInfoHandler editableWeekCourseInfoHandler() {
      return new EditableWeekCourseInfoHandler(new DefaultMenuViewInterfaceHandler(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.editableWeekCourseInfoMapperProvider.get());
    }

    private GetAddonsCategoryTypeUseCase getAddonsCategoryTypeUseCase() {
      return new GetAddonsCategoryTypeUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private AddOnsUnselectedForPreferencesHandler addOnsUnselectedForPreferencesHandler() {
      return new AddOnsUnselectedForPreferencesHandler(singletonCImpl.editableWeekAddonInfoMapperProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }
  }
}
