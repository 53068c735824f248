/*
 * Holds a history-update request for one node: the node id, a PerformUpdateType saying how the
 * values are applied, and an array of DataValue entries. The static initializer builds
 * SPECIFICATION once from the Fields constants and registers it in
 * InternalUaDataTypeSpecificationMappings. Generic code then reads and writes values through get,
 * set and toFieldsMap, keyed by those same constants. The nested Builder collects the three
 * values, and build hands them to the all-fields constructor. toBuilder goes the other way,
 * passing each current value through StructureUtils.clone first. Adding a field means keeping
 * Fields, the static block, equals, hashCode, the map, get, set and the Builder in step.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UpdateDataDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=680")
public class UpdateDataDetails extends HistoryUpdateDetails {
  /**
   * These deprecated ids are resolved from UaIds once, at class load; the overridden encode-id
   * getters return them, while SPECIFICATION holds the same ids in their UaNodeId form.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UpdateDataDetails_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UpdateDataDetails_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UpdateDataDetails_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UpdateDataDetails.asExpandedNodeId();

  /**
   * The specification for the {@link UpdateDataDetails}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order that toFieldsMap inserts them. NodeId is listed even
    // though this class declares no field for it, so the specification describes the inherited
    // value as well.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.PerformInsertReplace);
    builder.addField(Fields.UpdateValues);
    builder.setBinaryEncodeId(UaIds.UpdateDataDetails_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UpdateDataDetails_DefaultXml);
    builder.setJsonEncodeId(UaIds.UpdateDataDetails_DefaultJson);
    builder.setTypeId(UaIds.UpdateDataDetails);
    // The direct parent type is added before the root Structure id, giving the full supertype
    // chain.
    builder.addSuperTypeId(UaIds.HistoryUpdateDetails);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UpdateDataDetails");
    builder.setJavaClass(UpdateDataDetails.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The constructor reference compiles because it sits inside the enclosing class, which can
    // reach the protected Builder constructor; it gives the specification a way to create a fresh,
    // empty Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialization, so the mapping for UpdateDataDetails
    // exists only after this class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(UpdateDataDetails.class, SPECIFICATION);
  }

  /**
   * The fields of the UpdateDataDetails.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Scalar fields use value rank -1 and null dimensions. UpdateValues, the only array field,
     * uses rank 1 with a one-entry dimensions array holding 0.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    PerformInsertReplace("PerformInsertReplace", PerformUpdateType.class, false, UaIds.PerformUpdateType, -1, null, false),
    UpdateValues("UpdateValues", DataValue[].class, false, UaIds.DataValue, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant builds its FieldSpecification once, in the enum constructor, and forwards
     * every interface method to it, so the constant itself serves as a FieldSpecification and as a
     * map key.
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
   * nodeId is not declared here; it is handled by HistoryUpdateDetails and reached through
   * getNodeId and setNodeId.
   */
  private PerformUpdateType f_performInsertReplace;

  private DataValue[] f_updateValues;

  /**
   * Default constructor.
   */
  public UpdateDataDetails() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public UpdateDataDetails(PerformUpdateType performInsertReplace, DataValue[] updateValues) {
    // This constructor passes no nodeId, so the superclass no-argument constructor runs implicitly
    // and nodeId keeps whatever it sets; use the three-argument form or setNodeId to supply one.
    this.f_performInsertReplace = performInsertReplace;
    this.f_updateValues = updateValues;
  }

  /**
   * Constructor with all fields.
   */
  public UpdateDataDetails(NodeId nodeId, PerformUpdateType performInsertReplace, DataValue[] updateValues) {
    super(nodeId);
    this.f_performInsertReplace = performInsertReplace;
    this.f_updateValues = updateValues;
  }

  public PerformUpdateType getPerformInsertReplace() {
    return f_performInsertReplace;
  }

  /**
   * Sets the value of the performInsertReplace field.
   */
  public void setPerformInsertReplace(PerformUpdateType value) {
    f_performInsertReplace = value;
  }

  /**
   * Returns the stored array itself, so element changes made by a caller show up in this object;
   * setUpdateValues likewise keeps the caller's array.
   */
  public DataValue[] getUpdateValues() {
    return f_updateValues;
  }

  /**
   * Sets the value of the updateValues field.
   */
  public void setUpdateValues(DataValue[] value) {
    f_updateValues = value;
  }

  @Override
  public UpdateDataDetails clone() {
    // super.clone makes the copy and takes care of inherited state. Only the two fields declared
    // here are then replaced with the results of StructureUtils.clone.
    UpdateDataDetails result = (UpdateDataDetails) super.clone();
    result.f_performInsertReplace = (PerformUpdateType) StructureUtils.clone(f_performInsertReplace);
    result.f_updateValues = (DataValue[]) StructureUtils.clone(f_updateValues);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain UpdateDataDetails, and the reverse holds too.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    UpdateDataDetails other = (UpdateDataDetails) obj;
    {
      // Every field, including the DataValue array, is compared through
      // StructureUtils.scalarOrArrayEquals rather than through Object.equals.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPerformInsertReplace(), other.getPerformInsertReplace())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUpdateValues(), other.getUpdateValues())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so objects that compare equal also hash equally.
    return StructureUtils.hashCode(getNodeId(), getPerformInsertReplace(), getUpdateValues());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then the two local fields are set back to null.
    super.clear();
    f_performInsertReplace = null;
    f_updateValues = null;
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
    // LinkedHashMap keeps the order NodeId, PerformInsertReplace, UpdateValues. The unmodifiable
    // wrapper blocks put and remove, but the array stored in it is the live one held by this
    // object.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.PerformInsertReplace, getPerformInsertReplace());
    result.put(Fields.UpdateValues, getUpdateValues());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UpdateDataDetails}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these Fields constants match. Any other FieldSpecification,
    // even one with the same name, and null too, falls through to the IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.PerformInsertReplace.equals(field)) {
      return getPerformInsertReplace();
    }
    if (Fields.UpdateValues.equals(field)) {
      return getUpdateValues();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException, while null passes the
      // cast and clears the field.
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.PerformInsertReplace.equals(field)) {
      setPerformInsertReplace((PerformUpdateType) value);
      return;
    }
    if (Fields.UpdateValues.equals(field)) {
      setUpdateValues((DataValue[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UpdateDataDetails.Builder toBuilder() {
    UpdateDataDetails.Builder builder = builder();
    // Each current value goes through StructureUtils.clone before it is handed to the new builder.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setPerformInsertReplace((PerformUpdateType) StructureUtils.clone(getPerformInsertReplace()));
    builder.setUpdateValues((DataValue[]) StructureUtils.clone(getUpdateValues()));
    return builder;
  }

  /**
   * A builder for {@link UpdateDataDetails}.
   */
  public static class Builder extends HistoryUpdateDetails.Builder {
    /**
     * The builder keeps its own nodeId and overrides both accessors, so get, set, equals, hashCode
     * and build all read this field.
     */
    private NodeId f_nodeId;

    private PerformUpdateType f_performInsertReplace;

    private DataValue[] f_updateValues;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public NodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    @Override
    public UpdateDataDetails.Builder setNodeId(NodeId value) {
      // Returns the narrowed UpdateDataDetails.Builder type, so a chain can go on to the setters
      // declared only here.
      f_nodeId = value;
      return this;
    }

    public PerformUpdateType getPerformInsertReplace() {
      return f_performInsertReplace;
    }

    /**
     * Sets the value of the performInsertReplace field.
     */
    public UpdateDataDetails.Builder setPerformInsertReplace(PerformUpdateType value) {
      f_performInsertReplace = value;
      return this;
    }

    public DataValue[] getUpdateValues() {
      return f_updateValues;
    }

    /**
     * Sets the value of the updateValues field.
     */
    public UpdateDataDetails.Builder setUpdateValues(DataValue[] value) {
      f_updateValues = value;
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
      // As in the outer class, only builders of exactly the same class can be equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      UpdateDataDetails.Builder other = (UpdateDataDetails.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPerformInsertReplace(), other.getPerformInsertReplace())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUpdateValues(), other.getUpdateValues())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getPerformInsertReplace(), getUpdateValues());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.PerformInsertReplace.equals(field)) {
        return getPerformInsertReplace();
      }
      if (Fields.UpdateValues.equals(field)) {
        return getUpdateValues();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UpdateDataDetails.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.PerformInsertReplace.equals(field)) {
        setPerformInsertReplace((PerformUpdateType) value);
        return this;
      }
      if (Fields.UpdateValues.equals(field)) {
        setUpdateValues((DataValue[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * super.clear runs before the local fields are nulled, and returning this lets a cleared
     * builder be refilled in one chain.
     */
    public UpdateDataDetails.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_performInsertReplace = null;
      f_updateValues = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UpdateDataDetails.
     */
    public UpdateDataDetails build() {
      // The stored references go straight to the constructor without copying. A builder reused
      // after build therefore shares its UpdateValues array with the object it built.
      return new UpdateDataDetails(
        f_nodeId, f_performInsertReplace, f_updateValues
      );
    }
  }
}
