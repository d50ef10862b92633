package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field and start, end and duration times.
 */
public final class TimingProto {
    /**
     * Throws, whereas a protobuf-lite message returns its default instance.
     */
    public static TimingProto getDefaultInstance() {
        throw new UnsupportedOperationException();
    }

    public static int getPresenceBits(TimingProto message) {
        throw new UnsupportedOperationException();
    }

    public static void setPresenceBits(TimingProto message, int bits) {
        throw new UnsupportedOperationException();
    }

    public static void setStartTime(TimingProto message, long time) {
        throw new UnsupportedOperationException();
    }

    public static void setEndTime(TimingProto message, long time) {
        throw new UnsupportedOperationException();
    }

    public static void setDuration(TimingProto message, long duration) {
        throw new UnsupportedOperationException();
    }
}
