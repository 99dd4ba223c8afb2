/*
 * Binds the call-to-action button, title and description views of the v_delivery_check_in_success
 * layout into final non-null fields. The ids and their lookup order match those of the
 * agents-offline binding, but each class inflates only its own layout. inflate attaches the layout
 * to a parent first, and bind throws on the first of four ids not found.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

import java.util.Objects;

public final class VDeliveryCheckInSuccessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HXDButton buttonCta;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances only come from bind, which has already checked each argument against
   * null.
   */
  private VDeliveryCheckInSuccessBinding(@NonNull View rootView, @NonNull HXDButton buttonCta,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryCheckInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_delivery_check_in_success, parent);
    // bind runs on parent because the inflated views were attached to it, not returned as their
    // own root.
    return bind(parent);
  }

  @NonNull
  public static VDeliveryCheckInSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cta;
      HXDButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // The illustration has to exist for bind to succeed but is not stored.
      id = R.id.image_view_illustration;
      ImageView imageViewIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIllustration == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new VDeliveryCheckInSuccessBinding(rootView, buttonCta, textViewDescription,
          textViewTitle);
    }
    // id holds whichever lookup broke out of the block; e.g. a missing title text gives a message
    // naming text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
