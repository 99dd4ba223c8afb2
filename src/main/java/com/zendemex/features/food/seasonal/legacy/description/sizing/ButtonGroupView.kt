/*
 * Shows a row of radio buttons styled as a segmented group and reports selection changes as old
 * and new indices. setView rebuilds the buttons only when the item list changes, applies the
 * enabled state, and optionally selects an index programmatically. The selection is tracked in
 * currentIndex, which both the programmatic path and the RadioGroup checked-change listener update
 * through updateSelectionAndNotify. Child positions in the RadioGroup must match item indices,
 * because both selection paths convert between them.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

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
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Property initializers and init blocks run in declaration order, so this inflation must stay
     * above the findViewById initializer below.
     */
    init {
        inflate(context, R.layout.v_button_group_view, this)
    }

    private val radioGroupButtonGroupView: RadioGroup = findViewById(R.id.radioGroupButtonGroupView)
    private var listener: ((oldIndex: Int, selectedIndex: Int) -> Unit)? = null
    private var data: Data = Data(emptyList())

    /**
     * Stays -1 until something is selected. Reading currentItem before that throws an index error.
     */
    var currentIndex = -1
        private set
    val currentItem: Data.Item
        get() = data.items[currentIndex]

    fun setView(data: Data, state: State) {
        // Data classes compare by value, so repeated calls with equal items keep the existing
        // buttons and their ids.
        if (data.items != this.data.items) {
            radioGroupButtonGroupView.removeAllViews()
            when {
                data.items.count() == 1 -> addSingleRadioButton(data.items.first(), state.enabled)
                // The edge buttons are added first and the centre buttons are inserted between
                // them. For items A, B, C and D, adding A and D gives A, D. Inserting B at index 1
                // gives A, B, D, and inserting C at index 2 gives A, B, C, D. Child index then
                // equals item index. With no items, no buttons are added.
                data.items.count() > 1 -> {
                    addLeftRadioButton(data.items.first(), state.enabled)
                    addRightRadioButton(data.items.last(), state.enabled)
                    for (index in 1 until data.items.lastIndex) {
                        addCenterRadioButton(data.items[index], index, state.enabled)
                    }
                }
            }
        }

        this.data = data

        toggleEnabled(state.enabled)
        // A selectedIndex of -1 leaves the current selection and currentIndex unchanged, and sends
        // no notification.
        if (state.selectedIndex != -1) {
            radioGroupButtonGroupView.setOnCheckedChangeListener(null)
            setCheckedItem(state.selectedIndex)
            // Notifies directly, because the checked-change listener is detached during the
            // programmatic check.
            updateSelectionAndNotify(state.selectedIndex)
        }
        // The listener is attached again after the programmatic check, so the check never
        // notifies twice through it.
        setRadioGroupCheckedChangeListener()
    }

    /**
     * Each child is disabled individually as well as the RadioGroup itself.
     */
    private fun toggleEnabled(enabled: Boolean) {
        isEnabled = enabled
        radioGroupButtonGroupView.isEnabled = enabled
        radioGroupButtonGroupView.children.forEach { it.isEnabled = enabled }
    }

    /**
     * selectedIndex must be a valid child position. Otherwise getChildAt returns null and reading
     * its id fails.
     */
    private fun setCheckedItem(selectedIndex: Int) {
        radioGroupButtonGroupView.clearCheck()
        radioGroupButtonGroupView.check(radioGroupButtonGroupView.getChildAt(selectedIndex).id)
    }

    /**
     * On the first selection, the listener receives -1 as oldIndex.
     */
    private fun updateSelectionAndNotify(selectedIndex: Int) {
        val oldIndex = currentIndex
        currentIndex = selectedIndex
        listener?.invoke(oldIndex, currentIndex)
    }

    /**
     * Maps the checked id back to a child position. An id matching no child, such as -1 after
     * clearCheck, gives -1 and is ignored.
     */
    private fun setRadioGroupCheckedChangeListener() {
        radioGroupButtonGroupView.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            val index = radioGroupButtonGroupView.children.indexOfFirst { it.id == checkedId }
            if (index != -1) updateSelectionAndNotify(index)
        }
    }

//region Add Radio Buttons
    private fun addSingleRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_single,
                item,
                enabled,
            ),
        )
    }

    private fun addLeftRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_left,
                item,
                enabled,
            ),
        )
    }

    private fun addRightRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_right,
                item,
                enabled,
            ),
        )
    }

    private fun addCenterRadioButton(item: Data.Item, index: Int, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.v_button_group_view_radio_button_center,
                item,
                enabled,
            ),
            index,
        )
    }

    /**
     * A generated id is unique among views, so the checked-change listener can find the button's
     * position by id. The button is inflated unattached and added by the caller, with or without
     * an index.
     */
    private fun createNewRadioButton(parent: RadioGroup, layout: Int, item: Data.Item, enabled: Boolean): RadioButton {
        return (parent.inflate(layout, false) as RadioButton).apply {
            id = View.generateViewId()
            text = item.value
            isEnabled = enabled
        }
    }
//endregion

    fun setOnSelectionChangeListener(listener: (oldIndex: Int, selectedIndex: Int) -> Unit) {
        // Only one listener is held, and each call replaces the previous one.
        this.listener = listener
    }

    /**
     * The equality of items decides whether setView rebuilds the buttons.
     */
    data class Data(val items: List<Item>) {
        data class Item(val value: String)
    }

    /**
     * A selectedIndex of -1 means no programmatic selection.
     */
    data class State(
        val selectedIndex: Int,
        val enabled: Boolean = true,
    )
}
