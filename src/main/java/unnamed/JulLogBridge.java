/*
 * java.util.logging Handler that forwards each published record to AppLogger.INSTANCE. It passes
 * the logger name, a level from LevelMapper, the raw unformatted message and any throwable. close
 * and flush do nothing because nothing is buffered here.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class JulLogBridge extends Handler {
    public static final JulLogBridge INSTANCE = new JulLogBridge();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        AppLogger logger = AppLogger.INSTANCE;
        String name = record.getLoggerName();
        int level = LevelMapper.toLevel(record);
        String message = record.getMessage();
        logger.log(name, level, message, record.getThrown());
    }
}
