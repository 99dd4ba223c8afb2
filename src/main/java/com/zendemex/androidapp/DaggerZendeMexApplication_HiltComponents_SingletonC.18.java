package com.zendemex.androidapp;
import com.zendemex.androidapp.di.modules.AdjustEventTokensModule;
import com.zendemex.androidapp.di.modules.AdjustEventTokensModule_ProvidesAdjustEventTokensFactory;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.DefaultGetMinCoursesUseCase;
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase;
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.delivery.IsBoxMealSizeDowngradableUseCase;
import com.zendemex.domain.delivery.SaveOneOffChangesUseCase;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.menu.selection.DefaultGetSelectionChangesUseCase;
import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase;
import com.zendemex.domain.menu.usecase.DefaultGetSelectedCoursesCountUseCase;
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase;
import com.zendemex.domain.menu.usecase.IsAddonSubscribableUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.feature.food.customizationdrawer.domain.mapper.CustomizationDrawerInfoMapper;
import com.zendemex.feature.food.customizationdrawer.domain.mapper.RecipePairingInfoMapper;
import com.zendemex.feature.food.customizationdrawer.domain.mapper.SelectedVariationCourseProvider;
import com.zendemex.feature.food.customizationdrawer.domain.usecase.CustomizationDrawerFeature;
import com.zendemex.feature.food.customizationdrawer.domain.usecase.DefaultGetActionOnAddUseCase;
import com.zendemex.feature.food.customizationdrawer.domain.usecase.GetCoreInfoUseCase;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.command.DrawerCTAClickCommand;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.command.DrawerDisplayTrackingCommand;
import com.zendemex.feature.food.customizationdrawer.ui.analytics.command.DrawerOnCourseAddedCommand;
import com.zendemex.features.food.ageconfirmation.domain.flag.DefaultSelectedAgeVerificationShowedFlag;
import com.zendemex.features.food.ageconfirmation.domain.usecase.DefaultShouldShowSelectionAgeVerificationUseCase;
import com.zendemex.features.food.ageconfirmation.domain.usecase.GetAgeVerificationFlowUseCase;
import com.zendemex.features.food.autosave.domain.component.DefaultAutoSaveValidator;
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultGetSelectedRecipesProvider;
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultNumberOfBoxesReceivedProvider;
import com.zendemex.features.food.autosave.domain.usecase.DefaultIsSelectedMinimumQuantityOfCoursesUseCase;
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent;
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.DefaultIsSeamlessBoxDowngradeEnabledUseCase;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.mealselection.domain.rules.AddonBoxLimitRule;
import com.zendemex.food.mealselection.domain.rules.AddonLimitRule;
import com.zendemex.food.mealselection.domain.rules.AddonTypeLimitRule;
import com.zendemex.food.mealselection.domain.rules.AgeVerificationRule;
import com.zendemex.food.mealselection.domain.rules.CourseBoxLimitRule;
import com.zendemex.food.mealselection.domain.rules.CustomizeCourseRule;
import com.zendemex.food.mealselection.domain.rules.PairingSoldOutRule;
import com.zendemex.food.mealselection.domain.rulesets.AddAddonRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.AddCourseRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.AddCourseWithCustomizationRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.DecreaseAddonQuantityRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.DecreaseCourseQuantityRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.IncreaseAddonQuantityRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.IncreaseCourseQuantityRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.SubscribeToAddonRuleSet;
import com.zendemex.food.mealselection.domain.rulesets.UnpairAddonRuleSet;
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag;
import com.zendemex.food.recipecustomization.domain.mapper.RecipeCustomizationInfoMapper;
import com.zendemex.food.recipecustomization.domain.mapper.RecipeCustomizationVariationMapper;
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider;
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider;
import com.zendemex.food.recipepairing.domain.mapper.DefaultEditableRecipePairingItemMapper;
import com.zendemex.food.recipepairing.domain.mapper.DefaultRecipePairingDataMapper;
import com.zendemex.food.recipepairing.domain.usecase.DefaultIsRecipePairingSoldOutUseCase;
import com.zendemex.food.saveselection.domain.executor.SaveCartCommandExecutor;
import com.zendemex.food.saveselection.domain.featureflag.DefaultCartSaveEndPointFeatureFlagState;
import com.zendemex.food.saveselection.domain.flag.MealChoiceSavingStateFlag;
import com.zendemex.food.saveselection.domain.provider.SaveCartCommandProvider;
import com.zendemex.food.saveselection.domain.provider.SaveSelectionProvider;
import com.zendemex.food.saveselection.domain.provider.SaveSelectionUserInfoProvider;
import com.zendemex.food.saveselection.domain.provider.SelectionProductProvider;
import com.zendemex.food.saveselection.domain.provider.SelectionToSaveProvider;
import com.zendemex.food.saveselection.domain.usecase.GetAddonsForSavingUseCase;
import com.zendemex.food.saveselection.domain.usecase.GetCoursesForSavingUseCase;
import com.zendemex.food.saveselection.domain.usecase.GetModularAddonsForSavingUseCase;
import com.zendemex.food.saveselection.domain.usecase.IsOneOffNeededForSavingUseCase;
import com.zendemex.food.saveselection.domain.usecase.IsToInvalidateMenuUseCase;
import com.zendemex.food.saveselection.domain.usecase.SaveCartMealSelectionUseCase;
import com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseImpl;
import com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseOrchestrator;
import com.zendemex.food.saveselection.domain.usecase.SaveSelectionUseCase;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generated singleton component that wires up the dependency graph, including the use cases,
 * rules, providers and mappers used by meal selection, saving and the customization drawer.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Every private factory method here builds a new instance on each call, and so does every
   * collaborator it creates directly. Only dependencies read through a Provider field's get() can
   * be shared, and that depends on how each provider was bound. Two calls to courseBoxLimitRule()
   * therefore return two rule objects, each with its own GetMaxMealSizeUseCase tree.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

    /**
     * The module instance is held so drawerOnCourseAddedCommand() can pass it to the generated
     * static factory method. The factory reads its tokens from that module instead of from a
     * Provider.
     */
    private final AdjustEventTokensModule adjustEventTokensModule;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<SelectedVariationFlag> selectedVariationFlagProvider;

    private Provider<DefaultMenuSelectionSavedPillComponent> defaultMenuSelectionSavedPillComponentProvider;

    private Provider<SaveMealSelectionUseCaseImpl> saveMealSelectionUseCaseImplProvider;

    private Provider<SaveCartMealSelectionUseCase> saveCartMealSelectionUseCaseProvider;

    private Provider<FlagsRepository> bindsFlagRepositoryProvider;

    private Provider<DefaultMealsSelectionRepository> defaultMealsSelectionRepositoryProvider;

    /**
     * The $delivery_date_release suffix is part of the provider method's generated name and is
     * kept as it stands. Renaming the field alone changes nothing about what it supplies.
     */
    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    private GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase(
        ) {
      // getDeliveryDateUseCase() is called again for each use case that needs it. Whether these
      // objects share one delivery date source depends on how that method builds its result.
      return new GetMealsAvailableToProductTypeUseCase(getProductOptionsUseCase(), getDeliveryDateUseCase());
    }

    private GetMaxMealSizeUseCase getMaxMealSizeUseCase() {
      // This builds a second GetMealsAvailableToProductTypeUseCase, separate from any other
      // caller's. getCurrentProductTypeUseCase() and defaultGetMinCoursesUseCase() also make their
      // own.
      return new GetMaxMealSizeUseCase(isSeamlessOneOffEnabledUseCase(), getMealsAvailableToProductTypeUseCase(), getDeliveryDateUseCase());
    }

    private CourseBoxLimitRule courseBoxLimitRule() {
      return new CourseBoxLimitRule(getMaxMealSizeUseCase(), getMenuUseCase());
    }

    private AddCourseRuleSet addCourseRuleSet() {
      // The rules go to the rule set in this order: sold out, course limit, then box limit. If the
      // rule set checks them in constructor order, reordering these arguments changes which
      // rejection is reported first.
      return new AddCourseRuleSet(soldOutRule(), courseLimitRule(), courseBoxLimitRule());
    }

    private DefaultGetActionOnAddUseCase defaultGetActionOnAddUseCase(
        ) {
      return new DefaultGetActionOnAddUseCase(getMenuUseCase(), new ShouldShowCustomizationProvider());
    }

    private CustomizeCourseRule customizeCourseRule() {
      return new CustomizeCourseRule(defaultGetActionOnAddUseCase());
    }

    private AddCourseWithCustomizationRuleSet addCourseWithCustomizationRuleSet(
        ) {
      // This takes the same three rules as addCourseRuleSet(), in the same order, with
      // customizeCourseRule() put in front.
      return new AddCourseWithCustomizationRuleSet(customizeCourseRule(), soldOutRule(), courseLimitRule(), courseBoxLimitRule());
    }

    private CalculateAddonSelectionQuantityUseCase calculateAddonSelectionQuantityUseCase(
        ) {
      return new CalculateAddonSelectionQuantityUseCase(getMenuUseCase());
    }

    private AddonLimitRule addonLimitRule() {
      // Each of the three add-on limit rules gets its own CalculateAddonSelectionQuantityUseCase,
      // because that factory method creates a new one on every call.
      return new AddonLimitRule(getMenuUseCase(), calculateAddonSelectionQuantityUseCase());
    }

    private AddonTypeLimitRule addonTypeLimitRule() {
      return new AddonTypeLimitRule(getMenuUseCase(), calculateAddonSelectionQuantityUseCase());
    }

    private AddonBoxLimitRule addonBoxLimitRule() {
      return new AddonBoxLimitRule(getMenuUseCase(), calculateAddonSelectionQuantityUseCase());
    }

    private GetAgeVerificationFlowUseCase getAgeVerificationFlowUseCase(
        ) {
      return new GetAgeVerificationFlowUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
    }

    private DefaultSelectedAgeVerificationShowedFlag defaultSelectedAgeVerificationShowedFlag(
        ) {
      return new DefaultSelectedAgeVerificationShowedFlag(bindsFlagRepositoryProvider.get());
    }

    private DefaultShouldShowSelectionAgeVerificationUseCase defaultShouldShowSelectionAgeVerificationUseCase(
        ) {
      // The auto-save feature flag state is passed in as well, so whether age verification is
      // shown also depends on that flag.
      return new DefaultShouldShowSelectionAgeVerificationUseCase(getAgeVerificationFlowUseCase(), defaultSelectedAgeVerificationShowedFlag(), defaultAutoSaveFeatureFlagState(), getMenuUseCase());
    }

    private AgeVerificationRule ageVerificationRule() {
      return new AgeVerificationRule(defaultShouldShowSelectionAgeVerificationUseCase());
    }

    private AddAddonRuleSet addAddonRuleSet() {
      // Adding an add-on is the only add-on rule set here that includes ageVerificationRule(). The
      // increase and subscribe rule sets take the same four limit rules without it.
      return new AddAddonRuleSet(soldOutRule(), addonLimitRule(), addonTypeLimitRule(), addonBoxLimitRule(), ageVerificationRule());
    }

    private IncreaseCourseQuantityRuleSet increaseCourseQuantityRuleSet(
        ) {
      return new IncreaseCourseQuantityRuleSet(soldOutRule(), courseLimitRule(), courseBoxLimitRule());
    }

    private DecreaseCourseQuantityRuleSet decreaseCourseQuantityRuleSet(
        ) {
      // Decreasing a quantity is checked only against the sold-out rule. The limit rules are left
      // out, so decreasing never passes through a course or box limit check.
      return new DecreaseCourseQuantityRuleSet(soldOutRule());
    }

    private IncreaseAddonQuantityRuleSet increaseAddonQuantityRuleSet(
        ) {
      return new IncreaseAddonQuantityRuleSet(soldOutRule(), addonLimitRule(), addonTypeLimitRule(), addonBoxLimitRule());
    }

    private DecreaseAddonQuantityRuleSet decreaseAddonQuantityRuleSet(
        ) {
      // Like course decreases, add-on decreases get only the sold-out rule, with no add-on limit,
      // type or box checks.
      return new DecreaseAddonQuantityRuleSet(soldOutRule());
    }

    private SubscribeToAddonRuleSet subscribeToAddonRuleSet() {
      return new SubscribeToAddonRuleSet(soldOutRule(), addonLimitRule(), addonTypeLimitRule(), addonBoxLimitRule());
    }

    private DefaultIsRecipePairingSoldOutUseCase defaultIsRecipePairingSoldOutUseCase(
        ) {
      return new DefaultIsRecipePairingSoldOutUseCase(getMenuUseCase());
    }

    private PairingSoldOutRule pairingSoldOutRule() {
      return new PairingSoldOutRule(defaultIsRecipePairingSoldOutUseCase());
    }

    private UnpairAddonRuleSet unpairAddonRuleSet() {
      // Unpairing is checked only by the pairing sold-out rule. It does not use the general
      // soldOutRule() that the other rule sets share.
      return new UnpairAddonRuleSet(pairingSoldOutRule());
    }

    private IsAddonSubscribableUseCase isAddonSubscribableUseCase(
        ) {
      return new IsAddonSubscribableUseCase(getMenuUseCase());
    }

    private DefaultGetSelectionChangesUseCase defaultGetSelectionChangesUseCase(
        ) {
      return new DefaultGetSelectionChangesUseCase(getMenuUseCase(), getDeliveryDateUseCase(), defaultGetSelectedRecipesUseCase());
    }

    private SaveSelectionUserInfoProvider saveSelectionUserInfoProvider(
        ) {
      return new SaveSelectionUserInfoProvider(provideCustomerRepositoryProvider.get(), getSubscriptionByIdWithPresetUseCase());
    }

    private GetCoursesForSavingUseCase getCoursesForSavingUseCase(
        ) {
      // The courses and add-ons to save are read from the meals-selection repository through its
      // provider. The same provider feeds saveCartCommandExecutor() and saveSelectionUseCase().
      return new GetCoursesForSavingUseCase(getMenuUseCase(), defaultMealsSelectionRepositoryProvider.get());
    }

    private GetAddonsForSavingUseCase getAddonsForSavingUseCase() {
      return new GetAddonsForSavingUseCase(getMenuUseCase(), defaultMealsSelectionRepositoryProvider.get());
    }

    private GetModularAddonsForSavingUseCase getModularAddonsForSavingUseCase(
        ) {
      // Modular add-ons come from the selected-recipes use case, not directly from the
      // meals-selection repository.
      return new GetModularAddonsForSavingUseCase(defaultGetSelectedRecipesUseCase());
    }

    private IsToInvalidateMenuUseCase isToInvalidateMenuUseCase() {
      return new IsToInvalidateMenuUseCase(getMenuUseCase());
    }

    private SelectionToSaveProvider selectionToSaveProvider() {
      // The menu-invalidation check is built alongside the course and add-on lookups, so the
      // selection to save carries its result.
      return new SelectionToSaveProvider(getCoursesForSavingUseCase(), getAddonsForSavingUseCase(), getModularAddonsForSavingUseCase(), isToInvalidateMenuUseCase());
    }

    private DefaultGetSelectedCoursesCountUseCase defaultGetSelectedCoursesCountUseCase(
        ) {
      return new DefaultGetSelectedCoursesCountUseCase(getMenuUseCase(), defaultMealsSelectionRepositoryProvider.get());
    }

    private GetCurrentProductTypeUseCase getCurrentProductTypeUseCase(
        ) {
      return new GetCurrentProductTypeUseCase(defaultGetSelectedCoursesCountUseCase(), getMealsAvailableToProductTypeUseCase());
    }

    private SelectionProductProvider selectionProductProvider() {
      return new SelectionProductProvider(getDeliveryDateUseCase(), getCurrentProductTypeUseCase());
    }

    private SaveSelectionProvider saveSelectionProvider() {
      // Three parts go into a saved selection: user info, the selection contents, and the product
      // derived from delivery date and current product type.
      return new SaveSelectionProvider(saveSelectionUserInfoProvider(), selectionToSaveProvider(), selectionProductProvider());
    }

    private SaveCartCommandProvider saveCartCommandProvider() {
      // The cart command is assembled from the selection changes and the full save selection.
      // saveCartCommandExecutor() is what sends it using the repositories.
      return new SaveCartCommandProvider(defaultGetSelectionChangesUseCase(), saveSelectionProvider());
    }

    private SaveCartCommandExecutor saveCartCommandExecutor() {
      // The executor holds the delivery date, menu and meals-selection repositories from their
      // providers. It is given no use cases.
      return new SaveCartCommandExecutor(provideDeliveryDateRepository$delivery_date_releaseProvider.get(), provideMenuRepositoryProvider.get(), defaultMealsSelectionRepositoryProvider.get());
    }

    private MealChoiceSavingStateFlag mealChoiceSavingStateFlag() {
      return new MealChoiceSavingStateFlag(bindsFlagRepositoryProvider.get());
    }

    private SaveOneOffChangesUseCase saveOneOffChangesUseCase() {
      return new SaveOneOffChangesUseCase(provideDeliveryDateRepository$delivery_date_releaseProvider.get(), provideSubscriptionRepositoryProvider.get());
    }

    private SaveSelectionUseCase saveSelectionUseCase() {
      // This save path takes the menu repository and getMenuUseCase() together, plus
      // isToInvalidateMenuUseCase(). The menu is reached both directly and through the use case.
      return new SaveSelectionUseCase(provideCustomerRepositoryProvider.get(), getDeliveryDateUseCase(), getSubscriptionByIdWithPresetUseCase(), provideMenuRepositoryProvider.get(), getMenuUseCase(), defaultMealsSelectionRepositoryProvider.get(), isToInvalidateMenuUseCase());
    }

    private IsOneOffNeededForSavingUseCase isOneOffNeededForSavingUseCase(
        ) {
      // Whether a one-off is needed depends on the selected course count and the delivery date.
      return new IsOneOffNeededForSavingUseCase(defaultGetSelectedCoursesCountUseCase(), getDeliveryDateUseCase());
    }

    private DefaultCartSaveEndPointFeatureFlagState defaultCartSaveEndPointFeatureFlagState(
        ) {
      // The cart save endpoint state is read from the feature flag provider. The orchestrator uses
      // it to pick a save implementation.
      return new DefaultCartSaveEndPointFeatureFlagState(rCSFeatureFlagFeatureFlagProvider());
    }

    private SaveMealSelectionUseCaseOrchestrator saveMealSelectionUseCaseOrchestrator(
        ) {
      // Both save implementations are wrapped in DoubleCheck.lazy, so neither is built until the
      // orchestrator first calls get() on it. After that first call the same instance is returned
      // every time. With a plain get() here, both save graphs would be built up front, even though
      // the feature flag state chooses between them.
      return new SaveMealSelectionUseCaseOrchestrator(DoubleCheck.lazy(saveCartMealSelectionUseCaseProvider), DoubleCheck.lazy(saveMealSelectionUseCaseImplProvider), defaultCartSaveEndPointFeatureFlagState());
    }

    private DefaultIsSeamlessBoxDowngradeEnabledUseCase defaultIsSeamlessBoxDowngradeEnabledUseCase(
        ) {
      return new DefaultIsSeamlessBoxDowngradeEnabledUseCase(statsigFeatureFlagFeatureFlagProvider());
    }

    private IsBoxMealSizeDowngradableUseCase isBoxMealSizeDowngradableUseCase(
        ) {
      // A box meal size counts as downgradable only through both the seamless one-off check and
      // the seamless box downgrade flag, together with subscription and delivery date data.
      return new IsBoxMealSizeDowngradableUseCase(isSeamlessOneOffEnabledUseCase(), defaultIsSeamlessBoxDowngradeEnabledUseCase(), getSubscriptionUseCase(), getDeliveryDateUseCase());
    }

    private DefaultGetMinCoursesUseCase defaultGetMinCoursesUseCase() {
      // The minimum course count builds its own downgradability check and its own product-type
      // availability.
      return new DefaultGetMinCoursesUseCase(isBoxMealSizeDowngradableUseCase(), getMealsAvailableToProductTypeUseCase(), getDeliveryDateUseCase(), getSubscriptionUseCase());
    }

    private DefaultIsSelectedMinimumQuantityOfCoursesUseCase defaultIsSelectedMinimumQuantityOfCoursesUseCase(
        ) {
      return new DefaultIsSelectedMinimumQuantityOfCoursesUseCase(defaultGetMinCoursesUseCase());
    }

    private DefaultAutoSaveValidator defaultAutoSaveValidator() {
      return new DefaultAutoSaveValidator(defaultAutoSaveFeatureFlagState());
    }

    private DefaultGetSelectedRecipesProvider defaultGetSelectedRecipesProvider(
        ) {
      return new DefaultGetSelectedRecipesProvider(defaultMealsSelectionRepositoryProvider.get());
    }

    private DefaultNumberOfBoxesReceivedProvider defaultNumberOfBoxesReceivedProvider(
        ) {
      return new DefaultNumberOfBoxesReceivedProvider(provideCustomerRepositoryProvider.get());
    }

    private GetCoreInfoUseCase getCoreInfoUseCase() {
      // The selected-variation flag and saved-pill component come from provider fields. Unlike the
      // use cases built here, they may be shared between drawer instances.
      return new GetCoreInfoUseCase(getDeliveryDateUseCase(), getMenuUseCase(), provideConfigurationRepositoryProvider.get(), defaultGetSelectedRecipesUseCase(), selectedVariationFlagProvider.get(), defaultMenuSelectionSavedPillComponentProvider.get());
    }

    private SelectedVariationCourseProvider selectedVariationCourseProvider(
        ) {
      // SelectedVariationProvider is created with new, so each course provider gets a fresh one.
      return new SelectedVariationCourseProvider(new SelectedVariationProvider());
    }

    private RecipeCustomizationInfoMapper recipeCustomizationInfoMapper(
        ) {
      return new RecipeCustomizationInfoMapper(new ShouldShowCustomizationProvider(), new RecipeCustomizationVariationMapper());
    }

    private RecipePairingInfoMapper recipePairingInfoMapper() {
      return new RecipePairingInfoMapper(new DefaultEditableRecipePairingItemMapper(), new DefaultRecipePairingDataMapper());
    }

    private CustomizationDrawerInfoMapper customizationDrawerInfoMapper(
        ) {
      return new CustomizationDrawerInfoMapper(selectedVariationCourseProvider(), recipeCustomizationInfoMapper(), recipePairingInfoMapper());
    }

    private CustomizationDrawerFeature customizationDrawerFeature() {
      // Each call creates a separate CustomizationDrawerFeature. The display and CTA commands
      // below therefore never share one.
      return new CustomizationDrawerFeature(getCoreInfoUseCase(), customizationDrawerInfoMapper());
    }

    private DrawerDisplayTrackingCommand drawerDisplayTrackingCommand() {
      return new DrawerDisplayTrackingCommand(customizationDrawerFeature());
    }

    private DrawerCTAClickCommand drawerCTAClickCommand() {
      return new DrawerCTAClickCommand(customizationDrawerFeature());
    }

    private DrawerOnCourseAddedCommand drawerOnCourseAddedCommand() {
      // This command gets only the event tokens, not the drawer feature.
      return new DrawerOnCourseAddedCommand(AdjustEventTokensModule_ProvidesAdjustEventTokensFactory.providesAdjustEventTokens(adjustEventTokensModule));
    }

  }
}
