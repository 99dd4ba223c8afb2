/*
 * Builds GetMyMenuInfoUseCase objects for Dagger from eleven providers: a ConfigurationRepository,
 * GetPresetsUseCase and GetSubscriptionUseCase, six Is…EnabledUseCase types,
 * GetRecipeModularityVersionUseCase and a UniversalToggle. The resulting use case is one of the
 * two inputs that GetFullMyMenuInfoUseCase_Factory takes. This factory only stores the providers.
 * Each get() resolves all eleven at once and passes them through newInstance to the
 * GetMyMenuInfoUseCase constructor, so a change to that constructor has to be mirrored in the
 * fields, the constructor, get(), create() and newInstance together.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.menu.IsAddonSectionsEnabledUseCase;
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase;
import com.zendemex.domain.menu.editable.IsExtraMealsPromoCardEnabledUseCase;
import com.zendemex.domain.menu.editable.IsMenuSortingEnabledUseCase;
import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase;
import com.zendemex.domain.menu.editable.IsWeeklySalesStrikethroughPriceEnabledUseCase;
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase;
import com.zendemex.domain.subscription.GetPresetsUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyMenuInfoUseCase_Factory implements Factory<GetMyMenuInfoUseCase> {
  /**
   * Among the imports, ConfigurationRepository is the only one from the com.zendemex.data package,
   * while the rest come from the domain or experimentation packages. This use case therefore
   * depends on a data-layer type directly.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider;

  private final Provider<IsAddonSectionsEnabledUseCase> isAddonSectionsEnabledUseCaseProvider;

  private final Provider<IsExtraMealsPromoCardEnabledUseCase> isExtraMealsPromoCardEnabledUseCaseProvider;

  private final Provider<IsMenuSortingEnabledUseCase> isMenuSortingEnabledUseCaseProvider;

  private final Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<IsWeeklySalesStrikethroughPriceEnabledUseCase> isWeeklySalesStrikethroughPriceEnabledUseCaseProvider;

  /**
   * UniversalToggle is imported from the experimentation package and is passed last, after all the
   * use-case dependencies.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  public GetMyMenuInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<IsAddonSectionsEnabledUseCase> isAddonSectionsEnabledUseCaseProvider,
      Provider<IsExtraMealsPromoCardEnabledUseCase> isExtraMealsPromoCardEnabledUseCaseProvider,
      Provider<IsMenuSortingEnabledUseCase> isMenuSortingEnabledUseCaseProvider,
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsWeeklySalesStrikethroughPriceEnabledUseCase> isWeeklySalesStrikethroughPriceEnabledUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // Each provider is kept exactly as passed, with no null check. A null provider only fails,
    // with a NullPointerException, when get() dereferences it.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.isAddOnsModularityEnabledUseCaseProvider = isAddOnsModularityEnabledUseCaseProvider;
    this.isAddonSectionsEnabledUseCaseProvider = isAddonSectionsEnabledUseCaseProvider;
    this.isExtraMealsPromoCardEnabledUseCaseProvider = isExtraMealsPromoCardEnabledUseCaseProvider;
    this.isMenuSortingEnabledUseCaseProvider = isMenuSortingEnabledUseCaseProvider;
    this.getRecipeModularityVersionUseCaseProvider = getRecipeModularityVersionUseCaseProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.isWeeklySalesStrikethroughPriceEnabledUseCaseProvider = isWeeklySalesStrikethroughPriceEnabledUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetMyMenuInfoUseCase get() {
    // All eleven providers are queried on every call, left to right in field order, and a new
    // GetMyMenuInfoUseCase is returned each time. If any provider throws, the providers after it
    // are never called.
    return newInstance(configurationRepositoryProvider.get(), getPresetsUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), isAddOnsModularityEnabledUseCaseProvider.get(), isAddonSectionsEnabledUseCaseProvider.get(), isExtraMealsPromoCardEnabledUseCaseProvider.get(), isMenuSortingEnabledUseCaseProvider.get(), getRecipeModularityVersionUseCaseProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get(), isWeeklySalesStrikethroughPriceEnabledUseCaseProvider.get(), universalToggleProvider.get());
  }

  /**
   * A thin static wrapper around the constructor, so wiring code can obtain the factory without
   * calling new. It resolves nothing.
   */
  public static GetMyMenuInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<IsAddonSectionsEnabledUseCase> isAddonSectionsEnabledUseCaseProvider,
      Provider<IsExtraMealsPromoCardEnabledUseCase> isExtraMealsPromoCardEnabledUseCaseProvider,
      Provider<IsMenuSortingEnabledUseCase> isMenuSortingEnabledUseCaseProvider,
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsWeeklySalesStrikethroughPriceEnabledUseCase> isWeeklySalesStrikethroughPriceEnabledUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetMyMenuInfoUseCase_Factory(configurationRepositoryProvider, getPresetsUseCaseProvider, getSubscriptionUseCaseProvider, isAddOnsModularityEnabledUseCaseProvider, isAddonSectionsEnabledUseCaseProvider, isExtraMealsPromoCardEnabledUseCaseProvider, isMenuSortingEnabledUseCaseProvider, getRecipeModularityVersionUseCaseProvider, isSeamlessOneOffEnabledUseCaseProvider, isWeeklySalesStrikethroughPriceEnabledUseCaseProvider, universalToggleProvider);
  }

  /**
   * Lets a caller that already holds the eleven dependencies, such as a test, build the use case
   * directly without providers. Each parameter has its own declared type, which lets the compiler
   * catch most swapped arguments.
   */
  public static GetMyMenuInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, GetPresetsUseCase getPresetsUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase,
      IsAddOnsModularityEnabledUseCase isAddOnsModularityEnabledUseCase,
      IsAddonSectionsEnabledUseCase isAddonSectionsEnabledUseCase,
      IsExtraMealsPromoCardEnabledUseCase isExtraMealsPromoCardEnabledUseCase,
      IsMenuSortingEnabledUseCase isMenuSortingEnabledUseCase,
      GetRecipeModularityVersionUseCase getRecipeModularityVersionUseCase,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      IsWeeklySalesStrikethroughPriceEnabledUseCase isWeeklySalesStrikethroughPriceEnabledUseCase,
      UniversalToggle universalToggle) {
    // Adding, removing or reordering a GetMyMenuInfoUseCase constructor parameter means this call,
    // the newInstance signature, get(), create(), the constructor and the fields must all change
    // in step, or the code will not compile.
    return new GetMyMenuInfoUseCase(configurationRepository, getPresetsUseCase, getSubscriptionUseCase, isAddOnsModularityEnabledUseCase, isAddonSectionsEnabledUseCase, isExtraMealsPromoCardEnabledUseCase, isMenuSortingEnabledUseCase, getRecipeModularityVersionUseCase, isSeamlessOneOffEnabledUseCase, isWeeklySalesStrikethroughPriceEnabledUseCase, universalToggle);
  }
}
