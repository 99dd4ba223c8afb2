/*
 * Gives typed access to a ScrollView settings screen: three LinearLayout rows for the debug
 * version, the open-source licenses and the release version, plus five text views that show
 * version, build time and source revision details. Only bind is provided, so the caller passes in
 * a root that was inflated elsewhere. bind resolves all eight children by ID in declaration order
 * and stores them in final fields. It stops at the first child it cannot find and throws a
 * NullPointerException naming that ID, so the object is built only when every child is present.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class FAppsettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutDebugVersion;

  @NonNull
  public final LinearLayout linearLayoutOpenSourceLicenses;

  @NonNull
  public final LinearLayout linearLayoutReleaseVersion;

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

  private FAppsettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutDebugVersion,
      @NonNull LinearLayout linearLayoutOpenSourceLicenses,
      @NonNull LinearLayout linearLayoutReleaseVersion, @NonNull TextView textViewBuildTime,
      @NonNull TextView textViewDebugVersion, @NonNull TextView textViewGitSha,
      @NonNull TextView textViewOpenSourceLicenses, @NonNull TextView textViewReleaseVersion) {
    this.rootView = rootView;
    this.linearLayoutDebugVersion = linearLayoutDebugVersion;
    this.linearLayoutOpenSourceLicenses = linearLayoutOpenSourceLicenses;
    this.linearLayoutReleaseVersion = linearLayoutReleaseVersion;
    this.textViewBuildTime = textViewBuildTime;
    this.textViewDebugVersion = textViewDebugVersion;
    this.textViewGitSha = textViewGitSha;
    this.textViewOpenSourceLicenses = textViewOpenSourceLicenses;
    this.textViewReleaseVersion = textViewReleaseVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView return type narrows ViewBinding's View, so callers get the concrete root
    // type.
    return rootView;
  }

  @NonNull
  public static FAppsettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the eight lookups decides which ID is reported when several are absent. For
    // example, if textViewGitSha and textViewReleaseVersion are both missing, the first five
    // lookups succeed, the sixth breaks out, and only textViewGitSha is named.
    missingId: {
      id = R.id.linearLayoutDebugVersion;
      LinearLayout linearLayoutDebugVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDebugVersion == null) {
        break missingId;
      }

      id = R.id.linearLayoutOpenSourceLicenses;
      LinearLayout linearLayoutOpenSourceLicenses = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOpenSourceLicenses == null) {
        break missingId;
      }

      id = R.id.linearLayoutReleaseVersion;
      LinearLayout linearLayoutReleaseVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReleaseVersion == null) {
        break missingId;
      }

      id = R.id.textViewBuildTime;
      TextView textViewBuildTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuildTime == null) {
        break missingId;
      }

      id = R.id.textViewDebugVersion;
      TextView textViewDebugVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebugVersion == null) {
        break missingId;
      }

      id = R.id.textViewGitSha;
      TextView textViewGitSha = ViewBindings.findChildViewById(rootView, id);
      if (textViewGitSha == null) {
        break missingId;
      }

      id = R.id.textViewOpenSourceLicenses;
      TextView textViewOpenSourceLicenses = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenSourceLicenses == null) {
        break missingId;
      }

      id = R.id.textViewReleaseVersion;
      TextView textViewReleaseVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewReleaseVersion == null) {
        break missingId;
      }

      // The cast expects a ScrollView root; any other root type raises ClassCastException after
      // all eight lookups have already succeeded.
      return new FAppsettingsBinding((ScrollView) rootView, linearLayoutDebugVersion,
          linearLayoutOpenSourceLicenses, linearLayoutReleaseVersion, textViewBuildTime,
          textViewDebugVersion, textViewGitSha, textViewOpenSourceLicenses,
          textViewReleaseVersion);
    }
    // This line runs only after a break, with id still naming the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
