/*
 * A Parcelable set of two actions for the addon subscription feature: showing a confirmation toast
 * and opening the cart screen.
 */
package com.zendemex.features.food.addonssubscription.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AddonSubscriptionFeatureAction : Parcelable {

    @Parcelize
    data object ShowConfirmationToast : AddonSubscriptionFeatureAction()

    @Parcelize
    data object OpenCartScreen : AddonSubscriptionFeatureAction()

    companion object
}
