/*
 * Tells the caller how to launch an Intent: either as a plain start, or for a result matched by a
 * request code.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

import android.content.Intent

sealed class TransactionProviderModel {

    data class StartActivityTransactionProviderModel(val intent: Intent) : TransactionProviderModel()

    data class StartActivityForResultTransactionProviderModel(val intent: Intent, val requestCode: Int) : TransactionProviderModel()
}
