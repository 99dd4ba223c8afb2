/*
 * Handles a pick in the fallback dropdown list. It removes the list from the overlay, selects the
 * same position in the spinner, and copies the item text into the edit field, so the confirm
 * button sees both. Positions match because the list uses the spinner's own adapter.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.AdapterView;

public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownTouchListener touchListener;

    public DropdownItemClickListener(DropdownTouchListener dropdownTouchListener) {
        touchListener = dropdownTouchListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        touchListener.overlay.container.removeView(touchListener.listView);
        touchListener.spinner.setSelection(position);
        String item = parent.getItemAtPosition(position).toString();
        touchListener.editText.setText(item);
    }
}
