/*
 * Holds a status code and a node id as one structured value, with a builder, a by-field access
 * path and a static StructureSpecification that describes the type. The static block builds that
 * specification from the Fields constants and registers it against the class when AddNodesResult
 * is initialised. The Fields constants are the keys that get, set and toFieldsMap use, and each
 * one forwards its interface methods to a FieldSpecification it builds in its constructor. Values
 * move from an object to a builder through toBuilder and back through build, and the specification
 * is given Builder::new so it can create empty builders itself.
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
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AddNodesResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=483")
public class AddNodesResult extends AbstractStructure {
  /**
   * The four deprecated constants are computed once from the same UaIds entries that the static
   * block passes to the specification, so the deprecated getters near the end report the same ids
   * as specification().
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AddNodesResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AddNodesResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AddNodesResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AddNodesResult.asExpandedNodeId();

  /**
   * The specification for the {@link AddNodesResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.AddedNodeId);
    builder.setBinaryEncodeId(UaIds.AddNodesResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AddNodesResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.AddNodesResult_DefaultJson);
    builder.setTypeId(UaIds.AddNodesResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AddNodesResult");
    builder.setJavaClass(AddNodesResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // A method reference to the protected Builder constructor compiles here because the enclosing
    // class can reach its nested class's members, and the specification can then make empty
    // builders without naming this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the object registered is the same one
    // specification() returns.
    InternalUaDataTypeSpecificationMappings.put(AddNodesResult.class, SPECIFICATION);
  }

  /**
   * The fields of the AddNodesResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are required scalars with value rank -1, no array dimensions and no subtypes.
     * The class literal StatusCode.class still names the imported type, because a class literal
     * always takes a type name and never this enum constant.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    AddedNodeId("AddedNodeId", NodeId.class, false, UaIds.NodeId, -1, null, false);

    /**
     * Built once per constant, and every overridden method reads from it; get and set compare
     * against the enum constant itself, not this delegate.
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
      // Returns the constant, not delegate, so the result still matches in get and set.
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
   * Both fields may hold null, because neither the constructor nor the setters check their input
   * and clear resets them to null.
   */
  private StatusCode f_statusCode;

  private NodeId f_addedNodeId;

  /**
   * Default constructor.
   */
  public AddNodesResult() {
  }

  /**
   * Constructor with all fields.
   */
  public AddNodesResult(StatusCode statusCode, NodeId addedNodeId) {
    // Stores the references as given, with no copy or validation.
    this.f_statusCode = statusCode;
    this.f_addedNodeId = addedNodeId;
  }

  public StatusCode getStatusCode() {
    return f_statusCode;
  }

  /**
   * Sets the value of the statusCode field.
   */
  public void setStatusCode(StatusCode value) {
    f_statusCode = value;
  }

  public NodeId getAddedNodeId() {
    return f_addedNodeId;
  }

  /**
   * Sets the value of the addedNodeId field.
   */
  public void setAddedNodeId(NodeId value) {
    f_addedNodeId = value;
  }

  @Override
  public AddNodesResult clone() {
    // super.clone() produces the new object, and each field is then reassigned from
    // StructureUtils.clone of the current value.
    AddNodesResult result = (AddNodesResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_addedNodeId = (NodeId) StructureUtils.clone(f_addedNodeId);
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
    // Requires an exact class match, so an instance of a subclass never equals an AddNodesResult,
    // even with equal field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AddNodesResult other = (AddNodesResult) obj;
    {
      // Returns false at the first field that differs, checking StatusCode before AddedNodeId.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddedNodeId(), other.getAddedNodeId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields, in the same order, that equals compares.
    return StructureUtils.hashCode(getStatusCode(), getAddedNodeId());
  }

  @Override
  public void clear() {
    super.clear();
    f_statusCode = null;
    f_addedNodeId = null;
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
    // LinkedHashMap keeps StatusCode ahead of AddedNodeId and holds null values as entries; the
    // unmodifiable wrapper makes any put on the returned map throw UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.AddedNodeId, getAddedNodeId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AddNodesResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the Fields constants match here; any other
    // FieldSpecification, even one with the same name, falls through to the
    // IllegalArgumentException.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.AddedNodeId.equals(field)) {
      return getAddedNodeId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      // The cast throws ClassCastException for a value of another type, while null passes it and
      // clears the field.
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.AddedNodeId.equals(field)) {
      setAddedNodeId((NodeId) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AddNodesResult.Builder toBuilder() {
    // Fills a fresh builder from StructureUtils.clone of each getter value; later setter calls on
    // the builder replace only its own slots and leave this object unchanged.
    AddNodesResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setAddedNodeId((NodeId) StructureUtils.clone(getAddedNodeId()));
    return builder;
  }

  /**
   * A builder for {@link AddNodesResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's slots start null and stay apart from any built object until build passes them
     * on.
     */
    private StatusCode f_statusCode;

    private NodeId f_addedNodeId;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public StatusCode getStatusCode() {
      return f_statusCode;
    }

    /**
     * Sets the value of the statusCode field.
     */
    public AddNodesResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public NodeId getAddedNodeId() {
      return f_addedNodeId;
    }

    /**
     * Sets the value of the addedNodeId field.
     */
    public AddNodesResult.Builder setAddedNodeId(NodeId value) {
      f_addedNodeId = value;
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
      // Builders compare by their current field values, using the same exact-class rule and field
      // order as the structure's equals.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AddNodesResult.Builder other = (AddNodesResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddedNodeId(), other.getAddedNodeId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getAddedNodeId());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.AddedNodeId.equals(field)) {
        return getAddedNodeId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AddNodesResult.Builder set(FieldSpecification field, Object value) {
      // Returns this for chaining; an unknown field still throws and leaves the builder unchanged.
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.AddedNodeId.equals(field)) {
        setAddedNodeId((NodeId) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so a chain can continue, and a build right after it gives an object with both
     * fields null.
     */
    public AddNodesResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_addedNodeId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AddNodesResult.
     */
    public AddNodesResult build() {
      // No field is required, so unset slots reach the constructor as null. Each call passes the
      // same references, so two builds from one builder share field values.
      return new AddNodesResult(
        f_statusCode, f_addedNodeId
      );
    }
  }
}
