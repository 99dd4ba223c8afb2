/*
 * Supplies AccountSettingsUiModelMapper objects to Dagger from three Providers: the authorized,
 * with-subscription and guest account-settings mappers. It needs no StringProvider directly. Each
 * get resolves all three Providers, even though their own factories shown above pull in further
 * mappers. It then passes the three instances to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsUiModelMapper_Factory implements Factory<AccountSettingsUiModelMapper> {
  /**
   * This Provider and the two below are stored without being called. Nothing in the chain of
   * dependent mappers is built until get.
   */
  private final Provider<AccountSettingsAuthorizedUiModelMapper> accountSettingsAuthorizedUiModelMapperProvider;

  private final Provider<AccountSettingsWithSubscriptionUiModelMapper> accountSettingsWithSubscriptionUiModelMapperProvider;

  private final Provider<AccountSettingsGuestUiModelMapper> accountSettingsGuestUiModelMapperProvider;

  public AccountSettingsUiModelMapper_Factory(
      Provider<AccountSettingsAuthorizedUiModelMapper> accountSettingsAuthorizedUiModelMapperProvider,
      Provider<AccountSettingsWithSubscriptionUiModelMapper> accountSettingsWithSubscriptionUiModelMapperProvider,
      Provider<AccountSettingsGuestUiModelMapper> accountSettingsGuestUiModelMapperProvider) {
    this.accountSettingsAuthorizedUiModelMapperProvider = accountSettingsAuthorizedUiModelMapperProvider;
    this.accountSettingsWithSubscriptionUiModelMapperProvider = accountSettingsWithSubscriptionUiModelMapperProvider;
    this.accountSettingsGuestUiModelMapperProvider = accountSettingsGuestUiModelMapperProvider;
  }

  @Override
  public AccountSettingsUiModelMapper get() {
    // A single call builds all three sub-mappers at once, in the order authorized,
    // with-subscription, guest. Through their factories that means resolving StringProvider and
    // the section mappers again for each one. Any failure in that chain propagates from here.
    return newInstance(accountSettingsAuthorizedUiModelMapperProvider.get(), accountSettingsWithSubscriptionUiModelMapperProvider.get(), accountSettingsGuestUiModelMapperProvider.get());
  }

  /**
   * The arguments are in the same order as the constructor. The three Provider types differ, so
   * passing them in the wrong order does not compile.
   */
  public static AccountSettingsUiModelMapper_Factory create(
      Provider<AccountSettingsAuthorizedUiModelMapper> accountSettingsAuthorizedUiModelMapperProvider,
      Provider<AccountSettingsWithSubscriptionUiModelMapper> accountSettingsWithSubscriptionUiModelMapperProvider,
      Provider<AccountSettingsGuestUiModelMapper> accountSettingsGuestUiModelMapperProvider) {
    return new AccountSettingsUiModelMapper_Factory(accountSettingsAuthorizedUiModelMapperProvider, accountSettingsWithSubscriptionUiModelMapperProvider, accountSettingsGuestUiModelMapperProvider);
  }

  /**
   * Static builder for callers that already have the three mappers. get also ends here, which
   * keeps one constructor call site.
   */
  public static AccountSettingsUiModelMapper newInstance(
      AccountSettingsAuthorizedUiModelMapper accountSettingsAuthorizedUiModelMapper,
      AccountSettingsWithSubscriptionUiModelMapper accountSettingsWithSubscriptionUiModelMapper,
      AccountSettingsGuestUiModelMapper accountSettingsGuestUiModelMapper) {
    return new AccountSettingsUiModelMapper(accountSettingsAuthorizedUiModelMapper, accountSettingsWithSubscriptionUiModelMapper, accountSettingsGuestUiModelMapper);
  }
}
