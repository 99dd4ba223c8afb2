/*
 * Dagger factory that turns the module's providePaymentMethodsViewStore method into a Store of
 * PaymentMethodsViewEvent, Object and PaymentMethodsViewState. Each get pulls a reducer and a
 * middleware delegate from their providers and hands them, with the held module instance, to the
 * module method. The result is returned after a null check. Nothing is cached here, so every get
 * returns whatever the module method returns for that call.
 */
package com.zendemex.payment.methods.view.di;

import com.zendemex.payment.methods.view.ui.PaymentMethodsViewReducer;
import com.zendemex.payment.methods.view.ui.middleware.PaymentMethodsViewMiddlewareDelegate;
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent;
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewState;
import com.zendemex.base.presentation.tea.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsViewPresentationModule_ProvidePaymentMethodsViewStoreFactory implements Factory<Store<PaymentMethodsViewEvent, Object, PaymentMethodsViewState>> {
  private final PaymentMethodsViewPresentationModule module;

  private final Provider<PaymentMethodsViewReducer> paymentMethodsViewReducerProvider;

  private final Provider<PaymentMethodsViewMiddlewareDelegate> paymentMethodsViewMiddlewareDelegateProvider;

  public PaymentMethodsViewPresentationModule_ProvidePaymentMethodsViewStoreFactory(
      PaymentMethodsViewPresentationModule module,
      Provider<PaymentMethodsViewReducer> paymentMethodsViewReducerProvider,
      Provider<PaymentMethodsViewMiddlewareDelegate> paymentMethodsViewMiddlewareDelegateProvider) {
    this.module = module;
    this.paymentMethodsViewReducerProvider = paymentMethodsViewReducerProvider;
    this.paymentMethodsViewMiddlewareDelegateProvider = paymentMethodsViewMiddlewareDelegateProvider;
  }

  @Override
  public Store<PaymentMethodsViewEvent, Object, PaymentMethodsViewState> get() {
    // Both dependencies are resolved before the module is called, reducer first and then delegate.
    return providePaymentMethodsViewStore(module, paymentMethodsViewReducerProvider.get(), paymentMethodsViewMiddlewareDelegateProvider.get());
  }

  public static Store<PaymentMethodsViewEvent, Object, PaymentMethodsViewState> providePaymentMethodsViewStore(
      PaymentMethodsViewPresentationModule instance,
      PaymentMethodsViewReducer paymentMethodsViewReducer,
      PaymentMethodsViewMiddlewareDelegate paymentMethodsViewMiddlewareDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null store fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsViewStore(paymentMethodsViewReducer, paymentMethodsViewMiddlewareDelegate));
  }
}
