/*
 * Builds the reschedule-delivery Store, typed by RescheduleDeliveryEvent, Object and
 * RescheduleDeliveryState. At construction it keeps the module plus providers for a reducer and a
 * middleware delegate. On each get() it asks both providers and hands the results to
 * provideRescheduleDeliveryStore. The static entry point does the same with values a caller
 * already holds, and both paths refuse a null store.
 */
package com.zendemex.feature.editdelivery.di;

import com.zendemex.feature.editdelivery.reschedule.ui.delegate.RescheduleDeliveryMiddlewareDelegate;
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent;
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryState;
import com.zendemex.feature.editdelivery.reschedule.ui.reducer.RescheduleDeliveryReducer;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryPresentationModule_ProvideRescheduleDeliveryStoreFactory implements Factory<Store<RescheduleDeliveryEvent, Object, RescheduleDeliveryState>> {
  /**
   * Stored because provideRescheduleDeliveryStore is invoked on this module object, not on the
   * class.
   */
  private final EditDeliveryPresentationModule module;

  /**
   * Asked on every get(), so the reducer's lifetime follows this provider's scope.
   */
  private final Provider<RescheduleDeliveryReducer> reducerProvider;

  private final Provider<RescheduleDeliveryMiddlewareDelegate> delegateProvider;

  public EditDeliveryPresentationModule_ProvideRescheduleDeliveryStoreFactory(
      EditDeliveryPresentationModule module, Provider<RescheduleDeliveryReducer> reducerProvider,
      Provider<RescheduleDeliveryMiddlewareDelegate> delegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Store<RescheduleDeliveryEvent, Object, RescheduleDeliveryState> get() {
    // Arguments evaluate left to right, so the reducer provider runs before the delegate provider.
    // No result is kept for later calls.
    return provideRescheduleDeliveryStore(module, reducerProvider.get(), delegateProvider.get());
  }

  public static Store<RescheduleDeliveryEvent, Object, RescheduleDeliveryState> provideRescheduleDeliveryStore(
      EditDeliveryPresentationModule module, RescheduleDeliveryReducer reducer,
      RescheduleDeliveryMiddlewareDelegate delegate) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRescheduleDeliveryStore(reducer, delegate));
  }
}
