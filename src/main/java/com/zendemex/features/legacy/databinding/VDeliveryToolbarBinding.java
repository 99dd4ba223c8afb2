/*
 * Holds typed references to the v_delivery_toolbar views: a back image, an unskip button, a
 * selected-items badge, and title and subtitle texts. inflate attaches the layout's views straight
 * into the given parent and binds that parent, which getRoot then returns. bind looks up each
 * child by ID in order and throws a NullPointerException naming the first one that is missing.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;
import com.zendemex.food.editableordersummary.ui.view.SelectedItemsBadgeView;

public final class VDeliveryToolbarBinding implements ViewBinding {
  /**
   * Typed as View because it is whichever parent or view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonBackToolbar;

  @NonNull
  public final HXDButton buttonUnskip;

  @NonNull
  public final SelectedItemsBadgeView selectedItemsBadgeView;

  @NonNull
  public final TextView textViewDeliverySubtitle;

  @NonNull
  public final TextView textViewDeliveryTitle;

  private VDeliveryToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView buttonBackToolbar, @NonNull HXDButton buttonUnskip,
      @NonNull SelectedItemsBadgeView selectedItemsBadgeView,
      @NonNull TextView textViewDeliverySubtitle, @NonNull TextView textViewDeliveryTitle) {
    this.rootView = rootView;
    this.buttonBackToolbar = buttonBackToolbar;
    this.buttonUnskip = buttonUnskip;
    this.selectedItemsBadgeView = selectedItemsBadgeView;
    this.textViewDeliverySubtitle = textViewDeliverySubtitle;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and the inflated views need
    // a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent directly. bind then runs on parent, so any children parent
    // already had are also searched.
    inflater.inflate(R.layout.v_delivery_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id on that view's ID and skips the return.
    missingId: {
      id = R.id.buttonBackToolbar;
      AppCompatImageView buttonBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToolbar == null) {
        break missingId;
      }

      // Looks up the snake_case resource button_unskip, which is a different ID from
      // R.id.buttonUnskip even though the field has the same name as in other bindings.
      id = R.id.button_unskip;
      HXDButton buttonUnskip = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnskip == null) {
        break missingId;
      }

      id = R.id.selectedItemsBadgeView;
      SelectedItemsBadgeView selectedItemsBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsBadgeView == null) {
        break missingId;
      }

      id = R.id.textViewDeliverySubtitle;
      TextView textViewDeliverySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverySubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTitle;
      TextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View whose descendants hold all five IDs can be
      // bound.
      return new VDeliveryToolbarBinding(rootView, buttonBackToolbar, buttonUnskip,
          selectedItemsBadgeView, textViewDeliverySubtitle, textViewDeliveryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
