package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.text.Charsets), which no served package holds under this
 * name: the default charset, UTF-8.
 */
public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
