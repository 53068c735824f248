/*
 * Holds the three values of a find-servers-on-network service response (a ResponseHeader, a
 * DateTime for the last counter reset and an array of ServerOnNetwork) and describes them for
 * generic structure code. A static block builds a StructureSpecification from the Fields enum and
 * registers it against this class, so the field order given there is the order generic code sees.
 * Values are reached through typed getters and setters, or through get and set keyed by a Fields
 * constant, and toFieldsMap lists them in that same order. The nested Builder mirrors the fields:
 * toBuilder fills one from an instance, and build turns it back into a new instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * FindServersOnNetworkResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12191")
public class FindServersOnNetworkResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Kept for the deprecated getters further down. Each wraps the same UaIds entry that the static
   * block passes to the specification, so both routes report the same id.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.FindServersOnNetworkResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.FindServersOnNetworkResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.FindServersOnNetworkResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.FindServersOnNetworkResponse.asExpandedNodeId();

  /**
   * The specification for the {@link FindServersOnNetworkResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added as ResponseHeader, LastCounterResetTime, Servers. The all-fields
    // constructor, equals, hashCode, toFieldsMap, get and set follow that same order, so a new
    // field needs a matching entry in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.LastCounterResetTime);
    builder.addField(Fields.Servers);
    builder.setBinaryEncodeId(UaIds.FindServersOnNetworkResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.FindServersOnNetworkResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.FindServersOnNetworkResponse_DefaultJson);
    builder.setTypeId(UaIds.FindServersOnNetworkResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("FindServersOnNetworkResponse");
    builder.setJavaClass(FindServersOnNetworkResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new lets code that holds only the specification create an empty builder, even
    // though the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, when the class is initialised, and only after build has returned, so the mapping
    // from this Java class never points at a half-built specification.
    InternalUaDataTypeSpecificationMappings.put(FindServersOnNetworkResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the FindServersOnNetworkResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A valueRank of -1 with null dimensions marks a scalar field. None of the three fields is
     * optional or allows subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    LastCounterResetTime("LastCounterResetTime", DateTime.class, false, UaIds.DateTime, -1, null, false),
    /**
     * Servers is the only array field: valueRank 1 plus a dimensions object built from a single
     * entry. Its data type id names the element type ServerOnNetwork, while its Java class is the
     * array type.
     */
    Servers("Servers", ServerOnNetwork[].class, false, UaIds.ServerOnNetwork, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every getter below forwards to this built specification, so the enum constant itself can be
     * passed wherever a FieldSpecification is expected.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant while the enum is initialised. The arguments go straight into a
     * FieldSpecification builder; for Servers, the name is "Servers" and the Java class is
     * ServerOnNetwork[].class.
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
      // Returns the constant itself, since it already implements FieldSpecification by delegation.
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
      // The constructor never sets a description or a maximum string length, so this method and
      // getMaxStringLength report whatever the FieldSpecification builder leaves there.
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
   * All three fields are null after the default constructor and after clear. The getters return
   * them as they are, without a null check.
   */
  private ResponseHeader f_responseHeader;

  private DateTime f_lastCounterResetTime;

  private ServerOnNetwork[] f_servers;

  /**
   * Default constructor.
   */
  public FindServersOnNetworkResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public FindServersOnNetworkResponse(ResponseHeader responseHeader, DateTime lastCounterResetTime, ServerOnNetwork[] servers) {
    // Stores the caller's references directly, so later changes the caller makes to the same
    // Servers array show through getServers.
    this.f_responseHeader = responseHeader;
    this.f_lastCounterResetTime = lastCounterResetTime;
    this.f_servers = servers;
  }

  public ResponseHeader getResponseHeader() {
    return f_responseHeader;
  }

  /**
   * Sets the value of the responseHeader field.
   */
  public void setResponseHeader(ResponseHeader value) {
    f_responseHeader = value;
  }

  public DateTime getLastCounterResetTime() {
    return f_lastCounterResetTime;
  }

  /**
   * Sets the value of the lastCounterResetTime field.
   */
  public void setLastCounterResetTime(DateTime value) {
    f_lastCounterResetTime = value;
  }

  /**
   * Returns the stored array itself, so writes to its elements change this instance.
   */
  public ServerOnNetwork[] getServers() {
    return f_servers;
  }

  /**
   * Sets the value of the servers field.
   */
  public void setServers(ServerOnNetwork[] value) {
    f_servers = value;
  }

  @Override
  public FindServersOnNetworkResponse clone() {
    // super.clone copies the field references. Each field is then replaced with the value
    // StructureUtils.clone returns for the original, and the casts restore the field types from
    // that call's result.
    FindServersOnNetworkResponse result = (FindServersOnNetworkResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_lastCounterResetTime = (DateTime) StructureUtils.clone(f_lastCounterResetTime);
    result.f_servers = (ServerOnNetwork[]) StructureUtils.clone(f_servers);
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain FindServersOnNetworkResponse, even when all field values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    FindServersOnNetworkResponse other = (FindServersOnNetworkResponse) obj;
    {
      // The same StructureUtils.scalarOrArrayEquals helper handles the scalar header and date and
      // the Servers array. The first mismatch returns false, so later fields are not examined.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastCounterResetTime(), other.getLastCounterResetTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServers(), other.getServers())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values, in the same order, that equals compares, so equal instances
    // get equal hash codes.
    return StructureUtils.hashCode(getResponseHeader(), getLastCounterResetTime(), getServers());
  }

  @Override
  public void clear() {
    // super.clear runs first for any state AbstractStructure keeps. The three fields then go back
    // to null, as after the default constructor.
    super.clear();
    f_responseHeader = null;
    f_lastCounterResetTime = null;
    f_servers = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant, which wraps the same id set as the binary encode id in
    // SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, so entries come out as ResponseHeader,
    // LastCounterResetTime, Servers. Null values still get an entry. The unmodifiable wrapper
    // rejects put and remove, but the Servers value is the instance's own array.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.LastCounterResetTime, getLastCounterResetTime());
    result.put(Fields.Servers, getServers());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link FindServersOnNetworkResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so only these three Fields constants are accepted. Any
    // other FieldSpecification, even one with the same name, ends in the IllegalArgumentException
    // below.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.LastCounterResetTime.equals(field)) {
      return getLastCounterResetTime();
    }
    if (Fields.Servers.equals(field)) {
      return getServers();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException. A null value passes the
      // cast and empties the field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.LastCounterResetTime.equals(field)) {
      setLastCounterResetTime((DateTime) value);
      return;
    }
    if (Fields.Servers.equals(field)) {
      setServers((ServerOnNetwork[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public FindServersOnNetworkResponse.Builder toBuilder() {
    FindServersOnNetworkResponse.Builder builder = builder();
    // Each value passes through StructureUtils.clone before reaching the builder, as in clone, so
    // the builder starts from those results rather than from this instance's fields directly.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setLastCounterResetTime((DateTime) StructureUtils.clone(getLastCounterResetTime()));
    builder.setServers((ServerOnNetwork[]) StructureUtils.clone(getServers()));
    return builder;
  }

  /**
   * A builder for {@link FindServersOnNetworkResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the structure's fields one to one; each starts null until a setter or set fills it.
     */
    private ResponseHeader f_responseHeader;

    private DateTime f_lastCounterResetTime;

    private ServerOnNetwork[] f_servers;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ResponseHeader getResponseHeader() {
      return f_responseHeader;
    }

    /**
     * Sets the value of the responseHeader field.
     */
    public FindServersOnNetworkResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public DateTime getLastCounterResetTime() {
      return f_lastCounterResetTime;
    }

    /**
     * Sets the value of the lastCounterResetTime field.
     */
    public FindServersOnNetworkResponse.Builder setLastCounterResetTime(DateTime value) {
      f_lastCounterResetTime = value;
      return this;
    }

    public ServerOnNetwork[] getServers() {
      return f_servers;
    }

    /**
     * Sets the value of the servers field.
     */
    public FindServersOnNetworkResponse.Builder setServers(ServerOnNetwork[] value) {
      f_servers = value;
      return this;
    }

    /**
     * Two builders compare and hash by their current field values, using the same helpers and
     * order as the structure, so builders holding equal values are equal.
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
      FindServersOnNetworkResponse.Builder other = (FindServersOnNetworkResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastCounterResetTime(), other.getLastCounterResetTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServers(), other.getServers())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getLastCounterResetTime(), getServers());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.LastCounterResetTime.equals(field)) {
        return getLastCounterResetTime();
      }
      if (Fields.Servers.equals(field)) {
        return getServers();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Uses the same identity dispatch as the structure's set, but returns this so calls can be
     * chained. An unknown field still throws IllegalArgumentException.
     */
    @Override
    public FindServersOnNetworkResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.LastCounterResetTime.equals(field)) {
        setLastCounterResetTime((DateTime) value);
        return this;
      }
      if (Fields.Servers.equals(field)) {
        setServers((ServerOnNetwork[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Calls super.clear before nulling the three fields, and returns this so a cleared builder can
     * be refilled in the same chain.
     */
    public FindServersOnNetworkResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_lastCounterResetTime = null;
      f_servers = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of FindServersOnNetworkResponse.
     */
    public FindServersOnNetworkResponse build() {
      // Passes the builder's current references straight to the all-fields constructor. The new
      // instance and the builder therefore hold the same Servers array object until one side
      // assigns another, and any unset field arrives as null.
      return new FindServersOnNetworkResponse(
        f_responseHeader, f_lastCounterResetTime, f_servers
      );
    }
  }
}
