/*
 * Binds the voucher details views to a parent that the layout is inflated into, rather than to a
 * root of its own. inflate requires a non-null parent, adds R.layout.v_voucher_details to it, then
 * binds the parent itself. bind finds eight children in order, including a Barrier and a plain
 * View named container, and throws naming the first one missing. Because the parent is the root,
 * getRoot returns the caller's own parent view.
 */
package com.zendemex.features.giftsanddiscounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.giftsanddiscounts.R;

public final class VVoucherDetailsBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a fixed layout
   * type.
   */
  private final View rootView;

  /**
   * Kept as a Barrier so the field has the Barrier type; it is required just like the other views.
   */
  public final Barrier barrier;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  public final View container;

  public final ImageView imgDiscountsExpandIcon;

  public final ImageView imgGreenCheck;

  public final ConstraintLayout layoutClick;

  public final LinearLayout layoutDiscountDetails;

  public final TextView textViewDescription;

  public final TextView textViewPromoCode;

  private VVoucherDetailsBinding(View rootView, Barrier barrier,
      View container, ImageView imgDiscountsExpandIcon,
      ImageView imgGreenCheck, ConstraintLayout layoutClick,
      LinearLayout layoutDiscountDetails, TextView textViewDescription,
      TextView textViewPromoCode) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.imgDiscountsExpandIcon = imgDiscountsExpandIcon;
    this.imgGreenCheck = imgGreenCheck;
    this.layoutClick = layoutClick;
    this.layoutDiscountDetails = layoutDiscountDetails;
    this.textViewDescription = textViewDescription;
    this.textViewPromoCode = textViewPromoCode;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is added straight into it; there is no option to
   * leave it detached.
   */
  public static VVoucherDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails fast with a clear message instead of letting inflate run without somewhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they become the parent's
    // descendants.
    inflater.inflate(R.layout.v_voucher_details, parent);
    // Binds the parent, not the inflated view, so lookups run under the parent and getRoot returns
    // it.
    return bind(parent);
  }

  public static VVoucherDetailsBinding bind(View rootView) {
    int id;
    // Each step sets id before searching so that on a miss the error names the view that failed.
    missingId: {
      id = R.id.barrier;
      // The barrier comes first: if it is missing, none of the other seven lookups run.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgDiscountsExpandIcon;
      ImageView imgDiscountsExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountsExpandIcon == null) {
        break missingId;
      }

      id = R.id.imgGreenCheck;
      ImageView imgGreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgGreenCheck == null) {
        break missingId;
      }

      id = R.id.layoutClick;
      // Typed as ConstraintLayout, so a view with this id of another class fails with a
      // ClassCastException, not the missing-view message.
      ConstraintLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.layoutDiscountDetails;
      LinearLayout layoutDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountDetails == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPromoCode;
      // The promo code text is the eighth and last lookup; getting past it means all eight were
      // found.
      TextView textViewPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoCode == null) {
        break missingId;
      }

      // No cast is needed here because the root field is typed as plain View.
      return new VVoucherDetailsBinding(rootView, barrier, container, imgDiscountsExpandIcon,
          imgGreenCheck, layoutClick, layoutDiscountDetails, textViewDescription,
          textViewPromoCode);
    }
    // Example: if imgGreenCheck is absent, three lookups pass, id holds its id, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
