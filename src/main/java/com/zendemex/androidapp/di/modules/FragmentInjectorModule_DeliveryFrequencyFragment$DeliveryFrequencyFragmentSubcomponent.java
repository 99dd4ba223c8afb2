/*
 * Declares the dagger.android injector for DeliveryFrequencyFragment. The nested Factory produces
 * one injector from the fragment instance it is given.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency.DeliveryFrequencyFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DeliveryFrequencyFragment$DeliveryFrequencyFragmentSubcomponent extends AndroidInjector<DeliveryFrequencyFragment> {
  interface Factory extends AndroidInjector.Factory<DeliveryFrequencyFragment> {}
}
