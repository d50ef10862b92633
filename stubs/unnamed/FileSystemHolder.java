package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (okio.FileSystem.SYSTEM), which no served package
 * holds under this name: the system file system.
 */
public final class FileSystemHolder {
    public static final FileSystemHolder SYSTEM = new FileSystemHolder();
}
