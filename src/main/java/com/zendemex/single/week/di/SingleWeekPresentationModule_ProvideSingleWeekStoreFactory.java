/*
 * Supplies the single-week screen's Store, typed on SingleWeekEvent and SingleWeekState with Unit
 * in the middle, by taking a reducer and a middleware delegate from their providers and handing
 * both to the module's provideSingleWeekStore. The instance get path and the static helpers end in
 * the same module call.
 */
package com.zendemex.single.week.di;

import com.zendemex.base.presentation.tea.store.Store;
import com.zendemex.single.week.view.delegate.SingleWeekMiddlewareDelegate;
import com.zendemex.single.week.view.model.SingleWeekEvent;
import com.zendemex.single.week.view.model.SingleWeekState;
import com.zendemex.single.week.view.reducer.SingleWeekReducer;
import kotlin.Unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleWeekPresentationModule_ProvideSingleWeekStoreFactory implements Factory<Store<SingleWeekEvent, Unit, SingleWeekState>> {
  /**
   * Module whose provideSingleWeekStore builds the store; it is reused on every get.
   */
  private final SingleWeekPresentationModule module;

  private final Provider<SingleWeekReducer> reducerProvider;

  private final Provider<SingleWeekMiddlewareDelegate> middlewareDelegateProvider;

  public SingleWeekPresentationModule_ProvideSingleWeekStoreFactory(SingleWeekPresentationModule module, Provider<SingleWeekReducer> reducerProvider, Provider<SingleWeekMiddlewareDelegate> middlewareDelegateProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  /**
   * Nothing is cached here: each call fetches the reducer, then the delegate, and asks the module
   * again.
   */
  @Override
  public Store<SingleWeekEvent, Unit, SingleWeekState> get() {
    return provideSingleWeekStore(module, reducerProvider.get(), middlewareDelegateProvider.get());
  }

  public static SingleWeekPresentationModule_ProvideSingleWeekStoreFactory create(SingleWeekPresentationModule module, Provider<SingleWeekReducer> reducerProvider, Provider<SingleWeekMiddlewareDelegate> middlewareDelegateProvider) {
    return new SingleWeekPresentationModule_ProvideSingleWeekStoreFactory(module, reducerProvider, middlewareDelegateProvider);
  }

  public static Store<SingleWeekEvent, Unit, SingleWeekState> provideSingleWeekStore(SingleWeekPresentationModule instance, SingleWeekReducer reducer, SingleWeekMiddlewareDelegate middlewareDelegate) {
    // Dagger's check throws NullPointerException if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleWeekStore(reducer, middlewareDelegate));
  }
}
