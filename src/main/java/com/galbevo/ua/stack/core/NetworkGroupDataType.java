/*
 * Concrete structure that pairs a String serverUri with an array of EndpointUrlListDataType named
 * networkPaths. A static specification lists the two fields in that order, along with the binary,
 * XML and JSON encoding ids and the Structure supertype. It registers Builder::new and is recorded
 * against this class. The Fields enum describes each field and is the key for the generic get, set
 * and toFieldsMap paths, while equals and hashCode cover both fields through StructureUtils.
 * toBuilder copies the values into a new Builder, whose build passes its fields to the all-fields
 * constructor.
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
 * NetworkGroupDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11944")
public class NetworkGroupDataType extends AbstractStructure {
  /**
   * Same node as the binary encode id set in the specification below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NetworkGroupDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NetworkGroupDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NetworkGroupDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NetworkGroupDataType.asExpandedNodeId();

  /**
   * The specification for the {@link NetworkGroupDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // This order, ServerUri then NetworkPaths, matches toFieldsMap and the constructor's
    // arguments.
    builder.addField(Fields.ServerUri);
    builder.addField(Fields.NetworkPaths);
    builder.setBinaryEncodeId(UaIds.NetworkGroupDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NetworkGroupDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.NetworkGroupDataType_DefaultJson);
    builder.setTypeId(UaIds.NetworkGroupDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NetworkGroupDataType");
    builder.setJavaClass(NetworkGroupDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(NetworkGroupDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the NetworkGroupDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A non-optional scalar String field, with valueRank -1 and no array dimensions.
     */
    ServerUri("ServerUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * The Java class is the array type while the data type id names the element type. Unlike the
     * scalar field above, this one has valueRank 1 and a single entry in its array dimensions.
     */
    NetworkPaths("NetworkPaths", EndpointUrlListDataType[].class, false, UaIds.EndpointUrlListDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Each getter below forwards to the FieldSpecification built here from these arguments.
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

  private String f_serverUri;

  /**
   * The constructor, setter and getter all pass this array reference through without copying it,
   * so element changes made through any holder of the array show up here.
   */
  private EndpointUrlListDataType[] f_networkPaths;

  /**
   * Default constructor.
   */
  public NetworkGroupDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public NetworkGroupDataType(String serverUri, EndpointUrlListDataType[] networkPaths) {
    this.f_serverUri = serverUri;
    // Keeps the caller's array reference, including null.
    this.f_networkPaths = networkPaths;
  }

  public String getServerUri() {
    return f_serverUri;
  }

  /**
   * Sets the value of the serverUri field.
   */
  public void setServerUri(String value) {
    f_serverUri = value;
  }

  public EndpointUrlListDataType[] getNetworkPaths() {
    return f_networkPaths;
  }

  /**
   * Sets the value of the networkPaths field.
   */
  public void setNetworkPaths(EndpointUrlListDataType[] value) {
    f_networkPaths = value;
  }

  @Override
  public NetworkGroupDataType clone() {
    NetworkGroupDataType result = (NetworkGroupDataType) super.clone();
    result.f_serverUri = (String) StructureUtils.clone(f_serverUri);
    // Replaces the array reference that super.clone shared with the original by the result of
    // StructureUtils.clone.
    result.f_networkPaths = (EndpointUrlListDataType[]) StructureUtils.clone(f_networkPaths);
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
    // Requires an exact class match, so subclass instances never compare equal to this type.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NetworkGroupDataType other = (NetworkGroupDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
        return false;
      }
    }
    {
      // The array goes through the same scalarOrArrayEquals helper as the String field.
      if (!StructureUtils.scalarOrArrayEquals(getNetworkPaths(), other.getNetworkPaths())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes both fields with the same helper, in the order equals compares them.
    return StructureUtils.hashCode(getServerUri(), getNetworkPaths());
  }

  @Override
  public void clear() {
    super.clear();
    f_serverUri = null;
    f_networkPaths = null;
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
    // Insertion order follows the specification. The map itself is unmodifiable, but the array
    // value in it is the stored array itself.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ServerUri, getServerUri());
    result.put(Fields.NetworkPaths, getNetworkPaths());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NetworkGroupDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    if (Fields.ServerUri.equals(field)) {
      return getServerUri();
    }
    if (Fields.NetworkPaths.equals(field)) {
      return getNetworkPaths();
    }
    // Any FieldSpecification other than these two constants, including null or another type's
    // constant, throws IllegalArgumentException.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ServerUri.equals(field)) {
      setServerUri((String) value);
      return;
    }
    if (Fields.NetworkPaths.equals(field)) {
      // The cast accepts an EndpointUrlListDataType[] or an array of a subtype; anything else
      // throws ClassCastException.
      setNetworkPaths((EndpointUrlListDataType[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NetworkGroupDataType.Builder toBuilder() {
    // Passes each value through StructureUtils.clone before handing it to the builder.
    NetworkGroupDataType.Builder builder = builder();
    builder.setServerUri((String) StructureUtils.clone(getServerUri()));
    builder.setNetworkPaths((EndpointUrlListDataType[]) StructureUtils.clone(getNetworkPaths()));
    return builder;
  }

  /**
   * A builder for {@link NetworkGroupDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These builder fields mirror the structure's fields and start null after the protected
     * constructor.
     */
    private String f_serverUri;

    private EndpointUrlListDataType[] f_networkPaths;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getServerUri() {
      return f_serverUri;
    }

    /**
     * Sets the value of the serverUri field.
     */
    public NetworkGroupDataType.Builder setServerUri(String value) {
      f_serverUri = value;
      return this;
    }

    public EndpointUrlListDataType[] getNetworkPaths() {
      return f_networkPaths;
    }

    /**
     * Sets the value of the networkPaths field.
     */
    public NetworkGroupDataType.Builder setNetworkPaths(EndpointUrlListDataType[] value) {
      // Stores the reference as given. build hands it on, so the built object shares this array
      // with the builder.
      f_networkPaths = value;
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
      NetworkGroupDataType.Builder other = (NetworkGroupDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkPaths(), other.getNetworkPaths())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getServerUri(), getNetworkPaths());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ServerUri.equals(field)) {
        return getServerUri();
      }
      if (Fields.NetworkPaths.equals(field)) {
        return getNetworkPaths();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NetworkGroupDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.ServerUri.equals(field)) {
        setServerUri((String) value);
        return this;
      }
      if (Fields.NetworkPaths.equals(field)) {
        setNetworkPaths((EndpointUrlListDataType[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public NetworkGroupDataType.Builder clear() {
      // Resets the parent builder's state before nulling both fields.
      super.clear();
      f_serverUri = null;
      f_networkPaths = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NetworkGroupDataType.
     */
    public NetworkGroupDataType build() {
      // Arguments follow the constructor's order, serverUri then networkPaths. Calling build twice
      // gives two distinct instances that share the same array.
      return new NetworkGroupDataType(
        f_serverUri, f_networkPaths
      );
    }
  }
}
