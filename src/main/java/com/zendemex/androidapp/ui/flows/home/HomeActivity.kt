/*
 * Hosts the home screen: the view binding is inflated lazily on first access, set as the content
 * view, and its toolbar is installed as the action bar.
 */
package com.zendemex.androidapp.ui.flows.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.androidapp.databinding.ActivityHomeBinding

class HomeActivity : AppCompatActivity() {

    private val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }
}
