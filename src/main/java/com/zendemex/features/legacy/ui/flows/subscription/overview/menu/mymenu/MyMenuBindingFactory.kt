/*
 * Turns a given View into an FMyMenuPageBinding via FMyMenuPageBinding.bind; the singleton keeps
 * no state between calls.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import android.view.View

import com.zendemex.features.legacy.databinding.FMyMenuPageBinding

internal object MyMenuBindingFactory : (View) -> FMyMenuPageBinding {
    override fun invoke(p1: View) = FMyMenuPageBinding.bind(p1)
}
