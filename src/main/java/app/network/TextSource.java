/*
 * Observable source that gives its stored text to each subscriber once and then signals
 * completion.
 */
package app.network;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TextSource implements ObservableOnSubscribe<String> {
    public final String text;

    public TextSource(String text) {
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        emitter.onNext(text);
        emitter.onComplete();
    }
}
