/*
 * Fills three fields of a SkipOrUnsubscribeFragment from Dagger providers: its store, its
 * confirmation toast provider and its autosave debounce delay. injectMembers takes one value from
 * each provider, in store, toast, delay order. Each value goes to a static setter that writes the
 * fragment's field directly, so those fields must be reachable from this package. The public
 * static setters can also be called alone to set one field without touching the others.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui;

import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState;
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

public final class SkipOrUnsubscribeFragment_MembersInjector implements MembersInjector<SkipOrUnsubscribeFragment> {
  /**
   * Read once per injectMembers call; the provider, not this class, decides whether repeated calls
   * share one instance.
   */
  private final Provider<Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState>> storeProvider;

  private final Provider<ConfirmationToastProvider> confirmationToastProviderProvider;

  private final Provider<AutoSaveDebounceDelay> debounceDelayProvider;

  public SkipOrUnsubscribeFragment_MembersInjector(
      Provider<Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState>> storeProvider,
      Provider<ConfirmationToastProvider> confirmationToastProviderProvider,
      Provider<AutoSaveDebounceDelay> debounceDelayProvider) {
    this.storeProvider = storeProvider;
    this.confirmationToastProviderProvider = confirmationToastProviderProvider;
    this.debounceDelayProvider = debounceDelayProvider;
  }

  @Override
  public void injectMembers(SkipOrUnsubscribeFragment instance) {
    // If a provider throws, injection stops here and the fields after it stay unset.
    injectStore(instance, storeProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProviderProvider.get());
    injectDebounceDelay(instance, debounceDelayProvider.get());
  }

  public static void injectStore(SkipOrUnsubscribeFragment instance,
      Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> store) {
    instance.store = store;
  }

  public static void injectConfirmationToastProvider(SkipOrUnsubscribeFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectDebounceDelay(SkipOrUnsubscribeFragment instance,
      AutoSaveDebounceDelay debounceDelay) {
    instance.debounceDelay = debounceDelay;
  }
}
