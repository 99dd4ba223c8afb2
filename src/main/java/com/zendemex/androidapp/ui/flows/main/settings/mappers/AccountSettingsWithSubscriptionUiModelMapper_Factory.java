/*
 * Supplies AccountSettingsWithSubscriptionUiModelMapper objects to Dagger from eight Providers.
 * They cover StringProvider, the MyAccountSettings, AccountHeader, AppSettings, MoreShop, Support
 * and Feedback mappers, and AccountSettingsUiModelFactory. It has the same dependencies as the
 * authorized factory, but AccountHeaderUiModelMapper comes third here rather than seventh. create
 * stores the Providers, and each get resolves them all and hands the instances to newInstance,
 * which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsWithSubscriptionUiModelMapper_Factory implements Factory<AccountSettingsWithSubscriptionUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<MyAccountSettingsUiModelMapper> myAccountSettingsUiModelMapperProvider;

  private final Provider<AccountHeaderUiModelMapper> accountHeaderUiModelMapperProvider;

  private final Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider;

  private final Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider;

  private final Provider<SupportUiModelMapper> supportUiModelMapperProvider;

  /**
   * Holds the AccountSettingsUiModelFactory Provider even though the field name omits "UiModel".
   */
  private final Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider;

  private final Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider;

  /**
   * The parameter order differs from the authorized factory, with the header mapper right after
   * MyAccountSettings. Argument lists copied between the two factories must be reordered, and
   * since all eight types are distinct, the compiler flags any mismatch.
   */
  public AccountSettingsWithSubscriptionUiModelMapper_Factory(
      Provider<StringProvider> stringProvider, Provider<MyAccountSettingsUiModelMapper> myAccountSettingsUiModelMapperProvider,
      Provider<AccountHeaderUiModelMapper> accountHeaderUiModelMapperProvider,
      Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider,
      Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider,
      Provider<SupportUiModelMapper> supportUiModelMapperProvider,
      Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider,
      Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider) {
    this.stringProvider = stringProvider;
    this.myAccountSettingsUiModelMapperProvider = myAccountSettingsUiModelMapperProvider;
    this.accountHeaderUiModelMapperProvider = accountHeaderUiModelMapperProvider;
    this.appSettingsUiModelMapperProvider = appSettingsUiModelMapperProvider;
    this.moreShopUiModelMapperProvider = moreShopUiModelMapperProvider;
    this.supportUiModelMapperProvider = supportUiModelMapperProvider;
    this.accountSettingsFactoryProvider = accountSettingsFactoryProvider;
    this.feedbackUiModelMapperProvider = feedbackUiModelMapperProvider;
  }

  @Override
  public AccountSettingsWithSubscriptionUiModelMapper get() {
    // Resolves every Provider once per call, left to right, and returns a new mapper. If any
    // Provider throws, no mapper is created and the exception propagates.
    return newInstance(stringProvider.get(), myAccountSettingsUiModelMapperProvider.get(), accountHeaderUiModelMapperProvider.get(), appSettingsUiModelMapperProvider.get(), moreShopUiModelMapperProvider.get(), supportUiModelMapperProvider.get(), accountSettingsFactoryProvider.get(), feedbackUiModelMapperProvider.get());
  }

  /**
   * Only wraps the Providers. A dependency that cannot be built is first noticed at get.
   */
  public static AccountSettingsWithSubscriptionUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider, Provider<MyAccountSettingsUiModelMapper> myAccountSettingsUiModelMapperProvider,
      Provider<AccountHeaderUiModelMapper> accountHeaderUiModelMapperProvider,
      Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider,
      Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider,
      Provider<SupportUiModelMapper> supportUiModelMapperProvider,
      Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider,
      Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider) {
    return new AccountSettingsWithSubscriptionUiModelMapper_Factory(stringProvider, myAccountSettingsUiModelMapperProvider, accountHeaderUiModelMapperProvider, appSettingsUiModelMapperProvider, moreShopUiModelMapperProvider, supportUiModelMapperProvider, accountSettingsFactoryProvider, feedbackUiModelMapperProvider);
  }

  /**
   * Static builder from ready instances. It is the one place that calls this mapper's constructor,
   * and its parameter order must stay matched to that constructor.
   */
  public static AccountSettingsWithSubscriptionUiModelMapper newInstance(StringProvider stringProvider,
      MyAccountSettingsUiModelMapper myAccountSettingsUiModelMapper,
      AccountHeaderUiModelMapper accountHeaderUiModelMapper,
      AppSettingsUiModelMapper appSettingsUiModelMapper,
      MoreShopUiModelMapper moreShopUiModelMapper,
      SupportUiModelMapper supportUiModelMapper,
      AccountSettingsUiModelFactory accountSettingsUiModelFactory,
      FeedbackUiModelMapper feedbackUiModelMapper) {
    return new AccountSettingsWithSubscriptionUiModelMapper(stringProvider, myAccountSettingsUiModelMapper, accountHeaderUiModelMapper, appSettingsUiModelMapper, moreShopUiModelMapper, supportUiModelMapper, accountSettingsUiModelFactory, feedbackUiModelMapper);
  }
}
