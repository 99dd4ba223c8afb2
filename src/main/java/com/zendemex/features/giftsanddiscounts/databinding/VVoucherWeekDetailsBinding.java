/*
 * Binds the voucher week details views to a parent that the layout is inflated into. inflate
 * insists on a non-null parent, adds R.layout.v_voucher_week_details to it, and binds that same
 * parent. bind finds three text views in a fixed order: delivery name, discount status, discount
 * value. It returns the binding only when all three exist, and otherwise throws naming the first
 * missing id.
 */
package com.zendemex.features.giftsanddiscounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.giftsanddiscounts.R;

public final class VVoucherWeekDetailsBinding implements ViewBinding {
  /**
   * A plain View, since the root is whatever parent the caller provided.
   */
  private final View rootView;

  public final TextView textViewDeliveryName;

  public final TextView textViewDiscountStatus;

  public final TextView textViewDiscountValue;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private VVoucherWeekDetailsBinding(View rootView,
      TextView textViewDeliveryName, TextView textViewDiscountStatus,
      TextView textViewDiscountValue) {
    this.rootView = rootView;
    this.textViewDeliveryName = textViewDeliveryName;
    this.textViewDiscountStatus = textViewDiscountStatus;
    this.textViewDiscountValue = textViewDiscountValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the views are added into it and the parent then serves as the
   * binding's root.
   */
  public static VVoucherWeekDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent up front with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the new views to parent, so later lookups under parent can
    // find them.
    inflater.inflate(R.layout.v_voucher_week_details, parent);
    // Binding the parent means getRoot returns the caller's own view, not one made here.
    return bind(parent);
  }

  public static VVoucherWeekDetailsBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the view that was not found.
    missingId: {
      id = R.id.textViewDeliveryName;
      // The delivery name is checked first; if missing, status and value are never looked up.
      TextView textViewDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryName == null) {
        break missingId;
      }

      id = R.id.textViewDiscountStatus;
      TextView textViewDiscountStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountStatus == null) {
        break missingId;
      }

      id = R.id.textViewDiscountValue;
      // The last of three lookups; reaching the constructor means all three text views were found.
      TextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountValue == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as plain View.
      return new VVoucherWeekDetailsBinding(rootView, textViewDeliveryName, textViewDiscountStatus,
          textViewDiscountValue);
    }
    // Example: with only the discount status view absent, the first lookup passes, id holds the
    // status id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
