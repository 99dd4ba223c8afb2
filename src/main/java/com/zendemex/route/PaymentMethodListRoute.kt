package com.zendemex.route

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zendemex.navigation.Route

/**
 * Route to the payment method list.
 *
 * @param activityResultLauncher launcher used to receive the result
 * */
class PaymentMethodListRoute(
    val activityResultLauncher: ActivityResultLauncher<Intent>
) : Route
