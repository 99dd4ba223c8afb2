/*
 * Root injector for ZendeMexApplication. Its Builder takes the app instance and, through
 * appBuildConfigurations, an AppBuildConfiguration, returning itself so the calls chain before
 * build.
 */
package com.zendemex.androidapp.di;

import com.zendemex.androidapp.AppBuildConfiguration;
import com.zendemex.androidapp.ZendeMexApplication;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<ZendeMexApplication> {

    abstract class Builder extends AndroidInjector.Builder<ZendeMexApplication> {
        public abstract Builder appBuildConfigurations(
                AppBuildConfiguration appBuildConfiguration);
    }
}
