package com.zendemex.androidapp;
import com.zendemex.appreview.domain.provider.DefaultIsAppReviewEnabled;
import com.zendemex.core.customerwallet.mapper.WalletPillUiModelMapper;
import com.zendemex.core.customerwallet.ui.DefaultWalletPillFeatureProvider;
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider;
import com.zendemex.core.food.skippedstore.di.SkippedStoreModule_Companion_ProviderUnskipFloatingButtonUiModelProviderFactory;
import com.zendemex.core.food.skippedstore.ui.unskipdrawer.provider.SuccessfulUnskipUiModelUiModelMapper;
import com.zendemex.core.highlightunselectedweeks.domain.experiment.HighlightWeeksWithoutMealSelectionExperiment;
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetHighlightWeeksWithoutMealSelectionUseCase;
import com.zendemex.core.highlightunselectedweeks.domain.usecase.ShouldHighlightUnselectedWeeksUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.domain.chargeatmealselection.DefaultIsChargeAtMealSelectionEnabled;
import com.zendemex.domain.chargeatmealselection.DefaultIsChargeAtMealSelectionFeature;
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment;
import com.zendemex.domain.chargeatmealselection.usecase.ChargeAtMealSelectionEligibilityUseCase;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.domain.delivery.IsFirstWeekDeliveryUseCase;
import com.zendemex.domain.menu.repository.FilterContentRepository;
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase;
import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.domain.payment.GetPaymentBoxStatusUseCase;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.features.food.discard.selection.autosave.domain.usecase.DefaultGetMissingMealsQuantityUseCase;
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent;
import com.zendemex.features.food.savedpill.domain.usecase.DefaultGetSavedSelectionPillInfoUseCase;
import com.zendemex.features.food.savedpill.ui.DefaultSavedSelectionPillUiModelMapper;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper.DefaultEditModeToolbarUiModelMapper;
import com.zendemex.features.legacy.features.menu.base.ui.mapper.MenuViewInterfaceRecipeLabelMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.DefaultStoreRootPageProvider;
import com.zendemex.features.menuviewinterface.analytics.DefaultMenuViewInterfaceAnalyticsProcessor;
import com.zendemex.features.menuviewinterface.domain.provider.MenuViewInterfaceDataProvider;
import com.zendemex.features.menuviewinterface.ui.feature.binder.DefaultMenuViewInterfaceBinder;
import com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel.DefaultMenuViewInterfaceBoxContentsCarouselFeature;
import com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader.DefaultMenuViewInterfaceEditDeliveryHeaderFeature;
import com.zendemex.features.menuviewinterface.ui.feature.marketcarousel.DefaultMenuViewInterfaceMarketCarouselFeature;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceDeliveryLayerBarMapper;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceDeliverySectionMapper;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceDeliverySectionQuantityMapper;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMarketCarouselUiModelMapper;
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMarketItemMapper;
import com.zendemex.features.paymentbanner.domain.usecase.GetFailedOrderDetailsUseCase;
import com.zendemex.features.paymentbanner.domain.usecase.IsPayNowBannerEnabledUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.flag.RealtimeInAppMsgCountFlag;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.food.collections.domain.usecase.DefaultGetCollectionsHandlesUseCase;
import com.zendemex.food.collections.domain.usecase.DefaultGetCollectionsInfoUseCase;
import com.zendemex.food.collections.domain.usecase.DefaultIsCollectionsAndFilteringDisplayedUseCase;
import com.zendemex.food.collections.domain.usecase.DefaultUpdateFiltersInfoUseCase;
import com.zendemex.food.editableordersummary.ui.mappers.DefaultEditableOrderSummaryBadgeUiModelMapper;
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator;
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator;
import com.zendemex.food.extramealpromocard.domain.usecase.DefaultGetExtraMealsPromoCardInfoUseCase;
import com.zendemex.food.extramealpromocard.domain.usecase.IsExtraMealsPromoCardEnabledUseCase;
import com.zendemex.food.maxmealsreachedstickypill.domain.usecase.DefaultGetMaxMealsReachedStickyPillInfoUseCase;
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider;
import com.zendemex.food.recipecustomization.ui.mapper.nudge.NonEditableWeekCustomizationNudgeUiModelMapper;
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider;
import com.zendemex.food.saveselection.domain.performance.DefaultSaveMenuSelectionTracer;
import com.zendemex.localisation.StringProvider;
import com.zendemex.performance.Tracer;
import com.zendemex.singleweekordermanagement.domain.usecase.GetResizeDeliveryComponentInfoUseCase;
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekFeatureAvailabilityUseCase;
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekOrderManagementInfoUseCase;
import com.zendemex.singleweekordermanagement.domain.usecase.SingleWeekOrderManagementFeatureFlag;
import com.zendemex.singleweekordermanagement.ui.mapper.PausedWeeksUiModelMapper;
import com.zendemex.singleweekordermanagement.ui.mapper.SingleWeekFeatureAvailabilityUiModelMapper;
import com.zendemex.singleweekordermanagement.ui.mapper.UpcomingWeeksUiModelMapper;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Dependency graph for the singleton scope. Each private factory method builds a fresh object on
 * every call, while dependencies held in Provider fields are fetched with get(), so whether those
 * are shared depends on how each Provider was bound, not on this class.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
    /**
     * Singleton-scoped component. Everything built here is either unscoped, and rebuilt per call,
     * or reached through one of the Provider fields declared at the bottom.
     */
    private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
        private DefaultMenuViewInterfaceMarketCarouselFeature defaultMenuViewInterfaceMarketCarouselFeature(
                ) {
            return new DefaultMenuViewInterfaceMarketCarouselFeature(getDeliveryDateUseCase());
        }

        private DefaultMenuViewInterfaceAnalyticsProcessor defaultMenuViewInterfaceAnalyticsProcessor(
                ) {
            return new DefaultMenuViewInterfaceAnalyticsProcessor(hFAnalytics());
        }

        private GetResizeDeliveryComponentInfoUseCase getResizeDeliveryComponentInfoUseCase() {
            // Wraps a freshly built GetSingleWeekOrderManagementInfoUseCase rather than sharing
            // the one used by the availability use case in the same binder.
            return new GetResizeDeliveryComponentInfoUseCase(getSingleWeekOrderManagementInfoUseCase());
        }

        private HighlightWeeksWithoutMealSelectionExperiment highlightWeeksWithoutMealSelectionExperiment(
                ) {
            return new HighlightWeeksWithoutMealSelectionExperiment(featureExperimentProviderProxy());
        }

        private GetHighlightWeeksWithoutMealSelectionUseCase getHighlightWeeksWithoutMealSelectionUseCase(
                ) {
            // The flag provider and the experiment are both passed in, and the use case decides
            // how to combine them. Changing the order of these arguments changes which parameter
            // of the constructor each one binds to.
            return new GetHighlightWeeksWithoutMealSelectionUseCase(rCSFeatureFlagFeatureFlagProvider(), highlightWeeksWithoutMealSelectionExperiment());
        }

        private ShouldHighlightUnselectedWeeksUseCase shouldHighlightUnselectedWeeksUseCase() {
            // The meal-selection check and the highlight decision are separate inputs.
            // IsAfterMealSelectionUseCase is built here from its own getMenuUseCase call.
            return new ShouldHighlightUnselectedWeeksUseCase(isAfterMealSelectionUseCase(), getHighlightWeeksWithoutMealSelectionUseCase());
        }

        private GetSingleWeekOrderManagementInfoUseCase getSingleWeekOrderManagementInfoUseCase() {
            // Combines the first-week-delivery check, which is backed by the subscription, with
            // the remote feature flag.
            return new GetSingleWeekOrderManagementInfoUseCase(isFirstWeekDeliveryUseCase(), singleWeekOrderManagementFeatureFlag());
        }

        private GetSingleWeekFeatureAvailabilityUseCase getSingleWeekFeatureAvailabilityUseCase() {
            // Depends on GetSingleWeekOrderManagementInfoUseCase and on the highlight-weeks chain.
            // Each call rebuilds both subgraphs, so a single availability check reaches
            // getMenuUseCase and getSubscriptionUseCase through new instances.
            return new GetSingleWeekFeatureAvailabilityUseCase(getSingleWeekOrderManagementInfoUseCase(), shouldHighlightUnselectedWeeksUseCase());
        }

        private SingleWeekFeatureAvailabilityUiModelMapper singleWeekFeatureAvailabilityUiModelMapper(
                ) {
            return new SingleWeekFeatureAvailabilityUiModelMapper(provideStringProvider.get());
        }

        private MenuViewInterfaceDeliverySectionMapper menuViewInterfaceDeliverySectionMapper() {
            return new MenuViewInterfaceDeliverySectionMapper(provideStringProvider.get(), menuViewInterfaceDeliverySectionQuantityMapper(), singleWeekFeatureAvailabilityUiModelMapper());
        }

        private MenuViewInterfaceDeliverySectionQuantityMapper menuViewInterfaceDeliverySectionQuantityMapper(
                ) {
            // The two Function1<Integer, String> providers share a type and differ only by field.
            // Swapping them would still compile but would format meal counts with the add-on text,
            // and the reverse.
            return new MenuViewInterfaceDeliverySectionQuantityMapper(provideStringProvider.get(), provideGetNumberOfMealsTextProvider.get(), provideGetNumberOfAddonsTextProvider.get());
        }

        private DefaultMenuViewInterfaceBoxContentsCarouselFeature defaultMenuViewInterfaceBoxContentsCarouselFeature(
                ) {
            return new DefaultMenuViewInterfaceBoxContentsCarouselFeature(getDeliveryDateUseCase(), isAfterMealSelectionUseCase(), defaultGetSelectedRecipesUseCase(), getSingleWeekFeatureAvailabilityUseCase(), menuViewInterfaceDeliverySectionMapper());
        }

        private DefaultStoreRootPageProvider defaultStoreRootPageProvider() {
            return new DefaultStoreRootPageProvider(defaultShouldShowBrowseByCategoriesUseCase(), defaultFeatureLoaderProvider.get());
        }

        private DefaultGetCollectionsHandlesUseCase defaultGetCollectionsHandlesUseCase() {
            return new DefaultGetCollectionsHandlesUseCase(defaultFeatureLoaderProvider.get());
        }

        private DefaultGetCollectionsInfoUseCase defaultGetCollectionsInfoUseCase() {
            return new DefaultGetCollectionsInfoUseCase(defaultGetCollectionsHandlesUseCase());
        }

        private DefaultUpdateFiltersInfoUseCase defaultUpdateFiltersInfoUseCase() {
            return new DefaultUpdateFiltersInfoUseCase(provideFilterContentRepositoryProvider.get());
        }

        private DefaultIsCollectionsAndFilteringDisplayedUseCase defaultIsCollectionsAndFilteringDisplayedUseCase(
                ) {
            return new DefaultIsCollectionsAndFilteringDisplayedUseCase(getMenuUseCase());
        }

        private MenuViewInterfaceDataProvider menuViewInterfaceDataProvider() {
            return new MenuViewInterfaceDataProvider(provideConfigurationRepositoryProvider.get());
        }

        private DefaultMenuViewInterfaceEditDeliveryHeaderFeature defaultMenuViewInterfaceEditDeliveryHeaderFeature(
                ) {
            // Seven collaborators go into this feature. The wallet pill, saved-selection pill and
            // skipped-store state are each built fresh per header instance.
            return new DefaultMenuViewInterfaceEditDeliveryHeaderFeature(getDeliveryDateUseCase(), dateTimeUtils(), defaultWalletPillFeatureProvider(), menuViewInterfaceDeliveryLayerBarMapper(), getSingleWeekFeatureAvailabilityUseCase(), defaultGetSavedSelectionPillInfoUseCase(), defaultSkippedStoreFeatureFlagState());
        }

        private MenuViewInterfaceDeliveryLayerBarMapper menuViewInterfaceDeliveryLayerBarMapper(
                ) {
            // The layer bar mapper gets its own DefaultSavedSelectionPillUiModelMapper, separate
            // from any other instance built elsewhere in this component.
            return new MenuViewInterfaceDeliveryLayerBarMapper(provideStringProvider.get(), dateTimeUtils(), deliveryFormatter(), upcomingWeeksUiModelMapper(), pausedWeeksUiModelMapper(), defaultSavedSelectionPillUiModelMapper());
        }

        private DefaultSavedSelectionPillUiModelMapper defaultSavedSelectionPillUiModelMapper() {
            return new DefaultSavedSelectionPillUiModelMapper(provideStringProvider.get(), dateTimeUtils());
        }

        private UpcomingWeeksUiModelMapper upcomingWeeksUiModelMapper() {
            return new UpcomingWeeksUiModelMapper(provideStringProvider.get());
        }

        private PausedWeeksUiModelMapper pausedWeeksUiModelMapper() {
            return new PausedWeeksUiModelMapper(provideStringProvider.get());
        }

        private DefaultWalletPillFeatureProvider defaultWalletPillFeatureProvider() {
            return new DefaultWalletPillFeatureProvider(provideCustomerWalletRepositoryProvider.get(), walletPillUiModelMapper());
        }

        private WalletPillUiModelMapper walletPillUiModelMapper() {
            return new WalletPillUiModelMapper(provideStringProvider.get());
        }

        private DefaultGetSavedSelectionPillInfoUseCase defaultGetSavedSelectionPillInfoUseCase() {
            return new DefaultGetSavedSelectionPillInfoUseCase(defaultAutoSaveFeatureFlagState(), defaultMenuSelectionSavedPillComponentProvider.get(), getDeliveryDateUseCase());
        }

        private DefaultMenuViewInterfaceBinder defaultMenuViewInterfaceBinder() {
            // The binder receives two separate GetSingleWeekFeatureAvailabilityUseCase instances,
            // one passed directly and one inside the box contents carousel feature. Each of them
            // builds its own GetSingleWeekOrderManagementInfoUseCase, so these objects must not
            // rely on sharing state.
            return new DefaultMenuViewInterfaceBinder(menuViewInterfaceDataProvider(), defaultMenuViewInterfaceEditDeliveryHeaderFeature(), defaultMenuViewInterfaceBoxContentsCarouselFeature(), getResizeDeliveryComponentInfoUseCase(), getSingleWeekFeatureAvailabilityUseCase());
        }

        private DefaultGetExtraMealsPromoCardInfoUseCase defaultGetExtraMealsPromoCardInfoUseCase() {
            // ProductPricePerMealCalculator is created inline with no dependencies. The seamless
            // price calculator instead comes from a Provider, so its lifetime depends on that
            // binding.
            return new DefaultGetExtraMealsPromoCardInfoUseCase(isExtraMealsPromoCardEnabledUseCase(), wasExtraMealsPromoCardClosedFlag(), getDeliveryDateUseCase(), getSubscriptionUseCase(), getMealsAvailableToProductTypeUseCase(), getMaxMealSizeUseCase(), provideConfigurationRepositoryProvider.get(), new ProductPricePerMealCalculator(), seamlessExtraMealPriceCalculatorProvider.get());
        }

        private IsExtraMealsPromoCardEnabledUseCase isExtraMealsPromoCardEnabledUseCase() {
            // The same configuration-repository and universal-toggle pair is used by
            // IsPayNowBannerEnabledUseCase.
            return new IsExtraMealsPromoCardEnabledUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
        }

        private MenuViewInterfaceMarketCarouselUiModelMapper menuViewInterfaceMarketCarouselUiModelMapper(
                ) {
            return new MenuViewInterfaceMarketCarouselUiModelMapper(menuViewInterfaceMarketItemMapper(), provideStringProvider.get());
        }

        private MenuViewInterfaceMarketItemMapper menuViewInterfaceMarketItemMapper() {
            return new MenuViewInterfaceMarketItemMapper(defaultAddonSurchargeUiModelMapper(), menuViewInterfaceRecipeLabelMapper(), urlPresentationCreator());
        }

        private MenuViewInterfaceRecipeLabelMapper menuViewInterfaceRecipeLabelMapper() {
            // Two separate AddonLabelProvider instances fill two constructor slots of the same
            // type. Their positions follow the constructor parameter order, and the compiler
            // cannot catch a swap.
            return new MenuViewInterfaceRecipeLabelMapper(new AddonLabelProvider(), new AddonLabelProvider(), defaultRecipeLabelUiModelMapper());
        }

        private NonEditableWeekCustomizationNudgeUiModelMapper nonEditableWeekCustomizationNudgeUiModelMapper(
                ) {
            // ShouldShowCustomizationProvider is constructed inline, so every nudge mapper gets
            // its own instance.
            return new NonEditableWeekCustomizationNudgeUiModelMapper(provideStringProvider.get(), new ShouldShowCustomizationProvider());
        }

        private SuccessfulUnskipUiModelUiModelMapper successfulUnskipUiModelUiModelMapper() {
            return new SuccessfulUnskipUiModelUiModelMapper(provideStringProvider.get(), dateTimeUtils(), deliveryFormatter());
        }

        private DefaultGetMaxMealsReachedStickyPillInfoUseCase defaultGetMaxMealsReachedStickyPillInfoUseCase(
                ) {
            return new DefaultGetMaxMealsReachedStickyPillInfoUseCase(defaultAutoSaveFeatureFlagState(), defaultGetSelectedCoursesCountUseCase(), getMaxMealSizeUseCase());
        }

        private UnskipFloatingButtonUiModelProvider unskipFloatingButtonUiModelProvider() {
            // Built through the module's static factory method rather than a constructor, so any
            // logic in that module method runs on every call here.
            return SkippedStoreModule_Companion_ProviderUnskipFloatingButtonUiModelProviderFactory.providerUnskipFloatingButtonUiModelProvider(defaultSkippedStoreInfoStateProvider(), provideStringProvider.get());
        }

        private RealtimeInAppMsgCountFlag realtimeInAppMsgCountFlag() {
            return new RealtimeInAppMsgCountFlag(bindsFlagRepositoryProvider.get());
        }

        private DefaultEditableOrderSummaryBadgeUiModelMapper defaultEditableOrderSummaryBadgeUiModelMapper(
                ) {
            return new DefaultEditableOrderSummaryBadgeUiModelMapper(provideStringProvider.get());
        }

        private DefaultEditModeToolbarUiModelMapper defaultEditModeToolbarUiModelMapper() {
            return new DefaultEditModeToolbarUiModelMapper(provideStringProvider.get(), deliveryFormatter(), defaultEditableOrderSummaryBadgeUiModelMapper());
        }

        private IsFirstWeekDeliveryUseCase isFirstWeekDeliveryUseCase() {
            return new IsFirstWeekDeliveryUseCase(getSubscriptionUseCase());
        }

        private SingleWeekOrderManagementFeatureFlag singleWeekOrderManagementFeatureFlag() {
            return new SingleWeekOrderManagementFeatureFlag(rCSFeatureFlagFeatureFlagProvider());
        }

        private IsAfterMealSelectionUseCase isAfterMealSelectionUseCase() {
            return new IsAfterMealSelectionUseCase(getMenuUseCase());
        }

        private GetPaymentBoxStatusUseCase getPaymentBoxStatusUseCase() {
            return new GetPaymentBoxStatusUseCase(providePaymentRepositoryProvider.get());
        }

        private ChargeAtMealSelectionEligibilityUseCase chargeAtMealSelectionEligibilityUseCase() {
            return new ChargeAtMealSelectionEligibilityUseCase(getPaymentBoxStatusUseCase());
        }

        private DefaultIsChargeAtMealSelectionFeature defaultIsChargeAtMealSelectionFeature() {
            // Eligibility is derived from payment box status. The enable switch reads the remote
            // flag, and the experiment comes from a Provider, so all three are evaluated
            // independently.
            return new DefaultIsChargeAtMealSelectionFeature(chargeAtMealSelectionEligibilityUseCase(), defaultIsChargeAtMealSelectionEnabled(), chargeAtMealSelectionExperimentProvider.get());
        }

        private DefaultIsChargeAtMealSelectionEnabled defaultIsChargeAtMealSelectionEnabled() {
            return new DefaultIsChargeAtMealSelectionEnabled(rCSFeatureFlagFeatureFlagProvider());
        }

        private DefaultSaveMenuSelectionTracer defaultSaveMenuSelectionTracer() {
            // The tracer takes both the auto-save flag state and the cart-save endpoint flag state
            // alongside the shared Tracer.
            return new DefaultSaveMenuSelectionTracer(defaultAutoSaveFeatureFlagState(), tracerProvider.get(), defaultCartSaveEndPointFeatureFlagState());
        }

        private DefaultIsAppReviewEnabled defaultIsAppReviewEnabled() {
            return new DefaultIsAppReviewEnabled(rCSFeatureFlagFeatureFlagProvider());
        }

        private DefaultGetMissingMealsQuantityUseCase defaultGetMissingMealsQuantityUseCase() {
            // The missing quantity is derived from the minimum courses and the selected courses.
            // For example, a minimum of 3 with 1 selected gives inputs 3 and 1. The subtraction
            // itself happens inside the use case.
            return new DefaultGetMissingMealsQuantityUseCase(defaultGetMinCoursesUseCase(), defaultGetSelectedCoursesCountUseCase());
        }

        private GetFailedOrderDetailsUseCase getFailedOrderDetailsUseCase() {
            return new GetFailedOrderDetailsUseCase(provideOrderRepositoryProvider.get());
        }

        private IsPayNowBannerEnabledUseCase isPayNowBannerEnabledUseCase() {
            return new IsPayNowBannerEnabledUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
        }

        /**
         * Provider fields. Each get() call returns whatever the underlying binding yields, which
         * may be a shared or a new instance.
         */
        private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

        private Provider<UniversalToggle> provideUniversalToggleProvider;

        private Provider<OrderRepository> provideOrderRepositoryProvider;

        private Provider<StringProvider> provideStringProvider;

        private Provider<PaymentRepository> providePaymentRepositoryProvider;

        private Provider<CustomerWalletRepository> provideCustomerWalletRepositoryProvider;

        private Provider<FlagsRepository> bindsFlagRepositoryProvider;

        private Provider<DefaultFeatureLoader> defaultFeatureLoaderProvider;

        private Provider<FilterContentRepository> provideFilterContentRepositoryProvider;

        private Provider<DefaultMenuSelectionSavedPillComponent> defaultMenuSelectionSavedPillComponentProvider;

        /**
         * Formats a meal count as display text.
         */
        private Provider<Function1<Integer, String>> provideGetNumberOfMealsTextProvider;

        /**
         * Formats an add-on count as display text. It has the same type as the meals formatter, so
         * keep the two distinct.
         */
        private Provider<Function1<Integer, String>> provideGetNumberOfAddonsTextProvider;

        private Provider<Tracer> tracerProvider;

        private Provider<ChargeAtMealSelectionExperiment> chargeAtMealSelectionExperimentProvider;

        private Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider;
    }
}
