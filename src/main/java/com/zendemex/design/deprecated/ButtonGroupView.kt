/*
 * Shows a row of segmented radio buttons, one per item, and reports selection changes as old and
 * new positions. setView rebuilds the buttons only when the item list differs, applies the enabled
 * flag, optionally checks an index programmatically and then reattaches the checked-change
 * listener. Taps and programmatic selection both go through updateSelectionAndNotify, which keeps
 * currentIndex in step with the checked child.
 */
package com.zendemex.design.deprecated

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.zendemex.design.R
import com.zendemex.design.extensions.inflate

class ButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the buttons in display order; a child's position here is the index reported to the
     * listener.
     */
    private val radioGroupButtonGroupView: RadioGroup
    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var listener: ((oldPosition: Int, newPosition: Int) -> Unit)? = null
    /**
     * Stays -1 until the first selection, from a tap or from setView with a selectedIndex other
     * than -1.
     */
    var currentIndex: Int = -1
        private set
    private var data: Data = Data(emptyList())
    /**
     * Throws while currentIndex is still -1 or beyond the current items.
     */
    val currentItem: Data.Item
        get() = data.items[currentIndex]

    init {
        FrameLayout.inflate(context, R.layout.v_button_group_view, this)
        radioGroupButtonGroupView = findViewById(R.id.radioGroupButtonGroupView)
    }

    fun setView(data: Data, state: State) {
        // Item is a data class, so lists compare by value; equal items keep the existing buttons
        // and their ids.
        val areButtonsTheSame = data.items == this.data.items
        if (!areButtonsTheSame) {
            radioGroupButtonGroupView.removeAllViews()
            when {
                // if there is only 1 item then create one rounded radio button
                data.items.size == 1 -> {
                    addSingleRadioButton(data.items.first(), state.enabled)
                }
                // with more items the first and last get rounded edges on the left/right,
                // all other items are center buttons
                data.items.size > 1 -> {
                    addLeftRadioButton(data.items.first(), state.enabled)
                    addRightRadioButton(data.items.last(), state.enabled)
                    // Center buttons are inserted at their own index between left and right: with
                    // four items the children go [L, R], then [L, C1, R], then [L, C1, C2, R].
                    // With two items this loop runs zero times.
                    for (i in 1 until data.items.lastIndex) {
                        val item = data.items[i]
                        addCenterRadioButton(item, i, state.enabled)
                    }
                }
                // empty view with default setting in xml layout
                else -> Unit
            }
        }
        this.data = data
        toggleEnabled(state.enabled)
        // A selectedIndex of -1 leaves the current check and currentIndex untouched.
        if (state.selectedIndex != -1) {
            // Detaching first keeps clearCheck and check from reaching the group listener, so the
            // change is reported once, below.
            radioGroupButtonGroupView.setOnCheckedChangeListener(null)
            setCheckedItem(state.selectedIndex)
            // Notifies directly because the checked-change listener is detached during the
            // programmatic check.
            updateSelectionAndNotify(state.selectedIndex)
        }
        // Reattached on every call, even when nothing was checked above.
        setRadioGroupCheckedChangeListener()
    }

    private fun toggleEnabled(enabled: Boolean) {
        isEnabled = enabled
        radioGroupButtonGroupView.isEnabled = enabled
        // Disabling the group alone does not disable its children, so each button is set too.
        radioGroupButtonGroupView.children.forEach { child ->
            child.isEnabled = enabled
        }
    }

    private fun setCheckedItem(selectedIndex: Int) {
        radioGroupButtonGroupView.clearCheck()
        // The index must name an existing child; the button is found by position and checked by
        // its generated id.
        radioGroupButtonGroupView.check(radioGroupButtonGroupView.getChildAt(selectedIndex).id)
    }

    private fun updateSelectionAndNotify(newIndex: Int) {
        val oldIndex = currentIndex
        currentIndex = newIndex
        // Runs even when old and new index are equal, such as when setView repeats the current
        // selection.
        listener?.invoke(oldIndex, currentIndex)
    }

    private fun setRadioGroupCheckedChangeListener() {
        radioGroupButtonGroupView.setOnCheckedChangeListener { _, checkedId ->
            val newSelectedIndex = radioGroupButtonGroupView.children.indexOfFirst {
                it.id == checkedId
            }
            // A cleared group reports an id that matches no child, giving -1, which is ignored.
            if (newSelectedIndex != -1) updateSelectionAndNotify(newSelectedIndex)
        }
    }

    private fun addSingleRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_single,
                item,
                enabled
            )
        )
    }

    private fun addLeftRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_left,
                item,
                enabled
            )
        )
    }

    private fun addRightRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_right,
                item,
                enabled
            )
        )
    }

    private fun addCenterRadioButton(item: Data.Item, index: Int, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_center,
                item,
                enabled
            ),
            index
        )
    }

    private fun createNewRadioButton(
        parent: RadioGroup,
        @LayoutRes layout: Int,
        item: Data.Item,
        enabled: Boolean
    ) =
        (parent.inflate(layout, false) as RadioButton).apply {
            // A fresh id per button lets the checked-change listener map the checked id back to a
            // position.
            id = View.generateViewId()
            text = item.value
            isEnabled = enabled
        }

    class Data(
        val items: List<Item>
    ) {
        data class Item(
            val value: String
        )
    }

    /**
     * A selectedIndex of -1 means no programmatic selection.
     */
    class State(
        val selectedIndex: Int,
        val enabled: Boolean = true
    )

    fun setOnSelectionChangeListener(listener: (oldPosition: Int, newPosition: Int) -> Unit) {
        this.listener = listener
    }
}
