package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.zendemex.core.food.presaveverification.DefaultPreSaveProcessor;
import com.zendemex.core.food.presaveverification.PreSaveProcessor;
import com.zendemex.feature.food.customizationdrawer.di.CustomizationDrawerTeaModule;
import com.zendemex.features.food.addonssubscription.di.SkipOrUnsubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand;
import com.zendemex.features.food.autosave.domain.component.AutoSaveActionsInterceptor;
import com.zendemex.features.food.autosave.domain.component.AutoSaveInterceptor;
import com.zendemex.features.food.autosave.domain.component.analytics.AutoSaveScreenProvider;
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultAutoSaveTracker;
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultMealStepProvider;
import com.zendemex.features.food.autosave.domain.component.analytics.events.ActivityDestroyedEvent;
import com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay.BelowMinimumMealsBannerDisplayEvent;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule;
import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent;
import com.zendemex.features.food.recipepreview.ui.analytics.command.RecipePreviewTrackingCommand;
import com.zendemex.features.food.recipepreview.ui.component.details.AddOnsSubscriptionComponent;
import com.zendemex.features.food.recipepreview.ui.component.details.AutoSaveComponent;
import com.zendemex.features.food.recipepreview.ui.delegate.ConfirmationToastDelegate;
import com.zendemex.features.food.recipepreview.ui.delegate.details.AddonsModularityDelegate;
import com.zendemex.features.food.recipepreview.ui.delegate.details.AgeVerificationDelegate;
import com.zendemex.features.food.recipepreview.ui.delegate.footer.CookItFooterDelegate;
import com.zendemex.features.food.storefront.presentation.factory.DefaultWidgetComposableFactory;
import com.zendemex.features.food.storefront.presentation.factory.WidgetComposableFactory;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.data.CategoriesCarouselWidgetInfoMapper;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.CategoriesCarouselWidgetUiModelProvider;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable.CategoriesCarouselWidgetComposable;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable.CategoriesCarouselWidgetLoadingComposable;
import com.zendemex.features.legacy.features.menu.di.EditableMenuFragmentModule;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract$AutoSave$Internal;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract$UserActionListener;
import com.zendemex.features.legacy.features.menu.editable.ui.component.AnalyticsComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.component.AutoSaveUpdatesComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.component.BrowseByCategoryComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.component.CheckPaymentMethodComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.component.EarlyCheckInComponent;
import com.zendemex.features.legacy.features.menu.editable.ui.delegate.AutoSaveDelegate;
import com.zendemex.features.legacy.features.menu.editable.ui.delegate.CollectionsDelegate;
import com.zendemex.features.legacy.features.menu.editable.ui.delegate.CustomerWalletPillDelegate;
import com.zendemex.features.legacy.features.menu.editable.ui.util.SingleActiveObservable;
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker;
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent;
import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent;
import com.zendemex.food.collections.domain.CollectionsFilteringProvider;
import com.zendemex.food.collections.domain.DefaultCollectionsFilteringProvider;
import com.zendemex.food.mealselection.domain.DefaultMealSelector;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.saveselection.domain.performance.DefaultAutoSaveMenuSelectionTracer;
import com.zendemex.support.tea.SimpleMiddleware;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the whole application; the nested component classes below hold
 * the bindings for narrower lifetimes.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. Each instance owns its own set of providers, so scoped objects are
     * shared within one fragment and never across fragments.
     */
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {

        /**
         * Every Provider field is assigned once in initialize() and is only read after that. Any
         * get() made before initialize() has run would hit a null field.
         */
        private Provider<ActivityDestroyedEvent> activityDestroyedEventProvider;

        private Provider<AddOnsSubscriptionComponent> addOnsSubscriptionComponentProvider;

        private Provider<AddonsModularityDelegate> addonsModularityDelegateProvider;

        private Provider<AgeVerificationDelegate> ageVerificationDelegateProvider;

        private Provider<com.zendemex.features.legacy.features.menu.editable.ui.delegate.AgeVerificationDelegate>
                ageVerificationDelegateProvider2;

        private Provider<AnalyticsComponent> analyticsComponentProvider;

        private Provider<AutoSaveActionsInterceptor> autoSaveActionsInterceptorProvider;

        private Provider<AutoSaveComponent> autoSaveComponentProvider;

        private Provider<AutoSaveDelegate> autoSaveDelegateProvider;

        private Provider<AutoSaveInterceptor> autoSaveInterceptorProvider;

        private Provider<AutoSaveScreenProvider> autoSaveScreenProvider;

        private Provider<AutoSaveUpdatesComponent> autoSaveUpdatesComponentProvider;

        private Provider<BelowMinimumMealsBannerDisplayEvent> belowMinimumMealsBannerDisplayEventProvider;

        /**
         * The odd member names keep their module suffix as they stand. Renaming a field here means
         * renaming every place that reads it.
         */
        private Provider<AutoSaveTracker> bindAutoSaveTracker$food_autosave_releaseProvider;

        private Provider<MyMenuContract$AutoSave$Internal> bindAutoSaveUpdatesComponentProvider;

        private Provider<AutoSaveTrackingEvent<? extends AutoSaveEventKey>>
                bindBelowMinimumBannerEvent$food_autosave_releaseProvider;

        private Provider<MyMenuContract$UserActionListener> bindUserActionListenerProvider;

        private Provider<WidgetComposableFactory> bindWidgetFactoryProvider;

        private Provider<MealSelector.ActionsInterceptor> bindsActionsInterceptor$food_autosave_releaseProvider;

        private Provider<MealSelector.Interceptor> bindsAutoSaveInterceptor$food_autosave_releaseProvider;

        private Provider<BelowMinimumBannerEvent> bindsBelowMinimumBannerEventProvider;

        private Provider<CollectionsFilteringProvider> bindsCollectionsProvider;

        private Provider<MealSelector> bindsMealSelectorProvider;

        private Provider<PreSaveProcessor> bindsPreSaveVerificatorProvider;

        private Provider<RecipePreviewTrackingCommand<RecipePreviewAnalyticsEvent.Display>>
                bindsRecipePreviewTrackingCommandProvider;

        private Provider<SimpleMiddleware<AddonsSubscriptionCommand.SaveAddonSubscription,
                com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent.Internal>>
                bindsSaveAddonSubscriptionMiddlewareProvider;

        private Provider<SingleActiveObservable> bindsSingleActiveObservableProvider;

        private Provider<SimpleMiddleware<AddonsSubscriptionCommand.InitSubscriptionAddon,
                com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent.Internal>>
                bindsSubscriptionAddonMiddlewareProvider;

        private Provider<BrowseByCategoryComponent> browseByCategoryComponentProvider;

        private Provider<CategoriesCarouselWidgetComposable> categoriesCarouselWidgetComposableProvider;

        private Provider<CategoriesCarouselWidgetInfoMapper>
            categoriesCarouselWidgetInfoMapperProvider;

        private Provider<CategoriesCarouselWidgetLoadingComposable> categoriesCarouselWidgetLoadingComposableProvider;

        private Provider<CategoriesCarouselWidgetUiModelProvider> categoriesCarouselWidgetUiModelProvider;

        private Provider<CheckPaymentMethodComponent> checkPaymentMethodComponentProvider;

        private Provider<CollectionsDelegate> collectionsDelegateProvider;

        private Provider<ConfirmationToastDelegate>  confirmationToastDelegateProvider;

        private Provider<CookItFooterDelegate> cookItFooterDelegateProvider;

        private Provider<CustomerWalletPillDelegate> customerWalletPillDelegateProvider;

        private Provider<DefaultAutoSaveMenuSelectionTracer> defaultAutoSaveMenuSelectionTracerProvider;

        private Provider<DefaultAutoSaveTracker> defaultAutoSaveTrackerProvider;

        private Provider<DefaultCollectionsFilteringProvider> defaultCollectionsFilteringProvider;

        private Provider<DefaultMealSelector> defaultMealSelectorProvider;

        private Provider<DefaultMealStepProvider> defaultMealStepProvider;

        private Provider<DefaultPreSaveProcessor> defaultPreSaveProcessorProvider;

        private Provider<DefaultWidgetComposableFactory> defaultWidgetComposableFactoryProvider;

        private Provider<SingleActiveObservable.Delegate> delegateProvider;

        private Provider<EarlyCheckInComponent>  earlyCheckInComponentProvider;

        /**
         * Passed to every SwitchingProvider so that bindings can reach application-wide
         * dependencies from inside this fragment component.
         */
        private final SingletonCImpl singletonCImpl;

        // Each number picks the binding that SwitchingProvider creates; the binds* providers
        // are scoped wrappers around the concrete implementation providers.
        private void initialize(
                final com.zendemex.features.browsebycategories.di.AnalyticsModule
                        analyticsModule, final com.zendemex.features.pastdeliveries.di.AnalyticsModule
                        analyticsModule2, final AutoSaveOnboardFeatureModule
                        autoSaveOnboardFeatureModule, final CustomizationDrawerTeaModule
                        customizationDrawerTeaModule2, final EditableMenuFragmentModule
                        editableMenuFragmentModule, final SkipOrUnsubscribeAddonTEAModule
                        skipOrUnsubscribeAddonTEAModule, final SubscribeAddonTEAModule
                        subscribeAddonTEAModule, final Fragment fragmentParameter) {
            // A SwitchingProvider builds its object only when get() is called, not when it is
            // assigned here. That is why the ids can appear out of order, for example 2 before 5
            // and 4 after 6. Reordering these assignments is harmless as long as every field is
            // set before the first get(). Wrapping a provider in DoubleCheck.provider caches the
            // first instance it returns, so each of those bindings is created at most once per
            // fragment component.
            this.providesAutoSaveUpdatesComponent$food_autosave_releaseProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            this.autoSaveScreenProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            this.defaultMealStepProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
            this.orderFinalisedFoodItemSavedEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            this.shoppingActionsErrorToastDisplayEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
            this.shoppingActionsHeaderCancelEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
            this.shoppingActionsHeaderDiscardEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
            this.belowMinimumMealsBannerDisplayEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
            this.extraMealsBannerDisplayEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
            this.maximumMealBannerDisplayEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
            // This assignment sets two fields at once. The inner SwitchingProvider (id 13) is
            // stored uncached in bindsBelowMinimumBannerEventProvider, and the cached wrapper goes
            // into the interface-typed field. The raw (Provider) cast is needed because the
            // concrete type and the declared wildcard type differ in their generics.
            this.bindBelowMinimumBannerEvent$food_autosave_releaseProvider = DoubleCheck.provider((Provider)
                    (bindsBelowMinimumBannerEventProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 13)));
            this.errorShoppingActionsToastClickedEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
            this.successShoppingActionsToastClickedEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
            this.shoppingActionsOnboardingCTAClickEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
            this.shoppingActionsCartScrollEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
            this.activityDestroyedEventProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
            // Requests for AutoSaveTracker go through the cache and get one shared instance per
            // fragment. Reading defaultAutoSaveTrackerProvider directly calls the uncached id 3
            // provider, which builds a new object on every get().
            this.bindAutoSaveTracker$food_autosave_releaseProvider = DoubleCheck.provider((Provider)
                    (defaultAutoSaveTrackerProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 3)));
            this.defaultAutoSaveMenuSelectionTracerProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
            // The same split applies here. The MealSelector.Interceptor binding is cached, while
            // autoSaveInterceptorProvider (id 1) on its own is not.
            this.bindsAutoSaveInterceptor$food_autosave_releaseProvider = DoubleCheck.provider((Provider)
                    (autoSaveInterceptorProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 1)));
            this.bindsActionsInterceptor$food_autosave_releaseProvider = DoubleCheck.provider((Provider)
                    (autoSaveActionsInterceptorProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 20)));
            // Id 0 feeds the MealSelector interface binding. Only the interface-typed field
            // guarantees that all consumers in this fragment share one selector.
            this.bindsMealSelectorProvider = DoubleCheck.provider((Provider)
                    (defaultMealSelectorProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 0)));
            this.bindsPreSaveVerificatorProvider = DoubleCheck.provider((Provider)
                    (defaultPreSaveProcessorProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 21)));
            // Both add-on middleware bindings (ids 22 and 23) go through the same cast-and-cache
            // pattern. Each is created once per fragment.
            this.bindsSaveAddonSubscriptionMiddlewareProvider = DoubleCheck.provider((Provider)
                    (saveAddonSubscriptionMiddlewareProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 22)));
            this.bindsSubscriptionAddonMiddlewareProvider = DoubleCheck.provider((Provider)
                    (subscriptionAddonMiddlewareProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 23)));
            this.addonsModularityDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
            this.recipeVariationDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
            this.recipeDetailsDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
            this.recipePreviewComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28));
            this.translateDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29));
            this.editableFooterComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30));
            this.editableFooterDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31));
            this.cookItFooterDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32));
            this.rateItFooterDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 33));
            this.addOnsSubscriptionComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 34));
            this.providesAutoSaveUpdatesUiComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 36));
            // Id 35 is assigned after id 36. Any dependency between them is resolved lazily when
            // get() is called, so this order does not matter.
            this.autoSaveComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 35));
            this.ageVerificationDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 37));
            this.confirmationToastDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 38));
            // Id 24 is cached like the delegates above it. Its dependencies are fetched through
            // their own providers only when id 24 is first requested.
            this.recipePreviewAssociateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
            // The tracking-command interface binding is cached.
            // recipePreviewDisplayCommandProvider alone (id 39) is not.
            this.bindsRecipePreviewTrackingCommandProvider = DoubleCheck.provider((Provider)
                    (recipePreviewDisplayCommandProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 39)));
            // The widget mappers, UI model providers and composables from here to id 51 are not
            // wrapped in DoubleCheck. Every get() on them returns a newly built object, so they
            // must not be relied on to keep state between requests.
            this.categoriesCarouselWidgetInfoMapperProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 40);
            this.foodItemsCarouselWidgetInfoMapperProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 41);
            this.selectedRecipesCarouselWidgetInfoMapperProvider = new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 42);
            this.categoriesCarouselWidgetUiModelProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 43);
            this.foodItemsCarouselWidgetUiModelProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 44);
            this.categoriesCarouselWidgetComposableProvider = new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 46);
            this.categoriesCarouselWidgetLoadingComposableProvider = new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 47);
            this.foodItemsCarouselWidgetComposableProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 48);
            this.foodItemsCarouselWidgetLoadingComposableProvider = new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 49);
            this.selectedRecipesWidgetComposableProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 50);
            this.selectedRecipesWidgetLoadingComposableProvider = new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 51);
            // The widget factory itself is cached per fragment (id 45). The per-widget providers
            // listed above stay uncached.
            this.bindWidgetFactoryProvider = DoubleCheck.provider((Provider)
                    (defaultWidgetComposableFactoryProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 45)));
            this.myDeliveriesAnalyticsProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 52));
            this.analyticsComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 55));
            this.recipeSelectionDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 54));
            this.providesEditableMenuModeHandlerProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 57));
            this.extraMealPromoCardDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 56));
            this.megaAddonsDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 58));
            this.scrollDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 59));
            this.recipeClickedDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 60));
            this.editableOrderSummaryDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 61));
            this.collectionsDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 62));
            // SingleActiveObservable resolves to the Delegate built by id 65 and is cached.
            // delegateProvider alone is uncached.
            this.bindsSingleActiveObservableProvider = DoubleCheck.provider((Provider)
                    (delegateProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 65)));
            this.provideCollectionsFilterProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 67));
            // The collections filtering interface (id 66) is cached. The separately provided
            // collections filter above it (id 67) has its own cache, so the two are distinct
            // objects.
            this.bindsCollectionsProvider = DoubleCheck.provider((Provider)
                    (defaultCollectionsFilteringProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 66)));
            this.menuLoadingDataErrorComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 68));
            this.menuScrollComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 69));
            this.menuLoaderComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 64));
            this.refreshDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 63));
            this.menuViewInterfaceDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 70));
            this.customerWalletPillDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 71));
            this.ageVerificationDelegateProvider2 = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 72));
            this.autoSaveDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 73));
            this.providesSkippedStoreDelegateProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 74));
            // MyMenuContract$UserActionListener is served by id 53 and is shared per fragment.
            // Reading editableMenuDelegatesProvider directly yields a fresh instance on each
            // get().
            this.bindUserActionListenerProvider = DoubleCheck.provider((Provider)
                    (editableMenuDelegatesProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 53)));
            this.stickyPillComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 76));
            this.menuFloatingButtonComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 77));
            this.editableMenuModeUpdatesComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 78));
            this.megaAddonsComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 79));
            this.mealSelectorUpdatesComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 80));
            this.earlyCheckInComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 81));
            this.checkPaymentMethodComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 82));
            this.browseByCategoryComponentProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 83));
            // The MyMenuContract$AutoSave$Internal binding is cached (id 84).
            // autoSaveUpdatesComponentProvider alone is not.
            this.bindAutoSaveUpdatesComponentProvider = DoubleCheck.provider((Provider)
                    (autoSaveUpdatesComponentProvider = new SwitchingProvider<>(singletonCImpl,
                            activityRetainedCImpl, activityCImpl, fragmentCImpl, 84)));
            // Id 75 is assigned last among the cached menu components. Since creation is lazy, its
            // dependencies only need their fields to be set by the time it is first requested.
            this.editableMenuComponentsProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 75));
            // Id 85 is left uncached, so each get() produces a new object.
            this.lorroviaPassiveFormProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 85);
        }
    }
}
