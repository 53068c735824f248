package com.galbevo.ua.compatibility;

import java.util.Collection;

/**
 * A bounded deque with non-blocking insertion and removal operations.
 */
public interface BlockingDeque<E> {
  /**
   * Returns the number of elements in this deque.
   *
   * @return the number of elements in this deque
   */
  int size();

  /**
   * Returns {@code true} if this deque contains no elements.
   *
   * @return {@code true} if this deque contains no elements
   */
  boolean isEmpty();

  /**
   * Atomically removes all of the elements from this deque. The deque will be
   * empty after this call returns.
   *
   */
  void clear();

  /**
   * Inserts the given element at the front of this deque.
   *
   * @param e
   *          the element to add
   */
  void addFirst( E e );

  /**
   * Inserts the given element at the end of this deque.
   *
   * @param e
   *          the element to add
   */
  void addLast( E e );

  /**
   * Adds the specified element as the tail of this deque.
   *
   * @param e
   *          the element to add
   * @return {@code true} upon success and {@code false} if no space is currently available.
   */
  boolean offer( E e );

  /**
   * Adds the specified element as the head of this deque.
   *
   * @param e
   *          the element to add
   * @return {@code true} upon success and {@code false} if no space is currently available.
   */
  boolean offerFirst( E e );

  /**
   * Adds the specified element as the tail of this deque.
   *
   * @param e
   *          the element to add
   * @return {@code true} upon success and {@code false} if no space is currently available.
   */
  boolean offerLast( E e );

  /**
   * Retrieves and removes the head of this deque.
   *
   * @return the head of this deque, or {@code null} if it is empty
   */
  E poll();

  /**
   * Retrieves and removes the first element of this deque.
   *
   * @return the head of this deque, or {@code null} if it is empty
   */
  E pollFirst();

  /**
   * Retrieves and removes the last element of this deque.
   *
   * @return the tail of this deque, or {@code null} if it is empty
   */
  E pollLast();

  /**
   * Removes all available elements from this queue and adds them to the given collection.
   *
   * @param c
   *          the collection to add the elements to
   * @return the number of elements transferred
   */
  int drainTo( Collection<? super E> c );

}
