/*
 * Manages the draft-mode overlays drawn over the app: it adds and removes window-level views and
 * keeps at most one active ViewTarget, switching among branch menu, screen-tag, screenshot, issue
 * and strings-tag overlays. Each show method builds a new overlay and calls show; only on success
 * does it refresh the previous one and replace activeOverlay. The hide methods fall back to the
 * screen-tag overlay. Branches come from the constructor, and screen tags arrive asynchronously
 * from the TagService.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class OverlayManager {

    public final Context context;
    public final boolean draftMode;
    public final String appId;
    public final List<Branch> branches;
    public final TagService tagService;
    public final ALDeviceUtil deviceUtil;

    /**
     * Empty until the TagService callback delivers a non-null list; a null result keeps the
     * current list.
     */
    public List<String> screenTags = new ArrayList<String>();
    /**
     * The overlay currently shown; refresh is called on it when it is dismissed or replaced.
     */
    public ViewTarget activeOverlay = null;

    public OverlayManager(
            Context context,
            ALDeviceUtil deviceUtil,
            boolean draftMode,
            String appId,
            List<Branch> branches,
            TagService tagService
    ) {
        this.context = context;
        this.deviceUtil = deviceUtil;
        this.tagService = tagService;
        this.draftMode = draftMode;
        this.branches = branches;
        this.appId = appId;

        // Requested once at construction. The callback may run later, so getScreenTags can return
        // the initial empty list until then.
        tagService.loadScreenTags(new ScreenshotCallback<List<String>>() {
            @Override
            public void execute(List<String> result) {
                AppLog.debug("loadScreentags result %s, size %s", result, result != null ? result.size() : null);
                if(result == null) {
                    AppLog.debug("Screen Tag List returned null!");
                    return;
                }
                screenTags = result;
            }
        });
    }

    /**
     * Returns the inflated layout attached as an overlay window. Returns null when not in draft
     * mode, when overlay permission is missing, or when adding the view fails.
     */
    public ViewGroup addOverlay(int overlayLayout) {
        if (!this.draftMode) {
            AppLog.debug("Overlay will only be added in draftmode!");
            return null;
        }

        // Without permission, opens the system overlay settings screen from the current activity,
        // if there is one, and gives up; the caller must try again after the user grants it.
        if (!Settings.canDrawOverlays(context)) {
            AppLog.error("Could not create draft menu overlay. You need to manually activate the settings permission: 'ACTION_MANAGE_OVERLAY_PERMISSION'.");
            Activity currentActivity = deviceUtil.getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            }
            return null;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup overlay = (ViewGroup) inflater.inflate(overlayLayout, null);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Full width, content height, pinned to the top centre; FLAG_NOT_TOUCH_MODAL lets touches
        // outside the overlay reach the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        try {
            // A missing WindowManager takes the same failure path as an addView error.
            if(null==wm) throw new Exception();
            wm.addView(overlay, params);
        } catch (Exception e) {
            AppLog.debug("Error adding overlay : %s", e);
            overlay = null;
            AppLog.error("Could not create draft menu overlay. You might need to add the permission: 'android.permission.SYSTEM_ALERT_WINDOW' to your manifest.");
        }

        return overlay;
    }

    /**
     * Returns true only when the view was removed; a null overlay or a removal error gives false.
     */
    public boolean removeOverlay(ViewGroup overlay) {
        if(overlay == null) {
            AppLog.debug("Overlay is not active! Can't remove!");
            return false;
        }

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if(null==wm) throw new Exception();
            wm.removeView(overlay);
        } catch(Exception e) {
            AppLog.debug("Error removing overlay : %s", e);
            return false;
        }

        AppLog.debug("Removed Overlay!");



        return true;
    }

    /**
     * Returns the first branch whose name matches, or null when none matches or branching is off.
     */
    public Branch findBranchByName(String name) {
        if (isBranchingEnabled()) {
            for (Branch branch : branches) {
                if (branch.name.equals(name)) {
                    return branch;
                }
            }
        }
        return null;
    }

    public boolean isOverlayActive() {
        return activeOverlay != null && activeOverlay.hasContainer();
    }

    public boolean isBranchingEnabled() {
        // Branching needs a non-empty branch list and an app id.
        return branches != null && !branches.isEmpty() && appId != null;
    }

    /**
     * Refreshes the active overlay but keeps the reference, unlike the hide methods.
     */
    public void dismissOverlay() {
        if(null != activeOverlay) activeOverlay.refresh();
    }

    /**
     * An active branch menu is kept as it is. Any other overlay is refreshed before the menu is
     * shown, and refreshed again once the menu replaces it. If show fails, activeOverlay still
     * points to the old overlay.
     */
    public void showBranchOverlay() {
        if (!isBranchingEnabled()) {
            AppLog.debug("branching not enabled.");
            return;
        }

        if(null != activeOverlay) {
            if(activeOverlay instanceof  BranchMenuOverlay ) {
                AppLog.debug("BranchMenuOverlay already active");
                return;
            }
            activeOverlay.refresh();
        }

        BranchMenuOverlay branchMenuOverlay = new BranchMenuOverlay(this);
        boolean couldShow = branchMenuOverlay.show();
        if(couldShow) {
            if(null != activeOverlay) activeOverlay.refresh();
            activeOverlay = branchMenuOverlay;
        }
    }

    /**
     * Acts only while the branch menu is active: the menu is cleared and the screen-tag overlay
     * takes over.
     */
    public void hideBranchOverlay() {
        if(activeOverlay  instanceof  BranchMenuOverlay ) {
            activeOverlay.refresh() ;
            activeOverlay = null;
            showScreenTagOverlay();
        }
    }

    /**
     * Returns false when a screen-tag overlay is already active; here the current overlay is
     * refreshed only after the new one is shown.
     */
    public boolean showScreenTagOverlay() {
        if(activeOverlay != null && activeOverlay instanceof DraftOverlay){
            return false;
        }

        DraftOverlay screenTagOverlay = new DraftOverlay(this);
        boolean couldShow = screenTagOverlay.show();
        if(couldShow) {
            if(null != activeOverlay) activeOverlay.refresh();
            activeOverlay = screenTagOverlay;
        }
        return couldShow;
    }

    public void showScreenshotOverlay() {
        if(activeOverlay != null && activeOverlay instanceof CaptureScreenshotOverlay){
            AppLog.debug("CaptureScreenshotOverlay already active");
            return;
        }

        CaptureScreenshotOverlay captureScreenshotOverlay = new CaptureScreenshotOverlay(this);
        boolean couldShow = captureScreenshotOverlay.show();
        if(couldShow) {
            if(null != activeOverlay) activeOverlay.refresh();
            activeOverlay = captureScreenshotOverlay;
        }
    }

    /**
     * Returns from the screenshot overlay to the screen-tag overlay; otherwise does nothing.
     */
    public void refreshScreenshotOverlay() {
        if(activeOverlay instanceof CaptureScreenshotOverlay){
            showScreenTagOverlay();
        }
    }

    /**
     * Same switch pattern as showBranchOverlay, for the issue overlay.
     */
    public void showCaptureOverlay() {

        if(null != activeOverlay) {
            if(activeOverlay instanceof  IssueOverlay) {
                AppLog.debug("CaptureScreenshotOverlay already active");
                return;
            }
            activeOverlay.refresh();
        }

        IssueOverlay issueOverlay = new IssueOverlay(this);
        boolean couldShow = issueOverlay.show();
        if(couldShow) {
            if(null != activeOverlay) activeOverlay.refresh();
            activeOverlay = issueOverlay;
        }
    }

    public void hideCaptureOverlay() {
        if(activeOverlay instanceof  IssueOverlay) {
            activeOverlay.refresh() ;
            activeOverlay = null;
            showScreenTagOverlay();
        }
    }

    /**
     * Same switch pattern as showBranchOverlay, for the strings-tag overlay.
     */
    public void showStringsTagOverlay() {

        if(null != activeOverlay) {
            if(activeOverlay instanceof  StringsTagOverlay) {
                AppLog.debug("StringsTag overlay already active");
                return;
            }
            activeOverlay.refresh();
        }

        StringsTagOverlay stringsTagOverlay = new StringsTagOverlay(this);
        boolean couldShow = stringsTagOverlay.show();
        if(couldShow) {
            if(null != activeOverlay) activeOverlay.refresh();
            activeOverlay = stringsTagOverlay;
        }
    }

    public void hideStringsTagOverlay() {
        if(activeOverlay instanceof StringsTagOverlay) {
            activeOverlay.refresh() ;
            activeOverlay = null;
            showScreenTagOverlay();
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns a new list, empty when branching is off, so callers can change it without touching
     * branches.
     */
    public List<Branch> getBranchList() {
        List<Branch> branchList = new ArrayList<Branch>();
        if(isBranchingEnabled()){
            assert (branches != null);
            branchList.addAll(branches);
        }
        return branchList;
    }

    public TagService getTagService() {
        return this.tagService;
    }

    public ALDeviceUtil getDeviceUtil(){
        return this.deviceUtil;
    }

    public List<String> getScreenTags() {
        return this.screenTags;
    }
}
