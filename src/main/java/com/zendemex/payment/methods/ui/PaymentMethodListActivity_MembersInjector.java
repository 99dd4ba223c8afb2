/*
 * Writes a reducer and a middleware delegate into fields of an existing PaymentMethodListActivity,
 * fetching each from its own provider on every injectMembers call.
 */
package com.zendemex.payment.methods.ui;

import com.zendemex.payment.methods.ui.middleware.PaymentMethodListMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodListActivity_MembersInjector implements MembersInjector<PaymentMethodListActivity> {
  private final Provider<PaymentMethodListReducer> reducerProvider;

  private final Provider<PaymentMethodListMiddlewareDelegate> middlewareDelegateProvider;

  public PaymentMethodListActivity_MembersInjector(Provider<PaymentMethodListReducer> reducerProvider,
      Provider<PaymentMethodListMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(PaymentMethodListActivity instance) {
    // The reducer is set before the middleware delegate, so if the delegate provider throws, the
    // activity keeps the new reducer but gets no delegate.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null reducer is stored as is.
   */
  public static void injectReducer(PaymentMethodListActivity instance,
      PaymentMethodListReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(PaymentMethodListActivity instance,
      PaymentMethodListMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
