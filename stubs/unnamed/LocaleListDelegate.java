package unnamed;

import java.util.Locale;

/**
 * Stand-in for a renamed internal of AndroidX Core (androidx.core.os.LocaleListInterface), which no served
 * package holds under this name: a list of locales.
 */
public interface LocaleListDelegate {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}
