/*
 * Launches the addons activity with its params under a bundle key, and turns the returned code and
 * extra into a result value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsActivity
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.view.AddonsParams

class AddonsActivityContract : ActivityResultContract<AddonsParams, AddonActivityResult>() {
    override fun createIntent(
        context: Context,
        input: AddonsParams
    ) = Intent(context, AddonsActivity::class.java).apply {
        putExtra("BUNDLE_ADDONS_PARAMS", input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): AddonActivityResult {
        // A missing intent, a missing extra or a value of another type all give null here.
        val extra =
            intent?.getSerializableExtra("ADDONS_RESULT_EXTRA") as? AddonActivityResult
        // Any code other than RESULT_OK, such as a cancel, yields NoSelection even when an extra
        // is present.
        return when {
            resultCode != RESULT_OK -> AddonActivityResult.NoSelection
            extra == null -> AddonActivityResult.NoSelection
            else -> extra
        }
    }

    companion object
}
