/*
 * Parcelable one-off actions for the customization drawer: open the cart or show a confirmation
 * toast.
 */
package com.zendemex.feature.food.customizationdrawer.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CustomizationDrawerActions : Parcelable {

    @Parcelize
    object ShowCart : CustomizationDrawerActions()

    @Parcelize
    object ShowConfirmationToast : CustomizationDrawerActions()
}
