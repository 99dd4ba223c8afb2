/*
 * Turns an already inflated root view into its check-in view binding by delegating the function
 * type to a lambda.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

@Suppress("FunctionName")
internal object DeliveryCheckInBindingFactory : (View) -> DDeliveryCheckInBinding by (
    { view ->
        DDeliveryCheckInBinding.bind(view)
    }
    )
