/*
 * Binds the delivery check-in view layout, which is inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to parent and then runs bind on parent, so getRoot
 * returns that parent. bind finds the icon, list and title by id, throwing a NullPointerException
 * that names the first one missing.
 */
package com.zendemex.features.deliverycheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.deliverycheckin.R;

public final class VDeliveryCheckInBinding implements ViewBinding {
  /**
   * The view bind was given. After inflate, this is the caller's parent, not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewDeliveryCheckInIcon;

  @NonNull
  public final RecyclerView recyclerViewDeliveryCheckIn;

  @NonNull
  public final TextView textViewDeliveryCheckInTitle;

  private VDeliveryCheckInBinding(@NonNull View rootView,
      @NonNull ImageView imageViewDeliveryCheckInIcon,
      @NonNull RecyclerView recyclerViewDeliveryCheckIn,
      @NonNull TextView textViewDeliveryCheckInTitle) {
    this.rootView = rootView;
    this.imageViewDeliveryCheckInIcon = imageViewDeliveryCheckInIcon;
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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated layout to it. Its
    // return value is not needed, since bind starts from parent.
    inflater.inflate(R.layout.v_delivery_check_in, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryCheckInBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Lookups run icon, then list, then title. If the list is missing, id is
    // R.id.recyclerViewDeliveryCheckIn when the break occurs, and the message names that view.
    missingId: {
      id = R.id.imageViewDeliveryCheckInIcon;
      ImageView imageViewDeliveryCheckInIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryCheckInIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeliveryCheckIn;
      RecyclerView recyclerViewDeliveryCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeliveryCheckIn == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryCheckInTitle;
      TextView textViewDeliveryCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCheckInTitle == null) {
        break missingId;
      }

      return new VDeliveryCheckInBinding(rootView, imageViewDeliveryCheckInIcon,
          recyclerViewDeliveryCheckIn, textViewDeliveryCheckInTitle);
    }
    // Only reached by a break, with id naming the first view not found. getResourceName turns it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
