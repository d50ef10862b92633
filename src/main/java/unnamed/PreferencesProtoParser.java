/*
 * Parses a PreferencesProto from a stream through a shared Parser instance, turning protobuf
 * format errors into CorruptionException and rethrowing every throwable unchanged without
 * declaring it.
 */
package unnamed;

import java.io.InputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferencesProtoParser {
    public static final Parser parser = new Parser(null);

    public static final class Parser {
        /**
         * The singleton above is built through this overload with null, which simply delegates to
         * the no-argument constructor.
         */
        public Parser(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Parser() {
        }

        public final PreferencesProto parseFrom(InputStream stream) {
            try {
                try {
                    PreferencesProto prefs = PreferencesProto.parseFrom(stream);
                    return prefs;
                } catch (InvalidProtocolBufferException e) {
                    throw new CorruptionException("Unable to parse preferences proto.", e);
                }
            } catch (Throwable th) {
                // The CorruptionException thrown above is caught here too and rethrown as is;
                // sneakyThrow always throws, so this throw statement is never reached.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable without declaring checked exceptions.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged, checked or
            // not.
            throw (T) thrown;
        }
    }
}
