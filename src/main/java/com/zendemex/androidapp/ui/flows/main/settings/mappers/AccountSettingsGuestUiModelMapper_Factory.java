/*
 * Supplies AccountSettingsGuestUiModelMapper objects to Dagger from six Providers. They cover
 * StringProvider, the AppSettings, MoreShop, Support and Feedback mappers, and
 * AccountSettingsUiModelFactory. Unlike the authorized factory shown above, it takes no
 * MyAccountSettingsUiModelMapper and no AccountHeaderUiModelMapper. create stores the Providers,
 * and each get resolves them all and hands the instances to newInstance, which calls the mapper's
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsGuestUiModelMapper_Factory implements Factory<AccountSettingsGuestUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider;

  private final Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider;

  private final Provider<SupportUiModelMapper> supportUiModelMapperProvider;

  /**
   * Holds the AccountSettingsUiModelFactory Provider even though the field name omits "UiModel".
   */
  private final Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider;

  private final Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider;

  /**
   * The Providers are only stored here, and none is called until get runs.
   */
  public AccountSettingsGuestUiModelMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider,
      Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider,
      Provider<SupportUiModelMapper> supportUiModelMapperProvider,
      Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider,
      Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider) {
    this.stringProvider = stringProvider;
    this.appSettingsUiModelMapperProvider = appSettingsUiModelMapperProvider;
    this.moreShopUiModelMapperProvider = moreShopUiModelMapperProvider;
    this.supportUiModelMapperProvider = supportUiModelMapperProvider;
    this.accountSettingsFactoryProvider = accountSettingsFactoryProvider;
    this.feedbackUiModelMapperProvider = feedbackUiModelMapperProvider;
  }

  @Override
  public AccountSettingsGuestUiModelMapper get() {
    // Resolves all six Providers on every call, in parameter order, and returns a new mapper each
    // time. An exception from any Provider stops construction and reaches the caller.
    return newInstance(stringProvider.get(), appSettingsUiModelMapperProvider.get(), moreShopUiModelMapperProvider.get(), supportUiModelMapperProvider.get(), accountSettingsFactoryProvider.get(), feedbackUiModelMapperProvider.get());
  }

  /**
   * Has the same parameter order as the constructor. Because every Provider type argument differs,
   * an argument placed in the wrong position fails to compile.
   */
  public static AccountSettingsGuestUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider,
      Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider,
      Provider<SupportUiModelMapper> supportUiModelMapperProvider,
      Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider,
      Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider) {
    return new AccountSettingsGuestUiModelMapper_Factory(stringProvider, appSettingsUiModelMapperProvider, moreShopUiModelMapperProvider, supportUiModelMapperProvider, accountSettingsFactoryProvider, feedbackUiModelMapperProvider);
  }

  /**
   * Static builder taking ready instances. It is the single place that calls the guest mapper's
   * constructor, so a constructor change only needs to be mirrored here and in the parameter
   * lists.
   */
  public static AccountSettingsGuestUiModelMapper newInstance(StringProvider stringProvider,
      AppSettingsUiModelMapper appSettingsUiModelMapper,
      MoreShopUiModelMapper moreShopUiModelMapper, SupportUiModelMapper supportUiModelMapper,
      AccountSettingsUiModelFactory accountSettingsUiModelFactory,
      FeedbackUiModelMapper feedbackUiModelMapper) {
    return new AccountSettingsGuestUiModelMapper(stringProvider, appSettingsUiModelMapper, moreShopUiModelMapper, supportUiModelMapper, accountSettingsUiModelFactory, feedbackUiModelMapper);
  }
}
