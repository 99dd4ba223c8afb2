/*
 * Screen with one switch for turning data tracking on or off. onCreate sets the layout, the
 * toolbar and the localized texts, while the switch state comes from the presenter through
 * setSwitchEnabled. That method sets the checked value before it attaches the change listener, so
 * on the first call the initial value is not reported back to the presenter as a user change.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.zendemex.androidapp.databinding.ADataTrackingBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class DataTrackingActivity : ToolbarActivity(), DataTrackingContract.View, Injectable {

    /**
     * NONE skips synchronization, so the binding must only be touched from the main thread; it is
     * first inflated by setContentView in onCreate.
     */
    private val binding: ADataTrackingBinding by lazy(LazyThreadSafetyMode.NONE) { ADataTrackingBinding.inflate(layoutInflater) }

    @Inject internal lateinit var stringProvider: StringProvider
    @Inject internal lateinit var dataTrackingPresenter: DataTrackingPresenter

    /**
     * Forwards every user toggle to the presenter, which stores the choice and sends the matching
     * event.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        dataTrackingPresenter.onDataTrackingChange(isChecked)
    }

    override fun getPresenter(): MvpPresenter<*> = dataTrackingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(true)
        title = stringProvider.getString("settings.dataTracking")
        binding.apply {
            textViewHeaderInfo.text = stringProvider.getString("settings.dataTracking.header")
            switchTracking.text = stringProvider.getString("settings.dataTracking.toggleText")
        }
    }

    override fun setSwitchEnabled(enabled: Boolean) {
        binding.switchTracking.apply {
            isChecked = enabled
            setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    companion object {
        fun defaultIntent(context: Context): Intent {
            return Intent(context, DataTrackingActivity::class.java)
        }
    }
}
