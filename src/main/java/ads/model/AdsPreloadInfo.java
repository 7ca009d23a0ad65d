package ads.model;

/**
 * The ad a preload is about; no members are read.
 */
public interface AdsPreloadInfo {
}
