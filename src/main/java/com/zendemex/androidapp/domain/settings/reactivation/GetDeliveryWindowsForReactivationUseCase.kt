/*
 * Fetches the valid delivery options for a product handle and postcode. It then keeps one option
 * per handle, in the order the options arrive, and emits that list as a single Single result.
 */
package com.zendemex.androidapp.domain.settings.reactivation

import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryWindowsForReactivationUseCase(
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase
) {
    fun build(params: Params): Single<List<DeliveryOptionInfo.Valid>> = getValidDeliveryOptionsUseCase
        .build(GetValidDeliveryOptionsUseCase.Params(params.productHandle, params.postcode))
        .map { deliveryOptions ->
            val exists = HashSet<String>()
            val deliveryOptionsWithoutDuplicates = arrayListOf<DeliveryOptionInfo.Valid>()

            // HashSet.add returns false for a handle already seen, so the first option for each
            // handle is kept. Handles A, B, A give A, B.
            deliveryOptions.forEach { currentDeliveryOption ->
                if (exists.add(currentDeliveryOption.handle)) {
                    deliveryOptionsWithoutDuplicates.add(currentDeliveryOption)
                }
            }

            deliveryOptionsWithoutDuplicates
        }

    class Params(
        internal val productHandle: String,
        internal val postcode: String
    )
}
