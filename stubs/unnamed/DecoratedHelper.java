package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for a renamed internal of AndroidX Room (androidx.room.QueryInterceptorOpenHelper), which no
 * served package holds under this name: an open helper that forwards to its delegate. The interceptor is
 * kept; this stand-in does not wrap the databases it hands out.
 */
public final class DecoratedHelper implements OpenHelper {
    public final SupportSQLiteOpenHelper delegate;
    /**
     * Kept but never called here, whereas Room reports each statement of its wrapped databases to
     * the query callback.
     */
    public final Interceptor interceptor;

    public DecoratedHelper(SupportSQLiteOpenHelper delegate, Interceptor interceptor) {
        this.delegate = delegate;
        this.interceptor = interceptor;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
