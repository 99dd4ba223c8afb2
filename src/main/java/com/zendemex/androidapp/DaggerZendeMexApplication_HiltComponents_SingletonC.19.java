package com.zendemex.androidapp;

import com.zendemex.androidapp.image.loader.ImageUrlBuilder;
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper.BrowseCategoryCarouselUiModelMapper;
import com.zendemex.core.browsebycategories.widgets.di.BrowseByCategoriesWidgetsMapperModule_Companion_BindTiledSubcategoriesUiModelMapperFactory;
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapper;
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapperParams;
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoryCarouselItemMapper;
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel;
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.mapper.SectionCategoriesHeaderModelMapper;
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarUiModelMapper;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter;
import com.zendemex.domain.menu.usecase.DefaultGetMenuCoreInfoUseCase;
import com.zendemex.features.accountdeletion.data.CustomerManagementApi;
import com.zendemex.features.accountdeletion.data.datasource.RemoteCustomerManagementDataSource;
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.mapper.AddonFeatureMapper;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.mapper.CrossSellingUiModelMapper;
import com.zendemex.features.food.ageconfirmation.domain.usecase.DefaultShouldShowSaveAgeVerificationUseCase;
import com.zendemex.features.food.ageconfirmation.domain.usecase.GetSelectedAddonTagsUseCase;
import com.zendemex.features.food.autosave.domain.component.ConfirmationToastUiModelMapper;
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.DefaultShouldShowBoxDowngradeConfirmationUseCase;
import com.zendemex.food.addonssubscription.ui.mapper.ActionMapper;
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionStatusMapper;
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionUiModelMapper;
import com.zendemex.food.belowminrequiredmealsstickypill.domain.usecase.DefaultGetBelowMinRequiredMealsStickyPillInfoUseCase;
import com.zendemex.food.belowminrequiredmealsstickypill.ui.DefaultBelowMinRequiredMealsStickyPillUiModelMapper;
import com.zendemex.food.editableordersummary.ui.mappers.DefaultSelectedItemsBadgeUiModelMapper;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekModularityInfoMapper;
import com.zendemex.food.editableweek.ui.mapper.EditableCourseNudgesMapper;
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper;
import com.zendemex.food.extrameal.ui.mapper.ExtraMealPriceTextsMapper;
import com.zendemex.food.extrameal.ui.mapper.ExtraMealStickyPillUiMapper;
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator;
import com.zendemex.food.maxmealsreachedstickypill.ui.DefaultGetMaxMealsReachedStickyPillIUiModelMapper;
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper;
import com.zendemex.food.recipecustomization.domain.mapper.RecipeModularityInfoMapper;
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider;
import com.zendemex.food.recipecustomization.ui.analytics.command.CustomizationCarouselClickTrackingCommand;
import com.zendemex.food.recipecustomization.ui.analytics.command.CustomizationCarouselSwipeTrackingCommand;
import com.zendemex.food.recipecustomization.ui.analytics.tracker.DefaultCustomizationCarouselTracker;
import com.zendemex.food.recipecustomization.ui.mapper.nudge.EditableWeekCustomizationNudgeUiModelMapper;
import com.zendemex.food.recipecustomization.ui.mapper.nudge.SkippedWeekCustomizationNudgeUiModelMapper;
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider;
import com.zendemex.food.recipeinfo.domain.provider.DefaultCaloriesVisibilityProvider;
import com.zendemex.food.recipeinfo.domain.provider.DefaultIsCaloriesPrepTimeEnabled;
import com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipeInfoCompactUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipePreparationTimeUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.calories.RecipeCaloriesUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.preptime.RecipePrepTimeUiModelMapper;
import com.zendemex.food.recipeinfo.ui.mapper.totalTime.RecipeTotalTimeUiModelMapper;
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeInfoTagsUiModelMapper;
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeTagNameProvider;
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider;
import com.zendemex.food.recipepairing.ui.analytics.command.RecipePairingClickTrackingCommand;
import com.zendemex.food.recipepairing.ui.analytics.command.RecipePairingRemoveTrackingCommand;
import com.zendemex.food.recipepairing.ui.analytics.command.RecipePairingSelectTrackingCommand;
import com.zendemex.food.recipepairing.ui.analytics.command.RecipePairingSwipeTrackingCommand;
import com.zendemex.food.recipepairing.ui.analytics.tracker.DefaultRecipePairingTracker;
import com.zendemex.food.recipepairing.ui.mapper.nudge.EditableWeekRecipePairingNudgeUiModelMapper;
import com.zendemex.food.recipepairing.ui.mapper.nudge.ImageBuilderUrlMapper;
import com.zendemex.food.recipepairing.ui.mapper.nudge.SkippedWeekRecipePairingNudgeUiModelMapper;
import com.zendemex.food.recipeselector.ui.mapper.AddAddonFooterMapper;
import com.zendemex.food.recipeselector.ui.mapper.AddCourseFooterMapper;
import com.zendemex.food.recipeselector.ui.mapper.AddCtaMapper;
import com.zendemex.food.recipeselector.ui.mapper.BrowseAddCourseFooterMapper;
import com.zendemex.food.recipeselector.ui.mapper.SelectedAddonFooterUiModelMapper;
import com.zendemex.food.recipeselector.ui.mapper.SelectedCourseFooterUiModelMapper;
import com.zendemex.food.recipetags.domain.mapper.DefaultAddonTagsInfoMapper;
import com.zendemex.food.recipetags.domain.mapper.DefaultRecipeTagInfoMapper;
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider;
import com.zendemex.food.recipetags.ui.mapper.DefaultRecipeTagUiModelMapper;
import com.zendemex.food.recipetile.ui.mapper.ImageAlphaMapper;
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper;
import com.zendemex.localisation.OrdinalFormatter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.stickypill.ui.mapper.MenuStickyPillUiModelMapper;
import com.zendemex.usecase.Mapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.List;

