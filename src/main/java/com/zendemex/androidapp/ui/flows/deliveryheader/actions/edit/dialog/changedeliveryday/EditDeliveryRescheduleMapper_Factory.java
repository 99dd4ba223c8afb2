/*
 * Builds EditDeliveryRescheduleMapper from a ChangeDeliveryDateTimeMapper and a StringProvider. It
 * is the middle step between the presenter and the date and time mappers, so a get() here, when
 * wired to ChangeDeliveryDateTimeMapper_Factory, also creates the day, window and price mappers
 * underneath.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeliveryRescheduleMapper_Factory implements Factory<EditDeliveryRescheduleMapper> {
  private final Provider<ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider;

  private final Provider<StringProvider> stringProvider;

  public EditDeliveryRescheduleMapper_Factory(
      Provider<ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider,
      Provider<StringProvider> stringProvider) {
    this.changeDeliveryDateTimeMapperProvider = changeDeliveryDateTimeMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public EditDeliveryRescheduleMapper get() {
    // The date-time mapper Provider is resolved before the StringProvider one, in constructor
    // order. Each call builds a new EditDeliveryRescheduleMapper, together with whatever new
    // objects those Providers create.
    return newInstance(changeDeliveryDateTimeMapperProvider.get(), stringProvider.get());
  }

  public static EditDeliveryRescheduleMapper_Factory create(
      Provider<ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider,
      Provider<StringProvider> stringProvider) {
    return new EditDeliveryRescheduleMapper_Factory(changeDeliveryDateTimeMapperProvider, stringProvider);
  }

  public static EditDeliveryRescheduleMapper newInstance(
      ChangeDeliveryDateTimeMapper changeDeliveryDateTimeMapper, StringProvider stringProvider) {
    return new EditDeliveryRescheduleMapper(changeDeliveryDateTimeMapper, stringProvider);
  }
}
