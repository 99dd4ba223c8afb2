/*
 * Declares the dagger.android injector for NewsFragment, with a nested Factory that creates one
 * injector for each fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.news.NewsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_NewsFragment$NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    interface Factory extends AndroidInjector.Factory<NewsFragment> {
    }
}
