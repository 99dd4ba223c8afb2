/*
 * A Dagger Factory for CountrySelectionPresenter. create() returns one shared factory from a
 * holder class that is initialised the first time it is accessed, while get() and newInstance()
 * create a new presenter every time they are called.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.country;

import dagger.internal.Factory;

public final class CountrySelectionPresenter_Factory implements Factory<CountrySelectionPresenter> {

    private static final class InstanceHolder {
        private static final CountrySelectionPresenter_Factory INSTANCE = new CountrySelectionPresenter_Factory();
    }

    @Override
    public CountrySelectionPresenter get() {
        return newInstance();
    }

    public static CountrySelectionPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CountrySelectionPresenter newInstance() {
        return new CountrySelectionPresenter();
    }
}
