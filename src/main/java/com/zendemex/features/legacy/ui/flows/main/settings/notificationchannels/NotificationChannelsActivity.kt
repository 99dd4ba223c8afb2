/*
 * Hosts the notification channel list. onCreate inflates the layout, sets up the toolbar and
 * title, and then builds the RecyclerView. The list's adapter reads rows from the injected
 * presenter and reports switch changes back to it. The presenter triggers refreshes through the
 * View methods, which forward to the adapter, so those methods depend on setupRecyclerView having
 * already run in onCreate.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.features.legacy.databinding.ANotificationChannelsBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class NotificationChannelsActivity :
    Hilt_NotificationChannelsActivity(),
    NotificationChannelsContract.View {

    @Inject
    internal lateinit var presenter: NotificationChannelsPresenter

    @Inject
    internal lateinit var stringProvider: StringProvider

    /**
     * Inflated on first use in onCreate; the NONE mode does no synchronisation, so it relies on
     * single-thread access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ANotificationChannelsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in setupRecyclerView; a notify call made before onCreate reaches it would fail
     * on the uninitialised property.
     */
    private lateinit var channelsAdapter: NotificationChannelsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(true)
        setupDefaultToolbar()
        title = stringProvider.getString(ACCOUNT_NOTIFICATIONS_NOTIFICATIONS)

        setupRecyclerView()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun notifyDataSetChanged() {
        channelsAdapter.notifyDataSetChanged()
    }

    override fun notifyItemChanged(index: Int) {
        this.channelsAdapter.notifyItemChanged(index)
    }

    override fun showEmptyState() {
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // The presenter acts as both the adapter's DataProvider and its OnCheckChangeListener.
            channelsAdapter = NotificationChannelsAdapter(presenter, presenter, stringProvider)

            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)

            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            addItemDecoration(dividerItemDecoration)

            // With no item animator, notifyItemChanged redraws the row in place without a change
            // animation.
            itemAnimator = null
            adapter = channelsAdapter
        }
    }

    private companion object {
        private const val ACCOUNT_NOTIFICATIONS_NOTIFICATIONS = "accountSettings.appSettings.notifications"
    }
}
