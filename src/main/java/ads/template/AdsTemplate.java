package ads.template;

/**
 * The template a slot's ad is laid out with; no members are read.
 */
public interface AdsTemplate {
}
