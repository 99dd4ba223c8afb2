package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.zendemex.domain.menu.toggle.GetAddonTogglesUseCase;
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase;
import com.zendemex.features.demandsteering.ui.mapper.DemandSuccessUiModelMapper;
import com.zendemex.features.demandsteering.viewmodel.DemandSteeringViewModel;
import com.zendemex.features.food.addonssubscription.di.SkipOrUnsubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.di.SkipOrUnsubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory;
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain.SkipOrUnsubscribeMealSelectionMapper;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeReducer;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.LoadInitialDataMiddleware;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeMiddleware;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeMiddlewareDelegate;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeTrackingMiddleware;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.UpdateAddonSubscriptionMiddleware;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState;
import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionMiddlewareDelegate;
import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionReducer;
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.SubscribeTrackingMiddleware;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState;
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag;
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag;
import com.zendemex.features.food.recipefeedback.ui.RateRecipeErrorHelper;
import com.zendemex.features.food.recipefeedback.ui.RateRecipePresenter;
import com.zendemex.features.food.recipepreview.di.RecipePreviewModule_Companion_ProvideInputParamsFactory;
import com.zendemex.features.food.recipepreview.domain.mapper.details.RecipePartnershipInfoMapper;
import com.zendemex.features.food.recipepreview.domain.mapper.details.RecipePreviewRecipeInfoMapper;
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetModularRecipeIdUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetOnlyRecipePreviewInfoUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetRecipePreviewUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.footer.GetPreviewFooterEditableInfoUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.footer.GetPreviewFooterExtraInfoUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.footer.GetPreviewFooterInfoUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.footer.GetPreviewFooterRatingInfoUseCase;
import com.zendemex.features.food.recipepreview.domain.usecase.footer.UpdateSelectedMenuQuantitiesUseCase;
import com.zendemex.features.food.recipepreview.ui.mapper.details.PreviewCustomizationCarouselUiMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.PreviewRecipeParingUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipeCookingSectionUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipeHeaderUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipeImageUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePartnershipUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePreviewDetailsUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePreviewErrorHandler;
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientsSectionUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.NutritionUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.AllergensUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.RecipePropertiesUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.RecipeTagMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.TagsUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterAddUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams;
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionInfoMapper;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper;
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider;
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider;
import com.zendemex.food.recipepairing.domain.mapper.DefaultEditableRecipePairingItemMapper;
import com.zendemex.food.recipepairing.domain.mapper.DefaultRecipePairingDataMapper;
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper;
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase;
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper;
import com.zendemex.support.tea.SimpleMiddleware;
import com.zendemex.support.tea.store.Store;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Hilt singleton component; every factory method here builds a fresh object graph on each call
 * unless it reads a Provider, so objects shared across calls must come through the Provider fields
 * or the singleton component.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. It holds its parent singleton and activity components, so any
   * dependency it cannot build itself is delegated upward, and it must not outlive the fragment it
   * was created for.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Module instances are kept because their store factory methods take the module as the
     * receiver; passing a different instance would change which store configuration is used.
     */
    private final SkipOrUnsubscribeAddonTEAModule skipOrUnsubscribeAddonTEAModule;

    private final SubscribeAddonTEAModule subscribeAddonTEAModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component belongs to; recipePreviewParams reads its input parameters from
     * it, so the component is only valid while this fragment is.
     */
    private final Fragment fragment;

    /**
     * Provider fields are set before any factory method runs; calling a method that reads one
     * while it is still null fails with a NullPointerException.
     */
    private Provider<MealSelector> bindsMealSelectorProvider;

    private Provider<SimpleMiddleware<AddonsSubscriptionCommand.SaveAddonSubscription, AddonsSubscriptionEvent.Internal>> bindsSaveAddonSubscriptionMiddlewareProvider;

    private Provider<SimpleMiddleware<AddonsSubscriptionCommand.InitSubscriptionAddon, AddonsSubscriptionEvent.Internal>> bindsSubscriptionAddonMiddlewareProvider;

    /**
     * Builds a new mapper per call, while the string provider is shared from the singleton
     * component, so localized strings stay consistent across mappers.
     */
    private DemandSuccessUiModelMapper demandSuccessUiModelMapper() {
      return new DemandSuccessUiModelMapper(singletonCImpl.provideStringProvider.get(),singletonCImpl.dateTimeUtils(),activityCImpl.deliveryFormatter());
    }

    /**
     * Argument order matches the view model constructor; the two mappers are built fresh, so each
     * view model gets its own mapper instances.
     */
    private DemandSteeringViewModel demandSteeringViewModel() {
      return new DemandSteeringViewModel(activityCImpl.getDeliveryDateUseCase(),getWarningDemandSteering(),singletonCImpl.defaultDeliveryActionsProcessor(),demandWarningUiModelMapper(),demandSuccessUiModelMapper());
    }

    /**
     * The reducer is stateless apart from its mapper, so a new one per store is enough and no
     * scoping is needed.
     */
    private SkipOrUnsubscribeReducer skipOrUnsubscribeReducer() {
      return new SkipOrUnsubscribeReducer(new SkipOrUnsubscribeMealSelectionMapper());
    }

    /**
     * The meal selector comes from a Provider, so the middleware shares whatever instance that
     * binding yields rather than a fresh one; the same holds for
     * updateAddonSubscriptionMiddleware.
     */
    private SkipOrUnsubscribeMiddleware skipOrUnsubscribeMiddleware() {
      return new SkipOrUnsubscribeMiddleware(bindsMealSelectorProvider.get(),singletonCImpl.confirmationToastUiModelMapper(),singletonCImpl.defaultAutoSaveFeatureFlagState());
    }

    private LoadInitialDataMiddleware loadInitialDataMiddleware() {
      return new LoadInitialDataMiddleware(singletonCImpl.getAddonsSubscriptionFromMenuUseCase(),singletonCImpl.skipOrUnsubscribeDrawerUiModelMapper());
    }

    private UpdateAddonSubscriptionMiddleware updateAddonSubscriptionMiddleware() {
      return new UpdateAddonSubscriptionMiddleware(bindsMealSelectorProvider.get(),singletonCImpl.defaultAddonSubscriptionUnsubscribedComponentProvider.get());
    }

    private SkipOrUnsubscribeTrackingMiddleware skipOrUnsubscribeTrackingMiddleware() {
      return new SkipOrUnsubscribeTrackingMiddleware(singletonCImpl.firebaseTrackingEventProcessor());
    }

    /**
     * Each call creates four new middlewares; the delegate owns them, so two delegates never share
     * middleware state. The argument order must match the delegate constructor, because the types
     * differ and the positions decide which role each middleware fills.
     */
    private SkipOrUnsubscribeMiddlewareDelegate skipOrUnsubscribeMiddlewareDelegate() {
      return new SkipOrUnsubscribeMiddlewareDelegate(skipOrUnsubscribeMiddleware(), loadInitialDataMiddleware(), updateAddonSubscriptionMiddleware(), skipOrUnsubscribeTrackingMiddleware());
    }

    /**
     * A new store is created on every call, so callers that need one store for the screen must
     * keep the returned instance instead of calling this again.
     */
    private Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> storeOfSkipOrUnsubscribeEventAndUnitAndSkipOrUnsubscribeState(
        ) {
      return SkipOrUnsubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory.provideAddonSubscriptionStore(skipOrUnsubscribeAddonTEAModule, skipOrUnsubscribeReducer(), skipOrUnsubscribeMiddlewareDelegate());
    }

    private SubscribeTrackingMiddleware subscribeTrackingMiddleware() {
      return new SubscribeTrackingMiddleware(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private AddonsSubscriptionMiddlewareDelegate addonsSubscriptionMiddlewareDelegate() {
      // The load step comes from the singleton component, while the save and subscribe steps come
      // from fragment-level Providers, so their lifetimes differ inside the same delegate.
      return new AddonsSubscriptionMiddlewareDelegate(singletonCImpl.loadInitialDataMiddleware(), bindsSaveAddonSubscriptionMiddlewareProvider.get(), bindsSubscriptionAddonMiddlewareProvider.get(), subscribeTrackingMiddleware());
    }

    private Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> storeOfAddonsSubscriptionEventAndUnitAndAddonsSubscriptionState(
        ) {
      // The reducer has no dependencies and is created directly; the store factory gets the module
      // instance held by this component.
      return SubscribeAddonTEAModule_ProvideAddonSubscriptionStoreFactory.provideAddonSubscriptionStore(subscribeAddonTEAModule, new AddonsSubscriptionReducer(), addonsSubscriptionMiddlewareDelegate());
    }

    /**
     * Both onboarding flags read the same flag repository binding and differ only in the wrapper
     * type.
     */
    private AutoSaveOnboardingFlag autoSaveOnboardingFlag() {
      return new AutoSaveOnboardingFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private AutoSaveOnboardingSessionFlag autoSaveOnboardingSessionFlag() {
      return new AutoSaveOnboardingSessionFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * Every call builds a new use case together with its helpers, so the rating presenter never
     * shares them with another presenter.
     */
    private RateRecipeUseCase rateRecipeUseCase() {
      return new RateRecipeUseCase(singletonCImpl.provideCulinaryFeedbackRepositoryProvider.get(),singletonCImpl.defaultUpdatePastDeliveriesRateAndReviewUseCase(),singletonCImpl.updateMenusWithRecipeUseCase());
    }

    private RecipeRatingTrackingHelper recipeRatingTrackingHelper() {
      return new RecipeRatingTrackingHelper(singletonCImpl.provideTrackingEventProvider.get());
    }

    private RateRecipeErrorHelper rateRecipeErrorHelper() {
      return new RateRecipeErrorHelper(singletonCImpl.provideStringProvider.get());
    }

    private RateRecipePresenter rateRecipePresenter() {
      // The string provider is passed both directly and inside the error helper; both come from
      // the same singleton provider binding.
      return new RateRecipePresenter(rateRecipeUseCase(),recipeRatingTrackingHelper(),rateRecipeErrorHelper(),singletonCImpl.provideStringProvider.get(),new RecipeRatingUiModelMapper(),singletonCImpl.firebaseTrackingEventProcessor());
    }

    /**
     * Parameters are re-read from the fragment on every call, so they follow whatever the fragment
     * currently holds.
     */
    private RecipePreviewParams recipePreviewParams() {
      return RecipePreviewModule_Companion_ProvideInputParamsFactory.provideInputParams(fragment);
    }

    private GetOnlyRecipePreviewInfoUseCase getOnlyRecipePreviewInfoUseCase() {
      return new GetOnlyRecipePreviewInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(),singletonCImpl.defaultFeatureLoaderProvider.get(),singletonCImpl.defaultGetRecipeByIdUseCase());
    }

    private GetModularRecipeIdUseCase getModularRecipeIdUseCase() {
      return new GetModularRecipeIdUseCase(singletonCImpl.selectedVariationFlagProvider.get(),singletonCImpl.getMenuUseCase(),new SelectedVariationProvider(),singletonCImpl.defaultGetSelectedRecipesUseCase());
    }

    private RecipePreviewRecipeInfoMapper recipePreviewRecipeInfoMapper() {
      // The recipe-info mapper combines stateless mappers created here with surcharge and price
      // mappers from the singleton component; recipeCustomizationInfoMapper is resolved on this
      // component.
      return new RecipePreviewRecipeInfoMapper(new RecipePartnershipInfoMapper(),new DefaultRecipePairingDataMapper(),singletonCImpl.defaultAddonUnitPriceProvider(),new AddonLabelProvider(),singletonCImpl.defaultCourseSurchargeUiModelMapper(),recipeCustomizationInfoMapper(),new DefaultEditableRecipePairingItemMapper());
    }

    private GetRecipePreviewUseCase getRecipePreviewUseCase() {
      // The delivery date comes from the activity component, so recipe previews in fragments of
      // the same activity resolve the date through the same activity-level source.
      return new GetRecipePreviewUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(),singletonCImpl.provideUniversalToggleProvider.get(),singletonCImpl.defaultGetRecipeByIdUseCase(),activityCImpl.getDeliveryDateUseCase(),singletonCImpl.getMenuUseCase(),singletonCImpl.menuProvidersFacade(),recipePreviewRecipeInfoMapper(),singletonCImpl.defaultGetSelectedRecipesUseCase(),singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private IsMegaAddonsEnabledUseCase isMegaAddonsEnabledUseCase() {
      return new IsMegaAddonsEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(),singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetAddonTogglesUseCase getAddonTogglesUseCase() {
      // Combines the singleton-level section toggle with the mega-addons toggle built here; both
      // read the shared configuration and toggle providers.
      return new GetAddonTogglesUseCase(singletonCImpl.isAddonSectionsEnabledUseCase(),isMegaAddonsEnabledUseCase());
    }

    private GetPreviewFooterExtraInfoUseCase getPreviewFooterExtraInfoUseCase() {
      // Eight collaborators, passed in constructor order; the two date use cases come from the
      // activity component and the rest from the singleton component.
      return new GetPreviewFooterExtraInfoUseCase(singletonCImpl.checkSoldOutUseCase(),activityCImpl.getDeliveryDateUseCase(),activityCImpl.getFirstEditableDeliveryDateUseCase(),getAddonTogglesUseCase(),singletonCImpl.getMaxMealSizeUseCase(),singletonCImpl.getMealsAvailableToProductTypeUseCase(),singletonCImpl.getSubscriptionUseCase(),singletonCImpl.isSeamlessOneOffEnabledUseCase());
    }

    /**
     * The 2 suffix keeps this method apart from another factory with the same base name; this one
     * takes the meal-selection repository and the quantity mapper from their Providers.
     */
    private UpdateSelectedMenuQuantitiesUseCase updateSelectedMenuQuantitiesUseCase2() {
      return new UpdateSelectedMenuQuantitiesUseCase(singletonCImpl.defaultMealsSelectionRepositoryProvider.get(),singletonCImpl.newQuantityMapperProvider.get());
    }

    private GetPreviewFooterEditableInfoUseCase getPreviewFooterEditableInfoUseCase() {
      // Each footer call rebuilds the extra-info graph, including getAddonTogglesUseCase, so
      // toggle state is read through new use case objects every time.
      return new GetPreviewFooterEditableInfoUseCase(singletonCImpl.getMenuUseCase(),getPreviewFooterExtraInfoUseCase(),updateSelectedMenuQuantitiesUseCase2(),singletonCImpl.provideConfigurationRepositoryProvider.get(),new AddonSubscriptionInfoMapper(),singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private GetPreviewFooterRatingInfoUseCase getPreviewFooterRatingInfoUseCase() {
      return new GetPreviewFooterRatingInfoUseCase(activityCImpl.getRecipeRatingUseCase());
    }

    private GetPreviewFooterInfoUseCase getPreviewFooterInfoUseCase() {
      // The footer combines the editable part and the rating part; each is built fresh on every
      // call.
      return new GetPreviewFooterInfoUseCase(getPreviewFooterEditableInfoUseCase(),getPreviewFooterRatingInfoUseCase());
    }

    private RecipePreviewErrorHandler recipePreviewErrorHandler() {
      return new RecipePreviewErrorHandler(singletonCImpl.provideStringProvider.get());
    }

    private TagsUiModelMapper tagsUiModelMapper() {
      return new TagsUiModelMapper(singletonCImpl.provideStringProvider.get(),new RecipeTagMapper());
    }

    private AllergensUiModelMapper allergensUiModelMapper() {
      return new AllergensUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private RecipePropertiesUiModelMapper recipePropertiesUiModelMapper() {
      return new RecipePropertiesUiModelMapper(singletonCImpl.provideStringProvider.get(),tagsUiModelMapper(),allergensUiModelMapper());
    }

    private NutritionUiModelMapper nutritionUiModelMapper() {
      return new NutritionUiModelMapper(singletonCImpl.nutritionValuesUiModelMapperProvider.get(),singletonCImpl.provideStringProvider.get());
    }

    private IngredientsSectionUiModelMapper ingredientsSectionUiModelMapper() {
      return new IngredientsSectionUiModelMapper(singletonCImpl.ingredientUiModelMapperProvider.get(),singletonCImpl.provideStringProvider.get());
    }

    private RecipeImageUiModelMapper recipeImageUiModelMapper() {
      // The image mapper gets the application context, not the fragment, so it does not keep the
      // fragment alive.
      return new RecipeImageUiModelMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),new ImageAlphaMapper(),singletonCImpl.imageUrlBuilderProvider.get());
    }

    private RecipeHeaderUiModelMapper recipeHeaderUiModelMapper() {
      return new RecipeHeaderUiModelMapper(singletonCImpl.provideStringProvider.get(),recipeImageUiModelMapper(),singletonCImpl.defaultRecipeLabelUiModelMapper());
    }

    private RecipeCookingSectionUiModelMapper recipeCookingSectionUiModelMapper() {
      return new RecipeCookingSectionUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private PreviewCustomizationCarouselUiMapper previewCustomizationCarouselUiMapper() {
      return new PreviewCustomizationCarouselUiMapper(singletonCImpl.defaultRecipeCustomizationCarouselUiMapper());
    }

    private PreviewRecipeParingUiModelMapper previewRecipeParingUiModelMapper() {
      return new PreviewRecipeParingUiModelMapper(singletonCImpl.defaultRecipeParingUiModelMapper());
    }

    private RecipePreviewDetailsUiModelMapper recipePreviewDetailsUiModelMapper() {
      // Twelve mappers, positional, so the argument order must match the constructor exactly;
      // several are of similar types, and a swap that still compiles would lead to the wrong UI
      // sections.
      return new RecipePreviewDetailsUiModelMapper(singletonCImpl.recipeDescriptionUiModelMapperProvider.get(),singletonCImpl.defaultRecipeInfoExtendedUiModelMapper(),recipePropertiesUiModelMapper(),singletonCImpl.defaultRecipePreviewTagMapper(),nutritionUiModelMapper(),ingredientsSectionUiModelMapper(),singletonCImpl.defaultUtensilStringsUiModelMapper(),new RecipePartnershipUiModelMapper(),recipeHeaderUiModelMapper(),recipeCookingSectionUiModelMapper(),previewCustomizationCarouselUiMapper(),previewRecipeParingUiModelMapper());
    }

    private PreviewFooterAddUiModelMapper previewFooterAddUiModelMapper() {
      // The course and addon surcharge mappers both come from the singleton component, so footer
      // prices are built with the same mappers as the recipe-info mapper.
      return new PreviewFooterAddUiModelMapper(singletonCImpl.provideStringProvider.get(),singletonCImpl.defaultCourseSurchargeUiModelMapper(),singletonCImpl.defaultAddonSurchargeUiModelMapper());
    }
  }
}
