/*
 * Supplies the on-disk location for a preferences store: each invoke asks the wrapped producer for
 * a file again and accepts it only if its extension is exactly preferences_pb. An accepted file is
 * made absolute and turned into a FilePath through the factory defaults.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesFileSupplier extends Lambda<FilePath> implements Producer<FilePath> {

    public final Producer<File> produceFile;

    public PreferencesFileSupplier(Producer<? extends File> produceFile) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.produceFile = (Producer<File>) produceFile;
    }

    @Override
    public final FilePath invoke() {
        File file = (File)this.produceFile.invoke();
        // The check is case-sensitive on the text after the last dot, so settings.preferences_pb
        // passes while settings.pb goes to StateErrors.fail.
        if (Intrinsics.areEqual(FilesKt.getExtension(file), "preferences_pb")) {
            FilePath.Factory factory = FilePath.FACTORY;
            File absoluteFile = file.getAbsoluteFile();
            return FilePath.Factory.fromFileWithDefaults(factory, absoluteFile, false, 1, null);
        }
        StateErrors.fail("File extension for file: ", file,
                " does not match required extension for Preferences file: preferences_pb");
        // Reached only if StateErrors.fail returns.
        return null;
    }
}
