/*
 * Builds the edit-delivery Store, typed by EditDeliveryEvent, Object and EditDeliveryState. The
 * module instance is set at construction, and each get() takes a fresh reducer and middleware
 * delegate from their providers. All three go to provideEditDeliveryStore. The static method runs
 * the same step with values the caller supplies.
 */
package com.zendemex.feature.editdelivery.di;

import com.zendemex.feature.editdelivery.edit.ui.delegate.EditDeliveryMiddlewareDelegate;
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent;
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryState;
import com.zendemex.feature.editdelivery.edit.ui.reducer.EditDeliveryReducer;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryPresentationModule_ProvideEditDeliveryStoreFactory implements Factory<Store<EditDeliveryEvent, Object, EditDeliveryState>> {
  /**
   * Needed at call time because provideEditDeliveryStore is an instance method of this module.
   */
  private final EditDeliveryPresentationModule module;

  private final Provider<EditDeliveryReducer> reducerProvider;

  private final Provider<EditDeliveryMiddlewareDelegate> delegateProvider;

  public EditDeliveryPresentationModule_ProvideEditDeliveryStoreFactory(
      EditDeliveryPresentationModule module, Provider<EditDeliveryReducer> reducerProvider,
      Provider<EditDeliveryMiddlewareDelegate> delegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Store<EditDeliveryEvent, Object, EditDeliveryState> get() {
    // The providers are asked in argument order, reducer first. No value is kept between calls, so
    // repeated get() calls may build separate stores.
    return provideEditDeliveryStore(module, reducerProvider.get(), delegateProvider.get());
  }

  public static Store<EditDeliveryEvent, Object, EditDeliveryState> provideEditDeliveryStore(
      EditDeliveryPresentationModule module, EditDeliveryReducer reducer,
      EditDeliveryMiddlewareDelegate delegate) {
    // Rejects a null store with a NullPointerException rather than handing it to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideEditDeliveryStore(reducer, delegate));
  }
}
