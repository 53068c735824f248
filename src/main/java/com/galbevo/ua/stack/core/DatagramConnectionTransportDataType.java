/*
 * Holds a single discovery address, stored as an ExtensionObject declared with the
 * NetworkAddressDataType data type. It also describes that field at run time through a
 * StructureSpecification built and registered when the class initializes. The Fields enum,
 * accessors, generic get and set, equals, hashCode and toFieldsMap all work on that one field. The
 * nested Builder collects the same field, and build() turns it into an instance through the
 * all-fields constructor. toBuilder goes the other way, seeding a fresh builder from an existing
 * instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DatagramConnectionTransportDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17467")
public class DatagramConnectionTransportDataType extends ConnectionTransportDataType {
  /**
   * Deprecated ExpandedNodeId forms of the encoding and type ids, returned by the deprecated
   * get*EncodeId and getTypeId overrides; SPECIFICATION is given the same UaIds entries directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DatagramConnectionTransportDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DatagramConnectionTransportDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DatagramConnectionTransportDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DatagramConnectionTransportDataType.asExpandedNodeId();

  /**
   * The specification for the {@link DatagramConnectionTransportDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Referencing Fields.DiscoveryAddress first initializes the enum, so its delegate exists
    // before it is added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DiscoveryAddress);
    builder.setBinaryEncodeId(UaIds.DatagramConnectionTransportDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DatagramConnectionTransportDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.DatagramConnectionTransportDataType_DefaultJson);
    builder.setTypeId(UaIds.DatagramConnectionTransportDataType);
    // Both the direct parent ConnectionTransportDataType and the root Structure are listed as
    // supertypes, parent first.
    builder.addSuperTypeId(UaIds.ConnectionTransportDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DatagramConnectionTransportDataType");
    builder.setJavaClass(DatagramConnectionTransportDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Stores a supplier of new Builder instances in the specification; the protected Builder
    // constructor is reachable here because this block is inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(DatagramConnectionTransportDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the DatagramConnectionTransportDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank -1 with no array dimensions marks a scalar, matching ExtensionObject.class; the
     * field is required and flagged as allowing subtypes of NetworkAddressDataType.
     */
    DiscoveryAddress("DiscoveryAddress", ExtensionObject.class, false, UaIds.NetworkAddressDataType, -1, null, true);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate from the constructor arguments; the null arrayDimensions argument is
     * passed through unchanged.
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
   * Null until set; the default constructor leaves it null and clear resets it to null.
   */
  private ExtensionObject f_discoveryAddress;

  /**
   * Default constructor.
   */
  public DatagramConnectionTransportDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public DatagramConnectionTransportDataType(ExtensionObject discoveryAddress) {
    // Stores the reference given; no copy is made.
    this.f_discoveryAddress = discoveryAddress;
  }

  public ExtensionObject getDiscoveryAddress() {
    return f_discoveryAddress;
  }

  /**
   * Sets the value of the discoveryAddress field.
   */
  public void setDiscoveryAddress(ExtensionObject value) {
    f_discoveryAddress = value;
  }

  @Override
  public DatagramConnectionTransportDataType clone() {
    // super.clone copies the reference, which is then replaced with what StructureUtils.clone
    // returns for it rather than kept as shared by assignment.
    DatagramConnectionTransportDataType result = (DatagramConnectionTransportDataType) super.clone();
    result.f_discoveryAddress = (ExtensionObject) StructureUtils.clone(f_discoveryAddress);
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
    // getClass, not instanceof, so a subclass instance never equals an instance of this class even
    // with the same address.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DatagramConnectionTransportDataType other = (DatagramConnectionTransportDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiscoveryAddress(), other.getDiscoveryAddress())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares.
    return StructureUtils.hashCode(getDiscoveryAddress());
  }

  @Override
  public void clear() {
    // Parent state is cleared first, then the discovery address is set to null.
    super.clear();
    f_discoveryAddress = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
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
    // One-entry ordered map wrapped as unmodifiable; its value is the stored ExtensionObject
    // reference itself.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DiscoveryAddress, getDiscoveryAddress());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DatagramConnectionTransportDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only the enum constant by identity; anything else, including null, gets
    // IllegalArgumentException, e.g. "Unknown field: null".
    if (Fields.DiscoveryAddress.equals(field)) {
      return getDiscoveryAddress();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DiscoveryAddress.equals(field)) {
      // A value that is not an ExtensionObject fails the cast with ClassCastException and leaves
      // the field unchanged.
      setDiscoveryAddress((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DatagramConnectionTransportDataType.Builder toBuilder() {
    // Starts from a new builder and seeds it with what StructureUtils.clone returns for the
    // address, not with this instance's own reference.
    DatagramConnectionTransportDataType.Builder builder = builder();
    builder.setDiscoveryAddress((ExtensionObject) StructureUtils.clone(getDiscoveryAddress()));
    return builder;
  }

  /**
   * A builder for {@link DatagramConnectionTransportDataType}.
   */
  public static class Builder extends ConnectionTransportDataType.Builder {
    /**
     * Builder-side storage for the address; build() passes this exact reference into the new
     * instance.
     */
    private ExtensionObject f_discoveryAddress;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ExtensionObject getDiscoveryAddress() {
      return f_discoveryAddress;
    }

    /**
     * Sets the value of the discoveryAddress field.
     */
    public DatagramConnectionTransportDataType.Builder setDiscoveryAddress(ExtensionObject value) {
      // Returns this for chaining, e.g. builder().setDiscoveryAddress(a).build().
      f_discoveryAddress = value;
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
      DatagramConnectionTransportDataType.Builder other = (DatagramConnectionTransportDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscoveryAddress(), other.getDiscoveryAddress())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDiscoveryAddress());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DiscoveryAddress.equals(field)) {
        return getDiscoveryAddress();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DatagramConnectionTransportDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.DiscoveryAddress.equals(field)) {
        // Same identity match and cast rules as the instance's set, but returns the builder.
        setDiscoveryAddress((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears inherited builder state first, then the field, and returns this so the builder can be
     * refilled.
     */
    public DatagramConnectionTransportDataType.Builder clear() {
      super.clear();
      f_discoveryAddress = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DatagramConnectionTransportDataType.
     */
    public DatagramConnectionTransportDataType build() {
      // Each call creates a new instance, but repeated builds all receive the same ExtensionObject
      // reference the builder currently holds.
      return new DatagramConnectionTransportDataType(
        f_discoveryAddress
      );
    }
  }
}
