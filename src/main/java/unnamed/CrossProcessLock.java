/*
 * Serialises work on a named resource both between threads of this process and between processes.
 * Each name maps to one shared ReentrantLock, and when file locking is used an exclusive OS lock
 * on "<name>.lck" in the given directory is taken on top of it. acquire takes the thread lock
 * first and then the file lock; release closes the channel, which drops the file lock, and then
 * unlocks the thread lock. Calls must pair up on the same thread, since the ReentrantLock only
 * lets its owner unlock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrossProcessLock {
    /**
     * Keyed by lock name; entries are never removed here, so a name keeps the same lock for the
     * process's lifetime.
     */
    public static final Map<String, Lock> threadLocks = new HashMap();
    public static final Companion Companion = new Companion(null);
    public final File lockFile;
    public FileChannel fileChannel;
    public final Lock threadLock;
    public final boolean useFileLock;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Lock getOrCreateLock(String str) {
            Lock lock;
            // HashMap is not thread-safe, so lookup and insert run under the map's own monitor;
            // two threads asking for one name get one lock.
            synchronized (CrossProcessLock.getThreadLocks()) {
                Map locks = CrossProcessLock.getThreadLocks();
                Object obj = locks.get(str);
                if (obj == null) {
                    obj = new ReentrantLock();
                    locks.put(str, obj);
                }
                lock = (Lock) obj;
            }
            return lock;
        }
    }

    public static final Map getThreadLocks() {
        return threadLocks;
    }

    public CrossProcessLock(String str, File file, boolean z) {
        this.useFileLock = z;
        // For name "db" and directory d the file is d/db.lck; a null directory leaves lockFile
        // null, and the file lock then cannot be taken.
        this.lockFile = file != null ? new File(file, str + ".lck") : null;
        this.threadLock = Companion.getOrCreateLock(str);
    }

    /**
     * Bit 0 of the mask set means the caller omitted the flag, so the instance's useFileLock is
     * used.
     */
    public static void acquire$default(CrossProcessLock crossProcessLock, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = crossProcessLock.useFileLock;
        }
        crossProcessLock.acquire(z);
    }

    public final void acquire(boolean z) {
        // The thread lock is taken before, and kept regardless of, the file step, so release must
        // be called even when file locking failed.
        this.threadLock.lock();
        if (z) {
            FileChannel channel = null;
            try {
                File file = this.lockFile;
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Opening a FileOutputStream creates the file, and its parent directories were
                // made just above; lock() then blocks until no other process holds the file.
                channel = new FileOutputStream(this.lockFile).getChannel();
                channel.lock();
                this.fileChannel = channel;
            } catch (IOException unused) {
                // A failed file lock leaves only the thread lock held and acquire returns
                // normally; release then just unlocks the thread lock.
                this.fileChannel = null;
                try {
                    if (channel != null) {
                        // Closing the channel also closes its stream.
                        channel.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.fileChannel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        // Unlocking comes after closing the channel, so another thread here can only reach the
        // file once this one is done with it.
        this.threadLock.unlock();
    }
}
