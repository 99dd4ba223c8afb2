/*
 * Hosts the browse-by-categories flow. The intent carries week, subscription and optional category
 * ids, which onCreate reads back and hands to a new EditableMenuFragment. The activity finishes
 * once a fragment result arrives under the root request key.
 */
package com.zendemex.features.browsebycategories.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuFragment
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowseByCategoriesActivity : Hilt_BrowseByCategoriesActivity() {

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_browse_by_categories)
        // A missing week or subscription id becomes an empty string, while a missing category id
        // stays null.
        val weekId = intent.getStringExtra("week_id") ?: ""
        val subscriptionId = intent.getStringExtra("subscription_id") ?: ""
        val categoryId = intent.getStringExtra("category_id")

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, EditableMenuFragment.newInstance(weekId, subscriptionId, categoryId))
        }
        // The root page hands its result here as it closes itself; the flow ends with it.
        supportFragmentManager.setFragmentResultListener("BBC_ROOT_FRAGMENT_REQUEST_KEY", this) { _, _ -> finish() }
    }

    companion object {
        /**
         * These extra keys must match the ones onCreate reads, or the ids arrive empty.
         */
        fun newInstance(context: Context, weekId: String, subscriptionId: String, categoryId: String? = null): Intent =
            Intent(context, BrowseByCategoriesActivity::class.java).apply {
                putExtra("week_id", weekId)
                putExtra("subscription_id", subscriptionId)
                putExtra("category_id", categoryId)
            }
    }
}
