/*
 * Wraps an inflated login and sign-up layout whose root is a ConstraintLayout, giving typed,
 * non-null references to its buttons, email field, country spinner, progress widgets and toolbar.
 * Instances come only from the static bind method, which looks up each child by id in a fixed
 * order, stops at the first one it cannot find and throws. When every child is found, bind passes
 * all of them to the private constructor. After that the object only holds references: it does not
 * inflate, observe or change the views, and getRoot returns the same root that was passed to bind.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.view.ValidatedEditText;

/**
 * Instances are immutable holders; every field is assigned once in the constructor, and callers
 * reach the views directly through the public fields.
 */
public final class FCombinedLoginSignupBinding implements ViewBinding {
    @NonNull
    public final Button buttonContinueWithEmail;
    @NonNull
    public final Button buttonFacebook;
    @NonNull
    public final Button buttonGoogleLogin;
    /**
     * A ConstraintLayout Group draws nothing itself; a visibility change on it is applied to the
     * views it references, so the country selector can be shown or hidden as a unit.
     */
    @NonNull
    public final Group countrySelectorGroup;
    @NonNull
    public final ValidatedEditText editTextEmail;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView progressBarBackground;
    /**
     * Same kind of helper as countrySelectorGroup, here for toggling the progress widgets
     * together.
     */
    @NonNull
    public final Group progressBarGroup;
    /**
     * A Guideline only positions other views and is never drawn.
     */
    @NonNull
    public final Guideline progressViewGuideline;
    /**
     * Kept private so callers get the root only through getRoot, whose return type is already
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Spinner spinnerCountry;
    @NonNull
    public final TextView textViewCountryHeader;
    @NonNull
    public final TextView textViewInfoMessage;
    @NonNull
    public final TextView textViewOr;
    @NonNull
    public final Toolbar toolbarCombinedLoginSignUp;
    @NonNull
    public final View viewCountryDividerBottom;
    @NonNull
    public final View viewCountryDividerTop;

    /**
     * Private so that instances come only from bind, which has already confirmed that each
     * argument was found; the constructor itself does no checks.
     */
    private FCombinedLoginSignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonContinueWithEmail, @NonNull Button buttonFacebook, @NonNull Button buttonGoogleLogin, @NonNull Group countrySelectorGroup, @NonNull ValidatedEditText editTextEmail, @NonNull ProgressBar progressBar, @NonNull ImageView progressBarBackground, @NonNull Group progressBarGroup, @NonNull Guideline progressViewGuideline, @NonNull Spinner spinnerCountry, @NonNull TextView textViewCountryHeader, @NonNull TextView textViewInfoMessage, @NonNull TextView textViewOr, @NonNull Toolbar toolbarCombinedLoginSignUp, @NonNull View viewCountryDividerBottom, @NonNull View viewCountryDividerTop) {
        this.rootView = rootView;
        this.buttonContinueWithEmail = buttonContinueWithEmail;
        this.buttonFacebook = buttonFacebook;
        this.buttonGoogleLogin = buttonGoogleLogin;
        this.countrySelectorGroup = countrySelectorGroup;
        this.editTextEmail = editTextEmail;
        this.progressBar = progressBar;
        this.progressBarBackground = progressBarBackground;
        this.progressBarGroup = progressBarGroup;
        this.progressViewGuideline = progressViewGuideline;
        this.spinnerCountry = spinnerCountry;
        this.textViewCountryHeader = textViewCountryHeader;
        this.textViewInfoMessage = textViewInfoMessage;
        this.textViewOr = textViewOr;
        this.toolbarCombinedLoginSignUp = toolbarCombinedLoginSignUp;
        this.viewCountryDividerBottom = viewCountryDividerBottom;
        this.viewCountryDividerTop = viewCountryDividerTop;
    }

    /**
     * Narrows the interface's return type to ConstraintLayout so callers need no cast, and returns
     * the same object on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects a root inflated from the matching layout. findChildViewById searches the views below
     * rootView, not rootView itself. Each found view is cast to its field's class, so a view with
     * the right id but a different class ends in ClassCastException rather than in the null
     * branch.
     */
    @NonNull
    public static FCombinedLoginSignupBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so when a lookup fails it still holds the missing
        // id and the message below can name that view.
        int id = R.id.buttonContinueWithEmail;
        Button buttonContinueWithEmail = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonContinueWithEmail != null) {
            id = R.id.buttonFacebook;
            Button buttonFacebook = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonFacebook != null) {
                id = R.id.buttonGoogleLogin;
                Button buttonGoogleLogin = (Button) ViewBindings.findChildViewById(rootView, id);
                if (buttonGoogleLogin != null) {
                    id = R.id.countrySelectorGroup;
                    Group countrySelectorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (countrySelectorGroup != null) {
                        id = R.id.editTextEmail;
                        ValidatedEditText editTextEmail = (ValidatedEditText) ViewBindings.findChildViewById(rootView, id);
                        if (editTextEmail != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.progressBarBackground;
                                ImageView progressBarBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (progressBarBackground != null) {
                                    id = R.id.progressBarGroup;
                                    Group progressBarGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBarGroup != null) {
                                        id = R.id.progressViewGuideline;
                                        Guideline progressViewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (progressViewGuideline != null) {
                                            id = R.id.spinnerCountry;
                                            Spinner spinnerCountry = (Spinner) ViewBindings.findChildViewById(rootView, id);
                                            if (spinnerCountry != null) {
                                                id = R.id.textViewCountryHeader;
                                                TextView textViewCountryHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textViewCountryHeader != null) {
                                                    id = R.id.textViewInfoMessage;
                                                    TextView textViewInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textViewInfoMessage != null) {
                                                        id = R.id.textViewOr;
                                                        TextView textViewOr = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textViewOr != null) {
                                                            id = R.id.toolbarCombinedLoginSignUp;
                                                            Toolbar toolbarCombinedLoginSignUp = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbarCombinedLoginSignUp != null) {
                                                                id = R.id.viewCountryDividerBottom;
                                                                // The two divider views are kept as plain Views, so
                                                                // no cast can fail for them.
                                                                View viewCountryDividerBottom = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewCountryDividerBottom != null) {
                                                                    id = R.id.viewCountryDividerTop;
                                                                    View viewCountryDividerTop = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewCountryDividerTop != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The cast of rootView itself fails with
                                                                        // ClassCastException if the root is not a
                                                                        // ConstraintLayout.
                                                                        return new FCombinedLoginSignupBinding((ConstraintLayout) rootView, buttonContinueWithEmail, buttonFacebook, buttonGoogleLogin, countrySelectorGroup, editTextEmail, progressBar, progressBarBackground, progressBarGroup, progressViewGuideline, spinnerCountry, textViewCountryHeader, textViewInfoMessage, textViewOr, toolbarCombinedLoginSignUp, viewCountryDividerBottom, viewCountryDividerTop);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if buttonContinueWithEmail and
        // buttonFacebook are found but buttonGoogleLogin is not, id was last set to
        // R.id.buttonGoogleLogin, getResourceName turns it into its full resource name for the
        // message, and the later views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
