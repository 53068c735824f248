/*
 * Holds one method-call request as three values: the object node, the method node and an array of
 * input argument variants. It also describes that shape to the generic structure machinery. A
 * static block builds one StructureSpecification from the Fields constants and registers it for
 * this class when the class is initialized, so lookups by field specification and the typed
 * getters reach the same three fields. Values come in through the constructor, setters, set or a
 * Builder, and go out through getters, get, toFieldsMap or toBuilder. clone and toBuilder pass
 * each value through StructureUtils.clone, while the constructor and build keep the references
 * they are given.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CallMethodRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=704")
public class CallMethodRequest extends AbstractStructure {
  /**
   * The deprecated id constants resolve the same UaIds entries that the static block gives the
   * specification, so the deprecated getters below and specification() report matching ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CallMethodRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CallMethodRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CallMethodRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CallMethodRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CallMethodRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order ObjectId, MethodId, InputArguments. toFieldsMap, equals,
    // hashCode, get and set follow the same order, so a new field has to be added here and in each
    // of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ObjectId);
    builder.addField(Fields.MethodId);
    builder.addField(Fields.InputArguments);
    builder.setBinaryEncodeId(UaIds.CallMethodRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CallMethodRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CallMethodRequest_DefaultJson);
    builder.setTypeId(UaIds.CallMethodRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CallMethodRequest");
    builder.setJavaClass(CallMethodRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new lets the specification create builders even though the Builder constructor is
    // protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is written once, when this class is initialized, and not again for each
    // instance.
    InternalUaDataTypeSpecificationMappings.put(CallMethodRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CallMethodRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A value rank of -1 marks a scalar field. InputArguments uses rank 1 with a single dimension
     * of 0, which leaves the array length open. All three fields are mandatory and none allows
     * subtypes.
     */
    ObjectId("ObjectId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    MethodId("MethodId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    InputArguments("InputArguments", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification method of a constant forwards to this delegate, which is built once
     * per constant from the constructor arguments.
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

    /**
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
   * The default constructor leaves all three fields null, and nothing in this class rejects null.
   */
  private NodeId f_objectId;

  private NodeId f_methodId;

  private Variant[] f_inputArguments;

  /**
   * Default constructor.
   */
  public CallMethodRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CallMethodRequest(NodeId objectId, NodeId methodId, Variant[] inputArguments) {
    // References are stored as given, so an array passed in stays shared with the caller.
    this.f_objectId = objectId;
    this.f_methodId = methodId;
    this.f_inputArguments = inputArguments;
  }

  public NodeId getObjectId() {
    return f_objectId;
  }

  /**
   * Sets the value of the objectId field.
   */
  public void setObjectId(NodeId value) {
    f_objectId = value;
  }

  public NodeId getMethodId() {
    return f_methodId;
  }

  /**
   * Sets the value of the methodId field.
   */
  public void setMethodId(NodeId value) {
    f_methodId = value;
  }

  /**
   * Returns the stored array itself rather than a copy, so writing to its elements changes this
   * request.
   */
  public Variant[] getInputArguments() {
    return f_inputArguments;
  }

  /**
   * Sets the value of the inputArguments field.
   */
  public void setInputArguments(Variant[] value) {
    f_inputArguments = value;
  }

  @Override
  public CallMethodRequest clone() {
    // super.clone makes the copy, then each field is reassigned from StructureUtils.clone of this
    // object's value, the same way toBuilder treats them.
    CallMethodRequest result = (CallMethodRequest) super.clone();
    result.f_objectId = (NodeId) StructureUtils.clone(f_objectId);
    result.f_methodId = (NodeId) StructureUtils.clone(f_methodId);
    result.f_inputArguments = (Variant[]) StructureUtils.clone(f_inputArguments);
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
    // Comparing exact classes means a subclass instance is never equal to a CallMethodRequest,
    // even when it holds the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CallMethodRequest other = (CallMethodRequest) obj;
    {
      // Fields are checked in specification order, and the first mismatch returns false without
      // looking at the rest.
      if (!StructureUtils.scalarOrArrayEquals(getObjectId(), other.getObjectId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMethodId(), other.getMethodId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getInputArguments(), other.getInputArguments())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, in the same order.
    return StructureUtils.hashCode(getObjectId(), getMethodId(), getInputArguments());
  }

  @Override
  public void clear() {
    // The base class is cleared first, then the three fields return to null, matching a
    // default-constructed request.
    super.clear();
    f_objectId = null;
    f_methodId = null;
    f_inputArguments = null;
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
    // The LinkedHashMap keeps entries in specification order and keeps null values as entries. The
    // returned view rejects changes.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ObjectId, getObjectId());
    result.put(Fields.MethodId, getMethodId());
    result.put(Fields.InputArguments, getInputArguments());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CallMethodRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Lookup uses equals against the enum constants, so null or a FieldSpecification from any
    // other structure falls through to the IllegalArgumentException.
    if (Fields.ObjectId.equals(field)) {
      return getObjectId();
    }
    if (Fields.MethodId.equals(field)) {
      return getMethodId();
    }
    if (Fields.InputArguments.equals(field)) {
      return getInputArguments();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong type fails the cast with ClassCastException before the field changes. A
    // null value passes the cast and clears the field.
    if (Fields.ObjectId.equals(field)) {
      setObjectId((NodeId) value);
      return;
    }
    if (Fields.MethodId.equals(field)) {
      setMethodId((NodeId) value);
      return;
    }
    if (Fields.InputArguments.equals(field)) {
      setInputArguments((Variant[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CallMethodRequest.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it reaches the builder, whereas build
    // hands its references straight to the new request.
    CallMethodRequest.Builder builder = builder();
    builder.setObjectId((NodeId) StructureUtils.clone(getObjectId()));
    builder.setMethodId((NodeId) StructureUtils.clone(getMethodId()));
    builder.setInputArguments((Variant[]) StructureUtils.clone(getInputArguments()));
    return builder;
  }

  /**
   * A builder for {@link CallMethodRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the request's three fields and starts null. build uses whatever is
     * set, including null.
     */
    private NodeId f_objectId;

    private NodeId f_methodId;

    private Variant[] f_inputArguments;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getObjectId() {
      return f_objectId;
    }

    /**
     * Sets the value of the objectId field.
     */
    public CallMethodRequest.Builder setObjectId(NodeId value) {
      f_objectId = value;
      return this;
    }

    public NodeId getMethodId() {
      return f_methodId;
    }

    /**
     * Sets the value of the methodId field.
     */
    public CallMethodRequest.Builder setMethodId(NodeId value) {
      f_methodId = value;
      return this;
    }

    public Variant[] getInputArguments() {
      return f_inputArguments;
    }

    /**
     * Sets the value of the inputArguments field.
     */
    public CallMethodRequest.Builder setInputArguments(Variant[] value) {
      f_inputArguments = value;
      return this;
    }

    /**
     * Builders compare by their current field values just as requests do, so a builder's hash code
     * changes whenever a setter runs.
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
      CallMethodRequest.Builder other = (CallMethodRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getObjectId(), other.getObjectId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMethodId(), other.getMethodId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getInputArguments(), other.getInputArguments())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getObjectId(), getMethodId(), getInputArguments());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ObjectId.equals(field)) {
        return getObjectId();
      }
      if (Fields.MethodId.equals(field)) {
        return getMethodId();
      }
      if (Fields.InputArguments.equals(field)) {
        return getInputArguments();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CallMethodRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.ObjectId.equals(field)) {
        setObjectId((NodeId) value);
        return this;
      }
      if (Fields.MethodId.equals(field)) {
        setMethodId((NodeId) value);
        return this;
      }
      if (Fields.InputArguments.equals(field)) {
        setInputArguments((Variant[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder so it can be reused. A request built earlier keeps the references it was
     * given.
     */
    public CallMethodRequest.Builder clear() {
      super.clear();
      f_objectId = null;
      f_methodId = null;
      f_inputArguments = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CallMethodRequest.
     */
    public CallMethodRequest build() {
      // The builder's references go to the constructor unchanged, so several builds from one
      // builder share the same arrays.
      return new CallMethodRequest(
        f_objectId, f_methodId, f_inputArguments
      );
    }
  }
}
