/*
 * Passes every read and change of the endpoint selection straight through to the repository it is
 * given and keeps no state of its own. The repository decides the list, the selected index and
 * what an alternative URL does.
 */
package com.zendemex.auth.endpoint;

import java.util.List;

/**
 * Lets the endpoint selection screens list the endpoints and change the selected one.
 */
public class EndpointSelectionHelper {

    private final EndpointSelectionRepository endpointSelectionRepository;

    public EndpointSelectionHelper(EndpointSelectionRepository endpointSelectionRepository) {
        this.endpointSelectionRepository = endpointSelectionRepository;
    }

    public List<Endpoint> getEndpoints() {
        return endpointSelectionRepository.getEndpoints();
    }

    /**
     * Under the repository's contract this is -1 while an alternative endpoint is in use, so it is
     * not always a valid index into getEndpoints().
     */
    public int getCurrentEndpointIndex() {
        return endpointSelectionRepository.getCurrentEndpointIndex();
    }

    public boolean isStagingEndpointSelected() {
        return endpointSelectionRepository.isStagingEndpointSelected();
    }

    public void setCurrentEndpointByIndex(int currentEndpointIndex) {
        endpointSelectionRepository.setCurrentEndpointByIndex(currentEndpointIndex);
    }

    public void setAlternativeEndpoint(String endpointUrl) {
        endpointSelectionRepository.setAlternativeEndpoint(endpointUrl);
    }
}
