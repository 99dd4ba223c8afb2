/*
 * Models the three kinds of deep-link target: a screen route with an optional tab, a bottom tab
 * alone, or an action paired with a tab. Each target is made Parcelable by writing the whole
 * object with writeSerializable. CREATOR reads it back with readSerializable and casts it, so both
 * directions rely on Java serialization of every nested value.
 */
package com.zendemex.route.deeplink.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.navigation.Route
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.action.DeepLinkAction
import java.io.Serializable

/**
 * A target travels in an Intent as its serialized form, so its route and action must be
 * Serializable.
 */
sealed class DeepLinkTarget : DeepLink(), Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this)
    }

    data class Screen(val route: Route, val tab: MainRoute.NavigationTabId?) : DeepLinkTarget()

    data class BottomTab(val tab: MainRoute.NavigationTabId) : DeepLinkTarget()

    data class Action(val action: DeepLinkAction, val tab: MainRoute.NavigationTabId) : DeepLinkTarget()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkTarget> {
            // A null or non-target value in the parcel makes this cast throw.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as DeepLinkTarget

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkTarget>(size)
        }
    }
}
