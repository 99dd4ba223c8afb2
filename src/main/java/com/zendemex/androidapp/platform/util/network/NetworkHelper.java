/*
 * Declares the network queries the app relies on: connection type, data saver state, connectivity
 * as a boolean and as an RxJava stream, a three-level speed rating, and a check for web schemes in
 * URLs.
 */
package com.zendemex.androidapp.platform.util.network;

import io.reactivex.rxjava3.core.Observable;

public interface NetworkHelper {
    /**
     * A single shared holder, reached through the interface, gives access to the web scheme list.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    boolean isMeteredConnection();

    boolean isMobileConnection();

    boolean isDataSaveOn();

    boolean hasNetworkConnection();

    Observable<Boolean> getInternetConnectedObservable();

    NetworkSpeed getNetworkSpeed();

    enum NetworkSpeed {
        SLOW,
        MODERATE,
        HIGH
    }

    void initNetworkCallback();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private static final String[] WEB_SCHEMES = {"http", "https"};

        private Companion() {
        }

        public final String[] getWEB_SCHEMES$platform_release() {
            return WEB_SCHEMES;
        }
    }

    boolean containWebScheme(String url);
}
