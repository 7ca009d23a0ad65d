/*
 * Linkify transform filter that returns the full regex match unchanged as the link URL.
 */
package app.network;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public class UrlMatchFilter implements Linkify.TransformFilter {

    @Override
    public final String transformUrl(Matcher match, String url) {
        return match.group();
    }
}
