/*
 * Receives the new mute state as a boolean, true meaning muted.
 */
package ads.callback;

public interface AdsMuteListener {
    void onMuteChanged(boolean muted);
}
