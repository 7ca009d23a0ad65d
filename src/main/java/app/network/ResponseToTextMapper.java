/*
 * RxJava mapping step that turns a Retrofit response into an Observable which emits the response
 * body text once and then completes.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ResponseToTextMapper implements Function<Response<String>, Observable<String>> {
    public final InstanceHolder holder;

    @Override
    public final Observable<String> apply(Response<String> response) {
        return Observable.create(new TextSource(response.body()));
    }

    public ResponseToTextMapper(InstanceHolder holder) {
        this.holder = holder;
    }
}
