package ads.model;

/**
 * Details of an ad slot; no members are read.
 */
public interface AdsDetail {
}
