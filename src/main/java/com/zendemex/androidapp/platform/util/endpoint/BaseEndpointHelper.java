/*
 * Declares the contract for reading and switching the active backend endpoint, resolving website
 * URLs and checking for production builds.
 */
package com.zendemex.androidapp.platform.util.endpoint;

import com.zendemex.auth.endpoint.Endpoint;

public interface BaseEndpointHelper {
    Endpoint getCurrentEndpoint();

    int getCurrentEndpointIndex();

    void setCurrentEndpointByIndex(int index);

    void setAlternativeEndpoint(String alternativeUrl);

    String resolveWebsiteUrl(String url);

    boolean isProductionBuild();
}
