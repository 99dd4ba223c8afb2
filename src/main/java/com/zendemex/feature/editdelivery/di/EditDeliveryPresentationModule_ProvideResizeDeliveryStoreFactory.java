/*
 * Builds the resize-delivery Store, typed by ResizeDeliveryEvent, kotlin Unit and
 * ResizeDeliveryState. Its middle type is Unit, where the other delivery stores use Object. Each
 * get() takes a reducer and a middleware delegate from their providers and passes them with the
 * stored module to provideResizeDeliveryStore. The static method accepts those inputs directly and
 * applies the same non-null check.
 */
package com.zendemex.feature.editdelivery.di;

import com.zendemex.feature.editdelivery.resize.ui.delegate.ResizeDeliveryMiddlewareDelegate;
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent;
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryState;
import com.zendemex.feature.editdelivery.resize.ui.reducer.ResizeDeliveryReducer;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class EditDeliveryPresentationModule_ProvideResizeDeliveryStoreFactory implements Factory<Store<ResizeDeliveryEvent, Unit, ResizeDeliveryState>> {
  /**
   * Required at call time since provideResizeDeliveryStore is an instance method.
   */
  private final EditDeliveryPresentationModule module;

  private final Provider<ResizeDeliveryReducer> reducerProvider;

  private final Provider<ResizeDeliveryMiddlewareDelegate> delegateProvider;

  public EditDeliveryPresentationModule_ProvideResizeDeliveryStoreFactory(
      EditDeliveryPresentationModule module, Provider<ResizeDeliveryReducer> reducerProvider,
      Provider<ResizeDeliveryMiddlewareDelegate> delegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Store<ResizeDeliveryEvent, Unit, ResizeDeliveryState> get() {
    // The reducer is fetched first, then the delegate, in Java's left-to-right order. Each call
    // reaches the module anew, because nothing here holds the store.
    return provideResizeDeliveryStore(module, reducerProvider.get(), delegateProvider.get());
  }

  public static Store<ResizeDeliveryEvent, Unit, ResizeDeliveryState> provideResizeDeliveryStore(
      EditDeliveryPresentationModule module, ResizeDeliveryReducer reducer,
      ResizeDeliveryMiddlewareDelegate delegate) {
    // Throws rather than return a null store.
    return Preconditions.checkNotNullFromProvides(module.provideResizeDeliveryStore(reducer, delegate));
  }
}
