/*
 * Injects PaymentUnskipVerificationActivity members. The nested Factory's create takes that
 * activity instance and returns the injector that fills its fields.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipVerificationActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_PaymentUnskipVerificationActivity$PaymentUnskipVerificationActivitySubcomponent extends AndroidInjector<PaymentUnskipVerificationActivity> {
  interface Factory extends AndroidInjector.Factory<PaymentUnskipVerificationActivity> {}
}
