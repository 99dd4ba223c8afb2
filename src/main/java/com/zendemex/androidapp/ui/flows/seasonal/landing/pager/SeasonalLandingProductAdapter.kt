/*
 * Supplies a pager with one page per product: each position builds a new product fragment from the
 * matching list item, and the page count is the list size.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zendemex.androidapp.ui.flows.seasonal.landing.SeasonalLandingUiModel
import timber.log.Timber

class SeasonalLandingProductAdapter(
    fragmentManager: FragmentManager,
    private val items: List<SeasonalLandingUiModel.Product>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val product = items[position]
        return SeasonalLandingProductFragment.newInstance(product)
    }

    override fun getCount(): Int = items.size

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            // An IllegalStateException thrown while restoring saved page state is logged and
            // swallowed instead of crashing the host.
            super.restoreState(state, loader)
        } catch (error: IllegalStateException) {
            Timber.e(error, "Exception in SeasonalLandingProductAdapter::restoreState")
        }
    }
}
