package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the protobuf-lite message
 * builder, under a second name the files give it (au0 and MessageBuilder are the same thing).
 */
public abstract class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public final void ensureMutable() {
        throw new UnsupportedOperationException();
    }
}
