/*
 * Wraps a single array of Variant in a mutable structure. The field's data type is BaseDataType,
 * so each element may carry a value of a different type. A static initializer builds the
 * StructureSpecification and registers it with InternalUaDataTypeSpecificationMappings on first
 * class initialization. Typed accessors and the generic get, set and toFieldsMap reach the same
 * private field through the Fields.EventFields key. The nested Builder stores its own reference
 * and passes it unchanged to the constructor in build. clone and toBuilder take the value from
 * StructureUtils.clone instead.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HistoryEventFieldList
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=920")
public class HistoryEventFieldList extends AbstractStructure {
  /**
   * The deprecated constants repeat the ids also set on SPECIFICATION. The deprecated getters
   * return them unchanged.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryEventFieldList_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryEventFieldList_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryEventFieldList_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryEventFieldList.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryEventFieldList}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // EventFields is the only field, so the specification, the fields map and the all-fields
    // constructor each carry one entry.
    builder.addField(Fields.EventFields);
    builder.setBinaryEncodeId(UaIds.HistoryEventFieldList_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryEventFieldList_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryEventFieldList_DefaultJson);
    builder.setTypeId(UaIds.HistoryEventFieldList);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryEventFieldList");
    builder.setJavaClass(HistoryEventFieldList.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier reaches the protected Builder constructor, so generic code can start a builder
    // from SPECIFICATION.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once, when HistoryEventFieldList is first initialized.
    InternalUaDataTypeSpecificationMappings.put(HistoryEventFieldList.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryEventFieldList.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The data type id is BaseDataType, not a specific type, which matches the Variant element
     * class. Value rank 1 and a single dimension entry of 0 go with the array class. The field is
     * required and does not allow subtypes.
     */
    EventFields("EventFields", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Fixes all seven properties in one delegate per constant. The enum's getters only forward to
     * it, and description and maximum string length keep the builder defaults.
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
     * The constant is itself the specification, so it returns this.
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
   * Null after the default constructor and after clear. Callers must allow for a null array as
   * well as null elements.
   */
  private Variant[] f_eventFields;

  /**
   * Default constructor.
   */
  public HistoryEventFieldList() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryEventFieldList(Variant[] eventFields) {
    // Stores the caller's reference, so both share the same Variant elements.
    this.f_eventFields = eventFields;
  }

  /**
   * Returns the stored array, not a copy.
   */
  public Variant[] getEventFields() {
    return f_eventFields;
  }

  /**
   * Sets the value of the eventFields field.
   */
  public void setEventFields(Variant[] value) {
    f_eventFields = value;
  }

  @Override
  public HistoryEventFieldList clone() {
    HistoryEventFieldList result = (HistoryEventFieldList) super.clone();
    // The field left by super.clone is replaced with what StructureUtils.clone returns for this
    // object's array.
    result.f_eventFields = (Variant[]) StructureUtils.clone(f_eventFields);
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
    if (getClass() != obj.getClass()) {
      // Exact class matching keeps a subclass from ever comparing equal, so equality stays
      // symmetric.
      return false;
    }
    HistoryEventFieldList other = (HistoryEventFieldList) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getEventFields(), other.getEventFields())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the one value equals compares, so equal lists produce equal hashes.
    return StructureUtils.hashCode(getEventFields());
  }

  @Override
  public void clear() {
    // Clears inherited state before nulling the array.
    super.clear();
    f_eventFields = null;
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
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    // One insertion-ordered entry, wrapped read-only. The array value is still the live field and
    // can be edited through the map.
    result.put(Fields.EventFields, getEventFields());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryEventFieldList}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Any other FieldSpecification, including null, reaches the IllegalArgumentException.
    if (Fields.EventFields.equals(field)) {
      return getEventFields();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.EventFields.equals(field)) {
      // A value that is not a Variant array throws ClassCastException before assignment. Null
      // clears the field.
      setEventFields((Variant[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryEventFieldList.Builder toBuilder() {
    HistoryEventFieldList.Builder builder = builder();
    // The builder receives the value StructureUtils.clone returns for this object's array, not the
    // field reference itself.
    builder.setEventFields((Variant[]) StructureUtils.clone(getEventFields()));
    return builder;
  }

  /**
   * A builder for {@link HistoryEventFieldList}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Kept apart from any built instance; build reads it when called.
     */
    private Variant[] f_eventFields;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Variant[] getEventFields() {
      return f_eventFields;
    }

    /**
     * Sets the value of the eventFields field.
     */
    public HistoryEventFieldList.Builder setEventFields(Variant[] value) {
      f_eventFields = value;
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
      // Builders equal only builders of exactly this class, compared on the same field as the
      // structure.
      HistoryEventFieldList.Builder other = (HistoryEventFieldList.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventFields(), other.getEventFields())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getEventFields());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.EventFields.equals(field)) {
        return getEventFields();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryEventFieldList.Builder set(FieldSpecification field, Object value) {
      if (Fields.EventFields.equals(field)) {
        // Returns this for chaining. A wrong value type fails the cast and leaves the field as it
        // was.
        setEventFields((Variant[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryEventFieldList.Builder clear() {
      super.clear();
      // Resets the superclass builder first, then the array, and returns this.
      f_eventFields = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryEventFieldList.
     */
    public HistoryEventFieldList build() {
      // Hands over the builder's reference without copying. Editing that array's elements after
      // build also changes the built list.
      return new HistoryEventFieldList(
        f_eventFields
      );
    }
  }
}
