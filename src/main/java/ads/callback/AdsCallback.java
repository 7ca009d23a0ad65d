/*
 * Reports whether an operation succeeded, or failed with an error message.
 */
package ads.callback;

public interface AdsCallback {
    void onSuccess();
    void onFailure(String error);
}
