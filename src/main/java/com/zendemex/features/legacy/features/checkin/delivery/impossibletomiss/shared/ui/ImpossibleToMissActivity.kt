/*
 * Hosts the impossible-to-miss screen: it takes the week id from the launching intent and places
 * ImpossibleToMissFragment in the layout's container.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui

import android.os.Bundle
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImpossibleToMissActivity : Hilt_ImpossibleToMissActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the week_id extra is absent, so every launch must supply it.
        val weekId = intent.getStringExtra(WEEK_ID)!!

        setContentView(R.layout.a_impossible_to_miss)

        // Only on first creation; after recreation the fragment manager brings back the earlier
        // fragment, so adding again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(
                R.id.fragmentContainer, ImpossibleToMissFragment.newInstance(weekId)
            )
        }
    }

    companion object {
        private const val WEEK_ID = "week_id"
    }
}
