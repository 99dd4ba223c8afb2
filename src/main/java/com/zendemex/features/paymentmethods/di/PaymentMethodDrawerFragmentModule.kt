/*
 * Casts the fragment to PaymentMethodsDrawerFragment and reads its entry point with
 * parseEntryPoint in the companion's scope; any other fragment type throws ClassCastException.
 */
package com.zendemex.features.paymentmethods.di

import androidx.fragment.app.Fragment
import com.zendemex.features.paymentmethods.ui.PaymentMethodsDrawerFragment
import com.zendemex.route.PaymentMethodsRoute

object PaymentMethodDrawerFragmentModule {
    fun providesEntryPoint(fragment: Fragment): PaymentMethodsRoute.EntryPoint =
        with(PaymentMethodsDrawerFragment) { (fragment as PaymentMethodsDrawerFragment).parseEntryPoint() }
}
