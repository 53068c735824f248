/*
 * Describes a frame in three dimensions made of a ThreeDCartesianCoordinates position and a
 * ThreeDOrientation, both nested structures that may be null. The static initializer builds
 * SPECIFICATION with the two fields in that order and registers it for the class. Values reach an
 * instance through the two-argument constructor, setters, set by descriptor, or a Builder from
 * builder or toBuilder, whose build passes both references to that constructor. clone and
 * toBuilder pass each nested value through StructureUtils.clone, while the constructor, setters
 * and build store the references they are given.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ThreeDFrame
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18814")
public class ThreeDFrame extends Frame {
  /**
   * These deprecated constants come from the same UaIds entries the static initializer gives
   * SPECIFICATION, and the deprecated getters return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ThreeDFrame_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ThreeDFrame_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ThreeDFrame_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ThreeDFrame.asExpandedNodeId();

  /**
   * The specification for the {@link ThreeDFrame}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // A new field needs an addField call here plus matching entries in Fields, the instance and
    // builder fields, equals, hashCode, clear, clone, toFieldsMap, get, set and toBuilder.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.CartesianCoordinates);
    builder.addField(Fields.Orientation);
    builder.setBinaryEncodeId(UaIds.ThreeDFrame_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ThreeDFrame_DefaultXml);
    builder.setJsonEncodeId(UaIds.ThreeDFrame_DefaultJson);
    builder.setTypeId(UaIds.ThreeDFrame);
    // Parents are listed from Frame, the direct superclass, up to Structure.
    builder.addSuperTypeId(UaIds.Frame);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ThreeDFrame");
    builder.setJavaClass(ThreeDFrame.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The protected Builder constructor is reachable from this reference because it is made inside
    // the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, as part of class initialization.
    InternalUaDataTypeSpecificationMappings.put(ThreeDFrame.class, SPECIFICATION);
  }

  /**
   * The fields of the ThreeDFrame.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are scalar structures (value rank -1, null dimensions), not optional, and allow
     * no subtypes; their data type ids name ThreeDCartesianCoordinates and ThreeDOrientation.
     */
    CartesianCoordinates("CartesianCoordinates", ThreeDCartesianCoordinates.class, false, UaIds.ThreeDCartesianCoordinates, -1, null, false),
    Orientation("Orientation", ThreeDOrientation.class, false, UaIds.ThreeDOrientation, -1, null, false);

    /**
     * One delegate per constant, built in the constructor; every FieldSpecification method
     * forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are left unset, so the delegate reports whatever the
     * builder leaves for them.
     */
    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(javaClass);
      builder.setIsOptional(isOptional);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubTypes);
      delegate = builder.build();
    }

    /**
     * Returns the constant, which already implements FieldSpecification.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      return delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return delegate.getDataTypeId();
    }

    @Override
    public String getDescription() {
      return delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      return delegate.getMaxStringLength();
    }

    @Override
    public String getName() {
      return delegate.getName();
    }

    @Override
    public int getValueRank() {
      return delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return delegate.isAllowSubTypes();
    }

    @Override
    public boolean isArray() {
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Both nested values start null and return to null on clear.
   */
  private ThreeDCartesianCoordinates f_cartesianCoordinates;

  private ThreeDOrientation f_orientation;

  /**
   * Default constructor.
   */
  public ThreeDFrame() {
  }

  /**
   * Constructor with all fields.
   */
  public ThreeDFrame(ThreeDCartesianCoordinates cartesianCoordinates, ThreeDOrientation orientation) {
    // References are stored as given, so a caller changing the passed ThreeDCartesianCoordinates
    // afterwards changes what this frame holds too.
    this.f_cartesianCoordinates = cartesianCoordinates;
    this.f_orientation = orientation;
  }

  public ThreeDCartesianCoordinates getCartesianCoordinates() {
    return f_cartesianCoordinates;
  }

  /**
   * Sets the value of the cartesianCoordinates field.
   */
  public void setCartesianCoordinates(ThreeDCartesianCoordinates value) {
    f_cartesianCoordinates = value;
  }

  public ThreeDOrientation getOrientation() {
    return f_orientation;
  }

  /**
   * Sets the value of the orientation field.
   */
  public void setOrientation(ThreeDOrientation value) {
    f_orientation = value;
  }

  @Override
  public ThreeDFrame clone() {
    // The parent's clone creates the result; each nested structure is then replaced by its
    // StructureUtils.clone result, cast back to its declared type.
    ThreeDFrame result = (ThreeDFrame) super.clone();
    result.f_cartesianCoordinates = (ThreeDCartesianCoordinates) StructureUtils.clone(f_cartesianCoordinates);
    result.f_orientation = (ThreeDOrientation) StructureUtils.clone(f_orientation);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class check: an instance of a subclass of ThreeDFrame never equals a plain
    // ThreeDFrame.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ThreeDFrame other = (ThreeDFrame) obj;
    {
      // Position is compared before orientation and the first mismatch returns false; nested
      // values are compared through StructureUtils.scalarOrArrayEquals, not ==.
      if (!StructureUtils.scalarOrArrayEquals(getCartesianCoordinates(), other.getCartesianCoordinates())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOrientation(), other.getOrientation())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two values as equals, position first.
    return StructureUtils.hashCode(getCartesianCoordinates(), getOrientation());
  }

  @Override
  public void clear() {
    // The parent's state is cleared before both nested fields are set to null.
    super.clear();
    f_cartesianCoordinates = null;
    f_orientation = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Same binary encoding id that SPECIFICATION holds; the XML, JSON and type id getters below do
    // the same with their ids.
    return BINARY;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // Insertion order keeps CartesianCoordinates before Orientation, matching the addField order
    // in the static initializer.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.CartesianCoordinates, getCartesianCoordinates());
    result.put(Fields.Orientation, getOrientation());
    // Returned as a read-only view; a null nested field appears as a null value.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ThreeDFrame}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches with equals on this enum's constants; ThreeDCartesianCoordinates.Fields.X, for
    // instance, matches neither and reaches the exception.
    if (Fields.CartesianCoordinates.equals(field)) {
      return getCartesianCoordinates();
    }
    if (Fields.Orientation.equals(field)) {
      return getOrientation();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.CartesianCoordinates.equals(field)) {
      // A value of the wrong type throws ClassCastException here; null passes the cast and clears
      // the field.
      setCartesianCoordinates((ThreeDCartesianCoordinates) value);
      return;
    }
    if (Fields.Orientation.equals(field)) {
      setOrientation((ThreeDOrientation) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ThreeDFrame.Builder toBuilder() {
    ThreeDFrame.Builder builder = builder();
    // Nested values are passed through StructureUtils.clone before they reach the builder.
    builder.setCartesianCoordinates((ThreeDCartesianCoordinates) StructureUtils.clone(getCartesianCoordinates()));
    builder.setOrientation((ThreeDOrientation) StructureUtils.clone(getOrientation()));
    return builder;
  }

  /**
   * A builder for {@link ThreeDFrame}.
   */
  public static class Builder extends Frame.Builder {
    /**
     * The builder holds its own references, null until set, and passes them on at build.
     */
    private ThreeDCartesianCoordinates f_cartesianCoordinates;

    private ThreeDOrientation f_orientation;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ThreeDCartesianCoordinates getCartesianCoordinates() {
      return f_cartesianCoordinates;
    }

    /**
     * Sets the value of the cartesianCoordinates field.
     */
    public ThreeDFrame.Builder setCartesianCoordinates(ThreeDCartesianCoordinates value) {
      // Stores the reference as given and returns this for chaining.
      f_cartesianCoordinates = value;
      return this;
    }

    public ThreeDOrientation getOrientation() {
      return f_orientation;
    }

    /**
     * Sets the value of the orientation field.
     */
    public ThreeDFrame.Builder setOrientation(ThreeDOrientation value) {
      f_orientation = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      // Only builders of exactly this class compare equal, and only on the two nested values,
      // position first.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ThreeDFrame.Builder other = (ThreeDFrame.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getCartesianCoordinates(), other.getCartesianCoordinates())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOrientation(), other.getOrientation())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getCartesianCoordinates(), getOrientation());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.CartesianCoordinates.equals(field)) {
        return getCartesianCoordinates();
      }
      if (Fields.Orientation.equals(field)) {
        return getOrientation();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ThreeDFrame.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the instance set, returning the builder so calls chain.
      if (Fields.CartesianCoordinates.equals(field)) {
        setCartesianCoordinates((ThreeDCartesianCoordinates) value);
        return this;
      }
      if (Fields.Orientation.equals(field)) {
        setOrientation((ThreeDOrientation) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the parent builder, then both nested fields, and returns this.
     */
    public ThreeDFrame.Builder clear() {
      super.clear();
      f_cartesianCoordinates = null;
      f_orientation = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ThreeDFrame.
     */
    public ThreeDFrame build() {
      // Makes a new frame per call holding the same nested objects as the builder, so building
      // twice gives two frames that share them.
      return new ThreeDFrame(
        f_cartesianCoordinates, f_orientation
      );
    }
  }
}
