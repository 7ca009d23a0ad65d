package ads.model;

/**
 * The ad an event is about; no members are read.
 */
public interface AdsEventInfo {
}
