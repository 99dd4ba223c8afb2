/*
 * Binds the d_manage_week_onboarding layout, rooted in a ScrollView, to typed references for a
 * positive button, a close button, four option rows with their title and description text views,
 * and the screen's own title and description. inflate builds the tree and calls bind. bind checks
 * twenty ids in sequence and throws naming the first one absent, so a constructed instance has
 * every field filled. The four illustration images must be present for binding to succeed but are
 * not kept in fields. Each option row (change box size, change date time, donation, skip) has a
 * matching pair of title and description text views.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class DManageWeekOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HXDButton buttonPositive;

  /**
   * Row for the change-box-size option; its title and description text views are exposed as
   * separate fields, not through this row.
   */
  @NonNull
  public final RelativeLayout changeBoxSizeOption;

  @NonNull
  public final RelativeLayout changeDateTimeOption;

  @NonNull
  public final RelativeLayout donationOption;

  @NonNull
  public final ImageButton imageButtonClose;

  /**
   * Row for the skip option, paired with textViewSkipTitle and textViewSkipDescription.
   */
  @NonNull
  public final RelativeLayout skipOption;

  @NonNull
  public final TextView textViewChangeBoxSizeDescription;

  @NonNull
  public final TextView textViewChangeBoxSizeTitle;

  @NonNull
  public final TextView textViewChangeDateTimeDescription;

  @NonNull
  public final TextView textViewChangeDateTimeTitle;

  /**
   * Screen-level description, distinct from the per-option description fields.
   */
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDonationDescription;

  @NonNull
  public final TextView textViewDonationTitle;

  @NonNull
  public final TextView textViewSkipDescription;

  @NonNull
  public final TextView textViewSkipTitle;

  /**
   * Screen-level title, distinct from the per-option title fields.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameter order must match the call at the end of bind. Most parameters are TextView or
   * RelativeLayout, so a swapped argument would still compile but store the wrong view. The four
   * illustration images are received without being stored.
   */
  private DManageWeekOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull HXDButton buttonPositive, @NonNull RelativeLayout changeBoxSizeOption,
      @NonNull RelativeLayout changeDateTimeOption, @NonNull RelativeLayout donationOption,
      @NonNull ImageButton imageButtonClose, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull RelativeLayout skipOption, @NonNull TextView textViewChangeBoxSizeDescription,
      @NonNull TextView textViewChangeBoxSizeTitle,
      @NonNull TextView textViewChangeDateTimeDescription,
      @NonNull TextView textViewChangeDateTimeTitle, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDonationDescription, @NonNull TextView textViewDonationTitle,
      @NonNull TextView textViewSkipDescription, @NonNull TextView textViewSkipTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.changeBoxSizeOption = changeBoxSizeOption;
    this.changeDateTimeOption = changeDateTimeOption;
    this.donationOption = donationOption;
    this.imageButtonClose = imageButtonClose;
    this.skipOption = skipOption;
    this.textViewChangeBoxSizeDescription = textViewChangeBoxSizeDescription;
    this.textViewChangeBoxSizeTitle = textViewChangeBoxSizeTitle;
    this.textViewChangeDateTimeDescription = textViewChangeDateTimeDescription;
    this.textViewChangeDateTimeTitle = textViewChangeDateTimeTitle;
    this.textViewDescription = textViewDescription;
    this.textViewDonationDescription = textViewDonationDescription;
    this.textViewDonationTitle = textViewDonationTitle;
    this.textViewSkipDescription = textViewSkipDescription;
    this.textViewSkipTitle = textViewSkipTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DManageWeekOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the inflated root is returned; addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.d_manage_week_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DManageWeekOnboardingBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so the failure path after it knows which lookup
    // returned null.
    int id;
    missingId: {
      // All twenty lookups run in alphabetical order of id name. If button_positive and the three
      // option rows exist but image_button_close does not, the break leaves id at
      // R.id.image_button_close and the message names it.
      id = R.id.button_positive;
      HXDButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.change_box_size_option;
      RelativeLayout changeBoxSizeOption = ViewBindings.findChildViewById(rootView, id);
      if (changeBoxSizeOption == null) {
        break missingId;
      }

      id = R.id.change_date_time_option;
      RelativeLayout changeDateTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (changeDateTimeOption == null) {
        break missingId;
      }

      id = R.id.donation_option;
      RelativeLayout donationOption = ViewBindings.findChildViewById(rootView, id);
      if (donationOption == null) {
        break missingId;
      }

      id = R.id.image_button_close;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      // All four illustration images are required. A layout lacking any one of them makes bind
      // throw, naming that illustration id.
      id = R.id.image_view_illustration1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_illustration2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_illustration3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view_illustration4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.skip_option;
      RelativeLayout skipOption = ViewBindings.findChildViewById(rootView, id);
      if (skipOption == null) {
        break missingId;
      }

      // Text views are checked description before title within each option. The order decides only
      // which id is reported when several are missing.
      id = R.id.text_view_change_box_size_description;
      TextView textViewChangeBoxSizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeBoxSizeDescription == null) {
        break missingId;
      }

      id = R.id.text_view_change_box_size_title;
      TextView textViewChangeBoxSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeBoxSizeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_change_date_time_description;
      TextView textViewChangeDateTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDateTimeDescription == null) {
        break missingId;
      }

      id = R.id.text_view_change_date_time_title;
      TextView textViewChangeDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDateTimeTitle == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so ids such as text_view_description and
      // text_view_title resolve within this layout even if other layouts reuse those names.
      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_donation_description;
      TextView textViewDonationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationDescription == null) {
        break missingId;
      }

      id = R.id.text_view_donation_title;
      TextView textViewDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_skip_description;
      TextView textViewSkipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkipDescription == null) {
        break missingId;
      }

      id = R.id.text_view_skip_title;
      TextView textViewSkipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkipTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new DManageWeekOnboardingBinding((ScrollView) rootView, buttonPositive,
          changeBoxSizeOption, changeDateTimeOption, donationOption, imageButtonClose, imageView1,
          imageView2, imageView3, imageView4, skipOption, textViewChangeBoxSizeDescription,
          textViewChangeBoxSizeTitle, textViewChangeDateTimeDescription, textViewChangeDateTimeTitle,
          textViewDescription, textViewDonationDescription, textViewDonationTitle,
          textViewSkipDescription, textViewSkipTitle, textViewTitle);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
