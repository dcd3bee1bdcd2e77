/*
 * Lets Kotlin's grouping operations group GroupMemberIdRow items by group id. sourceIterator walks
 * the given list, and keyOf casts each item and returns getGroupId(). Any other element type makes
 * keyOf throw ClassCastException.
 */
package com.renvonex.app.viewmodel;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;

public final class GroupMemberIdSource implements Grouping {
    public final Iterable source;

    public GroupMemberIdSource(List source) {
        this.source = source;
    }

    @Override
    public Object keyOf(Object entry) {
        return ((ChatListViewModel.GroupMemberIdRow) entry).getGroupId();
    }

    @Override
    public Iterator sourceIterator() {
        return this.source.iterator();
    }
}
