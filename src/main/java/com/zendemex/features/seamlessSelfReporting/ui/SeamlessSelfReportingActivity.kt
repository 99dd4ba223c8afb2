/*
 * Hosts the self-reporting flow: it sets the layout, reads the "week_id" extra from its intent,
 * and puts a SeamlessSelfReportingFragment built from that value into the fragment container.
 */
package com.zendemex.features.seamlessSelfReporting.ui

import android.os.Bundle
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeamlessSelfReportingActivity : Hilt_SeamlessSelfReportingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_seamless_self_reporting)
        // This is null when the intent has no such extra, and the fragment receives it unchanged.
        val weekId: String? = intent.getStringExtra("week_id")
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                R.id.fragmentContainer,
                SeamlessSelfReportingFragment.newInstance(weekId)
            )
        }
    }

    companion object
}
