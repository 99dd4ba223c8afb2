package com.zendemex.androidapp.ui.flows.login.googleloginfeature;

public interface GoogleLoginContract$Callbacks {
    /**
     * Both tokens are String, so callers must keep the tokenId-then-serverToken order; a swap
     * would still compile.
     */
    void onGoogleTokenReceive(String tokenId, String serverToken);
}
