package app.session;

/**
 * What a Callback is handed once an operation has run.
 */
public interface Result {
}
