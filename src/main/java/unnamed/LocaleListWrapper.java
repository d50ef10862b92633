/*
 * Adapts android.os.LocaleList to the LocaleListDelegate interface by forwarding each query to the
 * wrapped list. unwrap exposes the list so two wrappers can compare their underlying lists.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListDelegate {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // The argument must be a LocaleList, otherwise the cast throws ClassCastException.
        this.localeList = (LocaleList) localeList;
    }

    @Override public boolean equals(Object other) {
        // Compares against the other delegate's unwrapped object, so other must be a
        // LocaleListDelegate and equality follows LocaleList.equals.
        return localeList.equals(((LocaleListDelegate) other).unwrap());
    }
    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    @Override
    public Object unwrap() {
        return localeList;
    }
}
