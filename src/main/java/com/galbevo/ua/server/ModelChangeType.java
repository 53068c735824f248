/*
 * Names five model change kinds, each mapped to a distinct power-of-two value usable as a bit
 * flag.
 */
package com.galbevo.ua.server;

public enum ModelChangeType {
  DataTypeChanged(16),
  NodeAdded(1),
  NodeDeleted(
      2),
  ReferenceAdded(4),
  ReferenceDeleted(8);

  int value;

  ModelChangeType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
