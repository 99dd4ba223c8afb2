/*
 * Injects a SubscribeDrawerFragment's store, confirmation toast provider and autosave debounce
 * delay from three Dagger providers. injectMembers resolves the providers in that fixed order and
 * passes each result to a matching static setter. Each setter assigns the fragment's field with no
 * checks, which needs the fields to be visible from this package. The setters can be called on
 * their own, so one field can be set without resolving the other providers.
 */
package com.zendemex.features.food.addonssubscription.subscribe.ui;

import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent;
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState;
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

public final class SubscribeDrawerFragment_MembersInjector implements MembersInjector<SubscribeDrawerFragment> {
  /**
   * Asked for a value on every injectMembers call; whether that value is shared is up to the
   * provider.
   */
  private final Provider<Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState>> storeProvider;

  private final Provider<ConfirmationToastProvider> confirmationToastProviderProvider;

  private final Provider<AutoSaveDebounceDelay> debounceDelayProvider;

  public SubscribeDrawerFragment_MembersInjector(
      Provider<Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState>> storeProvider,
      Provider<ConfirmationToastProvider> confirmationToastProviderProvider,
      Provider<AutoSaveDebounceDelay> debounceDelayProvider) {
    this.storeProvider = storeProvider;
    this.confirmationToastProviderProvider = confirmationToastProviderProvider;
    this.debounceDelayProvider = debounceDelayProvider;
  }

  @Override
  public void injectMembers(SubscribeDrawerFragment instance) {
    // A provider that throws ends injection at that point, so the fields set before it keep their
    // values and the later ones stay unset.
    injectStore(instance, storeProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProviderProvider.get());
    injectDebounceDelay(instance, debounceDelayProvider.get());
  }

  public static void injectStore(SubscribeDrawerFragment instance,
      Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> store) {
    instance.store = store;
  }

  public static void injectConfirmationToastProvider(SubscribeDrawerFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectDebounceDelay(SubscribeDrawerFragment instance,
      AutoSaveDebounceDelay debounceDelay) {
    instance.debounceDelay = debounceDelay;
  }
}
