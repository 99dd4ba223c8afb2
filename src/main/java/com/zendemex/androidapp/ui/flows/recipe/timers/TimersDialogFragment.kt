/*
 * Shows a dialog with one row per recipe timer from its arguments and passes each timer's start,
 * cancel and finish to the rest of the app as TimerEvents on RxBus. newInstance stores the list in
 * the arguments. onActivityCreated sends the screen-open event, sets the header and done button,
 * and then adds one row per timer to timersContainer, with the fragment as every row's TimerView
 * listener. onResume asks each row's TimerView to refresh, and onPause cancels its countdown.
 */
package com.zendemex.androidapp.ui.flows.recipe.timers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.os.bundleOf
import androidx.core.view.children

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ITimerRowBinding
import com.zendemex.androidapp.databinding.ITimersDialogBinding
import com.zendemex.androidapp.event.TimerEvent
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel
import com.zendemex.androidapp.util.TimerListener
import com.zendemex.androidapp.view.timer.TimerView
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.tracking.ScreenNameTracker

import javax.inject.Inject

class TimersDialogFragment :
    BaseDialogFragment(R.layout.i_timers_dialog),
    TimerListener,
    Injectable {

    private val binding by viewBinding(ITimersDialogBinding::bind)

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var trackingHelper: ScreenNameTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Hides the dialog's title bar; if the dialog has no window, the call is skipped.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val screenName = "Open Timer"
        trackingHelper.sendOpenScreenEvent(screenName)

        binding.textViewHeader.text = stringProvider.getString("timers_header")
        binding.buttonDone.run {
            text = stringProvider.getString("done")
            setOnClickListener { dismiss() }
        }

        // Rows are built only here, after the header and button are set; requireArguments throws
        // if the fragment was created without arguments, so create it through newInstance.
        parseBundle(requireArguments())
    }

    override fun onResume() {
        super.onResume()
        // Each child is a row root from getTimerRowView, and its TimerView is found inside it by
        // the item_timer id.
        binding.timersContainer.children.forEach { timersContainer ->
            with(timersContainer) {
                val timerViews = findViewById<TimerView>(R.id.item_timer)
                timerViews.refresh()
            }
        }
    }

    override fun onPause() {
        // Countdowns are cancelled before super.onPause runs.
        binding.timersContainer.children.forEach { timersContainer ->
            with(timersContainer) {
                val timerViews = findViewById<TimerView>(R.id.item_timer)
                timerViews.cancelCountDown()
            }
        }
        super.onPause()
    }

    /**
     * The three listener callbacks map one-to-one to the STARTED, CANCELED and FINISHED event
     * types, each carrying the timer that changed.
     */
    override fun onTimerStart(recipeTimer: TimerUiModel) {
        RxBus.publish(
            TimerEvent(recipeTimer, TimerEvent.EventType.STARTED)
        )
    }

    override fun onTimerCanceled(recipeTimer: TimerUiModel) {
        RxBus.publish(
            TimerEvent(recipeTimer, TimerEvent.EventType.CANCELED)
        )
    }

    override fun onTimerFinished(recipeTimer: TimerUiModel) {
        RxBus.publish(
            TimerEvent(recipeTimer, TimerEvent.EventType.FINISHED)
        )
    }

    private fun parseBundle(bundle: Bundle) {
        // A missing or empty list throws IllegalStateException, so the dialog is never shown
        // without rows.
        val timers = bundle.getParcelableArrayList<TimerUiModel>(RECIPE_TIMER_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalStateException("TimersDialogFragment must be invoked with valid timers")

        // Rows are added in the order of the list.
        timers.forEach { timer -> getTimerRowView(timer).also { binding.timersContainer.addView(it) } }
    }

    private fun getTimerRowView(timer: TimerUiModel): View =
        ITimerRowBinding.inflate(LayoutInflater.from(requireContext())).run {
            timerView.setRecipeTimer(timer)
            // The fragment handles callbacks from every row, and each callback names its timer.
            timerView.setTimerListeners(this@TimersDialogFragment)
            textViewTitle.text = timer.name
            root
        }

    /**
     * There is no presenter, so null is returned.
     */
    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    companion object {

        /**
         * Shared by newInstance, which writes the list, and parseBundle, which reads it.
         */
        private const val RECIPE_TIMER_KEY = "RECIPE_TIMERS_KEY"

        /**
         * The list is stored as parcelables; passing an empty list makes parseBundle throw once
         * the activity is created.
         */
        fun newInstance(recipeTimers: ArrayList<TimerUiModel>) = TimersDialogFragment().apply {
            arguments = bundleOf(
                RECIPE_TIMER_KEY to recipeTimers
            )
        }
    }
}
