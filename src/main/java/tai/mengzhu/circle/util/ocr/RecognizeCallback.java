/*
 * Outcome of a text recognition: the recognised text, or a message to show the user.
 */
package tai.mengzhu.circle.util.ocr;

public interface RecognizeCallback {
    void onSuccess(String result);

    void onError(String msg);
}
