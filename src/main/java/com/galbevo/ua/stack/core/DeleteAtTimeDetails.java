/*
 * Holds a node id, kept by the HistoryUpdateDetails superclass, together with a DateTime array
 * kept here. A static block describes both fields through the Fields enum in a
 * StructureSpecification and registers that specification. get, set and toFieldsMap key on the
 * same Fields constants, so generic code can read and write the structure without knowing its Java
 * type. Builder collects the same two values and passes them to the all-fields constructor, and
 * toBuilder goes the other way, copying each value through StructureUtils.clone.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DeleteAtTimeDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=689")
public class DeleteAtTimeDetails extends HistoryUpdateDetails {
  /**
   * These deprecated ids come from the same UaIds entries that SPECIFICATION records, and the
   * deprecated encode-id and type-id getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteAtTimeDetails_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteAtTimeDetails_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteAtTimeDetails_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteAtTimeDetails.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteAtTimeDetails}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the order NodeId then ReqTimes, the same order toFieldsMap, equals and
    // hashCode use.
    builder.addField(Fields.NodeId);
    builder.addField(Fields.ReqTimes);
    builder.setBinaryEncodeId(UaIds.DeleteAtTimeDetails_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteAtTimeDetails_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteAtTimeDetails_DefaultJson);
    builder.setTypeId(UaIds.DeleteAtTimeDetails);
    // Both the direct parent type and Structure are listed as super types.
    builder.addSuperTypeId(UaIds.HistoryUpdateDetails);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteAtTimeDetails");
    builder.setJavaClass(DeleteAtTimeDetails.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because this code sits inside the
    // enclosing class; the specification hands out fresh builders through it.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once, during class initialization, so the mapping exists only after
    // this class has been loaded and initialized.
    InternalUaDataTypeSpecificationMappings.put(DeleteAtTimeDetails.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteAtTimeDetails.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * NodeId is declared with value rank -1 and no dimensions, while ReqTimes has rank 1 and one
     * dimension entry, matching their Java classes NodeId and DateTime[]; neither field is
     * optional or allows subtypes.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ReqTimes("ReqTimes", DateTime[].class, false, UaIds.DateTime, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification method of a constant forwards to this instance, so the constant
     * itself serves wherever a FieldSpecification is expected.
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
      // Returns the constant itself, since it already implements FieldSpecification.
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
   * Kept by reference: the constructors and setReqTimes store the caller's array, so later changes
   * to that array show through getReqTimes.
   */
  private DateTime[] f_reqTimes;

  /**
   * Default constructor.
   */
  public DeleteAtTimeDetails() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public DeleteAtTimeDetails(DateTime[] reqTimes) {
    // The node id is left to whatever the superclass default constructor sets.
    this.f_reqTimes = reqTimes;
  }

  /**
   * Constructor with all fields.
   */
  public DeleteAtTimeDetails(NodeId nodeId, DateTime[] reqTimes) {
    super(nodeId);
    this.f_reqTimes = reqTimes;
  }

  public DateTime[] getReqTimes() {
    return f_reqTimes;
  }

  /**
   * Sets the value of the reqTimes field.
   */
  public void setReqTimes(DateTime[] value) {
    f_reqTimes = value;
  }

  @Override
  public DeleteAtTimeDetails clone() {
    // The inherited node id is handled by super.clone; the array field is then reassigned to
    // StructureUtils.clone of this object's array instead of the reference the copy starts with.
    DeleteAtTimeDetails result = (DeleteAtTimeDetails) super.clone();
    result.f_reqTimes = (DateTime[]) StructureUtils.clone(f_reqTimes);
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
    // Comparing getClass means an instance of a subclass never equals a plain DeleteAtTimeDetails,
    // even with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteAtTimeDetails other = (DeleteAtTimeDetails) obj;
    {
      // The same helper compares the scalar node id and the DateTime array, and both must match
      // for equals to return true.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReqTimes(), other.getReqTimes())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two values that equals compares, so equal objects produce equal hashes.
    return StructureUtils.hashCode(getNodeId(), getReqTimes());
  }

  @Override
  public void clear() {
    // super.clear resets the inherited node id state before the array is set to null.
    super.clear();
    f_reqTimes = null;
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
    // LinkedHashMap keeps NodeId before ReqTimes. The returned view rejects changes, but its
    // values are the live field objects, including the array.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.ReqTimes, getReqTimes());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteAtTimeDetails}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals on the Fields constants, which is identity for enum constants, so any
    // other FieldSpecification gets IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.ReqTimes.equals(field)) {
      return getReqTimes();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // The cast throws ClassCastException when the value has the wrong type; null passes the cast
      // and empties the field.
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.ReqTimes.equals(field)) {
      setReqTimes((DateTime[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteAtTimeDetails.Builder toBuilder() {
    DeleteAtTimeDetails.Builder builder = builder();
    // The builder starts from values returned by StructureUtils.clone rather than from this
    // instance's own references.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setReqTimes((DateTime[]) StructureUtils.clone(getReqTimes()));
    return builder;
  }

  /**
   * A builder for {@link DeleteAtTimeDetails}.
   */
  public static class Builder extends HistoryUpdateDetails.Builder {
    /**
     * The builder keeps its own node id and overrides the parent builder's accessors to use it;
     * build passes it to the all-fields constructor.
     */
    private NodeId f_nodeId;

    private DateTime[] f_reqTimes;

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
    public DeleteAtTimeDetails.Builder setNodeId(NodeId value) {
      f_nodeId = value;
      return this;
    }

    public DateTime[] getReqTimes() {
      return f_reqTimes;
    }

    /**
     * Sets the value of the reqTimes field.
     */
    public DeleteAtTimeDetails.Builder setReqTimes(DateTime[] value) {
      f_reqTimes = value;
      return this;
    }

    /**
     * Builders compare by their current contents, using the same helper and field order as the
     * structure's equals.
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
      DeleteAtTimeDetails.Builder other = (DeleteAtTimeDetails.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReqTimes(), other.getReqTimes())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getReqTimes());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.ReqTimes.equals(field)) {
        return getReqTimes();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteAtTimeDetails.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.ReqTimes.equals(field)) {
        setReqTimes((DateTime[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public DeleteAtTimeDetails.Builder clear() {
      // super.clear runs first, and then both local fields are set to null.
      super.clear();
      f_nodeId = null;
      f_reqTimes = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteAtTimeDetails.
     */
    public DeleteAtTimeDetails build() {
      // Both values pass to the new instance by reference, and the builder keeps its fields, so a
      // builder reused after build shares the array with the instance it built.
      return new DeleteAtTimeDetails(
        f_nodeId, f_reqTimes
      );
    }
  }
}
