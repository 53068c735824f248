package com.galbevo.ua.pubsub;

/**
 * The encoding types of field
 */
public enum PubSubFieldEncodingType {
  /** Variant */
  Variant(0),

  /** RawData */
  RawData(1),

  /** DataValue */
  DataValue(2);

  /**
   * Numeric code of the encoding; 0 Variant, 1 RawData, 2 DataValue.
   */
  private final int value;

  private PubSubFieldEncodingType(int value) {
    this.value = value;
  }

  /**
   * Returns the numeric code, not the ordinal, so reordering constants does not change it.
   */
  public int getValue() {
    return value;
  }
}
