/*
 * Hosts the impossible-to-miss screen: it reads three required string extras from the launching
 * intent, inflates the layout, and only on first creation places a fragment carrying those values
 * into the container.
 */
package com.zendemex.features.impossibletomiss.shared.ui

import android.os.Bundle
import com.zendemex.features.deliverycheckin.R
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ImpossibleToMissActivity : Hilt_ImpossibleToMissActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing extra throw here, before any layout is set.
        val entryPoint = intent.getStringExtra("entryPoint")!!
        val subscriptionId = intent.getStringExtra("subscriptionId")!!
        val weekId = intent.getStringExtra("weekId")!!
        setContentView(R.layout.a_impossible_to_miss)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                R.id.fragmentContainer,
                ImpossibleToMissFragment.newInstance(
                    entryPoint = entryPoint,
                    subscriptionId = subscriptionId,
                    weekId = weekId
                )
            )
        }
    }
}
