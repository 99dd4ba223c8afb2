/*
 * Hosts one feed screen, news or inbox, as a child fragment of a bottom navigation tab, picking
 * which from the string argument that newInstance stores. The child is created on the first
 * openScreen call and added to the child back stack. From then on, that stack's entry count is the
 * only sign that the child exists, so later openScreen calls and restarts of a visible tab reach
 * it and ask it to track its screen. The delayed first tracking call is posted on this fragment's
 * Handler, and pending messages are dropped in onDestroyView.
 */
package com.zendemex.androidapp.ui.flows.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.news.NewsFragment
import com.zendemex.androidapp.ui.flows.main.notifications.inbox.InboxFragment
import com.zendemex.androidapp.util.TrackableScreen

/**
 * Tab fragment that hosts a Braze feed (news or inbox) as a child fragment.
 */
class PlaceHolderFragment : Fragment(), BottomNavigationTab {

    private lateinit var fragmentType: BrazeFragmentType
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the arguments are missing, the type falls back to NEWS; a stored name that is not an
        // enum constant makes valueOf throw IllegalArgumentException.
        fragmentType = arguments?.getString(BRAZE_FRAGMENT_TYPE_KEY)?.let { BrazeFragmentType.valueOf(it) }
            ?: BrazeFragmentType.NEWS
        return inflater.inflate(R.layout.place_holder_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Only a tab the user can see, and whose child was already added, tracks again on start;
        // of the two child types, only InboxFragment does so here.
        if (userVisibleHint && childFragmentManager.backStackEntryCount != 0) {
            val brazeFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseBrazeFeedFragment
            if (brazeFragment is InboxFragment) {
                (brazeFragment as TrackableScreen).openScreen()
            }
        }
    }

    override fun openScreen() {
        loadAppropriateScreen()
    }

    private fun loadAppropriateScreen() {
        val brazeFragment: BaseBrazeFeedFragment

        // An empty child back stack means no feed child has been added yet; the entry added below
        // sends later calls to the else branch.
        if (childFragmentManager.backStackEntryCount == 0) {
            when (fragmentType) {
                BrazeFragmentType.NEWS -> brazeFragment = NewsFragment()
                BrazeFragmentType.INBOX -> brazeFragment = InboxFragment()
            }
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragmentContainer, brazeFragment as Fragment)
            fragmentTransaction.addToBackStack(brazeFragment.javaClass.name)
            fragmentTransaction.commit()
            // Give the newly added child fragment time to attach before tracking it
            handler.postDelayed({ (brazeFragment as TrackableScreen).openScreen() }, 1500)
        } else {
            val fragment: BaseBrazeFeedFragment =
                childFragmentManager.findFragmentById(R.id.fragmentContainer)
                    as BaseBrazeFeedFragment
            (fragment as TrackableScreen).openScreen()
        }
    }

    override fun onHide() = Unit

    override fun onShow() = Unit

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    enum class BrazeFragmentType {
        INBOX,
        NEWS
    }

    companion object {
        private const val BRAZE_FRAGMENT_TYPE_KEY = "AppboyFragmentType"

        fun newInstance(fragmentType: BrazeFragmentType): PlaceHolderFragment {
            val fragment = PlaceHolderFragment()
            val bundle = Bundle()
            bundle.putString(BRAZE_FRAGMENT_TYPE_KEY, fragmentType.name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
