/*
 * Shows the home screen by setting its inflated view binding as the content view and using the
 * binding's toolbar as the support action bar.
 */
package com.zendemex.features.legacy.features.home.ui.screen

import android.os.Bundle
import com.zendemex.features.legacy.databinding.ActivityHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Unsynchronized lazy, first read in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
    }
}
