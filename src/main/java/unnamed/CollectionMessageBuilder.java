/*
 * Edits a CollectionMessage through three collections: items and values are lists, and entries is
 * a map. Each bulk method calls copyOnWrite, reads the instance, swaps a frozen collection for its
 * mutable copy, then adds to whatever collection the message now holds. The getters wrap the
 * current collections as read-only views.
 */
package unnamed;

import ads_mobile_sdk.BaseMessageList;
import ads_mobile_sdk.CollectionMessage;
import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.MessageMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder for the items, entries and values of a CollectionMessage. Each add or put first swaps
 * any frozen collection for a mutable copy.
 */
public final class CollectionMessageBuilder extends MessageBuilder {
    public CollectionMessageBuilder() {
        super(CollectionMessage.getDefaultInstance());
    }
    
    public final void addAllItems(final ArrayList list) {
        this.copyOnWrite();
        CollectionMessage message = (CollectionMessage) this.instance;
        // Read before the swap, so after setItems this reference still points at the frozen list;
        // that is why the add below fetches the items again.
        MessageList items = CollectionMessage.getItems(message);
        // replaces a frozen list with a mutable copy before adding
        if (!((BaseMessageList) items).isMutable) {
            CollectionMessage.setItems(message, MessageLists.mutableCopy(items, 2));
        }
        MessageCollections.addAll(list, CollectionMessage.getItems(message));
    }
    
    /**
     * Entries follow the same rule: a frozen map is replaced by its mutable copy before putAll.
     * Keys already present are overwritten.
     */
    public final void putAllEntries(final LinkedHashMap linkedHashMap) {
        this.copyOnWrite();
        CollectionMessage message = (CollectionMessage) this.instance;
        MessageMap entries = CollectionMessage.getEntries(message);
        if (!entries.isMutable) {
            CollectionMessage.setEntries(message, entries.mutableCopy());
        }
        // Fetched again after a possible setEntries, so the entries go into the mutable copy
        // rather than into the frozen map.
        CollectionMessage.getEntries(message).putAll(linkedHashMap);
    }
    
    public final void addAllValues(final ArrayList list) {
        this.copyOnWrite();
        CollectionMessage message = (CollectionMessage) this.instance;
        MessageList values = CollectionMessage.getValues(message);
        // Same frozen check as for items. Values and items are copied and filled separately, so
        // making one mutable leaves the other as it was.
        if (!((BaseMessageList) values).isMutable) {
            CollectionMessage.setValues(message, MessageLists.mutableCopy(values, 2));
        }
        MessageCollections.addAll(list, CollectionMessage.getValues(message));
    }
    
    /**
     * The getters return read-only views, and any attempt to modify them throws
     * UnsupportedOperationException.
     */
    public final List getItems() {
        // The view wraps the list present at this moment. If a later add swaps a frozen list for a
        // copy, an older view keeps showing the old list.
        return Collections.unmodifiableList(CollectionMessage.getItems((CollectionMessage) this.instance));
    }
    
    public final Map getEntries() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(CollectionMessage.getEntries((CollectionMessage) this.instance)));
    }
    
    public final List getValues() {
        return Collections.unmodifiableList(CollectionMessage.getValues((CollectionMessage) this.instance));
    }
}
