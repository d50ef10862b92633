package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the protobuf-lite message
 * builder that the SDK's builders extend. b is the message being built; b() readies it for writing, a()
 * builds it.
 */
public abstract class au0 {
    public Object b;

    public au0(Object b) {
        this.b = b;
    }

    public final void b() {
        throw new UnsupportedOperationException();
    }

    public final Object a() {
        throw new UnsupportedOperationException();
    }
}
