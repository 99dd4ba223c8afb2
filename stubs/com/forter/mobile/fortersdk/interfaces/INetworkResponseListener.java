// Stand-in for the Forter fraud-prevention SDK, which no registry serves: the listener its request code tells of each response.
package com.forter.mobile.fortersdk.interfaces;

import unnamed.NetworkRequest;
import unnamed.NetworkResponse;

public interface INetworkResponseListener {
    void onResponse(NetworkRequest request, NetworkResponse response);
}
