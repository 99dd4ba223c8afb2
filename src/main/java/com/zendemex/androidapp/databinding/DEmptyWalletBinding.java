/*
 * Binds the d_empty_wallet layout, whose root is a ConstraintLayout, to typed fields for a confirm
 * button and three text views. inflate creates the tree and delegates to bind. bind checks seven
 * ids in sequence (the confirm button, three star images and three text views) and throws on the
 * first absent one. The star images and the root used as container must be present for bind to
 * succeed. The constructor stores only the root, the button and the three text views.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class DEmptyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonConfirm;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private DEmptyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull HXDButton buttonConfirm,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView textViewDescription,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textViewDescription = textViewDescription;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DEmptyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches manually, so the returned view is
    // always the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.d_empty_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DEmptyWalletBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control jumps past this block with id still set to the lookup that just
    // returned null.
    missingId: {
      id = R.id.button_confirm;
      HXDButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // A missing star image aborts binding just like a missing button or text view, even though
      // no field exposes the image.
      id = R.id.image_view_star1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_star2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_star3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root itself serves as the container, so no lookup is needed. A root of another type
      // throws ClassCastException here, after the star images have already been checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_sub_title;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views.
      return new DEmptyWalletBinding((ConstraintLayout) rootView, buttonConfirm, imageView1,
          imageView2, imageView3, layoutContainer, textViewDescription, textViewSubTitle,
          textViewTitle);
    }
    // For example, if only text_view_sub_title is absent, id still holds that value and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
