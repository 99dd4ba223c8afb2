/*
 * Binds the signup confirmation layout, which has a LinearLayout root, to typed references for its
 * newsletter opt-in checkbox and three text views. inflate inflates the layout resource without
 * attaching, adds the root to the parent when asked, and delegates to bind. bind resolves the four
 * children in order and throws on the first one absent.
 */
package com.zendemex.androidapp.databinding;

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

import com.zendemex.androidapp.R;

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
    return rootView;
  }

  @NonNull
  public static DSignupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root for bind, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.d_signup_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DSignupConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block and leaves id set to the missing child.
    // For example, if textViewBody is absent, checkBoxNewsletterOptIn was found, id holds
    // R.id.textViewBody, and textViewTermAndPrivacyPolicy and textViewTitle are never looked up.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DSignupConfirmationBinding((LinearLayout) rootView, checkBoxNewsletterOptIn,
          textViewBody, textViewTermAndPrivacyPolicy, textViewTitle);
    }
    // Turns the failed id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
