/*
 * Binds the unskip button and the title and subtitle texts of the v_delivery_toolbar layout into
 * final fields. inflate attaches the layout to a parent and binds that parent. bind checks three
 * ids in order, throwing on the first one not found.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

import java.util.Objects;

public final class VDeliveryToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Required: a tree without button_unskip_toolbar fails in bind even if the title and subtitle
   * exist.
   */
  @NonNull
  public final HXDButton buttonUnskipToolbar;

  @NonNull
  public final TextView textViewDeliverySubtitle;

  @NonNull
  public final TextView textViewDeliveryTitle;

  private VDeliveryToolbarBinding(@NonNull View rootView,
      @NonNull HXDButton buttonUnskipToolbar, @NonNull TextView textViewDeliverySubtitle,
      @NonNull TextView textViewDeliveryTitle) {
    this.rootView = rootView;
    this.buttonUnskipToolbar = buttonUnskipToolbar;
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
    // Fails fast on a null parent, before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_delivery_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, so it is reported when absent regardless of the text views.
      id = R.id.button_unskip_toolbar;
      HXDButton buttonUnskipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnskipToolbar == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_subtitle;
      TextView textViewDeliverySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverySubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_title;
      TextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      return new VDeliveryToolbarBinding(rootView, buttonUnskipToolbar, textViewDeliverySubtitle,
          textViewDeliveryTitle);
    }
    // id names the failed lookup, e.g. text_view_delivery_title when the button and subtitle were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
