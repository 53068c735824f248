/*
 * Abstract base structure that holds one String field, networkInterface, together with the
 * metadata that describes it. The static StructureSpecification lists that field, the type id and
 * the Structure supertype, and is registered against this class. The Fields enum supplies the
 * field's specification, and the generic get and set methods dispatch on it. equals, hashCode,
 * clone, clear and toFieldsMap all read or write that single field, and the abstract Builder
 * mirrors it while leaving build to subclasses. Unlike the concrete subclasses shown, this
 * specification sets no encode ids and no builder supplier.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NetworkAddressDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15502")
public abstract class NetworkAddressDataType extends AbstractStructure {
  /**
   * Same node as the type id given to the specification; getTypeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NetworkAddressDataType.asExpandedNodeId();

  /**
   * The specification for the {@link NetworkAddressDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Only NetworkInterface is listed here. NetworkAddressUrlDataType builds its own
    // specification, which lists this field again ahead of its own.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NetworkInterface);
    builder.setTypeId(UaIds.NetworkAddressDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NetworkAddressDataType");
    builder.setJavaClass(NetworkAddressDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(NetworkAddressDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the NetworkAddressDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A non-optional String field with valueRank -1 and no array dimensions.
     * NetworkGroupDataType's array field uses valueRank 1 instead.
     */
    NetworkInterface("NetworkInterface", String.class, false, UaIds.String, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant, and every getter below forwards to it.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant itself, because it already implements FieldSpecification.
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
      // The constructor sets no description or maximum string length, so this getter and
      // getMaxStringLength return whatever the FieldSpecification builder defaults to.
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
   * The only field of this structure; the default constructor and clear leave it null.
   */
  private String f_networkInterface;

  /**
   * Default constructor.
   */
  public NetworkAddressDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public NetworkAddressDataType(String networkInterface) {
    this.f_networkInterface = networkInterface;
  }

  public String getNetworkInterface() {
    return f_networkInterface;
  }

  /**
   * Sets the value of the networkInterface field.
   */
  public void setNetworkInterface(String value) {
    f_networkInterface = value;
  }

  @Override
  public NetworkAddressDataType clone() {
    // super.clone copies the field reference, and the next line replaces it with the result of
    // StructureUtils.clone.
    NetworkAddressDataType result = (NetworkAddressDataType) super.clone();
    result.f_networkInterface = (String) StructureUtils.clone(f_networkInterface);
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
    // Comparing exact classes means instances of two different subclasses are never equal, even
    // when they have the same networkInterface.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NetworkAddressDataType other = (NetworkAddressDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getNetworkInterface(), other.getNetworkInterface())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, so equal objects keep equal hash codes.
    return StructureUtils.hashCode(getNetworkInterface());
  }

  @Override
  public void clear() {
    // Lets the superclass reset its own state before this field is nulled.
    super.clear();
    f_networkInterface = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // A LinkedHashMap keeps the specification's field order. The caller receives an unmodifiable
    // view of it.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NetworkInterface, getNetworkInterface());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only this enum's constant, so any other FieldSpecification, including null, reaches
    // the IllegalArgumentException below.
    if (Fields.NetworkInterface.equals(field)) {
      return getNetworkInterface();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NetworkInterface.equals(field)) {
      // A value that is not a String throws ClassCastException here; null is accepted and stored.
      setNetworkInterface((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A builder for {@link NetworkAddressDataType}.
   */
  public static abstract class Builder extends AbstractStructure.Builder {
    /**
     * Private, so subclass builders cannot reach it directly and must go through the accessors.
     */
    private String f_networkInterface;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getNetworkInterface() {
      return f_networkInterface;
    }

    /**
     * Sets the value of the networkInterface field.
     */
    public NetworkAddressDataType.Builder setNetworkInterface(String value) {
      // Returns this for chaining; subclass builders override it to narrow the return type.
      f_networkInterface = value;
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
      if (getClass() != obj.getClass()) {
        return false;
      }
      NetworkAddressDataType.Builder other = (NetworkAddressDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkInterface(), other.getNetworkInterface())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNetworkInterface());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NetworkInterface.equals(field)) {
        return getNetworkInterface();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NetworkAddressDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.NetworkInterface.equals(field)) {
        setNetworkInterface((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent builder's state first, then this field, and returns this for chaining.
     */
    public NetworkAddressDataType.Builder clear() {
      super.clear();
      f_networkInterface = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Left abstract because this structure type is abstract, so each concrete subtype's builder
     * must create the instance.
     */
    @Override
    public abstract NetworkAddressDataType build();
  }
}
