/*
 * Empty marker interface with no methods for implementers to provide.
 */
package ads.callback;

public interface AdsExtra {
}
