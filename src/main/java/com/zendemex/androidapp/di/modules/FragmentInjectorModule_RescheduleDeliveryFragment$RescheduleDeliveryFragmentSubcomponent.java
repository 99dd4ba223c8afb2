/*
 * Ties members injection to RescheduleDeliveryFragment: the nested Factory's create() takes one
 * fragment and yields an injector that populates that fragment's injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.RescheduleDeliveryFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_RescheduleDeliveryFragment$RescheduleDeliveryFragmentSubcomponent extends AndroidInjector<RescheduleDeliveryFragment> {
  public interface Factory extends AndroidInjector.Factory<RescheduleDeliveryFragment> {}
}
