package ads_mobile_sdk;

import java.util.AbstractList;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the protobuf-lite list field
 * base; isMutable tells whether it may be written.
 */
public abstract class BaseMessageList<E> extends AbstractList<E> {
    public boolean isMutable;
}
