/*
 * A segmented control built on a RadioGroup. setView builds one RadioButton per item, picking a
 * single, left, center or right layout by position, then applies the enabled flag and the
 * selection. Both setView and user taps go through updateSelectionAndNotify, which stores
 * currentIndex and passes the previous and new index to the listener set by
 * setOnSelectionChangeListener.
 */
package com.zendemex.androidapp.view.deprecated

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.zendemex.androidapp.R
import com.zendemex.design.extensions.inflate

class ButtonGroupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val radioGroupButtonGroupView: RadioGroup
    /**
     * Called with (previous index, new index); the previous index is NO_SELECTION on the first
     * selection.
     */
    private var listener: ((prevIndex: Int, currentIndex: Int) -> Unit)? = null
    private var data: Data = Data(listOf())

    /**
     * Position of the checked child, which equals the item position because the buttons are kept
     * in item order.
     */
    var currentIndex: Int = NO_SELECTION
        private set

    /**
     * Read this only after a selection: at NO_SELECTION the lookup uses index -1 and throws.
     */
    val currentItem: Data.Item
        get() = data.items[currentIndex]

    init {
        View.inflate(context, R.layout.view_button_group, this)
        radioGroupButtonGroupView = findViewById(R.id.radioGroupButtonGroupView)
    }

    /**
     * Passing only state keeps the current items, so the check below skips the rebuild.
     */
    fun setView(data: Data = this.data, state: State) {
        // Lists compare element by element and Item is a data class, so the buttons are rebuilt
        // only when a value or the count changes; an empty list leaves the group empty.
        if (data.items != this.data.items) {
            radioGroupButtonGroupView.removeAllViews()
            when {
                data.items.size == 1 -> addSingleRadioButton(data.items.first(), state.enabled)
                data.items.size > 1 -> {
                    addLeftRadioButton(data.items.first(), state.enabled)
                    addRightRadioButton(data.items.last(), state.enabled)
                    data.items.run {
                        // Right was added at position 1, so each center inserted at its own index
                        // pushes it back: four items give L,R, then L,C1,R, then L,C1,C2,R.
                        for (i in (1 until lastIndex)) {
                            addCenterRadioButton(data.items[i], i, state.enabled)
                        }
                    }
                }
            }
        }

        this.data = data
        toggleEnabled(state.enabled)

        // Detached so that clearCheck and check below don't report through the group listener;
        // updateSelectionAndNotify reports the selection once instead.
        radioGroupButtonGroupView.setOnCheckedChangeListener(null)
        // With NO_SELECTION, the previous check and currentIndex stay as they were.
        if (state.selectedIndex != NO_SELECTION) {
            setCheckedItem(state.selectedIndex)
            updateSelectionAndNotify(state.selectedIndex)
        }

        setRadioGroupCheckedChangeListener()
    }

    private fun toggleEnabled(enabled: Boolean) {
        isEnabled = enabled
        radioGroupButtonGroupView.isEnabled = enabled
        radioGroupButtonGroupView.children.forEach { it.isEnabled = enabled }
    }

    private fun setCheckedItem(selectedIndex: Int) {
        radioGroupButtonGroupView.apply {
            clearCheck()
            // selectedIndex must be a valid child position.
            check(getChildAt(selectedIndex).id)
        }
    }

    private fun updateSelectionAndNotify(id: Int) {
        val lastIndex = currentIndex
        currentIndex = id
        listener?.invoke(lastIndex, currentIndex)
    }

    private fun setRadioGroupCheckedChangeListener() {
        // Maps the checked view id back to a child position; the -1 that clearCheck reports
        // matches no child and is ignored.
        radioGroupButtonGroupView.setOnCheckedChangeListener { _, checkedId ->
            val id = radioGroupButtonGroupView.children.withIndex()
                .find { (_, view) -> view.id == checkedId }
                ?.index ?: -1

            if (id != -1) {
                updateSelectionAndNotify(id)
            }
        }
    }

    private fun addSingleRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.view_select_button_single,
                item,
                enabled
            )
        )
    }

    private fun addLeftRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.view_select_button_left,
                item,
                enabled
            )
        )
    }

    private fun addRightRadioButton(item: Data.Item, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.view_select_button_right,
                item,
                enabled
            )
        )
    }

    private fun addCenterRadioButton(item: Data.Item, index: Int, enabled: Boolean) {
        radioGroupButtonGroupView.addView(
            createNewRadioButton(
                radioGroupButtonGroupView,
                R.layout.view_select_button_center,
                item,
                enabled
            ),
            index
        )
    }

    private fun createNewRadioButton(
        group: RadioGroup,
        layoutId: Int,
        item: Data.Item,
        enabled: Boolean
    ): RadioButton {
        return (group.inflate(layoutId, false) as RadioButton).apply {
            // A fresh id for each button lets the listener find the child by checkedId.
            id = View.generateViewId()
            text = item.value
            isEnabled = enabled
        }
    }

    fun setOnSelectionChangeListener(listener: (prevIndex: Int, currentIndex: Int) -> Unit) {
        this.listener = listener
    }

    class State(
        val selectedIndex: Int,
        val enabled: Boolean = true
    )

    class Data(val items: List<Item>) {
        data class Item(val value: String)
    }

    companion object {
        const val NO_SELECTION = -1
    }
}
