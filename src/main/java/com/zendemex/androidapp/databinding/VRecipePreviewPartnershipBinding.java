/*
 * Binds the partnership block of a recipe preview: a logo image and four text views. Only bind is
 * offered, so the layout must already be inflated. bind finds the five children in a fixed order,
 * throws with the first missing id, and keeps the root as a plain View without casting.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VRecipePreviewPartnershipBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind needs no cast. findChildViewById searches only below a ViewGroup
   * root, so a root that is not a ViewGroup fails at the first lookup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imagePartnershipLogo;

  @NonNull
  public final TextView textPartnershipAdditionalLink;

  @NonNull
  public final TextView textPartnershipAdditionalText;

  @NonNull
  public final TextView textPartnershipDescription;

  @NonNull
  public final TextView textPartnershipTitle;

  private VRecipePreviewPartnershipBinding(@NonNull View rootView,
      @NonNull ImageView imagePartnershipLogo,
      @NonNull TextView textPartnershipAdditionalLink,
      @NonNull TextView textPartnershipAdditionalText,
      @NonNull TextView textPartnershipDescription, @NonNull TextView textPartnershipTitle) {
    this.rootView = rootView;
    this.imagePartnershipLogo = imagePartnershipLogo;
    this.textPartnershipAdditionalLink = textPartnershipAdditionalLink;
    this.textPartnershipAdditionalText = textPartnershipAdditionalText;
    this.textPartnershipDescription = textPartnershipDescription;
    this.textPartnershipTitle = textPartnershipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipePreviewPartnershipBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so a break leaves the failing id in place. If
    // imagePartnershipLogo is missing, none of the text views are searched.
    missingId: {
      id = R.id.imagePartnershipLogo;
      ImageView imagePartnershipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnershipLogo == null) {
        break missingId;
      }

      id = R.id.textPartnershipAdditionalLink;
      // The result is cast to TextView on assignment. An ImageView or any other non-TextView under
      // this id throws ClassCastException instead of the missing-view error.
      TextView textPartnershipAdditionalLink = ViewBindings.findChildViewById(rootView, id);
      if (textPartnershipAdditionalLink == null) {
        break missingId;
      }

      id = R.id.textPartnershipAdditionalText;
      TextView textPartnershipAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (textPartnershipAdditionalText == null) {
        break missingId;
      }

      id = R.id.textPartnershipDescription;
      TextView textPartnershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPartnershipDescription == null) {
        break missingId;
      }

      id = R.id.textPartnershipTitle;
      TextView textPartnershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPartnershipTitle == null) {
        break missingId;
      }

      return new VRecipePreviewPartnershipBinding(rootView, imagePartnershipLogo,
          textPartnershipAdditionalLink, textPartnershipAdditionalText,
          textPartnershipDescription, textPartnershipTitle);
    }
    // Runs only after a break and builds the message from the id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
