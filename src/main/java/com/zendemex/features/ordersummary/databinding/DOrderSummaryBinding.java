/*
 * Binds an already-inflated order summary layout to typed view references, and bind is the only
 * way to build an instance. bind looks up each required child by id in a fixed order. It stops at
 * the first child that is absent and throws a NullPointerException naming that id's resource. The
 * root must be a LinearLayout and is stored twice: as rootView, returned by getRoot, and as the
 * public orderSummaryRoot. All view fields are final, so a binding never changes which views it
 * points to.
 */
package com.zendemex.features.ordersummary.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.ordersummary.R;

public final class DOrderSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton imageButtonOrderSummaryClose;

  public final ImageView imageViewOrderSummaryIcon;

  public final LinearLayout layoutOrderSummaryHeader;

  /**
   * Refers to the same LinearLayout object as rootView, exposed as a public field.
   */
  public final LinearLayout orderSummaryRoot;

  public final ZestProgressView progressView;

  public final RecyclerView recyclerViewOrderSummaryMeals;

  public final TextView textViewOrderSummaryDate;

  public final TextView textViewOrderSummaryItemsTitle;

  public final TextView textViewOrderSummarySubtitle;

  private DOrderSummaryBinding(LinearLayout rootView,
      ImageButton imageButtonOrderSummaryClose,
      ImageView imageViewOrderSummaryIcon,
      LinearLayout layoutOrderSummaryHeader, LinearLayout orderSummaryRoot,
      ZestProgressView progressView, RecyclerView recyclerViewOrderSummaryMeals,
      TextView textViewOrderSummaryDate, TextView textViewOrderSummaryItemsTitle,
      TextView textViewOrderSummarySubtitle) {
    this.rootView = rootView;
    this.imageButtonOrderSummaryClose = imageButtonOrderSummaryClose;
    this.imageViewOrderSummaryIcon = imageViewOrderSummaryIcon;
    this.layoutOrderSummaryHeader = layoutOrderSummaryHeader;
    this.orderSummaryRoot = orderSummaryRoot;
    this.progressView = progressView;
    this.recyclerViewOrderSummaryMeals = recyclerViewOrderSummaryMeals;
    this.textViewOrderSummaryDate = textViewOrderSummaryDate;
    this.textViewOrderSummaryItemsTitle = textViewOrderSummaryItemsTitle;
    this.textViewOrderSummarySubtitle = textViewOrderSummarySubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DOrderSummaryBinding bind(View rootView) {
    // Holds the id being looked up; it is reassigned before each lookup, so when the block is left
    // early it names exactly the view that was not found.
    int id;
    // Any break jumps straight to the error path after this labeled block, while full success
    // returns from inside it.
    missingId: {
      id = R.id.imageButtonOrderSummaryClose;
      ImageButton imageButtonOrderSummaryClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOrderSummaryClose == null) {
        break missingId;
      }

      id = R.id.imageViewOrderSummaryIcon;
      ImageView imageViewOrderSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderSummaryIcon == null) {
        break missingId;
      }

      id = R.id.layoutOrderSummaryHeader;
      LinearLayout layoutOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSummaryHeader == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-id message.
      LinearLayout orderSummaryRoot = (LinearLayout) rootView;

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderSummaryMeals;
      RecyclerView recyclerViewOrderSummaryMeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderSummaryMeals == null) {
        break missingId;
      }

      id = R.id.textViewOrderSummaryDate;
      TextView textViewOrderSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummaryDate == null) {
        break missingId;
      }

      id = R.id.textViewOrderSummaryItemsTitle;
      TextView textViewOrderSummaryItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummaryItemsTitle == null) {
        break missingId;
      }

      id = R.id.textViewOrderSummarySubtitle;
      TextView textViewOrderSummarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummarySubtitle == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded, so every argument is non-null here.
      return new DOrderSummaryBinding((LinearLayout) rootView, imageButtonOrderSummaryClose,
          imageViewOrderSummaryIcon, layoutOrderSummaryHeader, orderSummaryRoot, progressView,
          recyclerViewOrderSummaryMeals, textViewOrderSummaryDate, textViewOrderSummaryItemsTitle,
          textViewOrderSummarySubtitle);
    }
    // Example: if recyclerViewOrderSummaryMeals is absent, id still equals
    // R.id.recyclerViewOrderSummaryMeals. The message is then "Missing required view with ID: "
    // followed by that id's fully qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
