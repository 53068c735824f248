/*
 * Holds the two values of a call request, a request header and an array of method-call entries,
 * and describes them to generic code through the SPECIFICATION built once in the static block.
 * That block registers the specification in InternalUaDataTypeSpecificationMappings and gives it
 * Builder::new, so code that knows only the specification can still create builders. The Fields
 * enum names each value, and get, set and toFieldsMap dispatch on those constants while the typed
 * getters and setters reach the same two private fields. Instances are mutable: setters and clear
 * change them in place, while toBuilder followed by build gives a copy-and-edit path.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CallRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=710")
public class CallRequest extends AbstractStructure implements ServiceRequest<CallResponse> {
  /**
   * Deprecated mirror of UaIds.CallRequest_DefaultBinary, returned by getBinaryEncodeId; the
   * specification takes the id from UaIds directly, so it does not depend on this constant.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CallRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CallRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CallRequest_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated mirror of UaIds.CallRequest, returned by getTypeId; XML and JSON above follow the
   * same pattern for their encodings.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CallRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CallRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialized. Fields are added in the same order that the
    // all-fields constructor, equals and toFieldsMap use: RequestHeader, then MethodsToCall.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.MethodsToCall);
    builder.setBinaryEncodeId(UaIds.CallRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CallRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CallRequest_DefaultJson);
    builder.setTypeId(UaIds.CallRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CallRequest");
    builder.setJavaClass(CallRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The Builder constructor is protected, but this reference compiles because Builder is nested
    // in this class and sits in the same package; the specification can then create builders with
    // no CallRequest instance at hand.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of loading CallRequest, so the mapping has no entry for this
    // class until something has triggered its initialization.
    InternalUaDataTypeSpecificationMappings.put(CallRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CallRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * RequestHeader is a single value: value rank -1 with null array dimensions, not optional, and
     * with subtypes not allowed.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * MethodsToCall is the array field: value rank 1 with one dimension of 0, Java class
     * CallMethodRequest[] and data type id CallMethodRequest.
     */
    MethodsToCall("MethodsToCall", CallMethodRequest[].class, false, UaIds.CallMethodRequest, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method below forwards
     * to it, so the enum constant itself can be used wherever a FieldSpecification is expected.
     */
    private final FieldSpecification delegate;

    /**
     * Only name, Java class, optional flag, data type, value rank, dimensions and subtype flag are
     * set here; getDescription and getMaxStringLength report whatever the field builder leaves in
     * place.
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
     * Returns the constant itself, because it already implements FieldSpecification.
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
   * May be null: the default constructor, clear and an unfilled builder all leave it unset.
   */
  private RequestHeader f_requestHeader;

  /**
   * Kept by reference: the constructor, setter and getter neither copy nor check the array, so
   * whoever still holds it can change this request's contents.
   */
  private CallMethodRequest[] f_methodsToCall;

  /**
   * Default constructor.
   */
  public CallRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CallRequest(RequestHeader requestHeader, CallMethodRequest[] methodsToCall) {
    // Both arguments are stored exactly as given, null included.
    this.f_requestHeader = requestHeader;
    this.f_methodsToCall = methodsToCall;
  }

  @Override
  public RequestHeader getRequestHeader() {
    return f_requestHeader;
  }

  /**
   * Sets the value of the requestHeader field.
   */
  @Override
  public void setRequestHeader(RequestHeader value) {
    f_requestHeader = value;
  }

  public CallMethodRequest[] getMethodsToCall() {
    return f_methodsToCall;
  }

  /**
   * Sets the value of the methodsToCall field.
   */
  public void setMethodsToCall(CallMethodRequest[] value) {
    f_methodsToCall = value;
  }

  /**
   * Starts from super.clone, then replaces both fields with what StructureUtils.clone returns for
   * them, the same helper that toBuilder uses.
   */
  @Override
  public CallRequest clone() {
    CallRequest result = (CallRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_methodsToCall = (CallMethodRequest[]) StructureUtils.clone(f_methodsToCall);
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
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // CallRequest, and the reverse.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CallRequest other = (CallRequest) obj;
    {
      // The same StructureUtils helper compares the scalar header and the array field; the first
      // difference returns false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMethodsToCall(), other.getMethodsToCall())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two values that equals compares, so equal instances get equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getMethodsToCall());
  }

  @Override
  public void clear() {
    // Calls super.clear first, then nulls both fields, leaving the same field state as the default
    // constructor.
    super.clear();
    f_requestHeader = null;
    f_methodsToCall = null;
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
    // LinkedHashMap keeps insertion order, RequestHeader then MethodsToCall, matching the
    // specification; the returned view rejects changes, but its values are the same objects the
    // fields hold.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.MethodsToCall, getMethodsToCall());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CallRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches with equals against this class's own constants, so null or a constant from another
    // structure's Fields enum falls through to the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.MethodsToCall.equals(field)) {
      return getMethodsToCall();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A value of the wrong type fails this cast with ClassCastException; null passes the cast
      // and empties the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.MethodsToCall.equals(field)) {
      setMethodsToCall((CallMethodRequest[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CallRequest.Builder toBuilder() {
    CallRequest.Builder builder = builder();
    // Each value passes through StructureUtils.clone, as in clone(), before the builder receives
    // it.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setMethodsToCall((CallMethodRequest[]) StructureUtils.clone(getMethodsToCall()));
    return builder;
  }

  /**
   * A builder for {@link CallRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the instance fields and starts as null until a setter or set fills it.
     */
    private RequestHeader f_requestHeader;

    private CallMethodRequest[] f_methodsToCall;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public CallRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public CallMethodRequest[] getMethodsToCall() {
      return f_methodsToCall;
    }

    /**
     * Sets the value of the methodsToCall field.
     */
    public CallRequest.Builder setMethodsToCall(CallMethodRequest[] value) {
      f_methodsToCall = value;
      return this;
    }

    /**
     * Compares pending values the way CallRequest.equals compares fields; because of the getClass
     * check a builder is never equal to a built CallRequest.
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
      CallRequest.Builder other = (CallRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMethodsToCall(), other.getMethodsToCall())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getMethodsToCall());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.MethodsToCall.equals(field)) {
        return getMethodsToCall();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this on success so calls can be chained; an unknown field throws as in get.
     */
    @Override
    public CallRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.MethodsToCall.equals(field)) {
        setMethodsToCall((CallMethodRequest[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls both pending values after super.clear and returns this, so the same builder can be
     * refilled and built again.
     */
    public CallRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_methodsToCall = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CallRequest.
     */
    public CallRequest build() {
      // Hands the builder's references straight to the all-fields constructor, so the new instance
      // shares the header and array objects with the builder; nothing is checked, so unset values
      // become null fields.
      return new CallRequest(
        f_requestHeader, f_methodsToCall
      );
    }
  }
}
