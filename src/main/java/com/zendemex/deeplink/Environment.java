/*
 * Gives deep-link actions an Android Context and the user's sign-in state.
 */
package com.zendemex.deeplink;

import android.content.Context;

public interface Environment {
    Context getContext();

    boolean isAuthenticated();
}
