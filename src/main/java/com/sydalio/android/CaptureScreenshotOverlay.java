/*
 * Lets the user name a screen tag and upload a screenshot for it. show() inflates the layout,
 * offers the known tags in a spinner hidden behind a select button, and lets the user type a name
 * instead. On confirm the overlay is hidden and the tag goes to the tag service's checkTag. When
 * the callback reports the result, a toast is shown on the main thread and the overlay is made
 * visible again. On API level R emulators, a ListView dropdown stands in for the spinner's own
 * popup. As in the other overlays, container tracks whether the overlay is shown.
 */
package com.sydalio.android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

public class CaptureScreenshotOverlay extends ViewTarget {
    public CaptureScreenshotOverlay(OverlayManager listener) {
        super(listener);
    }

    /**
     * Returns false when the overlay is already shown or the layout could not be added.
     */
    public boolean show() {

        if (container != null) {
            AppLog.log("Create Capture Screenshot Overlay is already active! Can't add!");
            return false;
        }

        container = listener.addOverlay(R.layout.sydalio_overlay_capture_screenshot);

        if (container == null) {
            AppLog.log("Issue Capture Screenshot Overlay couldn't be added.");
            return false;
        }

        final EditText editText = container.findViewById(R.id.sydalio_screen_name_edit_text);
        // set text empty to delete previous get text
        editText.setText("");
        final Spinner spinner = container.findViewById(R.id.sydalio_spinner_screentag_select);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(container.getContext(), R.layout.sydalio_spinner_item);

        for (String name : listener.getScreenTags()) {
            arrayAdapter.add(name);
        }

        arrayAdapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // The spinner starts hidden; the select button swaps itself for the spinner.
        spinner.setVisibility(View.GONE);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a tag copies it into the text field, so the picked tag becomes the typed
                // name unless the user edits it afterwards.
                String item = parent.getItemAtPosition(position).toString();
                editText.setText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // False only when the device runs API level R and is an emulator. For example, an API 30
        // emulator gets the ListView fallback, while an API 30 phone or an API 31 emulator opens
        // the spinner normally through performClick.
        boolean hasTouchListener = Build.VERSION.SDK_INT != Build.VERSION_CODES.R || !ALDeviceUtil.isEmulator();

        if (!hasTouchListener) {
            // One ListView is created per show() and reused by DropdownTouchListener on every
            // spinner touch.
            final ListView listView = new ListView(container.getContext());
            listView.setBackgroundColor(container.getResources().getColor(R.color.sydalio_blue, container.getContext().getTheme()));
            spinner.setOnTouchListener(new DropdownTouchListener(this, spinner, listView, editText));
        }

        final Button cancelButton = container.findViewById(R.id.sydalio_button_cancel_capture);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.refreshScreenshotOverlay();
            }
        });

        final Button selectButton = container.findViewById(R.id.sydalio_button_select_screen_name);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectButton.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                if (hasTouchListener) {
                    spinner.performClick();
                } else {
                    // A synthetic ACTION_UP at (0,0) is dispatched so that DropdownTouchListener,
                    // which reacts to any event, builds and shows the list.
                    spinner.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0));
                }
            }
        });

        final Button confirmButton = container.findViewById(R.id.sydalio_button_confirm_capture);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text wins over the spinner. With an empty field and "Home" selected,
                // the tag is "Home" and is written back into the field; with "Login" typed, the
                // tag is "Login" whatever is selected.
                Spinner spinner = container.findViewById(R.id.sydalio_spinner_screentag_select);
                String tag = null;
                if (spinner.getSelectedItem() != null)
                    tag = (String) spinner.getSelectedItem();
                String editTextTag = editText.getText().toString();
                if (editTextTag.equals("")) {
                    editText.setText(tag);
                } else {
                    tag = editTextTag;
                }
                Boolean overwrite = ALInternal.TRUE_BOXED;
                // The overlay is hidden here and shown again by the second toggleVisibility in the
                // callback; the pair relies on toggleVisibility flipping state.
                toggleVisibility();
                // The copy exists because tag is reassigned above, and a local captured by an
                // anonymous class must be effectively final.
                final String endTag = tag;
                listener.getTagService().checkTag(tag, new ScreenshotCallback<Boolean>() {
                    @Override
                    public void execute(Boolean status) {
                        String msg;
                        if (status)
                            msg = "Successfully uploaded screenshot for tag: " + endTag + "!";
                        else
                            msg = "Failed to upload screenshot!";
                        AppLog.log(msg);
                        final String finalMsg = msg;
                        // This code does not fix which thread the callback runs on. Posting to the
                        // main looper with zero delay runs the toast and the visibility change on
                        // the UI thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.showToast(finalMsg);
                                toggleVisibility();
                            }
                        }, 0);

                    }
                });
            }
        });

        return true;
    }

    @Override
    public void refresh() {
        AppLog.log("Removing CaptureScreenshot Overlay");
        // container is cleared only when removal succeeds.
        if (listener.removeOverlay(container))
            container = null;

    }

    /**
     * Flips between VISIBLE and INVISIBLE, and INVISIBLE keeps the layout space. A GONE container
     * counts as not visible and becomes VISIBLE. container must be non-null, so this is only valid
     * while the overlay is shown.
     */
    public void toggleVisibility() {
        if (container.getVisibility() == View.VISIBLE)
            container.setVisibility(View.INVISIBLE);
        else
            container.setVisibility(View.VISIBLE);
    }
}
