/*
 * Closed set of three navigation outcomes: launch an Intent that expects a result under a request
 * code, launch an Intent without a result, or navigate to a Route. Because the class is sealed, a
 * when over it needs no else branch.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

import android.content.Intent
import com.zendemex.navigation.Route

sealed class TransactionProviderModel {

    data class StartActivityForResultTransactionProviderModel(
        val intent: Intent,
        val requestCode: Int
    ) : TransactionProviderModel()

    data class StartActivityTransactionProviderModel(
        val intent: Intent
    ) : TransactionProviderModel()

    data class NavigateToRoute(
        val route: Route
    ) : TransactionProviderModel()
}
