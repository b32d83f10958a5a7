/*
 * Result of a picture save: the saved file's path, or a failure with no detail.
 */
package tai.mengzhu.circle.util;

public interface SaveCallback {
    void onSuccess(String filePath);

    void onFailure();
}
