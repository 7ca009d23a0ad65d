/*
 * Feeds HTML encoded as UTF-8 through the string converter, with a text/html type that names no
 * charset, and expects the same text back.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharsetAwareStringConverterTest {
    private static String convert(String html) throws IOException {
        return new CharsetAwareStringConverter(new CharsetConverterFactory())
                .convert(ResponseBody.create(MediaType.parse("text/html"), html.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void missingPaddedOrUnknownMetaCharsetStillDecodesThePage() throws IOException {
        // Three meta tags give no usable charset: the first has none at all, the second lacks the
        // charset= key and the third names an unknown charset. Each page must still come back
        // unchanged, Chinese text included.
        String noCharset = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html\"></head><body>计算器</body></html>";
        assertEquals(noCharset, convert(noCharset));
        String padded = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; utf-8\"></head><body>计算器</body></html>";
        assertEquals(padded, convert(padded));
        String unknown = "<html><head><meta charset=\"no-such-charset\"></head><body>计算器</body></html>";
        assertEquals(unknown, convert(unknown));
    }
}
