/*
 * Supplies a view pager with one product fragment per seasonal landing product. Each fragment is
 * built on demand from the list, and the state-saving pager adapter keeps saved state for the
 * pages it removes.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingUiModel
import com.zendemex.features.food.seasonal.legacy.landing.pager.SeasonalLandingProductFragment
import timber.log.Timber

class SeasonalLandingProductAdapter(
    fragmentManager: FragmentManager,
    private val items: List<SeasonalLandingUiModel.Product>
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment = SeasonalLandingProductFragment.newInstance(items[position])

    override fun getCount(): Int = items.size

    /**
     * An IllegalStateException thrown while the superclass restores saved page state is logged and
     * not rethrown, so it never leaves this call.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Exception in SeasonalLandingProductAdapter::restoreState")
        }
    }
}
