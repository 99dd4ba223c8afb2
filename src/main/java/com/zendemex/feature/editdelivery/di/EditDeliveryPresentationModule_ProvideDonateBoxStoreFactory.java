/*
 * Builds the donate-box Store, typed by DonateBoxEvent, Object and DonateBoxState. Each get()
 * takes a reducer and a middleware delegate from their providers. It passes them, with the module
 * held since construction, to the module's provideDonateBoxStore. The static method builds a store
 * from values the caller already has, and both paths reject a null result.
 */
package com.zendemex.feature.editdelivery.di;

import com.zendemex.feature.editdelivery.donatebox.ui.delegate.DonateBoxMiddlewareDelegate;
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent;
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxState;
import com.zendemex.feature.editdelivery.donatebox.ui.reducer.DonateBoxReducer;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryPresentationModule_ProvideDonateBoxStoreFactory implements Factory<Store<DonateBoxEvent, Object, DonateBoxState>> {
  /**
   * Held as an instance because provideDonateBoxStore is called on the module object, not
   * statically.
   */
  private final EditDeliveryPresentationModule module;

  private final Provider<DonateBoxReducer> reducerProvider;

  private final Provider<DonateBoxMiddlewareDelegate> delegateProvider;

  public EditDeliveryPresentationModule_ProvideDonateBoxStoreFactory(
      EditDeliveryPresentationModule module, Provider<DonateBoxReducer> reducerProvider,
      Provider<DonateBoxMiddlewareDelegate> delegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Store<DonateBoxEvent, Object, DonateBoxState> get() {
    // Java evaluates arguments left to right, so the reducer is fetched before the delegate.
    // Nothing here keeps the result, so each get() reaches the module again.
    return provideDonateBoxStore(module, reducerProvider.get(), delegateProvider.get());
  }

  public static Store<DonateBoxEvent, Object, DonateBoxState> provideDonateBoxStore(
      EditDeliveryPresentationModule module, DonateBoxReducer reducer,
      DonateBoxMiddlewareDelegate delegate) {
    // A null store from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDonateBoxStore(reducer, delegate));
  }
}
