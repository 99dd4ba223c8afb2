/*
 * Builds GetMenuUseCase from four parts: a subscription-with-preset lookup, a delivery-date use
 * case, the menu repository and an add-on-sections flag use case. Several other factories in this
 * package take GetMenuUseCase as a dependency. Providers are captured in the constructor and
 * resolved only inside get(), which passes the four results in fixed order to newInstance. The
 * flag can be supplied by IsAddonSectionsEnabledUseCase_Factory, so one get() here may construct
 * that use case as well.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuUseCase_Factory implements Factory<GetMenuUseCase> {
  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * IsAddonSectionsEnabledUseCase's own factory builds it from a configuration repository and a
   * universal toggle.
   */
  private final Provider<IsAddonSectionsEnabledUseCase> isAddonSectionsEnabledUseCaseProvider;

  public GetMenuUseCase_Factory(
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<IsAddonSectionsEnabledUseCase> isAddonSectionsEnabledUseCaseProvider) {
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.isAddonSectionsEnabledUseCaseProvider = isAddonSectionsEnabledUseCaseProvider;
  }

  @Override
  public GetMenuUseCase get() {
    // Four lookups in constructor order. A provider that throws stops construction here. Because
    // nothing is cached, every call builds a new GetMenuUseCase, which may then be handed to
    // consumers such as GetSelectedCoursesCountUseCase_Factory or
    // ReloadMenuBySubscriptionUseCase_Factory.
    return newInstance(getSubscriptionByIdWithPresetUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), menuRepositoryProvider.get(), isAddonSectionsEnabledUseCaseProvider.get());
  }

  public static GetMenuUseCase_Factory create(
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<IsAddonSectionsEnabledUseCase> isAddonSectionsEnabledUseCaseProvider) {
    return new GetMenuUseCase_Factory(getSubscriptionByIdWithPresetUseCaseProvider, getDeliveryDateUseCaseProvider, menuRepositoryProvider, isAddonSectionsEnabledUseCaseProvider);
  }

  /**
   * Parameter order is subscription lookup, delivery date, repository, add-on flag; get() relies
   * on the same order.
   */
  public static GetMenuUseCase newInstance(
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase, MenuRepository menuRepository,
      IsAddonSectionsEnabledUseCase isAddonSectionsEnabledUseCase) {
    return new GetMenuUseCase(getSubscriptionByIdWithPresetUseCase, getDeliveryDateUseCase, menuRepository, isAddonSectionsEnabledUseCase);
  }
}
