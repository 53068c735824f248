/*
 * Holds one field value together with its encoding type, server and source timestamps and status
 * code. Instances are made only through the nested Builder, whose build passes its five fields to
 * the private constructor. toBuilder goes the other way, so a copy can be changed field by field
 * and rebuilt. equals and hashCode both run over the same five fields through StructureUtils,
 * which keeps them consistent.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;

import java.time.Instant;

public final class PubSubDataValue {

  private final PubSubFieldEncodingType encodingType;
  private final Instant serverTimestamp;
  private final Instant sourceTimestamp;
  private final StatusCode statusCode;
  private final Variant value;

  /**
   * Private, so Builder.build is the only way to create an instance; the arguments are stored as
   * given, with no null checks.
   */
  private PubSubDataValue(PubSubFieldEncodingType encodingType, Instant serverTimestamp,
          Instant sourceTimestamp, StatusCode statusCode,
          Variant value) {
    this.encodingType = encodingType;
    this.serverTimestamp = serverTimestamp;
    this.sourceTimestamp = sourceTimestamp;
    this.statusCode = statusCode;
    this.value = value;
  }

  public PubSubFieldEncodingType getEncodingType() {
    return encodingType;
  }

  public Instant getServerTimestamp() {
    return serverTimestamp;
  }

  public Instant getSourceTimestamp() {
    return sourceTimestamp;
  }

  public StatusCode getStatusCode() {
    return statusCode;
  }

  public Variant getValue() {
    return value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh builder loaded with this instance's five fields. The fields are assigned by
   * reference, so the builder holds the same Variant and StatusCode objects.
   */
  public Builder toBuilder() {
    final Builder builder = builder();

    builder.setEncodingType(encodingType);
    builder.setServerTimestamp(serverTimestamp);
    builder.setSourceTimestamp(sourceTimestamp);
    builder.setStatusCode(statusCode);
    builder.setValue(value);

    return builder;
  }

  /**
   * Equal only when the runtime class is exactly the same and all five fields match by
   * StructureUtils.scalarOrArrayEquals; the first field that differs returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
  
    if (obj == null) {
      return false;
    }
  
    if (getClass() != obj.getClass()) {
      return false;
    }
  
    final PubSubDataValue other = (PubSubDataValue) obj;
  
    if (!StructureUtils.scalarOrArrayEquals(encodingType, other.encodingType)) {
      return false;
    }
  
    if (!StructureUtils.scalarOrArrayEquals(serverTimestamp, other.serverTimestamp)) {
      return false;
    }
  
    if (!StructureUtils.scalarOrArrayEquals(sourceTimestamp, other.sourceTimestamp)) {
      return false;
    }
  
    if (!StructureUtils.scalarOrArrayEquals(statusCode, other.statusCode)) {
      return false;
    }

    if (!StructureUtils.scalarOrArrayEquals(value, other.value)) {
      return false;
    }
  
    return true;
  }
  
  /**
   * Hashes the same five fields that equals compares, so equal values give equal hashes; a new
   * field must be added to both methods.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(encodingType, serverTimestamp, sourceTimestamp, statusCode, value);
  }

  @Override
  public String toString() {
    return "PubSubDataValue "
         + "[ "
           + "encodingType=" + encodingType + " "
           + "serverTimestamp=" + serverTimestamp + " "
           + "sourceTimestamp=" + sourceTimestamp + " "
           + "statusCode=" + statusCode + " "
           + "value=" + value
         + "]";
  }

  public static final class Builder {

    protected PubSubFieldEncodingType encodingType;
    /**
     * Both timestamps default to Instant.MIN, so a value built without setting them holds
     * Instant.MIN and not null.
     */
    protected Instant serverTimestamp = Instant.MIN;
    protected Instant sourceTimestamp = Instant.MIN;
    /**
     * Status defaults to GOOD, while encodingType and value have no default and stay null unless
     * set.
     */
    protected StatusCode statusCode = StatusCode.GOOD;
    protected Variant value;

    protected Builder() {}

    public PubSubFieldEncodingType getEncodingType() {
      return encodingType;
    }

    public Instant getServerTimestamp() {
      return serverTimestamp;
    }

    public Instant getSourceTimestamp() {
      return sourceTimestamp;
    }

    public StatusCode getStatusCode() {
      return statusCode;
    }

    public Variant getValue() {
      return value;
    }

    public Builder setEncodingType(PubSubFieldEncodingType encodingType) {
      this.encodingType = encodingType;
      return this;
    }

    public Builder setServerTimestamp(Instant serverTimestamp) {
      this.serverTimestamp = serverTimestamp;
      return this;
    }

    public Builder setSourceTimestamp(Instant sourceTimestamp) {
      this.sourceTimestamp = sourceTimestamp;
      return this;
    }

    public Builder setStatusCode(StatusCode statusCode) {
      this.statusCode = statusCode;
      return this;
    }

    public Builder setValue(Variant value) {
      this.value = value;
      return this;
    }

    /**
     * Can be called more than once; each call creates a new instance from the builder's current
     * fields.
     */
    public PubSubDataValue build() {
      return new PubSubDataValue(encodingType, serverTimestamp, sourceTimestamp, statusCode, value);
    }
  }
}
