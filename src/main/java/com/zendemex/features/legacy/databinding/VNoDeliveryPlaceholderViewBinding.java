/*
 * Exposes a no-delivery placeholder's call-to-action button, title text and description text.
 * inflate places the layout's children directly into a required parent and binds that parent as
 * the root. bind checks the three ids one after another and builds the holder only if all resolve.
 * When one does not, it throws with that id's resource name, so a layout change shows up at bind
 * time rather than at first use.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VNoDeliveryPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HXDButton buttonCta;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private VNoDeliveryPlaceholderViewBinding(@NonNull View rootView,
      @NonNull HXDButton buttonCta, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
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
  public static VNoDeliveryPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching into parent and then binding parent means the parent must already be, or become,
    // the container of these child ids.
    inflater.inflate(R.layout.v_no_delivery_placeholder_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VNoDeliveryPlaceholderViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in the same order the fields are declared. If textViewDescription is missing, id
    // holds R.id.textViewDescription and textViewTitle is never searched.
    missingId: {
      id = R.id.buttonCta;
      HXDButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new VNoDeliveryPlaceholderViewBinding(rootView, buttonCta, textViewDescription,
          textViewTitle);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
