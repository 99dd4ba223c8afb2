/*
 * Creates DiscountAwarenessUiModelMapper instances for Dagger from four providers: strings,
 * configuration, the dialog mapper and a one-offs-and-credits mapper. Because the dialog mapper
 * comes through a provider, building this mapper also pulls in DiscountAwarenessDialogMapper and
 * its own string and configuration dependencies. Whether those are the same instances as the ones
 * passed here depends on their bindings. get() resolves all four and calls newInstance, which
 * constructs a new mapper each time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.mapper.OneOffsAndCreditsUiModelMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAwarenessUiModelMapper_Factory
    implements Factory<DiscountAwarenessUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DiscountAwarenessDialogMapper> discountAwarenessDialogMapperProvider;

  /**
   * Supplies the OneOffsAndCreditsUiModelMapper that newInstance passes as the fourth and last
   * constructor argument.
   */
  private final Provider<OneOffsAndCreditsUiModelMapper> oneOffsAndCreditsDialogMapperProvider;

  public DiscountAwarenessUiModelMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DiscountAwarenessDialogMapper> discountAwarenessDialogMapperProvider,
      Provider<OneOffsAndCreditsUiModelMapper> oneOffsAndCreditsDialogMapperProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discountAwarenessDialogMapperProvider = discountAwarenessDialogMapperProvider;
    this.oneOffsAndCreditsDialogMapperProvider = oneOffsAndCreditsDialogMapperProvider;
  }

  /**
   * Resolves the string provider, configuration, dialog mapper and one-offs mapper in that order
   * on every call; nothing is cached between calls.
   */
  @Override
  public DiscountAwarenessUiModelMapper get() {
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get(), discountAwarenessDialogMapperProvider.get(), oneOffsAndCreditsDialogMapperProvider.get());
  }

  public static DiscountAwarenessUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DiscountAwarenessDialogMapper> discountAwarenessDialogMapperProvider,
      Provider<OneOffsAndCreditsUiModelMapper> oneOffsAndCreditsDialogMapperProvider) {
    return new DiscountAwarenessUiModelMapper_Factory(stringProvider, configurationRepositoryProvider, discountAwarenessDialogMapperProvider, oneOffsAndCreditsDialogMapperProvider);
  }

  /**
   * Builds the mapper from already resolved objects; the argument order must follow the mapper
   * constructor.
   */
  public static DiscountAwarenessUiModelMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository,
      DiscountAwarenessDialogMapper discountAwarenessDialogMapper,
      OneOffsAndCreditsUiModelMapper oneOffsAndCreditsDialogMapper) {
    return new DiscountAwarenessUiModelMapper(stringProvider, configurationRepository, discountAwarenessDialogMapper, oneOffsAndCreditsDialogMapper);
  }
}
