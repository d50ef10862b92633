package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for a renamed internal of AndroidX SQLite (androidx.sqlite.db.SupportSQLiteOpenHelper), which no
 * served package holds under this name: the real interface under the name the files use, so its Factory and
 * Configuration are the real ones.
 */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}
