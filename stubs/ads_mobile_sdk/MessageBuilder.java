package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the protobuf-lite message
 * builder, under the name some of the files give it (au0 and ProtoBuilder are the same thing).
 */
public abstract class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public final void copyOnWrite() {
        throw new UnsupportedOperationException();
    }
}
