package ads.model;

/**
 * What a dialog is built from; no members are read.
 */
public interface AdsDialogInfo {
}
