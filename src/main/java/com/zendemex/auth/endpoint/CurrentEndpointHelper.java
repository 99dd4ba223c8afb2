/*
 * Exposes the selected endpoint by asking the repository on every call instead of caching it, so a
 * later change of selection shows up on the next call.
 */
package com.zendemex.auth.endpoint;

/**
 * Read-only view of the endpoint selected in {@link EndpointSelectionRepository}.
 */
public class CurrentEndpointHelper {

    private final EndpointSelectionRepository endpointSelectionRepository;

    public CurrentEndpointHelper(EndpointSelectionRepository endpointSelectionRepository) {
        this.endpointSelectionRepository = endpointSelectionRepository;
    }

    public Endpoint getCurrentSelectedEndpoint() {
        return endpointSelectionRepository.getCurrentSelectedEndpoint();
    }
}
