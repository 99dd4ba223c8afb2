/*
 * Holds typed references to the views of a settings screen whose root is a ScrollView. The static
 * bind method looks up each required child by resource ID and fails with a NullPointerException
 * that names the first ID it cannot find. When every lookup succeeds, it passes the views to the
 * private constructor. Instances come only through bind, so each public field is non-null once
 * construction succeeds.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class FAppsettingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; getRoot returns it so the caller can use it as the
   * screen's content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutDebugVersion;

  @NonNull
  public final LinearLayout linearLayoutOpenSourceLicenses;

  @NonNull
  public final TextView textViewBuildTime;

  @NonNull
  public final TextView textViewDebugVersion;

  @NonNull
  public final TextView textViewGitSha;

  @NonNull
  public final TextView textViewOpenSourceLicenses;

  @NonNull
  public final TextView textViewReleaseVersion;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view
   * before calling it.
   */
  private FAppsettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutDebugVersion,
      @NonNull LinearLayout linearLayoutOpenSourceLicenses,
      @NonNull LinearLayout linearLayoutReleaseVersion, @NonNull TextView textViewBuildTime,
      @NonNull TextView textViewDebugVersion, @NonNull TextView textViewGitSha,
      @NonNull TextView textViewOpenSourceLicenses, @NonNull TextView textViewReleaseVersion) {
    this.rootView = rootView;
    this.linearLayoutDebugVersion = linearLayoutDebugVersion;
    this.linearLayoutOpenSourceLicenses = linearLayoutOpenSourceLicenses;
    this.textViewBuildTime = textViewBuildTime;
    this.textViewDebugVersion = textViewDebugVersion;
    this.textViewGitSha = textViewGitSha;
    this.textViewOpenSourceLicenses = textViewOpenSourceLicenses;
    this.textViewReleaseVersion = textViewReleaseVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the root view of this layout, not one of its children. The lookups search beneath it,
   * and the final cast requires it to be a ScrollView. Any other view type throws
   * ClassCastException, but only after all IDs are found.
   */
  @NonNull
  public static FAppsettingsBinding bind(@NonNull View view) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.linear_layout_debug_version;
      LinearLayout linearLayoutDebugVersion = ViewBindings.findChildViewById(view, id);
      if (linearLayoutDebugVersion == null) {
        break missingId;
      }

      id = R.id.linear_layout_open_source_licenses;
      LinearLayout linearLayoutOpenSourceLicenses = ViewBindings.findChildViewById(view, id);
      if (linearLayoutOpenSourceLicenses == null) {
        break missingId;
      }

      id = R.id.linear_layout_release_version;
      LinearLayout linearLayoutReleaseVersion = ViewBindings.findChildViewById(view, id);
      if (linearLayoutReleaseVersion == null) {
        break missingId;
      }

      id = R.id.text_view_build_time;
      TextView textViewBuildTime = ViewBindings.findChildViewById(view, id);
      if (textViewBuildTime == null) {
        break missingId;
      }

      id = R.id.text_view_debug_version;
      TextView textViewDebugVersion = ViewBindings.findChildViewById(view, id);
      if (textViewDebugVersion == null) {
        break missingId;
      }

      id = R.id.text_view_git_sha;
      TextView textViewGitSha = ViewBindings.findChildViewById(view, id);
      if (textViewGitSha == null) {
        break missingId;
      }

      id = R.id.text_view_open_source_licenses;
      TextView textViewOpenSourceLicenses = ViewBindings.findChildViewById(view, id);
      if (textViewOpenSourceLicenses == null) {
        break missingId;
      }

      id = R.id.text_view_release_version;
      TextView textViewReleaseVersion = ViewBindings.findChildViewById(view, id);
      if (textViewReleaseVersion == null) {
        break missingId;
      }

      return new FAppsettingsBinding((ScrollView) view, linearLayoutDebugVersion,
          linearLayoutOpenSourceLicenses, linearLayoutReleaseVersion, textViewBuildTime,
          textViewDebugVersion, textViewGitSha, textViewOpenSourceLicenses, textViewReleaseVersion);
    }
    // Turns the numeric ID into its full resource name, for example package:id/text_view_git_sha
    // when the Git SHA text view is absent, so the message says which view the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
