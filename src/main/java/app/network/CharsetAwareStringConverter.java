/*
 * Turns a Retrofit response body into text by choosing a charset in a fixed order: the factory's
 * configured name, then the Content-Type header, then an encoding declared in an XML prolog or
 * HTML meta tag, and last a byte-level guess by EncodingDetector on a sample. A leading UTF-8 byte
 * order mark is removed before any decoding. The converter reads the charset from its factory, so
 * every converter a factory creates shares that setting.
 */
package app.network;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import retrofit2.Converter;

public final class CharsetAwareStringConverter implements Converter<ResponseBody, String> {
    /**
     * Read on each conversion, so a later change to factory.charset affects later conversions.
     */
    public final CharsetConverterFactory factory;

    @Override
    public final String convert(ResponseBody body) throws IOException {
        // The whole body is read into memory, since every later step needs the full byte array.
        byte[] bytes = body.bytes();
        // 去掉 UTF-8 BOM
        boolean hasBom;
        // Only bodies longer than three bytes are checked, so a body that is exactly the three
        // mark bytes is kept as is.
        if (bytes.length > 3) {
            byte[] bom = Utf8Bom.bom;
            hasBom = bytes[0] == bom[0] && bytes[1] == bom[1] && bytes[2] == bom[2];
        } else {
            hasBom = false;
        }
        if (hasBom) {
            byte[] stripped = new byte[bytes.length - 3];
            System.arraycopy(bytes, 3, stripped, 0, bytes.length - 3);
            bytes = stripped;
        }
        // 优先使用指定的编码
        if (!TextUtils.isEmpty(factory.charset)) {
            try {
                // An unknown or malformed name throws here and is caught, so a bad setting falls
                // through to detection instead of failing the request.
                return new String(bytes, Charset.forName(factory.charset));
            } catch (Exception e) {
                // 编码无效时继续自动识别
            }
        }
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // Null when the header has no charset parameter, which moves on to reading the
            // content.
            Charset charset = contentType.charset();
            if (charset != null) {
                return new String(bytes, charset);
            }
        }
        String charsetName;
        detect: {
            try {
                // 从 XML 声明或 meta 标签中读取编码
                Document document = Jsoup.parse(new String(bytes, "UTF-8"));
                // Meant for a first node such as <?xml version="1.0" encoding="GBK"?>; requiring a
                // position above 0 means "encoding" must follow something, and from
                // `encoding="GBK"?>` the text between the first two quotes, GBK, becomes the name.
                int encodingPos = document.childNode(0).toString().indexOf("encoding");
                if (encodingPos > 0) {
                    String declaration = document.childNode(0).toString().substring(encodingPos);
                    int start = declaration.indexOf('"') + 1;
                    // An unknown name throws here and falls back to byte detection below.
                    charsetName = Charset.forName(declaration.substring(start, declaration.indexOf('"', start)).trim()).name();
                    break detect;
                }
                // When no prolog declares an encoding, each meta tag is tried in document order
                // and the first usable one wins.
                Iterator<Element> iterator = document.getElementsByTag("meta").iterator();
                while (iterator.hasNext()) {
                    Node node = iterator.next();
                    String content = node.attr("content");
                    String httpEquiv = node.attr("http-equiv");
                    String metaCharset = node.attr("charset");
                    // A charset attribute is used directly; without one, only http-equiv
                    // Content-Type tags are considered.
                    if (metaCharset.isEmpty() || TextUtils.isEmpty(metaCharset)) {
                        if (!httpEquiv.toLowerCase().equals("content-type")) {
                            continue;
                        }
                        if (content.toLowerCase().contains("charset")) {
                            // Skips the eight characters of "charset=", so content "text/html;
                            // charset=gb2312" yields "gb2312".
                            metaCharset = content.substring(content.toLowerCase().indexOf("charset") + 8);
                        } else {
                            // A content with no ";" declares no charset and is skipped.
                            metaCharset = content.contains(";") ? content.substring(content.toLowerCase().indexOf(";") + 1) : "";
                        }
                        if (TextUtils.isEmpty(metaCharset)) {
                            continue;
                        }
                    }
                    // An unknown name throws, lands in the catch below and falls through to byte
                    // detection, so one bad meta stops the meta search.
                    charsetName = Charset.forName(metaCharset.trim()).name();
                    break detect;
                }
            } catch (Exception e) {
                // 解析失败时按字节内容识别
            }
            // 取前 2000 字节识别编码
            // Detection looks at no more than the first 2000 bytes.
            int sampleLength = 2000;
            // Shorter bodies are sampled whole, so an empty body gives an empty sample.
            if (bytes.length <= 2000) {
                sampleLength = bytes.length;
            }
            byte[] sample = new byte[sampleLength];
            System.arraycopy(bytes, 0, sample, 0, sampleLength);
            EncodingDetector detector = new EncodingDetector();
            // detectEncoding returns an index into encodingNames.
            String detected = EncodingDetector.encodingNames[detector.detectEncoding(sample)];
            // A signed first byte of -1 is 0xFF, the start of the little-endian UTF-16 mark FF FE,
            // so "Unicode" is narrowed to UTF-16LE in that case.
            charsetName = "Unicode".equals(detected) && sample[0] == -1 ? "UTF-16LE" : detected;
        }
        // Declared names were checked above, so this name is known.
        return new String(bytes, Charset.forName(charsetName));
    }

    public CharsetAwareStringConverter(CharsetConverterFactory factory) {
        this.factory = factory;
    }
}
