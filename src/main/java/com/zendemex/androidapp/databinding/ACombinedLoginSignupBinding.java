/*
 * Binds the combined login and sign-up screen by finding each required child of the inflated
 * layout and keeping typed references to it. These cover the action buttons, the email and
 * password fields, the Facebook login button, a progress view, the country spinner with its header
 * and divider, and the info and separator texts. inflate() inflates the layout detached, attaches
 * it on request and calls bind(). bind() looks up each view by ID in a fixed order and throws on
 * the first one missing, so a layout that only partly matches never yields a binding. The country
 * divider is wrapped in its own VDividerBinding.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

public final class ACombinedLoginSignupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonContinue;

    @NonNull
    public final Button buttonFacebook;

    @NonNull
    public final Button buttonForgotPassword;

    @NonNull
    public final Button buttonGoogleLogin;

    @NonNull
    public final ValidatedEditText editTextEmailAddress;

    @NonNull
    public final ValidatedEditText editTextPassword;

    /**
     * This is the Facebook login button type, looked up separately from buttonFacebook; both views
     * must be present for bind() to succeed.
     */
    @NonNull
    public final LoginButton loginButtonFacebookReal;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final TextView textViewCountryHeader;

    @NonNull
    public final TextView textViewInfoMessage;

    @NonNull
    public final TextView textViewOr;

    /**
     * This is a nested binding, made by VDividerBinding.bind from the view found under
     * view_country_divider, rather than the raw View.
     */
    @NonNull
    public final VDividerBinding viewCountryDivider;

    /**
     * Only bind() calls this private constructor, after every lookup has succeeded, so each stored
     * field is non-null.
     */
    private ACombinedLoginSignupBinding(@NonNull LinearLayout rootView, @NonNull Button buttonContinue,
        @NonNull Button buttonFacebook, @NonNull Button buttonForgotPassword, @NonNull Button buttonGoogleLogin,
        @NonNull ValidatedEditText editTextEmailAddress, @NonNull ValidatedEditText editTextPassword,
        @NonNull LoginButton loginButtonFacebookReal, @NonNull ZestProgressView progressView, @NonNull Spinner spinnerCountry,
        @NonNull TextView textViewCountryHeader, @NonNull TextView textViewInfoMessage, @NonNull TextView textViewOr,
        @NonNull Toolbar toolbar, @NonNull VDividerBinding viewCountryDivider) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonFacebook = buttonFacebook;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonGoogleLogin = buttonGoogleLogin;
        this.editTextEmailAddress = editTextEmailAddress;
        this.editTextPassword = editTextPassword;
        this.loginButtonFacebookReal = loginButtonFacebookReal;
        this.progressView = progressView;
        this.spinnerCountry = spinnerCountry;
        this.textViewCountryHeader = textViewCountryHeader;
        this.textViewInfoMessage = textViewInfoMessage;
        this.textViewOr = textViewOr;
        this.viewCountryDivider = viewCountryDivider;
    }

    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToParent false, the addView branch is skipped, so the null
     * parent is never dereferenced.
     */
    @NonNull public static ACombinedLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ACombinedLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        // false stops inflate from attaching, so it returns the layout root; a non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(2131558403, parent, false);
        // A null parent would fail here if attachToParent were true, which is why the one-argument
        // overload passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ACombinedLoginSignupBinding bind(@NonNull View rootView) {

        // The lookups run in this fixed order and stop at the first missing view. For example, a
        // layout lacking button_forgot_password throws after the two earlier buttons are found,
        // and no later ID is checked.
        int id = R.id.button_continue;
        // findChildViewById returns a generic type, so a view of another class under this ID fails
        // with ClassCastException at this typed assignment rather than returning null.
        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
        if (buttonContinue == null) {
            // getResourceName turns the numeric ID into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // One id variable is reused for every lookup, so the shared error path always reports the
        // ID that just failed.
        id = R.id.button_facebook;
        Button buttonFacebook = ViewBindings.findChildViewById(rootView, id);
        if (buttonFacebook == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.button_forgot_password;
        Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
        if (buttonForgotPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.button_google_login;
        Button buttonGoogleLogin = ViewBindings.findChildViewById(rootView, id);
        if (buttonGoogleLogin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.edit_text_email_address;
        ValidatedEditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
        if (editTextEmailAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.edit_text_password;
        ValidatedEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
        if (editTextPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.login_button_facebook_real;
        // This must be the Facebook SDK LoginButton; a plain Button under this ID would fail the
        // typed assignment.
        LoginButton loginButtonFacebookReal = ViewBindings.findChildViewById(rootView, id);
        if (loginButtonFacebookReal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.progress_view;
        ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.spinner_country;
        Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
        if (spinnerCountry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_view_country_header;
        TextView textViewCountryHeader = ViewBindings.findChildViewById(rootView, id);
        if (textViewCountryHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_view_info_message;
        TextView textViewInfoMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewInfoMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_view_or;
        TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
        if (textViewOr == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The toolbar is looked up as the appcompat Toolbar type, so a framework Toolbar under
        // this ID would fail the cast.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.view_country_divider;
        // Looked up as a plain View because its contents are bound separately by
        // VDividerBinding.bind in the next step.
        View viewCountryDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewCountryDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Any exception thrown by VDividerBinding.bind propagates out of this bind(), so the
        // combined binding is not built either.
        VDividerBinding bindingViewCountryDivider = VDividerBinding.bind(viewCountryDivider);

        // The root cast assumes the layout's top-level view is a LinearLayout; any other root type
        // throws ClassCastException here, after all lookups have passed.
        return new ACombinedLoginSignupBinding((LinearLayout)rootView, buttonContinue, buttonFacebook,
                buttonForgotPassword, buttonGoogleLogin, editTextEmailAddress, editTextPassword,
                loginButtonFacebookReal, progressView, spinnerCountry, textViewCountryHeader, textViewInfoMessage,
                textViewOr, toolbar, bindingViewCountryDivider);
    }
}
