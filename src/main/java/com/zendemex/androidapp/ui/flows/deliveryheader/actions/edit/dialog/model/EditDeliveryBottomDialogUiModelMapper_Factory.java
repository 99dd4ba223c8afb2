/*
 * Supplies EditDeliveryBottomDialogUiModelMapper objects from four injected providers: strings,
 * configuration, date-time utilities and the discount pill text mapper. Each get() call pulls a
 * fresh value from every provider and passes the four values in constructor order. The factory
 * itself keeps no state beyond the provider references, so sharing or scoping of those
 * dependencies is decided by the providers. The static newInstance method is the single place
 * where the mapper's constructor is called, so a change to that constructor's parameters must be
 * made there and in get().
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationPillTextMapper;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeliveryBottomDialogUiModelMapper_Factory implements Factory<EditDeliveryBottomDialogUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<DiscountCommunicationPillTextMapper> discountCommunicationPillTextMapperProvider;

  /**
   * Stores the providers as given. Nothing is resolved yet, so building the factory never triggers
   * any dependency's creation.
   */
  public EditDeliveryBottomDialogUiModelMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DiscountCommunicationPillTextMapper> discountCommunicationPillTextMapperProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.discountCommunicationPillTextMapperProvider = discountCommunicationPillTextMapperProvider;
  }

  @Override
  public EditDeliveryBottomDialogUiModelMapper get() {
    // Resolution order is string, configuration, date-time, then pill text mapper. A provider that
    // throws stops the chain before later providers are asked.
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get(), dateTimeUtilsProvider.get(), discountCommunicationPillTextMapperProvider.get());
  }

  public static EditDeliveryBottomDialogUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DiscountCommunicationPillTextMapper> discountCommunicationPillTextMapperProvider) {
    return new EditDeliveryBottomDialogUiModelMapper_Factory(stringProvider, configurationRepositoryProvider, dateTimeUtilsProvider, discountCommunicationPillTextMapperProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a mapper with no providers
   * involved.
   */
  public static EditDeliveryBottomDialogUiModelMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils,
      DiscountCommunicationPillTextMapper discountCommunicationPillTextMapper) {
    return new EditDeliveryBottomDialogUiModelMapper(stringProvider, configurationRepository, dateTimeUtils, discountCommunicationPillTextMapper);
  }
}
