/*
 * Creates ChangedDeliveryDateTimePriceMapper, whose only dependency is a StringProvider. It is the
 * smallest link in the reschedule mapper chain, because ChangeDeliveryDateTimeMapper_Factory
 * consumes its output through a Provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangedDeliveryDateTimePriceMapper_Factory implements Factory<ChangedDeliveryDateTimePriceMapper> {
  private final Provider<StringProvider> stringProvider;

  public ChangedDeliveryDateTimePriceMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ChangedDeliveryDateTimePriceMapper get() {
    // The StringProvider is resolved on every call, so each returned price mapper is a new object
    // built from whatever instance that Provider hands out.
    return newInstance(stringProvider.get());
  }

  public static ChangedDeliveryDateTimePriceMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new ChangedDeliveryDateTimePriceMapper_Factory(stringProvider);
  }

  public static ChangedDeliveryDateTimePriceMapper newInstance(StringProvider stringProvider) {
    return new ChangedDeliveryDateTimePriceMapper(stringProvider);
  }
}
