/*
 * Binds the list and title views of the v_delivery_check_in layout into final fields for callers.
 * inflate attaches the layout under a parent and binds that parent. bind checks three ids in
 * order, including an image that is required but not exposed, and throws on the first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VDeliveryCheckInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The list view is exposed as-is; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewDeliveryCheckIn;

  @NonNull
  public final TextView textViewDeliveryCheckInTitle;

  private VDeliveryCheckInBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewDeliveryCheckIn,
      @NonNull TextView textViewDeliveryCheckInTitle) {
    this.rootView = rootView;
    this.recyclerViewDeliveryCheckIn = recyclerViewDeliveryCheckIn;
    this.textViewDeliveryCheckInTitle = textViewDeliveryCheckInTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_delivery_check_in, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so a tree missing both it and the list reports only the
      // image id.
      id = R.id.image_view_delivery_check_in;
      ImageView imageViewDeliveryCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryCheckIn == null) {
        break missingId;
      }

      id = R.id.recycler_view_delivery_check_in;
      RecyclerView recyclerViewDeliveryCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeliveryCheckIn == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_check_in_title;
      TextView textViewDeliveryCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCheckInTitle == null) {
        break missingId;
      }

      return new VDeliveryCheckInBinding(rootView, recyclerViewDeliveryCheckIn,
          textViewDeliveryCheckInTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable, e.g. naming recycler_view_delivery_check_in when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
