package com.galbevo.ua.compatibility;

import java.util.Collection;

/**
 * A bounded, thread-safe deque backed by a doubly-linked list. Operations do
 * not block: insertion fails when the deque is full and removal returns
 * {@code null} when it is empty.
 */
public class LinkedBlockingDeque<E> implements BlockingDeque<E> {

  // Node of the doubly-linked list.
  static final class Entry<E> {
    /**
     * Invariant: the head's mPrv and the tail's mNxt are null, and mSize always equals the number
     * of linked entries.
     */
    private E mItem;
    private Entry<E> mPrv;
    private Entry<E> mNxt;

    public Entry( E item ) {
      mItem = item;
    }

  }

  /** Capacity. */
  private final int mCapacity;

  /** Size. */
  private int mSize;

  /** First element. */
  private Entry<E> mFirst;

  /** Last element. */
  private Entry<E> mLast;

  /**
   * Constructs a {@code LinkedBlockingDeque} with the given (fixed) capacity.
   *
   * @param capacity
   *          the capacity of this deque
   * @throws IllegalArgumentException
   *           if {@code capacity} is not greater than zero
   */
  public LinkedBlockingDeque( final int capacity ) {
    // Capacity must be at least 1; zero or a negative value is rejected here.
    if ( 0 >= capacity ) {
      throw new IllegalArgumentException();
    }
    mCapacity = capacity;
    mSize = 0;
    mFirst = null;
    mLast = null;
  }

  /**
   * Returns the number of elements in this deque.
   *
   * @return the number of elements in this deque
   */
  @Override
  synchronized public int size() {
    return mSize;
  }

  /**
   * Returns {@code true} if this deque contains no elements.
   *
   * @return {@code true} if this deque contains no elements
   */
  @Override
  synchronized public boolean isEmpty() {
    return 0 == mSize;
  }

  /**
   * Atomically removes all of the elements from this deque. The deque will be empty after this call returns.
   */
  @Override
  synchronized public void clear() {
    // Every entry is unlinked and its item dropped, so removed elements are no longer referenced
    // through the nodes.
    for ( Entry<E> n = mFirst; null != n; ) {
      final Entry<E> e = n;
      n = e.mNxt;
      e.mItem = null;
      e.mPrv = null;
      e.mNxt = null;
    }
    mSize = 0;
    mFirst = null;
    mLast = null;
  }

  /**
   * Inserts the given element at the front of this deque.
   *
   * @param e
   *          the element to add
   * @throws NullPointerException
   *           if the specified element is null
   * @throws IllegalStateException
   *           if the deque is full
   */
  @Override
  synchronized public void addFirst( final E e ) {
    if ( null == e ) {
      throw new NullPointerException();
    }
    // Unlike offerFirst, a full deque throws here instead of returning false.
    if ( mCapacity <= mSize ) {
      throw new IllegalStateException();
    }
    final Entry<E> n = new Entry<>( e );
    // Link the new entry ahead of the current head. On an empty deque it becomes both head and
    // tail.
    n.mNxt = mFirst;
    if ( null != mFirst ) {
      mFirst.mPrv = n;
      mFirst = n;
    } else {
      mFirst = n;
      mLast = n;
    }
    ++mSize;
  }

  /**
   * Inserts the given element at the end of this deque.
   *
   * @param e
   *          the element to add
   * @throws NullPointerException
   *           if the specified element is null
   * @throws IllegalStateException
   *           if the deque is full
   */
  @Override
  synchronized public void addLast( final E e ) {
    if ( null == e ) {
      throw new NullPointerException();
    }
    if ( mCapacity <= mSize ) {
      throw new IllegalStateException();
    }
    final Entry<E> n = new Entry<>( e );
    n.mPrv = mLast;
    if ( null != mLast ) {
      mLast.mNxt = n;
      mLast = n;
    } else {
      mFirst = n;
      mLast = n;
    }
    ++mSize;
  }

  /**
   * Adds the specified element as the tail of this deque.
   *
   * @param e
   *          the element to add
   * @return {@code true} upon success and {@code false} if no space is currently available.
   * @see #offerLast(Object)
   */
  @Override
  public boolean offer( final E e ) {
    return offerLast( e );
  }

  /**
   * Adds the specified element as the head of this deque.
   *
   * @param e
   *          the element to add
   * @return {@code true} upon success and {@code false} if no space is currently available.
   * @see #offerLast(Object)
   */
  @Override
  synchronized public boolean offerFirst( final E e ) {
    // The method is synchronized and Java monitors are reentrant, so the capacity check and the
    // addFirst call happen atomically. A null element still throws NullPointerException from
    // addFirst.
    final boolean retVal = mCapacity > mSize;
    if ( retVal ) {
      addFirst( e );
    }
    return retVal;
  }

  /**
   * Adds the specified element as the tail of this deque.
   *
   * @param e
   *          the element to add
   * @return {@code true} upon success and {@code false} if no space is currently available.
   * @see #offer(Object)
   * @see #offerFirst(Object)
   */
  @Override
  synchronized public boolean offerLast( final E e ) {
    // Same pattern as offerFirst: capacity check and addLast run under one lock.
    final boolean retVal = mCapacity > mSize;
    if ( retVal ) {
      addLast( e );
    }
    return retVal;
  }

  /**
   * Retrieves and removes the head of this deque.
   *
   * @return the head of this deque, or {@code null} if it is empty
   */
  @Override
  public E poll() {
    // No lock of its own; pollFirst takes it.
    return pollFirst();
  }

  /**
   * Retrieves and removes the first element of this deque.
   *
   * @return the head of this deque, or {@code null} if it is empty
   */
  @Override
  synchronized public E pollFirst() {
    E item = null;
    if ( null != mFirst ) {
      final Entry<E> e = mFirst;
      mFirst = mFirst.mNxt;
      if ( null != mFirst ) {
        // Clear the back link of the new head to keep the head's mPrv null. The removed entry's
        // mPrv is already null because it was the head.
        mFirst.mPrv = null;
      } else {
        mLast = null;
      }
      item = e.mItem;
      e.mItem = null;
      e.mNxt = null;
      --mSize;
    }
    return item;
  }

  /**
   * Retrieves and removes the last element of this deque.
   *
   * @return the tail of this deque, or {@code null} if it is empty
   */
  @Override
  synchronized public E pollLast() {
    E item = null;
    if ( null != mLast ) {
      final Entry<E> e = mLast;
      mLast = mLast.mPrv;
      if ( null != mLast ) {
        // Mirrors pollFirst: the new tail's mNxt is cleared, and the removed entry's mNxt was
        // already null.
        mLast.mNxt = null;
      } else {
        mFirst = null;
      }
      item = e.mItem;
      e.mItem = null;
      e.mPrv = null;
      --mSize;
    }
    return item;
  }

  /**
   * Removes all available elements from this queue and adds them to the given collection.
   *
   * @param c
   *          the collection to add the elements to
   * @return the number of elements transferred
   */
  @Override
  synchronized public int drainTo( final Collection<? super E> c ) {
    // The count is taken once under the lock. Elements are added to c in head-to-tail order, and
    // an empty deque returns 0.
    final int n = mSize;
    for ( int i = 0; i < n; ++i ) {
      c.add( mFirst.mItem );
      pollFirst();
    }
    return n;
  }

  @Override
  public String toString() {
    // Reports fill level as size/capacity, e.g. "3/10" for three elements in a deque of ten.
    return mSize + "/" + mCapacity;
  }

}
