/*
 * Builds ChangeDeliveryDateTimeMapper out of three sibling mappers from this package plus a
 * StringProvider. When the Providers are the factories for ChangeDayMapper, ChangeDayWindowMapper
 * and ChangedDeliveryDateTimePriceMapper, one get() creates all three mappers fresh, each with its
 * own resolved dependencies, before the combined mapper is constructed.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDeliveryDateTimeMapper_Factory implements Factory<ChangeDeliveryDateTimeMapper> {
  private final Provider<ChangeDayMapper> changeDayMapperProvider;

  private final Provider<ChangeDayWindowMapper> changeDayWindowMapperProvider;

  private final Provider<ChangedDeliveryDateTimePriceMapper> changedDeliveryDateTimePriceMapperProvider;

  /**
   * This field is a Provider whose get() yields the StringProvider, so it must be resolved before
   * being passed on, as get() below does.
   */
  private final Provider<StringProvider> stringProvider;

  public ChangeDeliveryDateTimeMapper_Factory(Provider<ChangeDayMapper> changeDayMapperProvider,
      Provider<ChangeDayWindowMapper> changeDayWindowMapperProvider,
      Provider<ChangedDeliveryDateTimePriceMapper> changedDeliveryDateTimePriceMapperProvider,
      Provider<StringProvider> stringProvider) {
    this.changeDayMapperProvider = changeDayMapperProvider;
    this.changeDayWindowMapperProvider = changeDayWindowMapperProvider;
    this.changedDeliveryDateTimePriceMapperProvider = changedDeliveryDateTimePriceMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ChangeDeliveryDateTimeMapper get() {
    // All four Providers are resolved in constructor order: day mapper, window mapper, price
    // mapper, then StringProvider. Since each has a distinct type, passing them in the wrong order
    // would fail to compile rather than silently mix them up.
    return newInstance(changeDayMapperProvider.get(), changeDayWindowMapperProvider.get(), changedDeliveryDateTimePriceMapperProvider.get(), stringProvider.get());
  }

  public static ChangeDeliveryDateTimeMapper_Factory create(
      Provider<ChangeDayMapper> changeDayMapperProvider,
      Provider<ChangeDayWindowMapper> changeDayWindowMapperProvider,
      Provider<ChangedDeliveryDateTimePriceMapper> changedDeliveryDateTimePriceMapperProvider,
      Provider<StringProvider> stringProvider) {
    return new ChangeDeliveryDateTimeMapper_Factory(changeDayMapperProvider, changeDayWindowMapperProvider, changedDeliveryDateTimePriceMapperProvider, stringProvider);
  }

  public static ChangeDeliveryDateTimeMapper newInstance(ChangeDayMapper changeDayMapper,
      ChangeDayWindowMapper changeDayWindowMapper,
      ChangedDeliveryDateTimePriceMapper changedDeliveryDateTimePriceMapper,
      StringProvider stringProvider) {
    return new ChangeDeliveryDateTimeMapper(changeDayMapper, changeDayWindowMapper, changedDeliveryDateTimePriceMapper, stringProvider);
  }
}
