/*
 * Holds a find-servers reply, made of a response header and an array of application descriptions,
 * and describes it to generic code through a StructureSpecification. The static block builds that
 * specification from the Fields enum and registers it under the class during class initialisation,
 * so it is in place before any instance exists. Generic readers and writers reach both fields
 * through toFieldsMap, get and set, all keyed by the same enum constants. The nested Builder
 * mirrors the two fields: toBuilder fills one from an instance, and build hands the builder's
 * references to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * FindServersResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=423")
public class FindServersResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Deprecated id constants returned by the encode-id and type-id getters near the end of the
   * class; the specification below is built from the same UaIds entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.FindServersResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.FindServersResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.FindServersResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.FindServersResponse.asExpandedNodeId();

  /**
   * The specification for the {@link FindServersResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added header first, then servers, the same order toFieldsMap and hashCode use, so
    // keep these in step when a field is added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.Servers);
    builder.setBinaryEncodeId(UaIds.FindServersResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.FindServersResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.FindServersResponse_DefaultJson);
    builder.setTypeId(UaIds.FindServersResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("FindServersResponse");
    builder.setJavaClass(FindServersResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code obtain an empty Builder from the specification alone; the protected
    // constructor is reachable from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens only after SPECIFICATION is assigned, so the mapping receives the built
    // specification rather than the still-unassigned field.
    InternalUaDataTypeSpecificationMappings.put(FindServersResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the FindServersResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * ResponseHeader uses value rank -1 with no array dimensions, while Servers uses rank 1, a
     * single dimension of 0 and an array Java class; neither field is optional or allows subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    Servers("Servers", ApplicationDescription[].class, false, UaIds.ApplicationDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification query is forwarded to this delegate, so the enum constant itself
     * can be passed wherever a FieldSpecification is expected.
     */
    private final FieldSpecification delegate;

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
      // Description and maximum string length are never set in the constructor, so these return
      // whatever the field builder leaves by default.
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

  private ResponseHeader f_responseHeader;

  /**
   * Kept by reference: the constructor, setServers and getServers neither copy nor wrap the array,
   * so changing its elements changes this object's state.
   */
  private ApplicationDescription[] f_servers;

  /**
   * Default constructor.
   */
  public FindServersResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public FindServersResponse(ResponseHeader responseHeader, ApplicationDescription[] servers) {
    this.f_responseHeader = responseHeader;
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

  public ApplicationDescription[] getServers() {
    return f_servers;
  }

  /**
   * Sets the value of the servers field.
   */
  public void setServers(ApplicationDescription[] value) {
    f_servers = value;
  }

  @Override
  public FindServersResponse clone() {
    // super.clone supplies the new instance, and both fields are then reassigned from
    // StructureUtils.clone of this object's values instead of keeping what super.clone carried
    // over.
    FindServersResponse result = (FindServersResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_servers = (ApplicationDescription[]) StructureUtils.clone(f_servers);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-cut, then null and exact-class checks; because getClass is compared, a
    // subclass instance or a Builder never equals a FindServersResponse.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FindServersResponse other = (FindServersResponse) obj;
    {
      // Fields are compared in declaration order through StructureUtils.scalarOrArrayEquals, and
      // the first mismatch ends the check.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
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
    // Uses exactly the two values equals compares, in the same order.
    return StructureUtils.hashCode(getResponseHeader(), getServers());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then both fields return to null, as after the default
    // constructor.
    super.clear();
    f_responseHeader = null;
    f_servers = null;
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
    // The LinkedHashMap keeps header-then-servers insertion order for callers that iterate, and
    // the unmodifiable wrapper makes put or remove throw; the values are the live field
    // references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.Servers, getServers());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link FindServersResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals on this class's own enum constants, so a null field or a constant from
    // another structure's enum falls through to the IllegalArgumentException.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.Servers.equals(field)) {
      return getServers();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException before the field changes,
      // while null passes and clears the field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.Servers.equals(field)) {
      setServers((ApplicationDescription[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public FindServersResponse.Builder toBuilder() {
    FindServersResponse.Builder builder = builder();
    // The builder starts from StructureUtils.clone results of both fields, so later setters on the
    // builder replace those values without touching this instance.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setServers((ApplicationDescription[]) StructureUtils.clone(getServers()));
    return builder;
  }

  /**
   * A builder for {@link FindServersResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private ResponseHeader f_responseHeader;

    private ApplicationDescription[] f_servers;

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
    public FindServersResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public ApplicationDescription[] getServers() {
      return f_servers;
    }

    /**
     * Sets the value of the servers field.
     */
    public FindServersResponse.Builder setServers(ApplicationDescription[] value) {
      f_servers = value;
      return this;
    }

    /**
     * Compares builder contents the same way the structure's equals does; a Builder and a built
     * FindServersResponse with equal values still differ by class.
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
      FindServersResponse.Builder other = (FindServersResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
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
      return StructureUtils.hashCode(getResponseHeader(), getServers());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.Servers.equals(field)) {
        return getServers();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public FindServersResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.Servers.equals(field)) {
        setServers((ApplicationDescription[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets both fields to null and returns this, so the same builder can be reused for another
     * build.
     */
    public FindServersResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_servers = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of FindServersResponse.
     */
    public FindServersResponse build() {
      // The builder's current references go straight into the constructor, so two builds from one
      // builder share the same header and servers array.
      return new FindServersResponse(
        f_responseHeader, f_servers
      );
    }
  }
}
