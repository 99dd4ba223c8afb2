// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): the draft-overlay callbacks that ALInternal implements, written from it. The
// overlays reach them through TagService, so each TagService call is handed on to the matching one.
package com.sydalio.android;

import java.util.List;

interface OverlayListener extends TagService {

    void onReportIssue(String name, String key);

    void onBranchSelected(Branch branch);

    void onLoadScreenTags(ScreenshotCallback<List<String>> callback);

    void onUploadKeysWithTag(String tag);

    void onCaptureScreenshot(String screenTag, ScreenshotCallback<Boolean> callback);

    @Override
    default void setBranch(Branch branch) {
        onBranchSelected(branch);
    }

    @Override
    default void loadScreenTags(ScreenshotCallback<List<String>> callback) {
        onLoadScreenTags(callback);
    }

    @Override
    default void checkTag(String tag, ScreenshotCallback<Boolean> callback) {
        onCaptureScreenshot(tag, callback);
    }

    @Override
    default void createIssue(String title, String description) {
        onReportIssue(title, description);
    }

    @Override
    default void uploadTag(String tag) {
        onUploadKeysWithTag(tag);
    }

    /** No overlay saves or deletes a tag on its own; the calls are logged and dropped. */
    @Override
    default void saveTag(String tag, String comment) {
        AppLog.warn("saveTag is not available in this overlay: %s", tag);
    }

    @Override
    default void deleteTag(String tag) {
        AppLog.warn("deleteTag is not available in this overlay: %s", tag);
    }
}
