/*
 * Creates EditDeliveryButtonMapper instances around a StringProvider that stays unresolved until
 * get() runs. Each get() fetches the string provider again and wraps it in a new mapper. create()
 * and newInstance() build the factory or the mapper directly.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit;

import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeliveryButtonMapper_Factory implements Factory<EditDeliveryButtonMapper> {
  private final Provider<StringProvider> stringProvider;

  public EditDeliveryButtonMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public EditDeliveryButtonMapper get() {
    return newInstance(stringProvider.get());
  }

  public static EditDeliveryButtonMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new EditDeliveryButtonMapper_Factory(stringProvider);
  }

  public static EditDeliveryButtonMapper newInstance(StringProvider stringProvider) {
    return new EditDeliveryButtonMapper(stringProvider);
  }
}
