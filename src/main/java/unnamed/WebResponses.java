/*
 * Builds WebView responses and classifies URIs. createWarmupResponse turns a list of URL strings
 * into a small UTF-8 HTML page that references scripts and stylesheets. isHttpUri and isGmsgUri
 * test a URI's scheme, and for gmsg also a fixed host, ignoring case.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WebResponses {

    public static final WebResourceResponse createWarmupResponse(List list) {
        // An empty list yields an empty text/html body rather than a page.
        if (list.isEmpty()) {
            byte[] emptyBytes = new byte[0];
            ByteArrayInputStream emptyStream = new ByteArrayInputStream(emptyBytes);
            return new WebResourceResponse("text/html", "UTF-8", emptyStream);
        } else {
            StringBuilder builder = new StringBuilder("<!DOCTYPE html><html><head></head><body><p>Warmup page</p>");
            Iterator<String> iterator = list.iterator();

            while (true) {
                while (iterator.hasNext()) {
                    String url = iterator.next();
                    Uri uri = Uri.parse(url);
                    String path = uri.getPath();
                    // A URI with no path is treated as "", so it matches neither suffix.
                    if (path == null) {
                        path = "";
                    }

                    // The test uses the parsed path, so a query string does not hide the suffix.
                    // For example, "x/app.JS?v=2" has the path "x/app.JS" and gets a script tag.
                    // URLs ending in neither suffix are dropped.
                    if (StringUtils.endsWithIgnoreCase(path, ".js", true)) {
                        builder.append(("<script src=\"" + url + "\"></script>"));
                    } else if (StringUtils.endsWithIgnoreCase(path, ".css", true)) {
                        builder.append(("<link rel=\"stylesheet\" href=\"" + url + "\">"));
                    }
                }

                // The page is closed after every URL has been handled, then encoded as UTF-8 to
                // match the declared encoding.
                builder.append("</body></html>");
                String html = builder.toString();
                Charset charset = Charset.forName("UTF-8");
                byte[] bytes = html.getBytes(charset);
                ByteArrayInputStream stream = new ByteArrayInputStream(Objects.requireNonNull(bytes));
                return new WebResourceResponse("text/html", "UTF-8", stream);
            }
        }
    }

    public static final boolean isHttpUri(Uri uri) {
        // Both comparisons ignore case, so "HTTPS" also counts.
        return StringUtils.equalsIgnoreCase(uri.getScheme(), "http", true) ||
                StringUtils.equalsIgnoreCase(uri.getScheme(), "https", true);
    }

    public static boolean isGmsgUri(Uri uri) {
        return StringUtils.equalsIgnoreCase("gmsg", uri.getScheme(), true) &&
                StringUtils.equalsIgnoreCase("mobileads.google.com", uri.getHost(), true);
    }
}
