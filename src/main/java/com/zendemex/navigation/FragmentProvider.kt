/*
 * Contract for turning a Screen description into an Android Fragment.
 */
package com.zendemex.navigation

import androidx.fragment.app.Fragment

interface FragmentProvider {

    fun getFragment(screen: Screen): Fragment
}
