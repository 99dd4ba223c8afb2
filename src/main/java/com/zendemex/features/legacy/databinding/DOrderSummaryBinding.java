/*
 * Binds a layout whose LinearLayout root is also exposed as orderSummaryRoot. The root holds a
 * header with a close button and icon, date, subtitle and items-title texts, a RecyclerView of
 * meals and a progress view. There are no inflate overloads, so the caller inflates the layout
 * elsewhere and passes its root to bind. bind checks eight children in field order and builds the
 * binding only when all are found. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class DOrderSummaryBinding implements ViewBinding {
  /**
   * Same object as orderSummaryRoot; getRoot and that field return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonOrderSummaryClose;

  @NonNull
  public final ImageView imageViewOrderSummaryIcon;

  @NonNull
  public final LinearLayout layoutOrderSummaryHeader;

  /**
   * Not found by a lookup: bind takes it straight from the root view, so it can never be the
   * missing id that gets reported.
   */
  @NonNull
  public final LinearLayout orderSummaryRoot;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewOrderSummaryMeals;

  @NonNull
  public final TextView textViewOrderSummaryDate;

  @NonNull
  public final TextView textViewOrderSummaryItemsTitle;

  @NonNull
  public final TextView textViewOrderSummarySubtitle;

  private DOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonOrderSummaryClose,
      @NonNull ImageView imageViewOrderSummaryIcon,
      @NonNull LinearLayout layoutOrderSummaryHeader, @NonNull LinearLayout orderSummaryRoot,
      @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerViewOrderSummaryMeals,
      @NonNull TextView textViewOrderSummaryDate,
      @NonNull TextView textViewOrderSummaryItemsTitle,
      @NonNull TextView textViewOrderSummarySubtitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the order summary layout; that view must be a LinearLayout and contain
   * every id checked below.
   */
  @NonNull
  public static DOrderSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id tracks the check in progress, so on a break it names the view that was absent.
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

      // The root is used as is rather than searched for. The cast runs before the remaining
      // lookups, so a root of the wrong type throws ClassCastException even if later views are
      // also missing.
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

      // rootView is cast again here for the private root field, so both fields hold the same
      // LinearLayout.
      return new DOrderSummaryBinding((LinearLayout) rootView, imageButtonOrderSummaryClose,
          imageViewOrderSummaryIcon, layoutOrderSummaryHeader, orderSummaryRoot, progressView,
          recyclerViewOrderSummaryMeals, textViewOrderSummaryDate, textViewOrderSummaryItemsTitle,
          textViewOrderSummarySubtitle);
    }
    // Resolves the failed id to its resource name, so the message says which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
