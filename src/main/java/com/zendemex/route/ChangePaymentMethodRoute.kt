/*
 * Navigation route holding an ActivityResultLauncher; results of Intents launched through it
 * return to whoever registered it.
 */
package com.zendemex.route

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zendemex.navigation.Route

data class ChangePaymentMethodRoute(
    val activityResultLauncher: ActivityResultLauncher<Intent>,
) : Route
