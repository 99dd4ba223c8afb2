/*
 * Gives typed access to a newsletter checkbox and three text views (title, body, and
 * terms-and-privacy) inside a LinearLayout root. inflate builds the view from the
 * d_signup_confirmation layout and attaches it to parent only when asked, then delegates to bind.
 * bind can also take an existing tree on its own. It resolves the four children in the order
 * checkbox, body, terms and title, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class DSignupConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxNewsletterOptIn;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTermAndPrivacyPolicy;

  @NonNull
  public final TextView textViewTitle;

  private DSignupConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxNewsletterOptIn, @NonNull TextView textViewBody,
      @NonNull TextView textViewTermAndPrivacyPolicy, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.checkBoxNewsletterOptIn = checkBoxNewsletterOptIn;
    this.textViewBody = textViewBody;
    this.textViewTermAndPrivacyPolicy = textViewTermAndPrivacyPolicy;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type narrows the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DSignupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters, and the view is added
    // below only when attachToParent is true; a null parent in that case makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.d_signup_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DSignupConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup exits this block and skips the constructor, leaving id set to the ID that
    // failed; if the checkbox is absent, none of the three text views is searched for.
    missingId: {
      id = R.id.checkBoxNewsletterOptIn;
      CheckBox checkBoxNewsletterOptIn = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNewsletterOptIn == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTermAndPrivacyPolicy;
      TextView textViewTermAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type fails here with ClassCastException.
      return new DSignupConfirmationBinding((LinearLayout) rootView, checkBoxNewsletterOptIn,
          textViewBody, textViewTermAndPrivacyPolicy, textViewTitle);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
