/*
 * Shows notification channels as a list with a switch per row. A RecyclerView adapter reads the
 * rows from the presenter and reports switch changes back to it. The presenter asks for redraws
 * through the View contract methods, which forward to the adapter. presenter, stringProvider and
 * sydalioKeyLogger are lateinit and must be set before onCreate, which reads stringProvider and
 * hands all three to the adapter.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.databinding.ANotificationChannelsBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import kotlin.LazyThreadSafetyMode

class NotificationChannelsActivity : ToolbarActivity(), NotificationChannelsContract.View, Injectable {

    /**
     * Inflated on first access, which happens when onCreate sets the content view. NONE skips
     * synchronization, so the binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ANotificationChannelsBinding.inflate(layoutInflater) }

    internal lateinit var presenter: NotificationChannelsPresenter

    internal lateinit var stringProvider: StringProvider

    internal lateinit var sydalioKeyLogger: SydalioKeyLogger

    /**
     * Assigned in setupRecyclerView. Calling notifyDataSetChanged or notifyItemChanged before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var channelsAdapter: NotificationChannelsAdapter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        setupDefaultToolbar()
        setTitle(stringProvider.getString("accountSettings.appSettings.notifications"))
        setupRecyclerView()
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        // The presenter is passed twice, as DataProvider and as OnCheckChangeListener, so it both
        // supplies the rows and receives the toggles.
        channelsAdapter = NotificationChannelsAdapter(presenter, presenter, stringProvider, sydalioKeyLogger)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // With no item animator, notifyItemChanged redraws a row in place without the change
        // animation.
        itemAnimator = null
        adapter = channelsAdapter
    }

    override fun notifyDataSetChanged() {
        channelsAdapter.notifyDataSetChanged()
    }

    override fun notifyItemChanged(position: Int) {
        channelsAdapter.notifyItemChanged(position)
    }

    override fun showEmptyState() {
    }

}
