/*
 * Shows a dialog with one row per timer passed in its arguments, each row holding a title and a
 * TimerView. The list is read in onActivityCreated and must not be empty. Countdowns are refreshed
 * on resume and cancelled on pause. The fragment is every TimerView's listener and republishes
 * start, cancel and finish as TimerEvents on RxBus, so subscribers get timer changes without
 * holding this dialog.
 */
package com.zendemex.food.cookingsteps.timers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.zendemex.features.food.cookingsteps.R
import com.zendemex.features.food.cookingsteps.databinding.ITimerRowBinding
import com.zendemex.features.food.cookingsteps.databinding.ITimersDialogBinding
import com.zendemex.food.cookingsteps.timers.model.TimerEvent
import com.zendemex.food.cookingsteps.timers.ui.listener.TimerListener
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.cookingsteps.timers.ui.view.TimerView
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.tracking.ScreenNameTracker
import javax.inject.Inject

class TimersDialogFragment : Hilt_TimersDialogFragment(R.layout.i_timers_dialog), TimerListener {

    @Inject
    lateinit var trackingHelper: ScreenNameTracker

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding { ITimersDialogBinding.bind(it) }

    /**
     * Drops the dialog's title bar so only the layout's own header shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trackingHelper.sendOpenScreenEvent("Open Timer")

        binding.textViewHeader.setText(stringProvider.getString("timers_header"))

        binding.buttonDone.apply {
            setText(stringProvider.getString("done"))
            setOnClickListener { dismiss() }
        }

        // Rows are added only after the header and button are set up; a null or empty list throws
        // here.
        parseBundle(requireArguments())
    }

    override fun onResume() {
        super.onResume()
        // Each child is a row root built by getTimerRowView, so it always contains a view with the
        // timerView id to redraw.
        binding.timersContainer.children.forEach {
            it.findViewById<TimerView>(R.id.timerView).refresh()
        }
    }

    override fun onPause() {
        // Stops every row's countdown while hidden; onResume refreshes them again.
        binding.timersContainer.children.forEach {
            it.findViewById<TimerView>(R.id.timerView).cancelCountDown()
        }
        super.onPause()
    }

    /**
     * The three callbacks differ only in the event type sent with the same timer model.
     */
    override fun onTimerStart(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, TimerEvent.EventType.STARTED))
    }

    override fun onTimerCanceled(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, TimerEvent.EventType.CANCELED))
    }

    override fun onTimerFinished(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, TimerEvent.EventType.FINISHED))
    }

    /**
     * This dialog uses no presenter.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    private fun parseBundle(bundle: Bundle) {
        // A null or empty list fails with an IllegalStateException carrying this message. Timers
        // are added in list order, so a list of 3 gives 3 rows top to bottom.
        val timerList = checkNotNull(bundle.getParcelableArrayList<TimerUiModel>(RECIPE_TIMERS_KEY).takeIf { !it.isNullOrEmpty() }) {
            "TimersDialogFragment must be invoked with valid timers"
        }

        timerList.forEach { recipeTimer ->
            binding.timersContainer.addView(getTimerRowView(recipeTimer))
        }
    }

    private fun getTimerRowView(recipeTimer: TimerUiModel): View {
        // Inflated without a parent; the caller adds the row root to timersContainer.
        val rowBinding = ITimerRowBinding.inflate(LayoutInflater.from(requireContext()))

        rowBinding.timerView.let {
            it.setRecipeTimer(recipeTimer)
            // Routes this row's start, cancel and finish callbacks back to the fragment.
            it.setTimerListeners(this)
        }

        rowBinding.textViewTitle.text = recipeTimer.name

        return rowBinding.root
    }

    companion object {
        private const val RECIPE_TIMERS_KEY = "RECIPE_TIMERS_KEY"
        /**
         * The list must contain at least one timer, or parseBundle throws when the dialog is
         * created.
         */
        fun newInstance(recipeTimers: ArrayList<TimerUiModel>) =
            TimersDialogFragment().apply {
                arguments = bundleOf(RECIPE_TIMERS_KEY to recipeTimers)
            }
    }
}
