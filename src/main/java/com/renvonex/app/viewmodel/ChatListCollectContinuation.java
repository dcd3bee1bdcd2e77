/*
 * Stores the locals that ChatListViewModel.loadThreads keeps alive across a suspension, so its
 * walk over a collection can continue. These are a list, an iterator and its current element, a
 * source and destination collection, and an int index and count.
 */
package com.renvonex.app.viewmodel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ChatListViewModel.loadThreads.
public final class ChatListCollectContinuation extends ContinuationImpl {
    public ChatListViewModel spilledViewModel;
    public Object spilledObject;
    public List spilledList;
    public Object spilledItem;
    public Object spilledElement;
    public Collection spilledCollection;
    public Iterator spilledIterator;
    public Object spilledCurrent;
    public Collection spilledDestination;
    public int spilledIndex;
    public int spilledCount;
    public int label;
    public Object result;
    public final ChatListViewModel viewModel;

    public ChatListCollectContinuation(ChatListViewModel chatListViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = chatListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 marks the frame as resumed, following the Kotlin suspend-function
        // convention. The method then keeps this frame and its spilled locals instead of building
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadThreads(null, this);
    }
}
