/*
 * Supplies AccountSettingsAuthorizedUiModelMapper objects to Dagger. It holds one Provider for
 * each of the eight constructor dependencies: StringProvider, the MyAccountSettings, AppSettings,
 * MoreShop, Support, AccountHeader and Feedback mappers, and AccountSettingsUiModelFactory. create
 * only wraps the eight Providers. Nothing is resolved until get runs. get then resolves every
 * Provider and passes the results to newInstance, which calls the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsAuthorizedUiModelMapper_Factory implements Factory<AccountSettingsAuthorizedUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<MyAccountSettingsUiModelMapper> myAccountSettingsUiModelMapperProvider;

  private final Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider;

  private final Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider;

  private final Provider<SupportUiModelMapper> supportUiModelMapperProvider;

  /**
   * The field name leaves out "UiModel" from its type, but it holds the Provider of
   * AccountSettingsUiModelFactory. The matching newInstance parameter uses the full name.
   */
  private final Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider;

  private final Provider<AccountHeaderUiModelMapper> accountHeaderUiModelMapperProvider;

  private final Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider;

  /**
   * The parameter order here, in create and in get must stay the same. All eight Provider types
   * have different type arguments, so a swapped pair fails to compile instead of wiring the wrong
   * mapper.
   */
  public AccountSettingsAuthorizedUiModelMapper_Factory(
      Provider<StringProvider> stringProvider, Provider<MyAccountSettingsUiModelMapper> myAccountSettingsUiModelMapperProvider,
      Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider,
      Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider,
      Provider<SupportUiModelMapper> supportUiModelMapperProvider,
      Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider,
      Provider<AccountHeaderUiModelMapper> accountHeaderUiModelMapperProvider,
      Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider) {
    this.stringProvider = stringProvider;
    this.myAccountSettingsUiModelMapperProvider = myAccountSettingsUiModelMapperProvider;
    this.appSettingsUiModelMapperProvider = appSettingsUiModelMapperProvider;
    this.moreShopUiModelMapperProvider = moreShopUiModelMapperProvider;
    this.supportUiModelMapperProvider = supportUiModelMapperProvider;
    this.accountSettingsFactoryProvider = accountSettingsFactoryProvider;
    this.accountHeaderUiModelMapperProvider = accountHeaderUiModelMapperProvider;
    this.feedbackUiModelMapperProvider = feedbackUiModelMapperProvider;
  }

  @Override
  public AccountSettingsAuthorizedUiModelMapper get() {
    // Each Provider is asked once per call, left to right, in the order of the newInstance
    // parameters. If any Provider throws, no mapper is built and the exception propagates.
    return newInstance(stringProvider.get(), myAccountSettingsUiModelMapperProvider.get(), appSettingsUiModelMapperProvider.get(), moreShopUiModelMapperProvider.get(), supportUiModelMapperProvider.get(), accountSettingsFactoryProvider.get(), accountHeaderUiModelMapperProvider.get(), feedbackUiModelMapperProvider.get());
  }

  /**
   * Static entry point used to wire this factory. It stores the Providers and resolves none of
   * them, so a dependency that cannot be built shows up only at the first get.
   */
  public static AccountSettingsAuthorizedUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider, Provider<MyAccountSettingsUiModelMapper> myAccountSettingsUiModelMapperProvider,
      Provider<AppSettingsUiModelMapper> appSettingsUiModelMapperProvider,
      Provider<MoreShopUiModelMapper> moreShopUiModelMapperProvider,
      Provider<SupportUiModelMapper> supportUiModelMapperProvider,
      Provider<AccountSettingsUiModelFactory> accountSettingsFactoryProvider,
      Provider<AccountHeaderUiModelMapper> accountHeaderUiModelMapperProvider,
      Provider<FeedbackUiModelMapper> feedbackUiModelMapperProvider) {
    return new AccountSettingsAuthorizedUiModelMapper_Factory(stringProvider, myAccountSettingsUiModelMapperProvider, appSettingsUiModelMapperProvider, moreShopUiModelMapperProvider, supportUiModelMapperProvider, accountSettingsFactoryProvider, accountHeaderUiModelMapperProvider, feedbackUiModelMapperProvider);
  }

  /**
   * Builds the mapper from instances a caller already has, with no Providers involved. get also
   * goes through here, so a change to the constructor's signature needs to be made in this one
   * call.
   */
  public static AccountSettingsAuthorizedUiModelMapper newInstance(StringProvider stringProvider,
      MyAccountSettingsUiModelMapper myAccountSettingsUiModelMapper,
      AppSettingsUiModelMapper appSettingsUiModelMapper,
      MoreShopUiModelMapper moreShopUiModelMapper,
      SupportUiModelMapper supportUiModelMapper,
      AccountSettingsUiModelFactory accountSettingsUiModelFactory,
      AccountHeaderUiModelMapper accountHeaderUiModelMapper,
      FeedbackUiModelMapper feedbackUiModelMapper) {
    return new AccountSettingsAuthorizedUiModelMapper(stringProvider, myAccountSettingsUiModelMapper, appSettingsUiModelMapper, moreShopUiModelMapper, supportUiModelMapper, accountSettingsUiModelFactory, accountHeaderUiModelMapper, feedbackUiModelMapper);
  }
}
