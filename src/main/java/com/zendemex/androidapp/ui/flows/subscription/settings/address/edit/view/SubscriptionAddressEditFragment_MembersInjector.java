/*
 * Sets the fragment's presenter and string provider fields from outside its constructor, one
 * static method per field. Each call only overwrites its field, and the two calls may run in
 * either order.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.view;

import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.presenter.SubscriptionAddressEditPresenter;
import com.zendemex.i18n.StringProvider;

public final class SubscriptionAddressEditFragment_MembersInjector {
  public static void injectPresenter(SubscriptionAddressEditFragment instance,
      SubscriptionAddressEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(SubscriptionAddressEditFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
