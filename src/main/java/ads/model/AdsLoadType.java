package ads.model;

/**
 * How a slot loads its ad; no members are read.
 */
public interface AdsLoadType {
}
