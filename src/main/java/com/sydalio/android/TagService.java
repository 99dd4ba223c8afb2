/*
 * Contract for tag and issue operations; loadScreenTags and checkTag deliver their results through
 * callbacks rather than return values.
 */
package com.sydalio.android;

import java.util.List;

public interface TagService {

    void setBranch(Branch branch);

    void saveTag(String tag, String comment);

    void deleteTag(final String tag);

    void loadScreenTags(final ScreenshotCallback<List<String>> callback);

    void checkTag(final String tag, final ScreenshotCallback<Boolean> callback);

    void createIssue(String title, String description);

    void uploadTag(String tag);

}
