/*
 * Receives errors either as a message string or as a Throwable.
 */
package ads.callback;

public interface AdsErrorListener {
    void onError(String msg);

    void onError(Throwable e);
}
