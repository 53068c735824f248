/*
 * Holds diagnostic data about a program invocation as a mutable structure: the session and client
 * that created it, creation and last-transition times, and details of the last method call. Those
 * details are the call's name and session, its input and output Argument arrays, its input and
 * output Variant arrays, the call time and the returned StatusCode. The static block registers a
 * structure specification with twelve Fields constants in a fixed order. That order is used by the
 * constructor, hashCode, toFieldsMap and both get/set dispatchers. A Builder with the same twelve
 * fields builds instances by handing its references to the all-fields constructor. toBuilder goes
 * the other way, passing each value through StructureUtils.clone.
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
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ProgramDiagnostic2DataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24033")
public class ProgramDiagnostic2DataType extends AbstractStructure {
  /**
   * Deprecated constants from UaIds, returned by the deprecated getters near the end of the class.
   * The specification below carries the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ProgramDiagnostic2DataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ProgramDiagnostic2DataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ProgramDiagnostic2DataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ProgramDiagnostic2DataType.asExpandedNodeId();

  /**
   * The specification for the {@link ProgramDiagnostic2DataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The twelve addField calls fix the specification's field order. Keep the constructor,
    // toFieldsMap and hashCode in the same order when adding or moving a field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.CreateSessionId);
    builder.addField(Fields.CreateClientName);
    builder.addField(Fields.InvocationCreationTime);
    builder.addField(Fields.LastTransitionTime);
    builder.addField(Fields.LastMethodCall);
    builder.addField(Fields.LastMethodSessionId);
    builder.addField(Fields.LastMethodInputArguments);
    builder.addField(Fields.LastMethodOutputArguments);
    builder.addField(Fields.LastMethodInputValues);
    builder.addField(Fields.LastMethodOutputValues);
    builder.addField(Fields.LastMethodCallTime);
    builder.addField(Fields.LastMethodReturnStatus);
    builder.setBinaryEncodeId(UaIds.ProgramDiagnostic2DataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ProgramDiagnostic2DataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ProgramDiagnostic2DataType_DefaultJson);
    builder.setTypeId(UaIds.ProgramDiagnostic2DataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ProgramDiagnostic2DataType");
    builder.setJavaClass(ProgramDiagnostic2DataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected constructor because Builder is nested here.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Records the specification for this class after it is built.
    InternalUaDataTypeSpecificationMappings.put(ProgramDiagnostic2DataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ProgramDiagnostic2DataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Scalar fields use value rank -1 with no array dimensions. Every field here is required
     * (isOptional false), with subtypes not allowed.
     */
    CreateSessionId("CreateSessionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    CreateClientName("CreateClientName", String.class, false, UaIds.String, -1, null, false),
    /**
     * The Java type is DateTime while the data type id is UaIds.UtcTime. The same pairing is used
     * for the last transition time and the last method call time.
     */
    InvocationCreationTime("InvocationCreationTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    LastTransitionTime("LastTransitionTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    LastMethodCall("LastMethodCall", String.class, false, UaIds.String, -1, null, false),
    LastMethodSessionId("LastMethodSessionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * The four array fields use value rank 1, array dimensions of {0}, and an array class
     * (Argument[] or Variant[]) as the Java type.
     */
    LastMethodInputArguments("LastMethodInputArguments", Argument[].class, false, UaIds.Argument, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    LastMethodOutputArguments("LastMethodOutputArguments", Argument[].class, false, UaIds.Argument, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * Typed only by UaIds.BaseDataType, so each element is a Variant that can hold any value.
     */
    LastMethodInputValues("LastMethodInputValues", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    LastMethodOutputValues("LastMethodOutputValues", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    LastMethodCallTime("LastMethodCallTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    LastMethodReturnStatus("LastMethodReturnStatus", StatusCode.class, false, UaIds.StatusCode, -1, null, false);

    /**
     * Specification built by the constructor. Every interface method of the constant delegates to
     * it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set, so they keep
     * FieldSpecification.builder()'s defaults.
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
     * The constant is itself the FieldSpecification, so this returns the same object.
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
      // Returns the builder default, since the constructor sets no description.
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
      // Answered by the delegate from the value rank and dimensions set in the constructor.
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Backing fields of the twelve members. All start as null, and nothing in this class requires
   * them to be set.
   */
  private NodeId f_createSessionId;

  private String f_createClientName;

  private DateTime f_invocationCreationTime;

  private DateTime f_lastTransitionTime;

  private String f_lastMethodCall;

  private NodeId f_lastMethodSessionId;

  /**
   * The four array fields hold whatever array reference was last assigned. Neither the setters nor
   * the constructor copy it.
   */
  private Argument[] f_lastMethodInputArguments;

  private Argument[] f_lastMethodOutputArguments;

  private Variant[] f_lastMethodInputValues;

  private Variant[] f_lastMethodOutputValues;

  private DateTime f_lastMethodCallTime;

  private StatusCode f_lastMethodReturnStatus;

  /**
   * Default constructor.
   */
  public ProgramDiagnostic2DataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ProgramDiagnostic2DataType(NodeId createSessionId, String createClientName, DateTime invocationCreationTime, DateTime lastTransitionTime, String lastMethodCall, NodeId lastMethodSessionId, Argument[] lastMethodInputArguments, Argument[] lastMethodOutputArguments, Variant[] lastMethodInputValues, Variant[] lastMethodOutputValues, DateTime lastMethodCallTime, StatusCode lastMethodReturnStatus) {
    // Stores every argument as given. An array passed in stays shared with the caller, so later
    // changes to its elements show in this object.
    this.f_createSessionId = createSessionId;
    this.f_createClientName = createClientName;
    this.f_invocationCreationTime = invocationCreationTime;
    this.f_lastTransitionTime = lastTransitionTime;
    this.f_lastMethodCall = lastMethodCall;
    this.f_lastMethodSessionId = lastMethodSessionId;
    this.f_lastMethodInputArguments = lastMethodInputArguments;
    this.f_lastMethodOutputArguments = lastMethodOutputArguments;
    this.f_lastMethodInputValues = lastMethodInputValues;
    this.f_lastMethodOutputValues = lastMethodOutputValues;
    this.f_lastMethodCallTime = lastMethodCallTime;
    this.f_lastMethodReturnStatus = lastMethodReturnStatus;
  }

  public NodeId getCreateSessionId() {
    return f_createSessionId;
  }

  /**
   * Sets the value of the createSessionId field.
   */
  public void setCreateSessionId(NodeId value) {
    f_createSessionId = value;
  }

  public String getCreateClientName() {
    return f_createClientName;
  }

  /**
   * Sets the value of the createClientName field.
   */
  public void setCreateClientName(String value) {
    f_createClientName = value;
  }

  public DateTime getInvocationCreationTime() {
    return f_invocationCreationTime;
  }

  /**
   * Sets the value of the invocationCreationTime field.
   */
  public void setInvocationCreationTime(DateTime value) {
    f_invocationCreationTime = value;
  }

  public DateTime getLastTransitionTime() {
    return f_lastTransitionTime;
  }

  /**
   * Sets the value of the lastTransitionTime field.
   */
  public void setLastTransitionTime(DateTime value) {
    f_lastTransitionTime = value;
  }

  public String getLastMethodCall() {
    return f_lastMethodCall;
  }

  /**
   * Sets the value of the lastMethodCall field.
   */
  public void setLastMethodCall(String value) {
    f_lastMethodCall = value;
  }

  public NodeId getLastMethodSessionId() {
    return f_lastMethodSessionId;
  }

  /**
   * Sets the value of the lastMethodSessionId field.
   */
  public void setLastMethodSessionId(NodeId value) {
    f_lastMethodSessionId = value;
  }

  /**
   * Returns the stored array itself, so writing to its elements changes this structure.
   */
  public Argument[] getLastMethodInputArguments() {
    return f_lastMethodInputArguments;
  }

  /**
   * Sets the value of the lastMethodInputArguments field.
   */
  public void setLastMethodInputArguments(Argument[] value) {
    // Keeps the caller's array without copying. Null is allowed and leaves the field unset.
    f_lastMethodInputArguments = value;
  }

  /**
   * Returns the stored output Argument array itself, not a copy.
   */
  public Argument[] getLastMethodOutputArguments() {
    return f_lastMethodOutputArguments;
  }

  /**
   * Sets the value of the lastMethodOutputArguments field.
   */
  public void setLastMethodOutputArguments(Argument[] value) {
    f_lastMethodOutputArguments = value;
  }

  /**
   * Returns the stored input Variant array itself. Element writes change this structure.
   */
  public Variant[] getLastMethodInputValues() {
    return f_lastMethodInputValues;
  }

  /**
   * Sets the value of the lastMethodInputValues field.
   */
  public void setLastMethodInputValues(Variant[] value) {
    f_lastMethodInputValues = value;
  }

  /**
   * Returns the stored output Variant array itself, with the same sharing as the input values.
   */
  public Variant[] getLastMethodOutputValues() {
    return f_lastMethodOutputValues;
  }

  /**
   * Sets the value of the lastMethodOutputValues field.
   */
  public void setLastMethodOutputValues(Variant[] value) {
    // Keeps the given Variant array reference as is.
    f_lastMethodOutputValues = value;
  }

  public DateTime getLastMethodCallTime() {
    return f_lastMethodCallTime;
  }

  /**
   * Sets the value of the lastMethodCallTime field.
   */
  public void setLastMethodCallTime(DateTime value) {
    f_lastMethodCallTime = value;
  }

  public StatusCode getLastMethodReturnStatus() {
    return f_lastMethodReturnStatus;
  }

  /**
   * Sets the value of the lastMethodReturnStatus field.
   */
  public void setLastMethodReturnStatus(StatusCode value) {
    f_lastMethodReturnStatus = value;
  }

  /**
   * Starts from super.clone(), then replaces each field, the arrays included, with the result of
   * StructureUtils.clone cast back to its declared type.
   */
  @Override
  public ProgramDiagnostic2DataType clone() {
    ProgramDiagnostic2DataType result = (ProgramDiagnostic2DataType) super.clone();
    result.f_createSessionId = (NodeId) StructureUtils.clone(f_createSessionId);
    result.f_createClientName = (String) StructureUtils.clone(f_createClientName);
    result.f_invocationCreationTime = (DateTime) StructureUtils.clone(f_invocationCreationTime);
    result.f_lastTransitionTime = (DateTime) StructureUtils.clone(f_lastTransitionTime);
    result.f_lastMethodCall = (String) StructureUtils.clone(f_lastMethodCall);
    result.f_lastMethodSessionId = (NodeId) StructureUtils.clone(f_lastMethodSessionId);
    result.f_lastMethodInputArguments = (Argument[]) StructureUtils.clone(f_lastMethodInputArguments);
    result.f_lastMethodOutputArguments = (Argument[]) StructureUtils.clone(f_lastMethodOutputArguments);
    result.f_lastMethodInputValues = (Variant[]) StructureUtils.clone(f_lastMethodInputValues);
    result.f_lastMethodOutputValues = (Variant[]) StructureUtils.clone(f_lastMethodOutputValues);
    result.f_lastMethodCallTime = (DateTime) StructureUtils.clone(f_lastMethodCallTime);
    result.f_lastMethodReturnStatus = (StatusCode) StructureUtils.clone(f_lastMethodReturnStatus);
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
    // Exact class comparison, so instances of a subclass are never equal to instances of this
    // class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ProgramDiagnostic2DataType other = (ProgramDiagnostic2DataType) obj;
    {
      // Fields are compared in specification order with StructureUtils.scalarOrArrayEquals. The
      // first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getCreateSessionId(), other.getCreateSessionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCreateClientName(), other.getCreateClientName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getInvocationCreationTime(), other.getInvocationCreationTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastTransitionTime(), other.getLastTransitionTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodCall(), other.getLastMethodCall())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodSessionId(), other.getLastMethodSessionId())) {
        return false;
      }
    }
    {
      // The four array fields go through the same helper as the scalar ones, not through
      // Object.equals.
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodInputArguments(), other.getLastMethodInputArguments())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodOutputArguments(), other.getLastMethodOutputArguments())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodInputValues(), other.getLastMethodInputValues())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodOutputValues(), other.getLastMethodOutputValues())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodCallTime(), other.getLastMethodCallTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLastMethodReturnStatus(), other.getLastMethodReturnStatus())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes all twelve fields in the order equals checks them, so equal instances hash alike.
    return StructureUtils.hashCode(getCreateSessionId(), getCreateClientName(), getInvocationCreationTime(), getLastTransitionTime(), getLastMethodCall(), getLastMethodSessionId(), getLastMethodInputArguments(), getLastMethodOutputArguments(), getLastMethodInputValues(), getLastMethodOutputValues(), getLastMethodCallTime(), getLastMethodReturnStatus());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then every field, arrays included, is set back to null.
    super.clear();
    f_createSessionId = null;
    f_createClientName = null;
    f_invocationCreationTime = null;
    f_lastTransitionTime = null;
    f_lastMethodCall = null;
    f_lastMethodSessionId = null;
    f_lastMethodInputArguments = null;
    f_lastMethodOutputArguments = null;
    f_lastMethodInputValues = null;
    f_lastMethodOutputValues = null;
    f_lastMethodCallTime = null;
    f_lastMethodReturnStatus = null;
  }

  /**
   * Deprecated access to the binary encoding id held in BINARY.
   */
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
    // LinkedHashMap keeps the twelve keys in specification order. The wrapper blocks changes to
    // the map, not to the arrays or other objects it returns.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.CreateSessionId, getCreateSessionId());
    result.put(Fields.CreateClientName, getCreateClientName());
    result.put(Fields.InvocationCreationTime, getInvocationCreationTime());
    result.put(Fields.LastTransitionTime, getLastTransitionTime());
    result.put(Fields.LastMethodCall, getLastMethodCall());
    result.put(Fields.LastMethodSessionId, getLastMethodSessionId());
    result.put(Fields.LastMethodInputArguments, getLastMethodInputArguments());
    result.put(Fields.LastMethodOutputArguments, getLastMethodOutputArguments());
    result.put(Fields.LastMethodInputValues, getLastMethodInputValues());
    result.put(Fields.LastMethodOutputValues, getLastMethodOutputValues());
    result.put(Fields.LastMethodCallTime, getLastMethodCallTime());
    result.put(Fields.LastMethodReturnStatus, getLastMethodReturnStatus());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ProgramDiagnostic2DataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by identity against the Fields constants, since enum equals is identity. Any
    // other FieldSpecification object falls through to the exception.
    if (Fields.CreateSessionId.equals(field)) {
      return getCreateSessionId();
    }
    if (Fields.CreateClientName.equals(field)) {
      return getCreateClientName();
    }
    if (Fields.InvocationCreationTime.equals(field)) {
      return getInvocationCreationTime();
    }
    if (Fields.LastTransitionTime.equals(field)) {
      return getLastTransitionTime();
    }
    if (Fields.LastMethodCall.equals(field)) {
      return getLastMethodCall();
    }
    if (Fields.LastMethodSessionId.equals(field)) {
      return getLastMethodSessionId();
    }
    // Returns the live array, as the getter does.
    if (Fields.LastMethodInputArguments.equals(field)) {
      return getLastMethodInputArguments();
    }
    if (Fields.LastMethodOutputArguments.equals(field)) {
      return getLastMethodOutputArguments();
    }
    if (Fields.LastMethodInputValues.equals(field)) {
      return getLastMethodInputValues();
    }
    if (Fields.LastMethodOutputValues.equals(field)) {
      return getLastMethodOutputValues();
    }
    if (Fields.LastMethodCallTime.equals(field)) {
      return getLastMethodCallTime();
    }
    if (Fields.LastMethodReturnStatus.equals(field)) {
      return getLastMethodReturnStatus();
    }
    // Reached for null or for any field not among the twelve constants.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to the field's Java type. A wrong type throws
    // ClassCastException, while null passes the cast and clears the field.
    if (Fields.CreateSessionId.equals(field)) {
      setCreateSessionId((NodeId) value);
      return;
    }
    if (Fields.CreateClientName.equals(field)) {
      setCreateClientName((String) value);
      return;
    }
    if (Fields.InvocationCreationTime.equals(field)) {
      setInvocationCreationTime((DateTime) value);
      return;
    }
    if (Fields.LastTransitionTime.equals(field)) {
      setLastTransitionTime((DateTime) value);
      return;
    }
    if (Fields.LastMethodCall.equals(field)) {
      setLastMethodCall((String) value);
      return;
    }
    if (Fields.LastMethodSessionId.equals(field)) {
      setLastMethodSessionId((NodeId) value);
      return;
    }
    // The array is stored through the setter without copying.
    if (Fields.LastMethodInputArguments.equals(field)) {
      setLastMethodInputArguments((Argument[]) value);
      return;
    }
    if (Fields.LastMethodOutputArguments.equals(field)) {
      setLastMethodOutputArguments((Argument[]) value);
      return;
    }
    if (Fields.LastMethodInputValues.equals(field)) {
      setLastMethodInputValues((Variant[]) value);
      return;
    }
    if (Fields.LastMethodOutputValues.equals(field)) {
      setLastMethodOutputValues((Variant[]) value);
      return;
    }
    if (Fields.LastMethodCallTime.equals(field)) {
      setLastMethodCallTime((DateTime) value);
      return;
    }
    if (Fields.LastMethodReturnStatus.equals(field)) {
      setLastMethodReturnStatus((StatusCode) value);
      return;
    }
    // Reached when the field matches none of the twelve constants.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Every value, including each array, passes through StructureUtils.clone before reaching the
   * builder. Builder.build passes its references on unchanged.
   */
  @Override
  public ProgramDiagnostic2DataType.Builder toBuilder() {
    ProgramDiagnostic2DataType.Builder builder = builder();
    builder.setCreateSessionId((NodeId) StructureUtils.clone(getCreateSessionId()));
    builder.setCreateClientName((String) StructureUtils.clone(getCreateClientName()));
    builder.setInvocationCreationTime((DateTime) StructureUtils.clone(getInvocationCreationTime()));
    builder.setLastTransitionTime((DateTime) StructureUtils.clone(getLastTransitionTime()));
    builder.setLastMethodCall((String) StructureUtils.clone(getLastMethodCall()));
    builder.setLastMethodSessionId((NodeId) StructureUtils.clone(getLastMethodSessionId()));
    builder.setLastMethodInputArguments((Argument[]) StructureUtils.clone(getLastMethodInputArguments()));
    builder.setLastMethodOutputArguments((Argument[]) StructureUtils.clone(getLastMethodOutputArguments()));
    builder.setLastMethodInputValues((Variant[]) StructureUtils.clone(getLastMethodInputValues()));
    builder.setLastMethodOutputValues((Variant[]) StructureUtils.clone(getLastMethodOutputValues()));
    builder.setLastMethodCallTime((DateTime) StructureUtils.clone(getLastMethodCallTime()));
    builder.setLastMethodReturnStatus((StatusCode) StructureUtils.clone(getLastMethodReturnStatus()));
    return builder;
  }

  /**
   * A builder for {@link ProgramDiagnostic2DataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirroring the twelve structure fields. Each is null until set and is reset by
     * clear().
     */
    private NodeId f_createSessionId;

    private String f_createClientName;

    private DateTime f_invocationCreationTime;

    private DateTime f_lastTransitionTime;

    private String f_lastMethodCall;

    private NodeId f_lastMethodSessionId;

    /**
     * Array fields in the builder keep the reference given to their setter.
     */
    private Argument[] f_lastMethodInputArguments;

    private Argument[] f_lastMethodOutputArguments;

    private Variant[] f_lastMethodInputValues;

    private Variant[] f_lastMethodOutputValues;

    private DateTime f_lastMethodCallTime;

    private StatusCode f_lastMethodReturnStatus;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getCreateSessionId() {
      return f_createSessionId;
    }

    /**
     * Sets the value of the createSessionId field.
     */
    public ProgramDiagnostic2DataType.Builder setCreateSessionId(NodeId value) {
      f_createSessionId = value;
      return this;
    }

    public String getCreateClientName() {
      return f_createClientName;
    }

    /**
     * Sets the value of the createClientName field.
     */
    public ProgramDiagnostic2DataType.Builder setCreateClientName(String value) {
      f_createClientName = value;
      return this;
    }

    public DateTime getInvocationCreationTime() {
      return f_invocationCreationTime;
    }

    /**
     * Sets the value of the invocationCreationTime field.
     */
    public ProgramDiagnostic2DataType.Builder setInvocationCreationTime(DateTime value) {
      f_invocationCreationTime = value;
      return this;
    }

    public DateTime getLastTransitionTime() {
      return f_lastTransitionTime;
    }

    /**
     * Sets the value of the lastTransitionTime field.
     */
    public ProgramDiagnostic2DataType.Builder setLastTransitionTime(DateTime value) {
      f_lastTransitionTime = value;
      return this;
    }

    public String getLastMethodCall() {
      return f_lastMethodCall;
    }

    /**
     * Sets the value of the lastMethodCall field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodCall(String value) {
      f_lastMethodCall = value;
      return this;
    }

    public NodeId getLastMethodSessionId() {
      return f_lastMethodSessionId;
    }

    /**
     * Sets the value of the lastMethodSessionId field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodSessionId(NodeId value) {
      f_lastMethodSessionId = value;
      return this;
    }

    /**
     * Returns the builder's own array reference.
     */
    public Argument[] getLastMethodInputArguments() {
      return f_lastMethodInputArguments;
    }

    /**
     * Sets the value of the lastMethodInputArguments field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodInputArguments(Argument[] value) {
      // Stores the reference. A later build() passes this same array to the new structure.
      f_lastMethodInputArguments = value;
      return this;
    }

    public Argument[] getLastMethodOutputArguments() {
      return f_lastMethodOutputArguments;
    }

    /**
     * Sets the value of the lastMethodOutputArguments field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodOutputArguments(Argument[] value) {
      f_lastMethodOutputArguments = value;
      return this;
    }

    public Variant[] getLastMethodInputValues() {
      return f_lastMethodInputValues;
    }

    /**
     * Sets the value of the lastMethodInputValues field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodInputValues(Variant[] value) {
      // Keeps the given Variant array, which build() later hands on unchanged.
      f_lastMethodInputValues = value;
      return this;
    }

    public Variant[] getLastMethodOutputValues() {
      return f_lastMethodOutputValues;
    }

    /**
     * Sets the value of the lastMethodOutputValues field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodOutputValues(Variant[] value) {
      f_lastMethodOutputValues = value;
      return this;
    }

    public DateTime getLastMethodCallTime() {
      return f_lastMethodCallTime;
    }

    /**
     * Sets the value of the lastMethodCallTime field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodCallTime(DateTime value) {
      f_lastMethodCallTime = value;
      return this;
    }

    public StatusCode getLastMethodReturnStatus() {
      return f_lastMethodReturnStatus;
    }

    /**
     * Sets the value of the lastMethodReturnStatus field.
     */
    public ProgramDiagnostic2DataType.Builder setLastMethodReturnStatus(StatusCode value) {
      f_lastMethodReturnStatus = value;
      return this;
    }

    /**
     * Compares builder contents field by field with the same helper the structure uses.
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
      // The exact class check above makes this cast safe to perform.
      ProgramDiagnostic2DataType.Builder other = (ProgramDiagnostic2DataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getCreateSessionId(), other.getCreateSessionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCreateClientName(), other.getCreateClientName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getInvocationCreationTime(), other.getInvocationCreationTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastTransitionTime(), other.getLastTransitionTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodCall(), other.getLastMethodCall())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodSessionId(), other.getLastMethodSessionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodInputArguments(), other.getLastMethodInputArguments())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodOutputArguments(), other.getLastMethodOutputArguments())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodInputValues(), other.getLastMethodInputValues())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodOutputValues(), other.getLastMethodOutputValues())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodCallTime(), other.getLastMethodCallTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLastMethodReturnStatus(), other.getLastMethodReturnStatus())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same twelve fields in the same order as equals, keeping hash and equality consistent.
      return StructureUtils.hashCode(getCreateSessionId(), getCreateClientName(), getInvocationCreationTime(), getLastTransitionTime(), getLastMethodCall(), getLastMethodSessionId(), getLastMethodInputArguments(), getLastMethodOutputArguments(), getLastMethodInputValues(), getLastMethodOutputValues(), getLastMethodCallTime(), getLastMethodReturnStatus());
    }

    /**
     * Same identity dispatch as the structure's get, reading from the builder's fields.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.CreateSessionId.equals(field)) {
        return getCreateSessionId();
      }
      if (Fields.CreateClientName.equals(field)) {
        return getCreateClientName();
      }
      if (Fields.InvocationCreationTime.equals(field)) {
        return getInvocationCreationTime();
      }
      if (Fields.LastTransitionTime.equals(field)) {
        return getLastTransitionTime();
      }
      if (Fields.LastMethodCall.equals(field)) {
        return getLastMethodCall();
      }
      if (Fields.LastMethodSessionId.equals(field)) {
        return getLastMethodSessionId();
      }
      if (Fields.LastMethodInputArguments.equals(field)) {
        return getLastMethodInputArguments();
      }
      if (Fields.LastMethodOutputArguments.equals(field)) {
        return getLastMethodOutputArguments();
      }
      if (Fields.LastMethodInputValues.equals(field)) {
        return getLastMethodInputValues();
      }
      if (Fields.LastMethodOutputValues.equals(field)) {
        return getLastMethodOutputValues();
      }
      if (Fields.LastMethodCallTime.equals(field)) {
        return getLastMethodCallTime();
      }
      if (Fields.LastMethodReturnStatus.equals(field)) {
        return getLastMethodReturnStatus();
      }
      // Thrown for null or for a field not among the twelve constants.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Like the structure's set, but it returns this so calls can be chained.
     */
    @Override
    public ProgramDiagnostic2DataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.CreateSessionId.equals(field)) {
        setCreateSessionId((NodeId) value);
        return this;
      }
      if (Fields.CreateClientName.equals(field)) {
        setCreateClientName((String) value);
        return this;
      }
      if (Fields.InvocationCreationTime.equals(field)) {
        setInvocationCreationTime((DateTime) value);
        return this;
      }
      if (Fields.LastTransitionTime.equals(field)) {
        setLastTransitionTime((DateTime) value);
        return this;
      }
      if (Fields.LastMethodCall.equals(field)) {
        setLastMethodCall((String) value);
        return this;
      }
      if (Fields.LastMethodSessionId.equals(field)) {
        setLastMethodSessionId((NodeId) value);
        return this;
      }
      // Casts to Argument[]. Any other array type throws ClassCastException.
      if (Fields.LastMethodInputArguments.equals(field)) {
        setLastMethodInputArguments((Argument[]) value);
        return this;
      }
      if (Fields.LastMethodOutputArguments.equals(field)) {
        setLastMethodOutputArguments((Argument[]) value);
        return this;
      }
      if (Fields.LastMethodInputValues.equals(field)) {
        setLastMethodInputValues((Variant[]) value);
        return this;
      }
      if (Fields.LastMethodOutputValues.equals(field)) {
        setLastMethodOutputValues((Variant[]) value);
        return this;
      }
      if (Fields.LastMethodCallTime.equals(field)) {
        setLastMethodCallTime((DateTime) value);
        return this;
      }
      if (Fields.LastMethodReturnStatus.equals(field)) {
        setLastMethodReturnStatus((StatusCode) value);
        return this;
      }
      // Reached when no constant matches.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ProgramDiagnostic2DataType.Builder clear() {
      // Clears inherited state first, then nulls all twelve fields, and returns this for chaining.
      super.clear();
      f_createSessionId = null;
      f_createClientName = null;
      f_invocationCreationTime = null;
      f_lastTransitionTime = null;
      f_lastMethodCall = null;
      f_lastMethodSessionId = null;
      f_lastMethodInputArguments = null;
      f_lastMethodOutputArguments = null;
      f_lastMethodInputValues = null;
      f_lastMethodOutputValues = null;
      f_lastMethodCallTime = null;
      f_lastMethodReturnStatus = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Same specification object the structure class returns.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ProgramDiagnostic2DataType.
     */
    public ProgramDiagnostic2DataType build() {
      // Passes the current references straight to the all-fields constructor. Arrays set on the
      // builder are therefore shared with the built instance, and one builder can build several
      // instances that share them.
      return new ProgramDiagnostic2DataType(
        f_createSessionId, f_createClientName, f_invocationCreationTime, f_lastTransitionTime, f_lastMethodCall, f_lastMethodSessionId, f_lastMethodInputArguments, f_lastMethodOutputArguments, f_lastMethodInputValues, f_lastMethodOutputValues, f_lastMethodCallTime, f_lastMethodReturnStatus
      );
    }
  }
}
