/*
 * Supplies Room database helpers that can seed the database from a stored source, building one
 * delegate helper for each configuration it is asked to open.
 */
package unnamed;

import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Wraps the helper from the delegate factory in a SQLiteCopyOpenHelper with the stored file name,
 * file and stream callable.
 */
public final class ResourceSourceFactory implements OpenHelper.Factory {
    public final OpenHelper.Factory di;
    public final File file;
    public final String filename;
    public final Callable<InputStream> inputStreamCallable;

    public ResourceSourceFactory(String str, File file, Callable<InputStream> callable, OpenHelper.Factory factory) {
        this.filename = str;
        this.file = file;
        this.inputStreamCallable = callable;
        this.di = factory;
    }

    @Override
    public SupportSQLiteOpenHelper create(OpenHelper.Configuration configuration) {
        // The delegate helper is created from the same configuration, and the schema version is
        // taken from its callback.
        return new SQLiteCopyOpenHelper(configuration.context, this.filename, this.file, this.inputStreamCallable, configuration.callback.version, this.di.create(configuration));
    }
}
