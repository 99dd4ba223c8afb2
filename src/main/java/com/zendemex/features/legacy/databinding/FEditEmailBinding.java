/*
 * Binds the edit-email layout, whose root is a ScrollView, exposing the confirm button, two
 * validated text fields and a progress view. bind looks up the four children in order and throws
 * naming the first one missing. Otherwise it passes them to the private constructor. The object
 * then only holds the references, and getRoot returns the bound root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.view.ValidatedEditText;

public final class FEditEmailBinding implements ViewBinding {
    @NonNull
    public final Button buttonConfirm;
    /**
     * The current-password and email fields share the class ValidatedEditText and are told apart
     * only by their ids. Swapping the two ids in the layout would not fail in bind; it would
     * silently swap these fields.
     */
    @NonNull
    public final ValidatedEditText editTextCurrentPassword;
    @NonNull
    public final ValidatedEditText editTextEmail;
    @NonNull
    public final ZestProgressView progressView;
    @NonNull
    private final ScrollView rootView;

    private FEditEmailBinding(@NonNull ScrollView rootView, @NonNull Button buttonConfirm, @NonNull ValidatedEditText editTextCurrentPassword, @NonNull ValidatedEditText editTextEmail, @NonNull ZestProgressView progressView) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.editTextCurrentPassword = editTextCurrentPassword;
        this.editTextEmail = editTextEmail;
        this.progressView = progressView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup searches below rootView and casts to the field's class. A null result skips the
     * remaining steps; for example, a missing editTextEmail means progressView is never searched.
     */
    @NonNull
    public static FEditEmailBinding bind(@NonNull View rootView) {
        int id = R.id.buttonConfirm;
        Button buttonConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonConfirm != null) {
            id = R.id.editTextCurrentPassword;
            ValidatedEditText editTextCurrentPassword = (ValidatedEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextCurrentPassword != null) {
                id = R.id.editTextEmail;
                ValidatedEditText editTextEmail = (ValidatedEditText) ViewBindings.findChildViewById(rootView, id);
                if (editTextEmail != null) {
                    id = R.id.progressView;
                    ZestProgressView progressView = (ZestProgressView) ViewBindings.findChildViewById(rootView, id);
                    if (progressView != null) {
                        return new FEditEmailBinding((ScrollView) rootView, buttonConfirm, editTextCurrentPassword, editTextEmail, progressView);
                    }
                }
            }
        }
        // id holds the last id tried, which is the missing one, and getResourceName turns it into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
