/*
 * Declares the dagger.android injector for InboxFragment. Its nested Factory builds it from a
 * fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.notifications.inbox.InboxFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_InboxFragment$InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
  interface Factory extends AndroidInjector.Factory<InboxFragment> {}
}
