/*
 * Provides a segmented row of radio buttons built from a list of text items. setView rebuilds the
 * buttons only when the item list changes, picking a single, left, center or right layout by
 * position. It then applies the enabled flag and an optional selection, and finally reattaches the
 * group's checked-change listener. That listener maps the checked button id back to an index, and
 * both a programmatic selection and a user tap go through updateSelectionAndNotify. That method
 * updates currentIndex and reports the previous and new index to the registered listener.
 */
package com.zendemex.features.legacy.view.deprecated

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.zendemex.design.R
import com.zendemex.design.extensions.inflate

class ButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A selectedIndex of NO_SELECTION makes setView keep the current selection and skip
     * notification.
     */
    class State(
        val selectedIndex: Int,
        val enabled: Boolean = true
    )

    class Data(val items: List<Item>) {
        data class Item(
            val value: String
        )
    }

    companion object {
        const val NO_SELECTION = -1
    }

    /**
     * The previous index is NO_SELECTION for the first selection ever reported.
     */
    private var listener: ((previousIndex: Int, currentIndex: Int) -> Unit)? = null
    private var data = Data(emptyList())
    /**
     * Stays NO_SELECTION until something is selected, and getCurrentItem throws while it does.
     */
    private var currentIndex = NO_SELECTION

    private val radioGroupButtonGroupView: RadioGroup

    init {
        View.inflate(context, R.layout.v_button_group_view, this)
        radioGroupButtonGroupView = findViewById(R.id.radioGroupButtonGroupView)
    }

    /**
     * data defaults to the current data, so callers can change only the state. Items are data
     * classes, so an equal list leaves the existing buttons untouched. An empty list removes all
     * buttons and adds none, because the when below has no branch for zero.
     */
    fun setView(data: Data = this.data, state: State) {
        if (data.items != this.data.items) {
            radioGroupButtonGroupView.removeAllViews()

            when (data.items.size) {
                1 -> addSingleRadioButton(data.items.first(), state.enabled)
                in 2..Int.MAX_VALUE -> {
                    addLeftRadioButton(data.items.first(), state.enabled)
                    addRightRadioButton(data.items.last(), state.enabled)

                    // Middle items go between the left and right buttons
                    for (i in 1 until data.items.lastIndex) {
                        // Centers are inserted at their own index, which pushes the right button
                        // to the end. For example, with [A,B,C,D] the adds give A,D, then A,B,D,
                        // then A,B,C,D.
                        addCenterRadioButton(data.items[i], i, state.enabled)
                    }
                }
            }
        }
        this.data = data

        // Runs on every call, so a state-only change still updates both the group and each button.
        toggleEnabled(state.enabled)

        if (state.selectedIndex != NO_SELECTION) {
            // Detached so the programmatic check is reported once, by the call below.
            radioGroupButtonGroupView.setOnCheckedChangeListener(null)
            // selectedIndex must be a valid child index, or getChildAt returns null and reading
            // its id fails.
            setCheckedItem(state.selectedIndex)
            // Notifies even when the index equals the current one.
            updateSelectionAndNotify(state.selectedIndex)
        }

        // Reattached on every call, including calls that had no selection and so never detached
        // it.
        setRadioGroupCheckedChangeListener()
    }

    private fun toggleEnabled(enabled: Boolean) {
        isEnabled = enabled
        radioGroupButtonGroupView.isEnabled = enabled
        radioGroupButtonGroupView.children.forEach {
            it.isEnabled = enabled
        }
    }

    private fun setCheckedItem(position: Int) {
        radioGroupButtonGroupView.clearCheck()
        // Buttons carry generated ids, so checking by id picks exactly the button at this
        // position.
        radioGroupButtonGroupView.check(radioGroupButtonGroupView.getChildAt(position).id)
    }

    private fun updateSelectionAndNotify(newIndex: Int) {
        val previousIndex = currentIndex
        currentIndex = newIndex
        listener?.invoke(previousIndex, currentIndex)
    }

    private fun setRadioGroupCheckedChangeListener() {
        radioGroupButtonGroupView.setOnCheckedChangeListener { _, selectedRadioButtonId ->
            val newIndex = radioGroupButtonGroupView.children.indexOfFirst {
                it.id == selectedRadioButtonId
            }
            if (newIndex != NO_SELECTION) {
                updateSelectionAndNotify(newIndex)
            }
        }
    }

    private fun addSingleRadioButton(
        item: Data.Item,
        enabled: Boolean
    ) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_single,
                item,
                enabled
            )
        )
    }

    private fun addLeftRadioButton(
        item: Data.Item,
        enabled: Boolean
    ) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_left,
                item,
                enabled
            )
        )
    }

    private fun addRightRadioButton(
        item: Data.Item,
        enabled: Boolean
    ) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_right,
                item,
                enabled
            )
        )
    }

    private fun addCenterRadioButton(
        item: Data.Item,
        position: Int,
        enabled: Boolean
    ) {
        // Inserted at its item index rather than appended, so the button lands between the left
        // and right buttons.
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_center,
                item,
                enabled
            ),
            position
        )
    }

    private fun createNewRadioButton(
        radioGroup: RadioGroup,
        radioButtonLayoutResId: Int,
        item: Data.Item,
        enabled: Boolean
    ): RadioButton {
        val radioButton = radioGroup.inflate(
            radioButtonLayoutResId,
            false
        ) as RadioButton
        // A unique id lets RadioGroup track the checked button and lets the listener map the id
        // back to an index.
        radioButton.id = View.generateViewId()
        radioButton.text = item.value
        radioButton.isEnabled = enabled

        return radioButton
    }

    fun setOnSelectionChangeListener(listener: (previousIndex: Int, currentIndex: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Throws if there is no current selection or if the items changed so that currentIndex is out
     * of range.
     */
    fun getCurrentItem() = data.items[currentIndex]

    fun getCurrentIndex(): Int = currentIndex
}
