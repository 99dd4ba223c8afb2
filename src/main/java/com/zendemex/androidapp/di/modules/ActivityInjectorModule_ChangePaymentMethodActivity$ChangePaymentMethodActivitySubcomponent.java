/*
 * Member injector for ChangePaymentMethodActivity. The nested Factory creates one injector for
 * each activity instance passed to its create method.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_ChangePaymentMethodActivity$ChangePaymentMethodActivitySubcomponent extends AndroidInjector<ChangePaymentMethodActivity> {
  interface Factory extends AndroidInjector.Factory<ChangePaymentMethodActivity> {}
}
