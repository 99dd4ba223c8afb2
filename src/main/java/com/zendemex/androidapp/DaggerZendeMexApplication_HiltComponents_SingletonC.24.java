package com.zendemex.androidapp;
import com.zendemex.chargebanner.api.domain.usecase.DefaultGetChargeInfoBannerUseCase;
import com.zendemex.chargebanner.api.ui.mapper.DefaultChargeInfoBannerUiModelMapper;
import com.zendemex.data.menu.mapper.FutureMenuDomainMapper;
import com.zendemex.data.menu.mapper.RecipeCollectionsDomainMapper;
import com.zendemex.domain.customerwallet.usecase.DefaultIsAmazonFreeShippingEnabledForWeekUseCase;
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage;
import com.zendemex.features.seasonalbox.data.mapper.SeasonalBoxProductFamiliesRawMapper;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule_ProvideLoyaltyChallengeRepositoryFactory;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule_ProvidesSeasonalApiFactory;
import com.zendemex.food.editableordersummary.di.EditableOrderSummaryProvidesModule_ProvideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_releaseFactory;
import com.zendemex.food.editableordersummary.ui.mapper.AddMealUiModelsMapper;
import com.zendemex.food.editableordersummary.ui.mapper.AddonDiscountLabelUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.DiscountedColorMapper;
import com.zendemex.food.editableordersummary.ui.mapper.EmptyBoxSectionMapper;
import com.zendemex.food.editableordersummary.ui.mapper.MaxNumberOfMealsReachedMessageProvider;
import com.zendemex.food.editableordersummary.ui.mapper.PremiumShippingFeeMapper;
import com.zendemex.food.editableordersummary.ui.mapper.QuantityHeaderUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SeamlessExtraUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectedCourseSurchargeUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectedCoursesUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SelectionMealUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mapper.ShippingCostMapper;
import com.zendemex.food.editableordersummary.ui.mapper.SubscriptionCouponMapper;
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator;
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider;
import com.zendemex.food.recipecustomization.ui.mapper.nudge.EditableOrderSummaryCustomizationNudgeUiModelMapper;
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider;
import com.zendemex.food.recipeutensils.ui.mapper.DefaultUtensilByStepStringsUiModelMapper;
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsTestTagMapper;
import com.zendemex.food.saveselection.domain.usecase.GetMealChoiceSavingStateUseCaseImpl;
import com.zendemex.graphql.network.GetPastDeliveriesQuery;
import com.zendemex.graphql.network.api.ApolloGraphQLClientQueryExecutor;
import com.zendemex.localisation.StringProvider;
import com.zendemex.sharingpanel.data.datasource.ReferralInviteApi;
import com.zendemex.sharingpanel.data.datasource.RemoteReferralInviteDataSource;
import com.zendemex.sharingpanel.data.mapper.FreebieInviteMapper;
import com.zendemex.sharingpanel.data.mapper.FreebieReferralInviteEmailMapper;
import com.zendemex.sharingpanel.data.mapper.HelloShareReferralInviteEmailMapper;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.sharingpanel.di.SharingPanelModule_ProvideReferralInviteRepositoryFactory;
import com.zendemex.sharingpanel.domain.ReferralInviteRepository;
import com.zendemex.storage.cache.Cache;
import com.zendemex.system.services.NotificationManager;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.system.services.di.SystemServiceModule_ProvideNotificationManager2Factory;
import com.zendemex.usecase.Mapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Hilt-generated singleton component. Each private factory method below builds a fresh instance
 * per call unless it reads a Provider field, so only the Provider-backed dependencies are shared
 * or scoped by this component.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Concrete singleton graph. The module fields are final and fixed at construction, while the
     * Provider fields are assigned after construction, so calling a factory method before they are
     * set would throw a NullPointerException on the provider.
     */
    private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

        /**
         * Provider fields are read lazily with get() inside factory methods, so whatever scoping a
         * binding has (cached or per-call) is decided by the provider, not by the caller.
         */
        private Provider<Mapper<GetPastDeliveriesQuery.Data, PastDeliveriesPage>> bindPastDeliveriesPageMapperProvider;

        private Provider<ApolloGraphQLClientQueryExecutor> bindsApolloGraphQLClientQueryExecutorProvider;

        private Provider<Cache> provideCacheProvider;

        private Provider<StringProvider> provideStringProvider;

        private Provider<ReferralInviteApi> providesReferralInviteApiProvider;

        private Provider<Retrofit> providesRetrofitWithGsonProvider;

        private Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider;

        private final ApplicationContextModule applicationContextModule;

        private final SystemServiceModule systemServiceModule;

        private final SeasonalBoxDataModule seasonalBoxDataModule;

        private final SharingPanelModule sharingPanelModule;

        /**
         * Returns a new data source on every call. Both collaborators come from providers, so
         * whether they are shared across data sources depends on their bindings, not on this
         * method.
         */
        private com.zendemex.features.pastdeliveries.data.graphql.datasource.RemotePastDeliveriesDataSource remotePastDeliveriesDataSource(
            ) {
            return new com.zendemex.features.pastdeliveries.data.graphql.datasource.RemotePastDeliveriesDataSource(bindsApolloGraphQLClientQueryExecutorProvider.get(), bindPastDeliveriesPageMapperProvider.get());
        }

        /**
         * The context is fetched from the application context module on each call, so the
         * notification manager is tied to the application context rather than to any activity.
         */
        private NotificationManager notificationManager() {
            return SystemServiceModule_ProvideNotificationManager2Factory.provideNotificationManager2(systemServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * The collections mapper is constructed inline with no dependencies, so each future-menu
         * mapper gets its own instance.
         */
        private FutureMenuDomainMapper futureMenuDomainMapper() {
            return new FutureMenuDomainMapper(extrasDomainMapper(), mealsDomainMapper(), new RecipeCollectionsDomainMapper());
        }

        /**
         * The in-memory data source wraps the cache from provideCacheProvider. If that provider is
         * scoped, every instance built here reads and writes the same cache, which makes memory
         * state visible across repositories.
         */
        private com.zendemex.features.seasonalbox.data.datasource.memory.MemorySeasonalProductsDataSource memorySeasonalProductsDataSource() {
            return new com.zendemex.features.seasonalbox.data.datasource.memory.MemorySeasonalProductsDataSource(provideCacheProvider.get());
        }

        /**
         * A new API object is created per call from the shared Retrofit-with-Gson provider. The
         * module decides how the interface is built from it.
         */
        private com.zendemex.features.seasonalbox.data.SeasonalApi seasonalApi() {
            return SeasonalBoxDataModule_ProvidesSeasonalApiFactory.providesSeasonalApi(seasonalBoxDataModule, providesRetrofitWithGsonProvider.get());
        }

        private com.zendemex.features.seasonalbox.data.datasource.remote.RemoteSeasonalProductsDataSource remoteSeasonalProductsDataSource() {
            return new com.zendemex.features.seasonalbox.data.datasource.remote.RemoteSeasonalProductsDataSource(seasonalApi());
        }

        /**
         * The order of arguments matters to the module factory: memory source, then remote source,
         * then the raw mapper. Each call builds all three anew, so a fresh repository does not
         * share data sources with an earlier one except through the cache provider.
         */
        private com.zendemex.features.seasonalbox.domain.SeasonalProductsRepository seasonalProductsRepository() {
            return SeasonalBoxDataModule_ProvideLoyaltyChallengeRepositoryFactory.provideLoyaltyChallengeRepository(seasonalBoxDataModule, memorySeasonalProductsDataSource(), remoteSeasonalProductsDataSource(), new SeasonalBoxProductFamiliesRawMapper());
        }

        private RemoteReferralInviteDataSource remoteReferralInviteDataSource() {
            return new RemoteReferralInviteDataSource(providesReferralInviteApiProvider.get());
        }

        /**
         * Three stateless mappers are created inline for each repository. The remote source wraps
         * the referral API provider.
         */
        private ReferralInviteRepository referralInviteRepository() {
            return SharingPanelModule_ProvideReferralInviteRepositoryFactory.provideReferralInviteRepository(sharingPanelModule, remoteReferralInviteDataSource(), new FreebieInviteMapper(), new FreebieReferralInviteEmailMapper(), new HelloShareReferralInviteEmailMapper());
        }

        private DefaultUtensilByStepStringsUiModelMapper defaultUtensilByStepStringsUiModelMapper(
            ) {
            return new DefaultUtensilByStepStringsUiModelMapper(provideStringProvider.get(), new UtensilsTestTagMapper());
        }

        /**
         * Combines subscription, wallet benefits and a feature flag state. All three are rebuilt
         * on each call.
         */
        private DefaultIsAmazonFreeShippingEnabledForWeekUseCase defaultIsAmazonFreeShippingEnabledForWeekUseCase(
            ) {
            return new DefaultIsAmazonFreeShippingEnabledForWeekUseCase(getSubscriptionUseCase(), getCustomerWalletBenefitsUseCase(), defaultAmazonPrimeFreeShippingFeatureFlagState());
        }

        private ShippingCostMapper shippingCostMapper() {
            return new ShippingCostMapper(provideStringProvider.get());
        }

        private SubscriptionCouponMapper subscriptionCouponMapper() {
            return new SubscriptionCouponMapper(provideStringProvider.get());
        }

        private PremiumShippingFeeMapper premiumShippingFeeMapper() {
            return new PremiumShippingFeeMapper(provideStringProvider.get());
        }

        /**
         * The banner use case depends on the delivery date, payment box status and a flag
         * provider. None of these are cached here.
         */
        private DefaultGetChargeInfoBannerUseCase defaultGetChargeInfoBannerUseCase() {
            return new DefaultGetChargeInfoBannerUseCase(getDeliveryDateUseCase(), getPaymentBoxStatusUseCase(), statsigFeatureFlagFeatureFlagProvider());
        }

        private DefaultChargeInfoBannerUiModelMapper defaultChargeInfoBannerUiModelMapper() {
            return new DefaultChargeInfoBannerUiModelMapper(deliveryFormatter(), provideStringProvider.get());
        }

        private AddonDiscountLabelUiModelMapper addonDiscountLabelUiModelMapper() {
            return new AddonDiscountLabelUiModelMapper(defaultRecipeLabelUiModelMapper(), new AddonLabelProvider(), new DiscountedColorMapper());
        }

        private EmptyBoxSectionMapper emptyBoxSectionMapper() {
            return new EmptyBoxSectionMapper(provideStringProvider.get(), deliveryFormatter());
        }

        private QuantityHeaderUiModelMapper quantityHeaderUiModelMapper() {
            return new QuantityHeaderUiModelMapper(provideStringProvider.get());
        }

        /**
         * The customization visibility provider has no dependencies, so a new one per mapper is
         * cheap.
         */
        private EditableOrderSummaryCustomizationNudgeUiModelMapper editableOrderSummaryCustomizationNudgeUiModelMapper(
            ) {
            return new EditableOrderSummaryCustomizationNudgeUiModelMapper(new ShouldShowCustomizationProvider());
        }

        private SelectedCourseSurchargeUiModelMapper selectedCourseSurchargeUiModelMapper() {
            return new SelectedCourseSurchargeUiModelMapper(provideStringProvider.get());
        }

        /**
         * Builds the quantity header, nudge and surcharge mappers afresh each time. Only the
         * string provider comes from a shared provider.
         */
        private SelectedCoursesUiModelMapper selectedCoursesUiModelMapper() {
            return new SelectedCoursesUiModelMapper(quantityHeaderUiModelMapper(), provideStringProvider.get(), editableOrderSummaryCustomizationNudgeUiModelMapper(), selectedCourseSurchargeUiModelMapper());
        }

        /**
         * The price calculator comes from a provider field while the text mapper is rebuilt, so
         * calculator state, if any, follows its binding scope.
         */
        private SeamlessExtraUiModelMapper seamlessExtraUiModelMapper() {
            return new SeamlessExtraUiModelMapper(extraMealPriceTextsMapper(), seamlessExtraMealPriceCalculatorProvider.get());
        }

        private AddMealUiModelsMapper addMealUiModelsMapper() {
            return new AddMealUiModelsMapper(provideStringProvider.get());
        }

        private MaxNumberOfMealsReachedMessageProvider maxNumberOfMealsReachedMessageProvider() {
            // The message provider is chosen by the module from the auto-save flag state, so the
            // message text can differ depending on that flag.
            return EditableOrderSummaryProvidesModule_ProvideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_releaseFactory.provideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_release(defaultAutoSaveFeatureFlagState(), provideStringProvider.get());
        }

        private SelectionMealUiModelMapper selectionMealUiModelMapper() {
            // This is the deepest mapper tree shown. One call constructs the selected-courses,
            // seamless-extra, add-meal and max-meals subtrees, each with its own nested mappers.
            return new SelectionMealUiModelMapper(selectedCoursesUiModelMapper(), seamlessExtraUiModelMapper(), addMealUiModelsMapper(), maxNumberOfMealsReachedMessageProvider());
        }

        /**
         * The saving-state use case is driven only by mealChoiceSavingStateFlag(), which is
         * resolved again on each call.
         */
        private GetMealChoiceSavingStateUseCaseImpl getMealChoiceSavingStateUseCaseImpl() {
            return new GetMealChoiceSavingStateUseCaseImpl(mealChoiceSavingStateFlag());
        }
    }
}
