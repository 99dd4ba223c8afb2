/*
 * Binds one active-discount list row: a LinearLayout root with a box-price text, a title text and
 * a VoucherDetailsView. inflate creates the row from R.layout.i_active_discount_list and adds it
 * to the parent only when asked, then calls bind. bind finds the three children in order and wraps
 * them with the root, or throws naming the first id that is missing.
 */
package com.zendemex.features.giftsanddiscounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.giftsanddiscounts.R;
import com.zendemex.features.giftsanddiscounts.ui.VoucherDetailsView;

public final class IActiveDiscountListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; held privately so only the child fields are public.
   */
  private final LinearLayout rootView;

  public final TextView textViewBoxPrice;

  public final TextView textViewTitle;

  /**
   * A custom view class, so the lookup for this id must find a VoucherDetailsView or the
   * assignment fails.
   */
  public final VoucherDetailsView viewVoucherDetails;

  private IActiveDiscountListBinding(LinearLayout rootView,
      TextView textViewBoxPrice, TextView textViewTitle,
      VoucherDetailsView viewVoucherDetails) {
    this.rootView = rootView;
    this.textViewBoxPrice = textViewBoxPrice;
    this.textViewTitle = textViewTitle;
    this.viewVoucherDetails = viewVoucherDetails;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here, so callers always pass a parent, which may be null
   * only when attachToParent is false.
   */
  public static IActiveDiscountListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params; the add below happens only when
    // attachToParent is true, which suits list rows that a parent attaches later.
    View root = inflater.inflate(R.layout.i_active_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IActiveDiscountListBinding bind(View rootView) {
    int id;
    // The block exits early on the first null lookup; id then holds the id that was not found.
    missingId: {
      id = R.id.textViewBoxPrice;
      // Price is checked first: if it is missing, the title and voucher details are never looked
      // up.
      TextView textViewBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoxPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewVoucherDetails;
      // Last lookup; reaching the constructor means all three children exist.
      VoucherDetailsView viewVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new IActiveDiscountListBinding((LinearLayout) rootView, textViewBoxPrice, textViewTitle,
          viewVoucherDetails);
    }
    // Example: if only viewVoucherDetails is absent, two lookups pass, id holds its id, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
