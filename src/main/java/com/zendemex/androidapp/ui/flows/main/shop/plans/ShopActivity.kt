/*
 * Shows the plans fragment in a screen with a back-enabled toolbar and a title taken from the
 * shop_tab string. onCreate adds the fragment to the container only on a fresh start. onPostCreate
 * then finds whatever fragment sits in that container and, if it is a TrackableScreen, reports it
 * as opened.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class ShopActivity : ToolbarActivity(), Injectable {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    override val presenter: MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558423)
        setupToolbar(true)
        title = StringProvider.getString("shop_tab")

        // On recreation the fragment manager restores the earlier fragment itself, so adding a new
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            initializeScreen()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // onPostCreate runs after onStart, and by then the committed add has been executed, so the
        // lookup finds the fragment. Skipping restored states keeps a rotation from sending a
        // second open-screen event.
        if (savedInstanceState == null && fragment is TrackableScreen) {
            fragment.openScreen()
        }
    }

    private fun initializeScreen() {
        val fragment = PlansRevampFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    companion object {
        fun createDefaultIntent(context: Context) =
            Intent(context, ShopActivity::class.java)
    }
}
