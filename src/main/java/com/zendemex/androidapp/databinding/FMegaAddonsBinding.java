/*
 * Resolves twelve required children from an existing view tree whose root is a RelativeLayout. The
 * children include an app bar, a tab strip, a toolbar with title, subtitle and button, a list, a
 * sheet, a feedback bar, a progress view and a floating button. There is no inflate method here,
 * so the caller inflates the layout itself and passes its root to bind. bind checks the children
 * in a fixed order and throws on the first missing one. Only when every lookup succeeds does the
 * private constructor store the views as final fields for callers to read.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.BasketView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.HXDFeedbackBar;

/**
 * Every public field is a view found inside the root by ID. The fields are final and set only by
 * the constructor.
 */
public final class FMegaAddonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BasketView basketBottomSheet;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final HXDFeedbackBar feedbackBarAddons;

  @NonNull
  public final RelativeLayout layoutToolbarSkippedWeek;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewAddons;

  @NonNull
  public final TabLayout tabLayoutAddonGroups;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HXDButton toolbarButtonUnskip;

  @NonNull
  public final TextView toolbarTextViewSubTitle;

  @NonNull
  public final TextView toolbarTextViewTitle;

  /**
   * Receives the looked-up views in the same order that bind finds them. Only bind calls it.
   */
  private FMegaAddonsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BasketView basketBottomSheet,
      @NonNull FloatingActionButton fabScrollToTop, @NonNull HXDFeedbackBar feedbackBarAddons,
      @NonNull RelativeLayout layoutToolbarSkippedWeek, @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerViewAddons, @NonNull TabLayout tabLayoutAddonGroups,
      @NonNull Toolbar toolbar, @NonNull HXDButton toolbarButtonUnskip,
      @NonNull TextView toolbarTextViewSubTitle, @NonNull TextView toolbarTextViewTitle) {
    this.rootView = rootView;
    this.basketBottomSheet = basketBottomSheet;
    this.fabScrollToTop = fabScrollToTop;
    this.feedbackBarAddons = feedbackBarAddons;
    this.layoutToolbarSkippedWeek = layoutToolbarSkippedWeek;
    this.progressView = progressView;
    this.recyclerViewAddons = recyclerViewAddons;
    this.tabLayoutAddonGroups = tabLayoutAddonGroups;
    this.toolbar = toolbar;
    this.toolbarButtonUnskip = toolbarButtonUnskip;
    this.toolbarTextViewSubTitle = toolbarTextViewSubTitle;
    this.toolbarTextViewTitle = toolbarTextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind, for the caller to place wherever the
    // screen is shown.
    return rootView;
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself. The given tree must
   * therefore contain all twelve IDs below its root, at any depth.
   */
  @NonNull
  public static FMegaAddonsBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order. When several views are absent, the error names the earliest
      // one, which is the app bar if that is missing too.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.basketBottomSheet;
      BasketView basketBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomSheet == null) {
        break missingId;
      }

      id = R.id.fabScrollToTop;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.feedbackBarAddons;
      HXDFeedbackBar feedbackBarAddons = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBarAddons == null) {
        break missingId;
      }

      // This view must be a RelativeLayout or a subclass of it. Any other class fails at this
      // assignment with ClassCastException rather than with the missing-view error.
      id = R.id.layoutToolbarSkippedWeek;
      RelativeLayout layoutToolbarSkippedWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSkippedWeek == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddons;
      RecyclerView recyclerViewAddons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddons == null) {
        break missingId;
      }

      id = R.id.tabLayoutAddonGroups;
      TabLayout tabLayoutAddonGroups = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAddonGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarButtonUnskip;
      HXDButton toolbarButtonUnskip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonUnskip == null) {
        break missingId;
      }

      id = R.id.toolbarTextViewSubTitle;
      TextView toolbarTextViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextViewSubTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means all twelve lookups returned
      // non-null.
      id = R.id.toolbarTextViewTitle;
      TextView toolbarTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextViewTitle == null) {
        break missingId;
      }

      // This cast assumes the root is a RelativeLayout. Another root type fails here with
      // ClassCastException, after all the child lookups have passed.
      return new FMegaAddonsBinding((RelativeLayout) rootView, appbar, basketBottomSheet,
          fabScrollToTop, feedbackBarAddons, layoutToolbarSkippedWeek, progressView,
          recyclerViewAddons, tabLayoutAddonGroups, toolbar, toolbarButtonUnskip,
          toolbarTextViewSubTitle, toolbarTextViewTitle);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. A layout without one of the required children always ends
    // in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
