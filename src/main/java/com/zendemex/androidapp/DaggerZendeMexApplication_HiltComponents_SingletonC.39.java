package com.zendemex.androidapp;

import com.google.common.collect.ImmutableMap;
import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper;
import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo;
import com.zendemex.core.food.storefront.widget.presentation.provider.WidgetUiModelProvider;
import com.zendemex.domain.menu.flag.IsAddonInViewModeFlag;
import com.zendemex.domain.subscription.usecase.RefreshForMultipleSubscriptionsUseCase;
import com.zendemex.domain.subscription.usecase.ReloadSubscriptionsUseCase;
import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent;
import com.zendemex.features.food.recipepreview.ui.analytics.command.RecipePreviewTrackingCommand;
import com.zendemex.features.food.recipepreview.ui.analytics.provider.AnalyticsDeliveryStateProvider;
import com.zendemex.features.food.recipepreview.ui.analytics.provider.AnalyticsScreenNameProvider;
import com.zendemex.features.food.recipepreview.ui.analytics.tracker.RecipePreviewTracker;
import com.zendemex.features.food.recipepreview.ui.associate.RecipePreviewAssociateProvider;
import com.zendemex.features.food.recipepreview.ui.mapper.RecipePreviewUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.AddonSubscriptionPreviewUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterCookItUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterErrorHandler;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterQuantityUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterRatingUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterTooltipUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewPresenter;
import com.zendemex.features.food.seamlessboxdowngrade.domain.analytics.BoxDowngradeTrackingHelper;
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.GetBoxDowngradeConfirmationInfoUseCase;
import com.zendemex.features.food.seamlessboxdowngrade.ui.mapper.BoxDowngradeConfirmationUiModelMapper;
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeAnalyticsMiddleware;
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeConfirmationDialogMiddlewareDelegate;
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeLoadInitialDataMiddleware;
import com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusPresenter;
import com.zendemex.features.food.seasonal.legacy.description.sizing.ApplySeasonalVoucherCodeUseCase;
import com.zendemex.features.food.seasonal.legacy.description.sizing.GetCheckoutUrlUseCase;
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingMapper;
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingPresenter;
import com.zendemex.features.food.seasonal.legacy.landing.pager.SeasonalLandingProductPresenter;
import com.zendemex.features.food.soldoutdialog.ui.mappers.SoldOutConfirmationMapper;
import com.zendemex.features.food.soldoutdialog.ui.middleware.SoldOutConfirmationDialogMiddlewareDelegate;
import com.zendemex.features.food.storefront.data.decoder.DefaultWidgetDecoder;
import com.zendemex.features.food.storefront.data.decoder.fallbackstrategy.DefaultWidgetDecoderFallbackStrategy;
import com.zendemex.features.food.storefront.data.repository.DefaultStorefrontRepository;
import com.zendemex.features.food.storefront.data.repository.fallback.AndroidDeviceAssetsLoader;
import com.zendemex.features.food.storefront.data.repository.fallback.DefaultStorefrontFallbackDataSource;
import com.zendemex.features.food.storefront.data.repository.memory.DefaultStorefrontMemoryDataSource;
import com.zendemex.features.food.storefront.data.repository.remote.DefaultStorefrontRemoteDataSource;
import com.zendemex.features.food.storefront.domain.usecase.DefaultStorefrontGetToolbarInfoUseCase;
import com.zendemex.features.food.storefront.presentation.actionProcessor.DefaultWidgetActionProcessor;
import com.zendemex.features.food.storefront.presentation.actionProcessor.NavigationActionProcessor;
import com.zendemex.features.food.storefront.presentation.loader.DefaultWidgetsLoader;
import com.zendemex.features.food.storefront.presentation.loader.error.DefaultWidgetErrorMessageProvider;
import com.zendemex.features.food.storefront.presentation.mapper.StorefrontErrorUiModelMapper;
import com.zendemex.features.food.storefront.presentation.ui.root.middleware.StorefrontLoadInitialDataMiddleware;
import com.zendemex.features.food.storefront.presentation.ui.root.middleware.StorefrontMiddlewareDelegate;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.data.CategoriesCarouselWidgetInfoMapper;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.domain.CategoriesCarouselWidgetContentInfo;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.CategoriesCarouselWidgetUiModelProvider;
import com.zendemex.features.food.storefront.widgets.fooditems.FoodItemsCarouselWidgetUiModelProvider;
import com.zendemex.features.food.storefront.widgets.fooditems.data.FoodItemsCarouselWidgetInfoMapper;
import com.zendemex.features.food.storefront.widgets.fooditems.domain.DefaultGetCarouselInfoUseCase;
import com.zendemex.features.food.storefront.widgets.fooditems.domain.FoodItemsCarouselWidgetContentInfo;
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.mapper.FoodItemsCarouselWidgetUiModelMapper;
import com.zendemex.features.food.storefront.widgets.selectedRecipes.data.SelectedRecipesCarouselWidgetInfoMapper;
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator;
import com.zendemex.localisation.OrdinalFormatter;
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the nested FragmentC implementation, which builds the recipe preview,
 * box downgrade, seasonal, sold-out and storefront objects from the singleton
 * and activity components.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * The Provider fields below are dereferenced with get() in the factory methods and map
         * builders. They must be assigned before any of those methods runs, or the call fails on
         * null.
         */
        private Provider<RecipePreviewTrackingCommand<RecipePreviewAnalyticsEvent.Display>> bindsRecipePreviewTrackingCommandProvider;

        private Provider<CategoriesCarouselWidgetInfoMapper> categoriesCarouselWidgetInfoMapperProvider;

        private Provider<CategoriesCarouselWidgetUiModelProvider> categoriesCarouselWidgetUiModelProvider;

        private Provider<FoodItemsCarouselWidgetInfoMapper> foodItemsCarouselWidgetInfoMapperProvider;

        private Provider<FoodItemsCarouselWidgetUiModelProvider> foodItemsCarouselWidgetUiModelProvider;

        private Provider<RecipePreviewAssociateProvider> recipePreviewAssociateProvider;

        private Provider<SelectedRecipesCarouselWidgetInfoMapper> selectedRecipesCarouselWidgetInfoMapperProvider;

        private ApplySeasonalVoucherCodeUseCase applySeasonalVoucherCodeUseCase() {
            return new ApplySeasonalVoucherCodeUseCase(singletonCImpl.providePriceRepositoryProvider.get(), singletonCImpl.provideSeasonalVoucherRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        private GetCheckoutUrlUseCase getCheckoutUrlUseCase() {
            // The web URL use case comes from the activity component. This use case, and the
            // presenter that uses it, are therefore tied to the current activity's graph.
            return new GetCheckoutUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
        }

        private RefreshForMultipleSubscriptionsUseCase refreshForMultipleSubscriptionsUseCase() {
            // Creates its own ReloadSubscriptionsUseCase. The subscription repository is read once
            // here and once inside that call; both reads go through the same singleton provider.
            return new RefreshForMultipleSubscriptionsUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get(), reloadSubscriptionsUseCase());
        }

        private ReloadSubscriptionsUseCase reloadSubscriptionsUseCase() {
            return new ReloadSubscriptionsUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
        }

        private SeasonalSizingMapper seasonalSizingMapper() {
            return new SeasonalSizingMapper(singletonCImpl.provideStringProvider.get());
        }

        private SeasonalSizingPresenter seasonalSizingPresenter() {
            // Arguments are positional and must follow the presenter constructor order. The
            // configuration repository and string provider are also passed into the helper use
            // cases and mapper built inside this call, so several objects share them.
            return new SeasonalSizingPresenter(singletonCImpl.provideSeasonalProductsRepositoryProvider.get(), singletonCImpl.provideSeasonalVoucherRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), applySeasonalVoucherCodeUseCase(), refreshForMultipleSubscriptionsUseCase(), seasonalSizingMapper(), getCheckoutUrlUseCase(), singletonCImpl.defaultUserSessionState(), activityCImpl.seasonalTrackingHelper(), singletonCImpl.provideStringProvider.get());
        }

        private SeasonalLandingProductPresenter seasonalLandingProductPresenter() {
            return new SeasonalLandingProductPresenter(activityCImpl.seasonalTrackingHelper());
        }

        private SeasonalMenusPresenter seasonalMenusPresenter() {
            return new SeasonalMenusPresenter(singletonCImpl.provideSeasonalMenusRepositoryProvider.get(), singletonCImpl.provideStringProvider.get());
        }

        private BoxDowngradeLoadInitialDataMiddleware boxDowngradeLoadInitialDataMiddleware() {
            return new BoxDowngradeLoadInitialDataMiddleware(getBoxDowngradeConfirmationInfoUseCase(), boxDowngradeConfirmationUiModelMapper());
        }

        private GetBoxDowngradeConfirmationInfoUseCase getBoxDowngradeConfirmationInfoUseCase() {
            // Combines configuration, available meals, the selected course count and the
            // subscription into the confirmation info. All four come from the singleton component.
            return new GetBoxDowngradeConfirmationInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.getMealsAvailableToProductTypeUseCase(), singletonCImpl.defaultGetSelectedCoursesCountUseCase(), singletonCImpl.getSubscriptionUseCase());
        }

        private BoxDowngradeConfirmationUiModelMapper boxDowngradeConfirmationUiModelMapper() {
            // OrdinalFormatter and ProductPricePerMealCalculator are created directly with no
            // dependencies, so each mapper gets its own instances.
            return new BoxDowngradeConfirmationUiModelMapper(singletonCImpl.seamlessExtraMealPriceCalculatorProvider.get(), new OrdinalFormatter(), new ProductPricePerMealCalculator(), singletonCImpl.provideStringProvider.get());
        }

        private BoxDowngradeAnalyticsMiddleware boxDowngradeAnalyticsMiddleware() {
            return new BoxDowngradeAnalyticsMiddleware(boxDowngradeTrackingHelper());
        }

        private BoxDowngradeTrackingHelper boxDowngradeTrackingHelper() {
            // The screen name comes from the singleton screen name provider, not from the
            // fragment.
            return new BoxDowngradeTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.provideTrackingEventProvider.get());
        }

        private BoxDowngradeConfirmationDialogMiddlewareDelegate boxDowngradeConfirmationDialogMiddlewareDelegate() {
            // The delegate takes the initial-data middleware and the analytics middleware, both
            // built fresh, so one dialog does not share middleware state with another.
            return new BoxDowngradeConfirmationDialogMiddlewareDelegate(boxDowngradeLoadInitialDataMiddleware(), boxDowngradeAnalyticsMiddleware());
        }

        private StorefrontLoadInitialDataMiddleware storefrontLoadInitialDataMiddleware() {
            // Toolbar info and widgets are loaded by separate collaborators. The toolbar mapper
            // comes from the singleton component, while the widgets loader is built per call.
            return new StorefrontLoadInitialDataMiddleware(defaultStorefrontGetToolbarInfoUseCase(), singletonCImpl.browseToolbarUiModelMapper(), defaultWidgetsLoader());
        }

        private DefaultStorefrontGetToolbarInfoUseCase defaultStorefrontGetToolbarInfoUseCase() {
            return new DefaultStorefrontGetToolbarInfoUseCase(singletonCImpl.defaultGetSelectedRecipesUseCase(), singletonCImpl.defaultGetMenuCoreInfoUseCase(), singletonCImpl.defaultShouldShowBrowseByCategoriesUseCase());
        }

        private DefaultStorefrontRepository defaultStorefrontRepository() {
            // Builds a fresh repository and fresh data sources on every call. Only the cache
            // behind the memory source and the JSON serializer behind the remote source come from
            // the singleton side, so cached data outlives this repository.
            return new DefaultStorefrontRepository(defaultStorefrontFallbackDataSource(), defaultStorefrontMemoryDataSource(), defaultStorefrontRemoteDataSource(), defaultWidgetDecoderFallbackStrategy());
        }

        private DefaultStorefrontFallbackDataSource defaultStorefrontFallbackDataSource() {
            return new DefaultStorefrontFallbackDataSource(androidDeviceAssetsLoader());
        }

        private AndroidDeviceAssetsLoader androidDeviceAssetsLoader() {
            // Uses the application context, so the asset loader never holds the hosting fragment
            // or activity.
            return new AndroidDeviceAssetsLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        private DefaultStorefrontMemoryDataSource defaultStorefrontMemoryDataSource(
                ) {
            return new DefaultStorefrontMemoryDataSource(singletonCImpl.provideCacheProvider.get());
        }

        private DefaultStorefrontRemoteDataSource defaultStorefrontRemoteDataSource() {
            return new DefaultStorefrontRemoteDataSource(singletonCImpl.providesJsonSerializerProvider.get());
        }

        private DefaultWidgetDecoderFallbackStrategy defaultWidgetDecoderFallbackStrategy() {
            // The fallback strategy gets its own decoder instance, separate from any other decoder
            // built here.
            return new DefaultWidgetDecoderFallbackStrategy(defaultWidgetDecoder());
        }

        private DefaultWidgetDecoder defaultWidgetDecoder() {
            // Each call builds a new decoder with a new map. The providers inside are shared
            // fields, so the mappers themselves come from those providers.
            return new DefaultWidgetDecoder(mapOfStringAndProviderOfWidgetInfoMapperOf());
        }

        private Map<String, Provider<WidgetInfoMapper<? extends WidgetContentInfo>>> mapOfStringAndProviderOfWidgetInfoMapperOf(
                ) {
            // Maps the widget type strings to their info mappers. "addons-carousel" is read by the
            // food items carousel mapper, so the key and the class name differ. ImmutableMap.of
            // throws on a duplicate key or a null value, so all three provider fields must be
            // assigned before this runs. The raw Provider casts are there only so the concrete
            // mapper providers fit the wildcard value type; nothing is checked at runtime.
            return ImmutableMap.<String, Provider<WidgetInfoMapper<? extends WidgetContentInfo>>>of("categories-carousel", ((Provider) ((Object) (categoriesCarouselWidgetInfoMapperProvider))), "addons-carousel", ((Provider) ((Object) (foodItemsCarouselWidgetInfoMapperProvider))), "selected-recipes", ((Provider) ((Object) (selectedRecipesCarouselWidgetInfoMapperProvider))));
        }

        private StorefrontErrorUiModelMapper storefrontErrorUiModelMapper() {
            return new StorefrontErrorUiModelMapper(singletonCImpl.provideStringProvider.get());
        }

        private DefaultGetCarouselInfoUseCase defaultGetCarouselInfoUseCase() {
            return new DefaultGetCarouselInfoUseCase(singletonCImpl.defaultGetMenuCoreInfoUseCase(), singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultGetSelectedRecipesUseCase());
        }

        private FoodItemsCarouselWidgetUiModelMapper foodItemsCarouselWidgetUiModelMapper() {
            return new FoodItemsCarouselWidgetUiModelMapper(singletonCImpl.browseTiledSubcategoryCarouselItemMapper());
        }

        private Map<Class<? extends WidgetContentInfo>, Provider<WidgetUiModelProvider<? extends WidgetContentInfo>>> mapOfClassOfAndProviderOfWidgetUiModelProviderOf(
                ) {
            // Keyed by content class rather than by type string. Only the categories and food
            // items carousels have a UI model provider here, so a decoded SelectedRecipes content
            // has no entry in this map. A new widget type needs an entry in both this map and the
            // string map above.
            return ImmutableMap.<Class<? extends WidgetContentInfo>, Provider<WidgetUiModelProvider<? extends WidgetContentInfo>>>of(CategoriesCarouselWidgetContentInfo.class, ((Provider) ((Object) (categoriesCarouselWidgetUiModelProvider))), FoodItemsCarouselWidgetContentInfo.class, ((Provider) ((Object) (foodItemsCarouselWidgetUiModelProvider))));
        }

        private DefaultWidgetsLoader defaultWidgetsLoader() {
            // The loader depends on the whole storefront chain: repository, error mapping, message
            // provider and the UI model provider map. Every call rebuilds all of it.
            return new DefaultWidgetsLoader(defaultStorefrontRepository(), storefrontErrorUiModelMapper(), new DefaultWidgetErrorMessageProvider(), mapOfClassOfAndProviderOfWidgetUiModelProviderOf());
        }

        private StorefrontMiddlewareDelegate storefrontMiddlewareDelegate() {
            return new StorefrontMiddlewareDelegate(storefrontLoadInitialDataMiddleware());
        }

        private NavigationActionProcessor navigationActionProcessor() {
            return new NavigationActionProcessor(activityCImpl.defaultRouteCoordinator());
        }

        private DefaultWidgetActionProcessor defaultWidgetActionProcessor() {
            // Only navigation actions have a processor; the extra processor map is empty, so any
            // other action kind finds no handler in it.
            return new DefaultWidgetActionProcessor(navigationActionProcessor(), ImmutableMap.of());
        }

        private SoldOutConfirmationDialogMiddlewareDelegate soldOutConfirmationDialogMiddlewareDelegate(
                ) {
            // Built fresh per call. The only shared part is the string provider inside the mapper.
            return new SoldOutConfirmationDialogMiddlewareDelegate(soldOutConfirmationMapper());
        }

        private SoldOutConfirmationMapper soldOutConfirmationMapper() {
            return new SoldOutConfirmationMapper(singletonCImpl.provideStringProvider.get());
        }

        private RecipePreviewPresenter recipePreviewPresenter() {
            // The associate provider is read twice, once for each of the two constructor slots
            // that take it. Whether both calls return the same instance depends on how that
            // binding is scoped, not on this method.
            return new RecipePreviewPresenter(recipePreviewParams(), recipePreviewAssociateProvider.get(), recipePreviewAssociateProvider.get(), recipePreviewTracker());
        }

        private RecipePreviewTracker recipePreviewTracker() {
            // Display events are tracked through the bound tracking command and sent through the
            // Firebase event processor from the singleton side.
            return new RecipePreviewTracker(bindsRecipePreviewTrackingCommandProvider.get(), singletonCImpl.firebaseTrackingEventProcessor());
        }

        private AnalyticsScreenNameProvider analyticsScreenNameProvider() {
            // The screen name depends on the activity's editable menu mode status and the addon
            // view mode flag. It can therefore differ between activities that share one singleton
            // flag repository.
            return new AnalyticsScreenNameProvider(activityCImpl.provideEditableMenuModeStatusProvider.get(), isAddonInViewModeFlag());
        }

        private IsAddonInViewModeFlag isAddonInViewModeFlag() {
            return new IsAddonInViewModeFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
        }

        private AnalyticsDeliveryStateProvider analyticsDeliveryStateProvider() {
            return new AnalyticsDeliveryStateProvider(singletonCImpl.defaultDeliveryStatusInfoProvider());
        }

        private RecipePreviewUiModelMapper recipePreviewUiModelMapper() {
            // The preview model is split into details and footer, and each part is mapped by its
            // own mapper.
            return new RecipePreviewUiModelMapper(recipePreviewDetailsUiModelMapper(), previewFooterUiModelMapper());
        }

        private PreviewFooterUiModelMapper previewFooterUiModelMapper() {
            // PreviewFooterCookItUiModelMapper has no dependencies and is created inline. The
            // other four footer mappers are built by their own methods.
            return new PreviewFooterUiModelMapper(previewFooterAddUiModelMapper(), previewFooterQuantityUiModelMapper(), addonSubscriptionPreviewUiModelMapper(), new PreviewFooterCookItUiModelMapper(), previewFooterRatingUiModelMapper());
        }

        private PreviewFooterTooltipUiModelMapper previewFooterTooltipUiModelMapper() {
            return new PreviewFooterTooltipUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.addonCategoryDataHelperProvider.get());
        }

        private PreviewFooterErrorHandler previewFooterErrorHandler() {
            return new PreviewFooterErrorHandler(singletonCImpl.provideStringProvider.get());
        }

        private PreviewFooterQuantityUiModelMapper previewFooterQuantityUiModelMapper() {
            // Course and addon surcharges go through separate mappers, so a change to one
            // surcharge kind does not affect the other.
            return new PreviewFooterQuantityUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.defaultCourseSurchargeUiModelMapper(), singletonCImpl.defaultAddonSurchargeUiModelMapper());
        }

        private AddonSubscriptionPreviewUiModelMapper addonSubscriptionPreviewUiModelMapper() {
            return new AddonSubscriptionPreviewUiModelMapper(singletonCImpl.addonSubscriptionUiModelMapper(), singletonCImpl.provideStringProvider.get());
        }

        private PreviewFooterRatingUiModelMapper previewFooterRatingUiModelMapper() {
            // RecipeRatingUiModelMapper is created with no dependencies and is not shared.
            return new PreviewFooterRatingUiModelMapper(new RecipeRatingUiModelMapper());
        }
    }
}
