/*
 * Shows a ListView inside the overlay in place of the spinner popup. Each touch on the spinner
 * rebuilds the list from the spinner's adapter and adds it to the overlay container near the
 * spinner. A DropdownItemClickListener removes it again once an item is picked.
 */
package com.sydalio.android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

public class DropdownTouchListener implements View.OnTouchListener {

    public final CaptureScreenshotOverlay overlay;
    public final Spinner spinner;

    public final ListView listView;

    public final EditText editText;

    public DropdownTouchListener(CaptureScreenshotOverlay screenshotOverlay, Spinner spinner, ListView listView, EditText editText) {
        overlay = screenshotOverlay;
        this.spinner = spinner;
        this.listView = listView;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ListAdapter arrayAdapter = (ListAdapter) spinner.getAdapter();

        // detach first so the list view has no parent when it is added again
        overlay.container.removeView(listView);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new DropdownItemClickListener(this));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setY works in pixels, so the list starts 8 px below the spinner's top edge and covers
        // the container from there.
        listView.setY(spinner.getY() + 8);
        listView.setLayoutParams(layoutParams);
        overlay.container.addView(listView);
        return true;
    }
}
