/*
 * Supplies the app's NetworkHelper by wrapping the given ConnectivityWrapper in a
 * DefaultNetworkHelper; both the class and the method are open, so a subclass can return another
 * implementation.
 */
package com.zendemex.system.services.di

import com.zendemex.system.services.NetworkHelper
import com.zendemex.system.services.implementation.ConnectivityWrapper
import com.zendemex.system.services.implementation.DefaultNetworkHelper

/**
 * Dependency registry for [ConnectivityWrapper] service implementations
 */
open class NetworkHelperModule {

    open fun provideNetworkHelper(connectivityWrapper: ConnectivityWrapper): NetworkHelper {
        return DefaultNetworkHelper(connectivityWrapper)
    }
}
