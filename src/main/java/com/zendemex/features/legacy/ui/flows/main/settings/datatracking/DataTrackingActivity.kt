/*
 * Shows the data tracking settings screen: a header text and one switch, labelled through
 * StringProvider keys. Hilt injects the presenter and string provider; once attached, the
 * presenter pushes the stored tracking state through setSwitchEnabled, which also wires the switch
 * so each user toggle goes to onDataTrackingChange.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.datatracking

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zendemex.features.legacy.databinding.ADataTrackingBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataTrackingActivity : Hilt_DataTrackingActivity(), DataTrackingContract.View {

    @Inject
    internal lateinit var dataTrackingPresenter: DataTrackingPresenter

    @Inject
    internal lateinit var stringProvider: StringProvider

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so touch
     * binding only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ADataTrackingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("settings.dataTracking")
        binding.textViewHeaderInfo.text = stringProvider.getString("settings.dataTracking.header")
        binding.switchTracking.text = stringProvider.getString("settings.dataTracking.toggleText")
    }

    override fun getPresenter(): MvpPresenter<*> = dataTrackingPresenter

    override fun setSwitchEnabled(enabled: Boolean) {
        // The state is set before this call assigns its listener.
        binding.switchTracking.isChecked = enabled
        binding.switchTracking.onCheckedChangeListener = { isChecked ->
            binding.switchTracking.isChecked = isChecked
            dataTrackingPresenter.onDataTrackingChange(isChecked)
        }
    }

    companion object {

        fun defaultIntent(context: Context): Intent {
            return Intent(context, DataTrackingActivity::class.java)
        }
    }
}
