/*
 * Maps a byte sample to a charset index by feeding it once to a fresh detector and looking the
 * reported name up, ignoring case, in a fixed table. Callers keep the int, so the table's order is
 * what every result means.
 */
package app.network;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.UniversalDetector;

/**
 * Guesses the charset of a byte sample with juniversalchardet; the result is an index into
 * encodingNames, and a sample it cannot tell is taken as UTF-8 (index 0).
 */
public class EncodingDetector {
    /**
     * Entries must not be reordered or inserted in the middle, since an index already handed out
     * would then name a different charset.
     */
    public static final String[] encodingNames = {
            Constants.CHARSET_UTF_8, Constants.CHARSET_GB18030, Constants.CHARSET_GBK,
            Constants.CHARSET_BIG5, Constants.CHARSET_HZ_GB_2312, Constants.CHARSET_ISO_2022_CN,
            Constants.CHARSET_EUC_TW, Constants.CHARSET_EUC_JP, Constants.CHARSET_SHIFT_JIS,
            Constants.CHARSET_ISO_2022_JP, Constants.CHARSET_EUC_KR, Constants.CHARSET_ISO_2022_KR,
            Constants.CHARSET_UTF_16BE, Constants.CHARSET_UTF_16LE, Constants.CHARSET_UTF_32BE,
            Constants.CHARSET_UTF_32LE, Constants.CHARSET_US_ASCII, Constants.CHARSET_WINDOWS_1252,
            Constants.CHARSET_WINDOWS_1251, Constants.CHARSET_WINDOWS_1253,
            Constants.CHARSET_WINDOWS_1255, Constants.CHARSET_ISO_8859_5,
            Constants.CHARSET_ISO_8859_7, Constants.CHARSET_ISO_8859_8, Constants.CHARSET_KOI8_R,
            Constants.CHARSET_IBM855, Constants.CHARSET_IBM866, Constants.CHARSET_MACCYRILLIC,
            Constants.CHARSET_TIS620
    };

    public int detectEncoding(byte[] sample) {
        // A fresh detector per call, so one sample's guess never carries into the next; a null
        // sample fails at sample.length.
        UniversalDetector detector = new UniversalDetector();
        detector.handleData(sample, 0, sample.length);
        detector.dataEnd();
        // When nothing was recognised this is null, equalsIgnoreCase(null) is false for every
        // entry, and the method falls through to 0.
        String detected = detector.getDetectedCharset();
        for (int i = 0; i < encodingNames.length; i++) {
            if (encodingNames[i].equalsIgnoreCase(detected)) {
                return i;
            }
        }
        return 0;
    }
}
