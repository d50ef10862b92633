/*
 * Builds TimingProto messages: each setter calls copyOnWrite before touching the instance, ORs in
 * the field's presence bit, then stores the value.
 */
package unnamed;

import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.TimingProto;

public final class TimingBuilder extends MessageBuilder {
    public TimingBuilder() {
        super(TimingProto.getDefaultInstance());
    }
    
    public final void setStartTime(final long n) {
        this.copyOnWrite();
        TimingProto message = (TimingProto) this.instance;
        // marks the field as present
        TimingProto.setPresenceBits(message, TimingProto.getPresenceBits(message) | 1);
        TimingProto.setStartTime(message, n);
    }
    
    /**
     * End time uses presence bit 4; bits accumulate, so setting start then end leaves 1 | 4 = 5.
     */
    public final void setEndTime(final long n) {
        this.copyOnWrite();
        TimingProto message = (TimingProto) this.instance;
        TimingProto.setPresenceBits(message, TimingProto.getPresenceBits(message) | 4);
        TimingProto.setEndTime(message, n);
    }
    
    /**
     * Duration uses presence bit 2.
     */
    public final void setDuration(final long n) {
        this.copyOnWrite();
        TimingProto message = (TimingProto) this.instance;
        TimingProto.setPresenceBits(message, TimingProto.getPresenceBits(message) | 2);
        TimingProto.setDuration(message, n);
    }
}
