/*
 * Retrofit converter factory that decodes every response body to a String through
 * CharsetAwareStringConverter, whatever the declared type; a null or empty charset leaves the
 * charset to detection.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CharsetConverterFactory extends Converter.Factory {

    /**
     * Preferred charset name, read by converters at conversion time.
     */
    public String charset;

    public CharsetConverterFactory() {
    }

    public CharsetConverterFactory(String charset) {
        this.charset = charset;
    }

    @Override
    public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CharsetAwareStringConverter(this);
    }

}
