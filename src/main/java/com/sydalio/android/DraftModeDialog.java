/*
 * Drives the PIN-protected switch that turns draft mode on or off and may pick a branch.
 * showEnableDraftDialog checks the PIN and branch input, then posts ConfirmationDialogRunnable to
 * the UI thread, which may report to callback and exit. The fields are fixed at construction and
 * read by the listeners and helper objects. An AppExitTimer can open the same dialog five seconds
 * after startExitTimer unless stopExitTimer cancels it first.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DraftModeDialog {
    public final ProjectConfig config;
    public final boolean draftEnabled;
    public final String currentBranch;
    public final List<Branch> branches;
    public final ChangeListener callback;
    public final AppExitTimer exitTimer;

    public DraftModeDialog(ProjectConfig config, boolean draftEnabled, String currentBranch, List<Branch> branches, ChangeListener callback) {
        this.config = config;
        // Only checked when Java assertions are enabled.
        assert config.isDebug();
        this.draftEnabled = draftEnabled;
        this.branches = branches;
        this.callback = callback;
        exitTimer = new AppExitTimer();
        // initTimer only stores this in the countdown, which reads fields only when it finishes,
        // so setting currentBranch afterwards is harmless.
        exitTimer.initTimer(this);
        this.currentBranch = currentBranch;
    }

    /**
     * Names are kept in list order, duplicates included. The result is empty unless hasBranches
     * holds, so a null currentBranch also yields no names.
     */
    public List<String> getBranchNames() {
        List<String> result = new ArrayList<>();
        if (hasBranches()) {
            assert branches != null;
            for (Branch value : branches) {
                result.add(value.name);
            }
        }
        return result;
    }

    public void showEnableDraftDialog(Activity activity) {
        boolean enableDraftMode = !draftEnabled;
        String enableDraftModeText = activity.getString(enableDraftMode
                ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE
                : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE);
        // Capitalises only the first character, so "enable" becomes "Enable" for the title.
        final String enableDraftModeTextHeadline = enableDraftModeText.substring(0, 1).toUpperCase() + enableDraftModeText.substring(1);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.al_enable_draft_mode_dialog);
        TextView title = (TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_title);
        TextView desc = (TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_desc);
        TextView closingNote = (TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_note);

        title.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE, enableDraftModeTextHeadline));
        desc.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION, enableDraftModeText));

        String closingNoteText = activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE, enableDraftModeText);
        closingNote.setText(HtmlCompat.fromHtml(closingNoteText, HtmlCompat.FROM_HTML_MODE_LEGACY));

        final EditText pinField = (EditText) dialog.findViewById(R.id.sydalio_password);
        pinField.requestFocus();

        // The branch picker is shown only when branches exist and draft mode is off; switching it
        // off needs no branch.
        dialog.findViewById(R.id.draft_mode_dialog_branch_section)
                .setVisibility(hasBranches() && !draftEnabled ? View.VISIBLE : View.GONE);

        final AutoCompleteTextView branchField = (AutoCompleteTextView) dialog.findViewById(R.id.draft_menu_branching_auto_complete_tv);
        if (hasBranches()) {
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(dialog.getContext(),
                    R.layout.al_draft_mode_dialog_autocomplete_dropdown, getBranchNames());

            assert branches != null;
            assert currentBranch != null;
            // Pre-fills the name of the branch whose id equals currentBranch; if several match,
            // the last one wins.
            for (Branch branch : branches) {
                if (currentBranch.equals(branch.id)) branchField.setText(branch.name);
            }

            branchField.setDropDownBackgroundResource(R.drawable.sydalio_spinner_selector);
            branchField.setAdapter(adapter);
            // Tapping hides the keyboard and filtering with null lists every name, so the field
            // acts as a dropdown.
            branchField.setShowSoftInputOnFocus(false);
            branchField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View currentFocus = dialog.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    adapter.getFilter().filter(null);
                }
            });

            final TextInputLayout layout = dialog.findViewById(R.id.draft_menu_branching_auto_complete_tv_text_input_layout);
            branchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Matching is exact and case-sensitive against the branch names. An empty
                    // error text is set when the name exists; otherwise the does-not-exist message
                    // appears.
                    boolean exists = hasBranch(s.toString());
                    String error = exists ? "" : dialog.getContext().getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST);
                    layout.setError(error);
                }
            });
        }

        Button buttonOk = (Button) dialog.findViewById(R.id.enable_draft_mode_dialog_action_ok);
        buttonOk.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE, enableDraftModeText));
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = pinField.getText().toString();
                boolean pinMatches = matchesKeyPrefix(pin);
                String branchName = branchField.getText().toString();
                boolean branchMatches = hasBranch(branchName);

                // The branch check is skipped when there are no branches or draft mode is already
                // on. Example: draft off, branches present, right PIN, typed branch not listed:
                // neither branch runs and the dialog stays open with the watcher's error.
                if (pinMatches && (!hasBranches() || draftEnabled || branchMatches)) {
                    dialog.dismiss();
                    // findBranch returns null when no name matches, so the confirmation may carry
                    // a null branch.
                    showConfirmationDialog(activity, findBranch(branchName));
                } else if (!pinMatches) {
                    TextInputLayout til = (TextInputLayout) dialog.findViewById(R.id.text_input_layout);
                    til.requestFocus();
                    String errorText = pinField.getContext().getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN);
                    til.setError(errorText);
                }
            }
        });

        Button buttonAbort = (Button) dialog.findViewById(R.id.enable_draft_mode_dialog_action_abort);
        buttonAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The callback is told before the dialog is shown.
        callback.onUpdate();
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public final void showConfirmationDialog(final Activity activity, final Branch branch) {
        // runOnUiThread runs at once when called on the UI thread and otherwise posts, so this is
        // also safe from the exit timer.
        activity.runOnUiThread(new ConfirmationDialogRunnable(this, activity, branch));
    }

    public final boolean hasBranch(String branchName) {
        return getBranchNames().contains(branchName);
    }

    public void startExitTimer(Activity activity) {
        exitTimer.startTimer(activity);
    }

    public boolean hasBranches() {
        // All three must hold; a branch list without a current branch counts as none.
        return branches != null && !branches.isEmpty() && currentBranch != null;
    }

    // the PIN is the first four characters of the configured key
    public final boolean matchesKeyPrefix(String key) {
        // Case is ignored; substring throws if the secret is shorter than four characters.
        return key.equalsIgnoreCase(config.getApiSecret().substring(0, 4));
    }

    public Branch findBranch(String branchName) {
        if (hasBranches()) {
            // Returns the first branch whose name matches exactly, or null.
            for (Branch branch : branches)
                if (branch.name.equals(branchName)) return branch;
        }
        return null;
    }

    public void stopExitTimer() {
        // Cancels only once the countdown has ticked; see AppExitTimer.cancelTimer.
        exitTimer.cancelTimer();
    }
}
