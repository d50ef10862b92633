package unnamed;

import java.io.IOException;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (its copy of
 * com.google.protobuf.InvalidProtocolBufferException), which no served package holds under this name: a
 * protobuf parse failure.
 */
public class InvalidProtocolBufferException extends IOException {
}