import javax.inject.Provider;

/**
 * The generated Hilt singleton component. Its builder methods assemble UI model mappers,
 * trackers and use cases from the providers the component holds.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Every builder method below calls "new" on each use and keeps nothing, so two callers never
   * share a mapper, tracker or use case built here. Only the Provider fields are shared, and each
   * builder reads them at call time.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * This is set once and read each time imageBuilderUrlMapper builds a URL mapper.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Feature configuration is shared through this provider by the tag result provider, the tag
     * info mapper and the preparation time mapper.
     */
    private Provider<DefaultFeatureLoader> defaultFeatureLoaderProvider;

    private Provider<CustomerManagementApi> providesCustomerManagementApiProvider;

    /**
     * Both the calories visibility check and the calories/prep-time enabled check read this same
     * variation provider. This keeps the two decisions on one source.
     */
    private Provider<CaloriesAndPrepTimeVariationProvider> caloriesAndPrepTimeVariationProvider;

    /**
     * Most UI mappers take their strings from this provider, and get() is called again for each
     * mapper built.
     */
    private Provider<StringProvider> provideStringProvider;

    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

    /**
     * The click and swipe commands are built fresh here with no arguments. Only the event
     * processor comes from elsewhere.
     */
    private DefaultCustomizationCarouselTracker defaultCustomizationCarouselTracker(
        ) {
      return new DefaultCustomizationCarouselTracker(new CustomizationCarouselClickTrackingCommand(), new CustomizationCarouselSwipeTrackingCommand(), firebaseTrackingEventProcessor());
    }

    /**
     * Remove and select commands both need the menu use case, and each call builds its own menu
     * use case instance.
     */
    private RecipePairingRemoveTrackingCommand recipePairingRemoveTrackingCommand(
        ) {
      return new RecipePairingRemoveTrackingCommand(getMenuUseCase());
    }

    private RecipePairingSelectTrackingCommand recipePairingSelectTrackingCommand(
        ) {
      return new RecipePairingSelectTrackingCommand(getMenuUseCase());
    }

    /**
     * The argument order is click, remove, select, swipe, then processor, and it has to match the
     * tracker constructor.
     */
    private DefaultRecipePairingTracker defaultRecipePairingTracker() {
      return new DefaultRecipePairingTracker(new RecipePairingClickTrackingCommand(), recipePairingRemoveTrackingCommand(), recipePairingSelectTrackingCommand(), new RecipePairingSwipeTrackingCommand(), firebaseTrackingEventProcessor());
    }

    private ConfirmationToastUiModelMapper confirmationToastUiModelMapper() {
      return new ConfirmationToastUiModelMapper(provideStringProvider.get());
    }

    private RemoteCustomerManagementDataSource remoteCustomerManagementDataSource() {
      return new RemoteCustomerManagementDataSource(providesCustomerManagementApiProvider.get());
    }

    private DefaultGetMenuCoreInfoUseCase defaultGetMenuCoreInfoUseCase() {
      // The argument order is max meal size, delivery date, then menu use case.
      return new DefaultGetMenuCoreInfoUseCase(getMaxMealSizeUseCase(), getDeliveryDateUseCase(), getMenuUseCase());
    }

    private AddonTagsResultProvider addonTagsResultProvider() {
      return new AddonTagsResultProvider(defaultFeatureLoaderProvider.get());
    }

    private DefaultAddonTagsInfoMapper defaultAddonTagsInfoMapper() {
      // This chain goes feature loader, then tag result provider, then tag info mapper. A new
      // provider is built for every mapper.
      return new DefaultAddonTagsInfoMapper(addonTagsResultProvider());
    }

    private DefaultCaloriesVisibilityProvider defaultCaloriesVisibilityProvider() {
      return new DefaultCaloriesVisibilityProvider(caloriesAndPrepTimeVariationProvider.get());
    }

    private DefaultRecipeTagNameProvider defaultRecipeTagNameProvider() {
      // The tag name provider gets its own calories visibility provider, separate from the one
      // built for the compact info mapper at line 220.
      return new DefaultRecipeTagNameProvider(provideStringProvider.get(), defaultCaloriesVisibilityProvider());
    }

    private DefaultIsCaloriesPrepTimeEnabled defaultIsCaloriesPrepTimeEnabled(
        ) {
      return new DefaultIsCaloriesPrepTimeEnabled(caloriesAndPrepTimeVariationProvider.get());
    }

    private DefaultRecipeTagInfoMapper defaultRecipeTagInfoMapper() {
      // Each call builds its own tag name provider and calories/prep-time flag. Neither is shared
      // with defaultRecipeInfoTagsUiModelMapper.
      return new DefaultRecipeTagInfoMapper(defaultFeatureLoaderProvider.get(), defaultRecipeTagNameProvider(), defaultIsCaloriesPrepTimeEnabled());
    }

    private RecipeModularityInfoMapper recipeModularityInfoMapper() {
      // ShouldShowCustomizationProvider takes no arguments and is built fresh here and again at
      // lines 184 and 189. That makes three separate instances, with none shared.
      return new RecipeModularityInfoMapper(new ShouldShowCustomizationProvider());
    }

    private EditableWeekModularityInfoMapper editableWeekModularityInfoMapper() {
      // The editable-week mapper wraps the recipe modularity mapper, so it inherits the
      // customization check from that mapper.
      return new EditableWeekModularityInfoMapper(recipeModularityInfoMapper());
    }

    private DeliveryFormatter deliveryFormatter() {
      return new DeliveryFormatter(dateTimeUtils());
    }

    private DefaultSelectedItemsBadgeUiModelMapper defaultSelectedItemsBadgeUiModelMapper(
        ) {
      return new DefaultSelectedItemsBadgeUiModelMapper(provideStringProvider.get());
    }

    private BrowseToolbarUiModelMapper browseToolbarUiModelMapper() {
      // The toolbar gets a delivery formatter backed by date-time utilities and a badge mapper,
      // each built new per toolbar.
      return new BrowseToolbarUiModelMapper(provideStringProvider.get(), deliveryFormatter(), defaultSelectedItemsBadgeUiModelMapper());
    }

    private EditableWeekCustomizationNudgeUiModelMapper editableWeekCustomizationNudgeUiModelMapper(
        ) {
      return new EditableWeekCustomizationNudgeUiModelMapper(provideStringProvider.get(), new ShouldShowCustomizationProvider());
    }

    private SkippedWeekCustomizationNudgeUiModelMapper skippedWeekCustomizationNudgeUiModelMapper(
        ) {
      return new SkippedWeekCustomizationNudgeUiModelMapper(new ShouldShowCustomizationProvider());
    }

    private ImageBuilderUrlMapper imageBuilderUrlMapper() {
      // The Context comes straight from the stored ApplicationContextModule rather than from a
      // Provider field. That is why applicationContextModule is kept as a final field.
      return new ImageBuilderUrlMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), imageUrlBuilderProvider.get(), urlPresentationCreator());
    }

    private EditableWeekRecipePairingNudgeUiModelMapper editableWeekRecipePairingNudgeUiModelMapper(
        ) {
      // The editable-week pairing nudge needs image URLs. The skipped-week one at line 330 is
      // built with no arguments.
      return new EditableWeekRecipePairingNudgeUiModelMapper(provideStringProvider.get(), imageBuilderUrlMapper());
    }

    private DefaultRecipePreparationTimeUiModelMapper defaultRecipePreparationTimeUiModelMapper(
        ) {
      // Feature loader, duration formatter and strings are passed in that order.
      return new DefaultRecipePreparationTimeUiModelMapper(defaultFeatureLoaderProvider.get(), defaultRecipeDurationFormatter(), provideStringProvider.get());
    }

    private RecipeTotalTimeUiModelMapper recipeTotalTimeUiModelMapper() {
      return new RecipeTotalTimeUiModelMapper(provideStringProvider.get(), defaultRecipeDurationFormatter());
    }

    private RecipePrepTimeUiModelMapper recipePrepTimeUiModelMapper() {
      return new RecipePrepTimeUiModelMapper(provideStringProvider.get(), defaultRecipeDurationFormatter());
    }

    private RecipeCaloriesUiModelMapper recipeCaloriesUiModelMapper() {
      return new RecipeCaloriesUiModelMapper(provideStringProvider.get());
    }

    private DefaultRecipeInfoCompactUiModelMapper defaultRecipeInfoCompactUiModelMapper(
        ) {
      // The calories visibility provider, total time, prep time and calories mappers are passed in
      // this order. Three of them share strings, and two share the duration formatter built per
      // call.
      return new DefaultRecipeInfoCompactUiModelMapper(defaultCaloriesVisibilityProvider(), recipeTotalTimeUiModelMapper(), recipePrepTimeUiModelMapper(), recipeCaloriesUiModelMapper());
    }

    private DefaultRecipeInfoTagsUiModelMapper defaultRecipeInfoTagsUiModelMapper(
        ) {
      // The flag check, preparation time mapper, tag mapper and compact mapper each get fresh
      // instances. Nothing is reused from other builders.
      return new DefaultRecipeInfoTagsUiModelMapper(defaultIsCaloriesPrepTimeEnabled(), defaultRecipePreparationTimeUiModelMapper(), new DefaultRecipeTagUiModelMapper(), defaultRecipeInfoCompactUiModelMapper());
    }

    private DefaultAddonSurchargeUiModelMapper defaultAddonSurchargeUiModelMapper() {
      return new DefaultAddonSurchargeUiModelMapper(provideStringProvider.get());
    }

    private AddonSubscriptionUiModelMapper addonSubscriptionUiModelMapper() {
      return new AddonSubscriptionUiModelMapper(provideStringProvider.get(), dateTimeUtils());
    }

    private BrowseTiledSubcategoryCarouselItemMapper browseTiledSubcategoryCarouselItemMapper(
        ) {
      // ImageAlphaMapper here is the recipetile class taken from the imports. The argument order
      // must follow the constructor, because the addon and course surcharge mappers sit next to
      // each other and both are mappers.
      return new BrowseTiledSubcategoryCarouselItemMapper(new ImageAlphaMapper(), defaultRecipeLabelUiModelMapper(), new AddonLabelProvider(), defaultAddonSurchargeUiModelMapper(), defaultCourseSurchargeUiModelMapper(), provideStringProvider.get(), urlPresentationCreator());
    }

    private BrowseTiledSubcategoriesUiModelMapper browseTiledSubcategoriesUiModelMapper() {
      // The subcategories mapper wraps one carousel item mapper, and that item mapper is rebuilt
      // on every call.
      return new BrowseTiledSubcategoriesUiModelMapper(provideStringProvider.get(), browseTiledSubcategoryCarouselItemMapper());
    }

    private Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>> mapperOfBrowseTiledSubcategoriesUiModelMapperParamsAndListOfBrowseTiledSubcategorySectionItemUiModel(
        ) {
      // The concrete BrowseTiledSubcategoriesUiModelMapper is built first and then handed to the
      // module's bind factory. Callers get it only through the generic Mapper type, keyed by the
      // params and section-item list types.
      return BrowseByCategoriesWidgetsMapperModule_Companion_BindTiledSubcategoriesUiModelMapperFactory.bindTiledSubcategoriesUiModelMapper(browseTiledSubcategoriesUiModelMapper());
    }

    private AddonFeatureMapper addonFeatureMapper() {
      // Status and action mappers take no arguments, so an addon feature mapper depends on nothing
      // injected.
      return new AddonFeatureMapper(new AddonSubscriptionStatusMapper(), new ActionMapper());
    }

    private DefaultGetBelowMinRequiredMealsStickyPillInfoUseCase defaultGetBelowMinRequiredMealsStickyPillInfoUseCase(
        ) {
      // This pairs the auto-save flag state with selected and minimum course counts for the
      // below-minimum pill.
      return new DefaultGetBelowMinRequiredMealsStickyPillInfoUseCase(defaultAutoSaveFeatureFlagState(), defaultGetSelectedCoursesCountUseCase(), defaultGetMinCoursesUseCase());
    }

    private ExtraMealPriceTextsMapper extraMealPriceTextsMapper() {
      // The price calculator and ordinal formatter are built here without injection. Only strings
      // are injected.
      return new ExtraMealPriceTextsMapper(provideStringProvider.get(), new ProductPricePerMealCalculator(), new OrdinalFormatter());
    }

    private ExtraMealStickyPillUiMapper extraMealStickyPillUiMapper() {
      // Auto-save flag state is read both here and in the below-minimum use case at line 256.
      return new ExtraMealStickyPillUiMapper(extraMealPriceTextsMapper(), defaultAutoSaveFeatureFlagState());
    }

    private DefaultBelowMinRequiredMealsStickyPillUiModelMapper defaultBelowMinRequiredMealsStickyPillUiModelMapper(
        ) {
      return new DefaultBelowMinRequiredMealsStickyPillUiModelMapper(provideStringProvider.get());
    }

    private DefaultGetMaxMealsReachedStickyPillIUiModelMapper defaultGetMaxMealsReachedStickyPillIUiModelMapper(
        ) {
      return new DefaultGetMaxMealsReachedStickyPillIUiModelMapper(provideStringProvider.get());
    }

    private MenuStickyPillUiModelMapper menuStickyPillUiModelMapper() {
      // The menu pill mapper combines three pill mappers: extra meal, below minimum and max meals
      // reached.
      return new MenuStickyPillUiModelMapper(extraMealStickyPillUiMapper(), defaultBelowMinRequiredMealsStickyPillUiModelMapper(), defaultGetMaxMealsReachedStickyPillIUiModelMapper());
    }

    private DefaultShouldShowBoxDowngradeConfirmationUseCase defaultShouldShowBoxDowngradeConfirmationUseCase(
        ) {
      // Course count, subscription, seamless-downgrade flag and selection changes are passed in
      // this order.
      return new DefaultShouldShowBoxDowngradeConfirmationUseCase(defaultGetSelectedCoursesCountUseCase(), getSubscriptionUseCase(), defaultIsSeamlessBoxDowngradeEnabledUseCase(), defaultGetSelectionChangesUseCase());
    }

    private GetSelectedAddonTagsUseCase getSelectedAddonTagsUseCase() {
      return new GetSelectedAddonTagsUseCase(defaultGetSelectedRecipesUseCase());
    }

    private DefaultShouldShowSaveAgeVerificationUseCase defaultShouldShowSaveAgeVerificationUseCase(
        ) {
      // Age verification uses the age flow, the addon tags taken from selected recipes, and the
      // selection changes.
      return new DefaultShouldShowSaveAgeVerificationUseCase(getAgeVerificationFlowUseCase(), getSelectedAddonTagsUseCase(), defaultGetSelectionChangesUseCase());
    }

    private SectionCategoriesHeaderModelMapper sectionCategoriesHeaderModelMapper(
        ) {
      return new SectionCategoriesHeaderModelMapper(provideStringProvider.get());
    }

    private CrossSellingUiModelMapper crossSellingUiModelMapper() {
      return new CrossSellingUiModelMapper(provideStringProvider.get());
    }

    private BrowseCategoryCarouselUiModelMapper browseCategoryCarouselUiModelMapper(
        ) {
      return new BrowseCategoryCarouselUiModelMapper(urlPresentationCreator());
    }

    private RecipeCardUiModelMapper recipeCardUiModelMapper() {
      // This ImageAlphaMapper is the one in the recipecard package, written out in full. The one
      // at line 238 comes from the recipetile package through the import, so the two must not be
      // swapped.
      return new RecipeCardUiModelMapper(provideStringProvider.get(), defaultRecipeLabelUiModelMapper(), new com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper(), urlPresentationCreator());
    }

    private AddCtaMapper addCtaMapper() {
      return new AddCtaMapper(provideStringProvider.get());
    }

    private BrowseAddCourseFooterMapper browseAddCourseFooterMapper() {
      // The browse footer is the only course footer here that also takes strings next to the
      // surcharge mapper and add CTA.
      return new BrowseAddCourseFooterMapper(defaultCourseSurchargeUiModelMapper(), addCtaMapper(), provideStringProvider.get());
    }

    private AddCourseFooterMapper addCourseFooterMapper() {
      // This takes the same surcharge mapper and add CTA as line 318, but not the string provider.
      return new AddCourseFooterMapper(defaultCourseSurchargeUiModelMapper(), addCtaMapper());
    }

    private SelectedCourseFooterUiModelMapper selectedCourseFooterUiModelMapper() {
      return new SelectedCourseFooterUiModelMapper(defaultCourseSurchargeUiModelMapper(), provideStringProvider.get());
    }

    private EditableCourseNudgesMapper editableCourseNudgesMapper() {
      // Four nudge mappers are passed in a fixed order: editable customization, skipped
      // customization, editable pairing and skipped pairing.
      return new EditableCourseNudgesMapper(editableWeekCustomizationNudgeUiModelMapper(), skippedWeekCustomizationNudgeUiModelMapper(), editableWeekRecipePairingNudgeUiModelMapper(), new SkippedWeekRecipePairingNudgeUiModelMapper());
    }

    private EditableCourseUiModelMapper editableCourseUiModelMapper() {
      // Building one course mapper builds the whole tree below it, including card, three footers,
      // nudges and info tags. Each call is therefore costly.
      return new EditableCourseUiModelMapper(recipeCardUiModelMapper(), browseAddCourseFooterMapper(), addCourseFooterMapper(), selectedCourseFooterUiModelMapper(), editableCourseNudgesMapper(), defaultRecipeInfoTagsUiModelMapper());
    }

    private AddAddonFooterMapper addAddonFooterMapper() {
      // The addon footers use the addon surcharge mapper, while the course footers use the course
      // one.
      return new AddAddonFooterMapper(defaultAddonSurchargeUiModelMapper(), addCtaMapper());
    }

    private SelectedAddonFooterUiModelMapper selectedAddonFooterUiModelMapper() {
      return new SelectedAddonFooterUiModelMapper(defaultAddonSurchargeUiModelMapper(), provideStringProvider.get());
    }
  }
}
