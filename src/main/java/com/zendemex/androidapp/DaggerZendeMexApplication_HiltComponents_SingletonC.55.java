package com.zendemex.androidapp;
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryFeatureInfoUseCase;
import com.zendemex.domain.customerwallet.mapper.ApplyAdditionalVoucherCodeResultMapper;
import com.zendemex.domain.customerwallet.usecase.ApplyAdditionalVoucherCodeUseCase;
import com.zendemex.domain.delivery.status.GetMyDeliveriesUltimateUnpauseStateUseCase;
import com.zendemex.domain.delivery.status.MyDeliveriesCurrentlySelectedWeekIdFlag;
import com.zendemex.features.food.autosave.di.AutoSaveFragmentModule_Companion_BindsBelowMinimumBannerEventFactory;
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInDetailsFlag;
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.IsSlideInShownUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsViewModel;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.flag.WasPriceDropCommunicationPillClosedFlag;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonsToCategoriesMapper;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ApplyAddonAdditionalVoucherMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AutoSaveUiUpdatesMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.BackButtonPressedMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ClosePriceDropCommunicationPillMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.CloseScreenMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ConfirmAddAddonMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.DecreaseAddonMiddleWare;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.DecreaseSoldOutAddonMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.IncreaseAddonMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadInteractionsStateMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadMegaAddonsInitialDataMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadSelectionMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadToolbarMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ObserverMinCoursesToPresentFeedbackBarMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.PreSaveSelectionValidationMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.QuantityValidatorMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.SetEditModeMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ShouldShowMenuFloatingButtonMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ShowAddonDetailsMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UnSkipPostActionMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UnskipFromStoreMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UnskipWeekMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UpdateSelectionMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonQuantityValidator;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonAnalyticsUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.BelowMinimumBannerEventHelper;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.DecreaseAddonTrackingIntentProvider;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.GetAddonExperimentsResultUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.GetRecipePreviewActionButtonInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.IsAddOnsCategoryNewIconEnabledUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.ShouldShowPriceDropCommunicationPillUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.BadgeIconMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryPageTypeMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.PostCutoffDeliveryPageTypeMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetAdditionalDeliveryInfoUseCase;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker;
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent;
import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonAddonsSelectionInfoUseCase;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level object graph. Each private method builds a fresh instance on every call. Only
   * the Provider fields and the singletonCImpl/activityCImpl lookups can hand back objects that
   * outlive one call, so sharing state between two consumers has to go through one of those.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent component reference used to resolve app-wide dependencies such as repositories,
     * configuration and string providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-level parent, used for delivery-date lookups and formatting, which the addons and
     * delivery flows share within one activity.
     */
    private final ActivityCImpl activityCImpl;

    private Provider<AutoSaveTracker> bindAutoSaveTracker$food_autosave_releaseProvider;

    private Provider<AutoSaveUpdatesUiComponent> providesAutoSaveUpdatesUiComponentProvider;

    private Provider<MealSelector> bindsMealSelectorProvider;

    /**
     * Combines the fragment's screen source and week id with the app-wide default box count. The
     * event is therefore tied to this fragment's week and must be rebuilt for another fragment.
     */
    private BelowMinimumBannerEvent belowMinimumBannerEvent() {
      return AutoSaveFragmentModule_Companion_BindsBelowMinimumBannerEventFactory.bindsBelowMinimumBannerEvent(screenSourceProvider(), weekIdProvider(), singletonCImpl.defaultNumberOfBoxesReceivedProvider());
    }

    /**
     * Gets its own banner event instance, so the analytics path below never shares one with other
     * consumers.
     */
    private BelowMinimumBannerEventHelper belowMinimumBannerEventHelper() {
      return new BelowMinimumBannerEventHelper(singletonCImpl.firebaseTrackingEventProcessor(), belowMinimumBannerEvent());
    }

    /**
     * The package is written out in full so the megaaddons middleware is the one built here and
     * not another type with the same simple name. The tracker is taken from its Provider when this
     * middleware is constructed, not when an event fires.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AnalyticsMiddleware analyticsMiddleware2() {
      return new com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AnalyticsMiddleware(addonsTrackingHelper(), new AddonAnalyticsUseCase(), belowMinimumBannerEventHelper(), saveSelectionFlowTracesUseCase(), singletonCImpl.defaultSkippedStoreTracker(), bindAutoSaveTracker$food_autosave_releaseProvider.get());
    }

    private ApplyAddonAdditionalVoucherMiddleware applyAddonAdditionalVoucherMiddleware() {
      return new ApplyAddonAdditionalVoucherMiddleware(applyAddonAdditionalVoucherUseCase());
    }

    /**
     * This flag object is created anew for each consumer. Only the singleton flag repository links
     * the close middleware and the show-pill use case, so a pill closed through one is seen by the
     * other only via that repository.
     */
    private WasPriceDropCommunicationPillClosedFlag wasPriceDropCommunicationPillClosedFlag() {
      return new WasPriceDropCommunicationPillClosedFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ClosePriceDropCommunicationPillMiddleware closePriceDropCommunicationPillMiddleware() {
      return new ClosePriceDropCommunicationPillMiddleware(wasPriceDropCommunicationPillClosedFlag());
    }

    /**
     * Called separately by the decrease and sold-out decrease middlewares, so each holds its own
     * tracking provider. Only the quantity use case behind it comes from the app-wide component.
     */
    private DecreaseAddonTrackingIntentProvider decreaseAddonTrackingIntentProvider() {
      return new DecreaseAddonTrackingIntentProvider(singletonCImpl.calculateAddonSelectionQuantityUseCase());
    }

    private DecreaseAddonMiddleWare decreaseAddonMiddleWare() {
      // Its argument order must match the middleware constructor. The meal selector and the two
      // mappers have no relation to one another, and a type-compatible swap would compile without
      // complaint.
      return new DecreaseAddonMiddleWare(decreaseAddonTrackingIntentProvider(), bindsMealSelectorProvider.get(), singletonCImpl.addonFeatureMapper2(), singletonCImpl.confirmationToastUiModelMapper());
    }

    private DecreaseSoldOutAddonMiddleware decreaseSoldOutAddonMiddleware() {
      return new DecreaseSoldOutAddonMiddleware(decreaseAddonTrackingIntentProvider(), bindsMealSelectorProvider.get());
    }

    private IncreaseAddonMiddleware increaseAddonMiddleware() {
      return new IncreaseAddonMiddleware(bindsMealSelectorProvider.get(), singletonCImpl.addonFeatureMapper2(), singletonCImpl.confirmationToastUiModelMapper());
    }

    private IsAddOnsCategoryNewIconEnabledUseCase isAddOnsCategoryNewIconEnabledUseCase() {
      return new IsAddOnsCategoryNewIconEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * Reads the same configuration repository and universal toggle as the new-icon use case. It
     * also depends on the closed-pill flag, so the pill stays hidden after the user dismisses it.
     */
    private ShouldShowPriceDropCommunicationPillUseCase shouldShowPriceDropCommunicationPillUseCase() {
      return new ShouldShowPriceDropCommunicationPillUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), wasPriceDropCommunicationPillClosedFlag());
    }

    /**
     * Groups the add-on toggles, the new-icon check and the price-drop pill check into one result
     * for the initial data load.
     */
    private GetAddonExperimentsResultUseCase getAddonExperimentsResultUseCase() {
      return new GetAddonExperimentsResultUseCase(getAddonTogglesUseCase(), isAddOnsCategoryNewIconEnabledUseCase(), shouldShowPriceDropCommunicationPillUseCase());
    }

    private LoadMegaAddonsInitialDataMiddleware loadMegaAddonsInitialDataMiddleware() {
      // Needs both the first editable delivery date and the current delivery date from the
      // activity. The categories mapper has no dependencies and is built inline.
      return new LoadMegaAddonsInitialDataMiddleware(new AddonsToCategoriesMapper(), getAddonExperimentsResultUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getMenuUseCase(), singletonCImpl.defaultGetSelectionChangesUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.menuProvidersFacade(), singletonCImpl.unskipFloatingButtonUiModelProvider());
    }

    private LoadSelectionMiddleware loadSelectionMiddleware() {
      return new LoadSelectionMiddleware(bindsMealSelectorProvider.get());
    }

    private LoadToolbarMiddleware loadToolbarMiddleware() {
      // Toolbar building combines strings, delivery formatting, the summary, the view-mode flag,
      // skip info and tracing. If any of these change scope, the toolbar can disagree with the
      // rest of the screen.
      return new LoadToolbarMiddleware(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), getSummaryInfoUseCase(), singletonCImpl.defaultSelectedItemsBadgeUiModelMapper(), isAddonInViewModeFlag(), singletonCImpl.skipToolbarInfoProvider(), singletonCImpl.mapperOfSkippedToolbarUiModelMapperInputAndToolbarUiModel(), singletonCImpl.tracerProvider.get());
    }

    private ObserverMinCoursesToPresentFeedbackBarMiddleware observerMinCoursesToPresentFeedbackBarMiddleware(
        ) {
      // Uses the same min-courses use case and auto-save flag state as the floating button use
      // case below. That is how the feedback bar and the button judge the minimum in the same way.
      return new ObserverMinCoursesToPresentFeedbackBarMiddleware(singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.defaultGetMinCoursesUseCase(), singletonCImpl.provideStringProvider.get(), singletonCImpl.defaultGetBelowMinRequiredMealsStickyPillInfoUseCase(), singletonCImpl.defaultBelowMinRequiredMealsStickyPillUiModelMapper(), singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    private PreSaveSelectionValidationMiddleware preSaveSelectionValidationMiddleware() {
      return new PreSaveSelectionValidationMiddleware(singletonCImpl.defaultShouldShowSaveAgeVerificationUseCase());
    }

    private QuantityValidatorMiddleware quantityValidatorMiddleware() {
      return new QuantityValidatorMiddleware(new AddonQuantityValidator());
    }

    /**
     * Written with the full package, like the analytics middleware. It shares the
     * selection-changes use case with the initial data load, so saving compares against the same
     * change source the screen loaded.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.SaveMealSelectionMiddleware saveMealSelectionMiddleware3(
        ) {
      return new com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.SaveMealSelectionMiddleware(singletonCImpl.saveMealSelectionUseCaseOrchestrator(), singletonCImpl.defaultGetSelectionChangesUseCase(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.editableOrderSummaryPublisherProvider.get(), isAddOnsChangedFlag());
    }

    private SetEditModeMiddleware setEditModeMiddleware() {
      return new SetEditModeMiddleware(singletonCImpl.defaultGetSelectedRecipesUseCase());
    }

    private GetRecipePreviewActionButtonInfoUseCase getRecipePreviewActionButtonInfoUseCase() {
      return new GetRecipePreviewActionButtonInfoUseCase(activityCImpl.getDeliveryDateUseCase());
    }

    private ShowAddonDetailsMiddleware showAddonDetailsMiddleware() {
      return new ShowAddonDetailsMiddleware(getRecipePreviewActionButtonInfoUseCase());
    }

    private UnskipWeekMiddleware unskipWeekMiddleware() {
      // Both unskip middlewares use the same delivery actions processor source. The store variant
      // also needs strings and a success UI mapper to show its confirmation.
      return new UnskipWeekMiddleware(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.defaultDeliveryActionsProcessor());
    }

    private UnskipFromStoreMiddleware unskipFromStoreMiddleware() {
      return new UnskipFromStoreMiddleware(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.defaultDeliveryActionsProcessor(), singletonCImpl.provideStringProvider.get(), singletonCImpl.successfulUnskipUiModelUiModelMapper());
    }

    private UnSkipPostActionMiddleware unSkipPostActionMiddleware() {
      // The post-unskip step reads the delivery date repository directly instead of the activity's
      // date use case.
      return new UnSkipPostActionMiddleware(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getUnskipDeliveryPostActionUseCase());
    }

    private UpdateSelectionMiddleware updateSelectionMiddleware() {
      return new UpdateSelectionMiddleware(activityCImpl.getDeliveryDateUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), singletonCImpl.newQuantityMapperProvider.get());
    }

    private GetMenuFloatingButtonAddonsSelectionInfoUseCase getMenuFloatingButtonAddonsSelectionInfoUseCase(
        ) {
      // Counts selected courses against the minimum and takes view mode and auto-save state into
      // account to decide what the floating menu button shows.
      return new GetMenuFloatingButtonAddonsSelectionInfoUseCase(singletonCImpl.defaultGetSelectedCoursesCountUseCase(), singletonCImpl.defaultGetMinCoursesUseCase(), isAddonInViewModeFlag(), activityCImpl.getDeliveryDateUseCase(), singletonCImpl.defaultAutoSaveFeatureFlagState(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private ShouldShowMenuFloatingButtonMiddleware shouldShowMenuFloatingButtonMiddleware() {
      return new ShouldShowMenuFloatingButtonMiddleware(getMenuFloatingButtonAddonsSelectionInfoUseCase(), menuFloatingButtonMapper());
    }

    /**
     * Written with the full package, for the same reason as the analytics middleware. The
     * unsubscribed-component source is app-wide, so the subscription state it reports survives
     * this fragment.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonSubscriptionConsumerMiddleware addonSubscriptionConsumerMiddleware2(
        ) {
      return new com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonSubscriptionConsumerMiddleware(singletonCImpl.defaultAddonSubscriptionUnsubscribedComponentProvider.get());
    }

    private AutoSaveUiUpdatesMiddleware autoSaveUiUpdatesMiddleware() {
      // Gets the auto-save UI component from a Provider field set up for this fragment.
      return new AutoSaveUiUpdatesMiddleware(providesAutoSaveUpdatesUiComponentProvider.get());
    }

    private ConfirmAddAddonMiddleware confirmAddAddonMiddleware() {
      return new ConfirmAddAddonMiddleware(bindsMealSelectorProvider.get());
    }

    private LoadInteractionsStateMiddleware loadInteractionsStateMiddleware() {
      return new LoadInteractionsStateMiddleware(singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private AddonsViewModel addonsViewModel() {
      // Every middleware is newly constructed here for this view model. The positional order must
      // match the AddonsViewModel constructor exactly, because several parameters have similar
      // roles and a reordering would only show up as wrong behaviour. The back-button and
      // close-screen middlewares have no dependencies and are created inline.
      return new AddonsViewModel(addonsReducer(), addonsEffectHandler(), ageVerificationAddonMiddleware(), analyticsMiddleware2(), applyAddonAdditionalVoucherMiddleware(), new BackButtonPressedMiddleware(), closePriceDropCommunicationPillMiddleware(), new CloseScreenMiddleware(), decreaseAddonMiddleWare(), decreaseSoldOutAddonMiddleware(), increaseAddonMiddleware(), loadMegaAddonsInitialDataMiddleware(), loadSelectionMiddleware(), loadToolbarMiddleware(), observerMinCoursesToPresentFeedbackBarMiddleware(), preSaveSelectionValidationMiddleware(), quantityValidatorMiddleware(), saveMealSelectionMiddleware3(), setEditModeMiddleware(), showAddonDetailsMiddleware(), unskipWeekMiddleware(), unskipFromStoreMiddleware(), unSkipPostActionMiddleware(), updateSelectionMiddleware(), shouldShowMenuFloatingButtonMiddleware(), addonSubscriptionConsumerMiddleware2(), autoSaveUiUpdatesMiddleware(), confirmAddAddonMiddleware(), loadInteractionsStateMiddleware());
    }

    private ApplyAdditionalVoucherCodeResultMapper applyAdditionalVoucherCodeResultMapper() {
      return new ApplyAdditionalVoucherCodeResultMapper(singletonCImpl.provideStringProvider.get());
    }

    private ApplyAdditionalVoucherCodeUseCase applyAdditionalVoucherCodeUseCase() {
      // Pulls in the voucher repository, the apply use case, wallet-cache clearing, the result
      // mapper and configuration. The cache-clearing dependency suggests a successful apply should
      // not leave stale wallet data.
      return new ApplyAdditionalVoucherCodeUseCase(singletonCImpl.provideAdditionalVoucherRepositoryProvider.get(), applyAdditionalVoucherUseCase(), singletonCImpl.defaultClearWalletCacheUseCase(), applyAdditionalVoucherCodeResultMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetEditDeliveryFeatureInfoUseCase getEditDeliveryFeatureInfoUseCase() {
      return new GetEditDeliveryFeatureInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private BadgeIconMapper badgeIconMapper() {
      return new BadgeIconMapper(singletonCImpl.dateTimeUtils());
    }

    private PostCutoffDeliveryPageTypeMapper postCutoffDeliveryPageTypeMapper() {
      return new PostCutoffDeliveryPageTypeMapper(singletonCImpl.dateTimeUtils());
    }

    private DeliveryPageTypeMapper deliveryPageTypeMapper() {
      // The post-cutoff mapper gets its own instance of the date utilities lookup alongside the
      // outer mapper's. Both resolve through the same singleton method.
      return new DeliveryPageTypeMapper(singletonCImpl.dateTimeUtils(), postCutoffDeliveryPageTypeMapper());
    }

    private com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryMapper deliveryMapper(
        ) {
      // Badge icons and page types are mapped independently but from the same date utilities, so
      // both see one notion of "now".
      return new com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryMapper(badgeIconMapper(), deliveryPageTypeMapper());
    }

    private MyDeliveriesCurrentlySelectedWeekIdFlag myDeliveriesCurrentlySelectedWeekIdFlag() {
      return new MyDeliveriesCurrentlySelectedWeekIdFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private GetMyDeliveriesUltimateUnpauseStateUseCase getMyDeliveriesUltimateUnpauseStateUseCase(
        ) {
      // Combines eligibility, whether the reminder animation has already played, and the currently
      // selected week flag. All the flags are backed by the shared flag repository.
      return new GetMyDeliveriesUltimateUnpauseStateUseCase(isEligibleForUltimateUnpauseUseCase(), isUltimateUnpauseReminderAnimationPlayedFlag(), myDeliveriesCurrentlySelectedWeekIdFlag());
    }

    private GetAdditionalDeliveryInfoUseCase getAdditionalDeliveryInfoUseCase() {
      // Collects menu presence, discount badge and ultimate-unpause state for a delivery, with
      // date utilities for any time comparisons.
      return new GetAdditionalDeliveryInfoUseCase(doesWeekHaveMenuUseCase(), hasDiscountBadgeUseCase(), getMyDeliveriesUltimateUnpauseStateUseCase(), singletonCImpl.dateTimeUtils());
    }

    private IsSlideInShownUseCase isSlideInShownUseCase() {
      return new IsSlideInShownUseCase(singletonCImpl.provideCustomerOnboardingRepositoryProvider.get());
    }

    private ForceShowEarlyCheckInDetailsFlag forceShowEarlyCheckInDetailsFlag() {
      // Backed by the shared flag repository, so a value set elsewhere in the app applies here as
      // well.
      return new ForceShowEarlyCheckInDetailsFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }
  }
}
