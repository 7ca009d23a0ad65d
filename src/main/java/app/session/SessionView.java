package app.session;

/**
 * A screen that hands itself to its presenter as the Result.
 */
public interface SessionView extends Result {
}
