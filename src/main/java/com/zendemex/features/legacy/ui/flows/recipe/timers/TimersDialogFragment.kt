/*
 * Shows a dialog listing a recipe's timers, with one row per TimerUiModel passed in through
 * newInstance. When the activity is created, it fills in the header and done button and then
 * builds the rows from the arguments. Each row's TimerView reports back to this fragment, which
 * republishes start, cancel and finish on RxBus as TimerEvent. Countdowns are refreshed in
 * onResume and canceled in onPause, so they run only while the dialog is resumed.
 */
package com.zendemex.features.legacy.ui.flows.recipe.timers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.ITimerRowBinding
import com.zendemex.features.legacy.databinding.ITimersDialogBinding
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerEvent.EventType.CANCELED
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerEvent.EventType.FINISHED
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerEvent.EventType.STARTED
import com.zendemex.features.legacy.view.timer.listener.TimerListener
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.features.legacy.view.timer.TimerView
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.tracking.ScreenNameTracker
import javax.inject.Inject

class TimersDialogFragment : Hilt_TimersDialogFragment(R.layout.i_timers_dialog), TimerListener {

    private val binding by viewBinding(ITimersDialogBinding::bind)

    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var trackingHelper: ScreenNameTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // Drops the dialog's title bar; requestFeature has to come before the dialog's content
            // is set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trackingHelper.sendOpenScreenEvent("Open Timer")
        binding.textViewHeader.text = stringProvider.getString("timers_header")
        binding.buttonDone.apply {
            text = stringProvider.getString("done")
            setOnClickListener {
                dismiss()
            }
        }
        // Runs after the texts are set; a missing or empty timer list throws here.
        parseBundle(requireArguments())
    }

    override fun onResume() {
        super.onResume()
        // Each child of timersContainer is a row from getTimerRowView, so this lookup finds that
        // row's TimerView.
        binding.timersContainer.children.forEach {
            it.findViewById<TimerView>(R.id.timerView).refresh()
        }
    }

    override fun onPause() {
        // Stops every row's countdown before the fragment pauses, pairing with the refresh in
        // onResume.
        binding.timersContainer.children.forEach {
            it.findViewById<TimerView>(R.id.timerView).cancelCountDown()
        }
        super.onPause()
    }

    /**
     * Called by each row's TimerView and forwarded to RxBus subscribers as a TimerEvent.
     */
    override fun onTimerStart(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, STARTED))
    }

    override fun onTimerCanceled(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, CANCELED))
    }

    override fun onTimerFinished(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, FINISHED))
    }

    /**
     * This fragment has no presenter.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    private fun parseBundle(bundle: Bundle) {
        // A null list and an empty list are handled the same way: both fail the dialog with
        // IllegalStateException.
        val recipeTimers =
            bundle.getParcelableArrayList<TimerUiModel>(BUNDLE_RECIPE_TIMERS_KEY)
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("TimersDialogFragment must be invoked with valid timers")

        recipeTimers.forEach {
            binding.timersContainer.addView(getTimerRowView(it))
        }
    }

    private fun getTimerRowView(recipeTimer: TimerUiModel): View {
        return ITimerRowBinding.inflate(LayoutInflater.from(requireContext())).apply {
            timerView.apply {
                setRecipeTimer(recipeTimer)
                // The fragment listens to every row, so one set of callbacks serves all timers.
                setTimerListeners(this@TimersDialogFragment)
            }
            textViewTitle.text = recipeTimer.name
        }.root
    }

    companion object {
        private const val BUNDLE_RECIPE_TIMERS_KEY = "RECIPE_TIMERS_KEY"

        fun newInstance(recipeTimers: ArrayList<TimerUiModel>): TimersDialogFragment {
            return TimersDialogFragment().apply {
                // The list is kept in the arguments so it survives fragment recreation and is read
                // back in parseBundle.
                arguments = bundleOf(BUNDLE_RECIPE_TIMERS_KEY to recipeTimers)
            }
        }
    }
}
