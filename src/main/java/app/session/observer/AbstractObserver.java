/*
 * Gives RxJava observers empty onComplete and onSubscribe, so subclasses only implement onNext and
 * onError. The Disposable is dropped, so these observers keep no handle for cancelling.
 */
package app.session.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class AbstractObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
