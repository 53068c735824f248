/*
 * Holds a structure of three values: a DateTime modification time, a HistoryUpdateType update type
 * and a String user name. It also publishes that layout as a static StructureSpecification,
 * registered with InternalUaDataTypeSpecificationMappings on class initialization. The nested
 * Fields constants describe each field, and the specification is built from them. Values enter
 * through the all-fields constructor, the setters, set(FieldSpecification, Object) or the nested
 * Builder, whose build() calls that constructor. equals, hashCode, get, set, toFieldsMap, clone
 * and toBuilder all walk the same three fields in the same order, so the methods have to change
 * together.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ModificationInfo
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11216")
public class ModificationInfo extends AbstractStructure {
  /**
   * ExpandedNodeId forms of the encoding ids and the type id; only the deprecated getters below
   * return them, while SPECIFICATION uses the UaIds entries directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ModificationInfo_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ModificationInfo_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ModificationInfo_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ModificationInfo.asExpandedNodeId();

  /**
   * The specification for the {@link ModificationInfo}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialized; the fields are added as ModificationTime,
    // UpdateType, UserName, matching the constructor, toFieldsMap and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ModificationTime);
    builder.addField(Fields.UpdateType);
    builder.addField(Fields.UserName);
    builder.setBinaryEncodeId(UaIds.ModificationInfo_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ModificationInfo_DefaultXml);
    builder.setJsonEncodeId(UaIds.ModificationInfo_DefaultJson);
    builder.setTypeId(UaIds.ModificationInfo);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ModificationInfo");
    builder.setJavaClass(ModificationInfo.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The protected Builder constructor is reachable from here, so code that holds only
    // SPECIFICATION can obtain a fresh Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registers only after SPECIFICATION has been built and assigned, so the mapping receives the
    // finished specification.
    InternalUaDataTypeSpecificationMappings.put(ModificationInfo.class, SPECIFICATION);
  }

  /**
   * The fields of the ModificationInfo.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * ModificationTime is held as a DateTime but declared with the UtcTime data type id. All three
     * fields are non-optional, allow no subtypes, pass -1 as value rank and have null array
     * dimensions.
     */
    ModificationTime("ModificationTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    UpdateType("UpdateType", HistoryUpdateType.class, false, UaIds.HistoryUpdateType, -1, null, false),
    UserName("UserName", String.class, false, UaIds.String, -1, null, false);

    /**
     * Set once in the constructor; every getter below forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Fills a FieldSpecification.Builder from the arguments. Description and max string length are
     * not set, so their getters return whatever the built delegate holds without them.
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
      // Returns the constant itself, which already behaves as a FieldSpecification through its
      // delegate.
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
   * These fields are null under the default constructor and after clear().
   */
  private DateTime f_modificationTime;

  private HistoryUpdateType f_updateType;

  private String f_userName;

  /**
   * Default constructor.
   */
  public ModificationInfo() {
  }

  /**
   * Constructor with all fields.
   */
  public ModificationInfo(DateTime modificationTime, HistoryUpdateType updateType, String userName) {
    // Assigns the arguments without checks, so any of them may be null.
    this.f_modificationTime = modificationTime;
    this.f_updateType = updateType;
    this.f_userName = userName;
  }

  public DateTime getModificationTime() {
    return f_modificationTime;
  }

  /**
   * Sets the value of the modificationTime field.
   */
  public void setModificationTime(DateTime value) {
    f_modificationTime = value;
  }

  public HistoryUpdateType getUpdateType() {
    return f_updateType;
  }

  /**
   * Sets the value of the updateType field.
   */
  public void setUpdateType(HistoryUpdateType value) {
    f_updateType = value;
  }

  public String getUserName() {
    return f_userName;
  }

  /**
   * Sets the value of the userName field.
   */
  public void setUserName(String value) {
    f_userName = value;
  }

  @Override
  public ModificationInfo clone() {
    // After super.clone(), each field of the result is reassigned from StructureUtils.clone
    // applied to this instance's matching field, including the String user name.
    ModificationInfo result = (ModificationInfo) super.clone();
    result.f_modificationTime = (DateTime) StructureUtils.clone(f_modificationTime);
    result.f_updateType = (HistoryUpdateType) StructureUtils.clone(f_updateType);
    result.f_userName = (String) StructureUtils.clone(f_userName);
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
    // Exact class comparison, so a subclass instance never equals a plain ModificationInfo.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ModificationInfo other = (ModificationInfo) obj;
    {
      // Compares ModificationTime, then UpdateType, then UserName, and returns false at the first
      // pair that scalarOrArrayEquals rejects.
      if (!StructureUtils.scalarOrArrayEquals(getModificationTime(), other.getModificationTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUpdateType(), other.getUpdateType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three getters that equals compares; keep both lists identical when fields
    // change.
    return StructureUtils.hashCode(getModificationTime(), getUpdateType(), getUserName());
  }

  @Override
  public void clear() {
    // Lets the superclass clear its own state, then returns the three fields to null.
    super.clear();
    f_modificationTime = null;
    f_updateType = null;
    f_userName = null;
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
    // Iteration follows insertion order: ModificationTime, UpdateType, UserName. Values are the
    // current getter results, null included, and the returned map cannot be modified.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ModificationTime, getModificationTime());
    result.put(Fields.UpdateType, getUpdateType());
    result.put(Fields.UserName, getUserName());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ModificationInfo}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatches by equals on the Fields constants. Any other specification, including null or one
    // from ModelChangeStructureDataType, reaches the IllegalArgumentException.
    if (Fields.ModificationTime.equals(field)) {
      return getModificationTime();
    }
    if (Fields.UpdateType.equals(field)) {
      return getUpdateType();
    }
    if (Fields.UserName.equals(field)) {
      return getUserName();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts before setting, so, for example, passing a DateTime for UserName throws
    // ClassCastException and leaves the field untouched; null is accepted and clears the field.
    if (Fields.ModificationTime.equals(field)) {
      setModificationTime((DateTime) value);
      return;
    }
    if (Fields.UpdateType.equals(field)) {
      setUpdateType((HistoryUpdateType) value);
      return;
    }
    if (Fields.UserName.equals(field)) {
      setUserName((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ModificationInfo.Builder toBuilder() {
    // The builder is loaded with StructureUtils.clone results of each field, whereas
    // Builder.build() passes its values on unchanged.
    ModificationInfo.Builder builder = builder();
    builder.setModificationTime((DateTime) StructureUtils.clone(getModificationTime()));
    builder.setUpdateType((HistoryUpdateType) StructureUtils.clone(getUpdateType()));
    builder.setUserName((String) StructureUtils.clone(getUserName()));
    return builder;
  }

  /**
   * A builder for {@link ModificationInfo}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder-side copies of the three fields; they are null until set and keep their values
     * across build() calls.
     */
    private DateTime f_modificationTime;

    private HistoryUpdateType f_updateType;

    private String f_userName;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public DateTime getModificationTime() {
      return f_modificationTime;
    }

    /**
     * Sets the value of the modificationTime field.
     */
    public ModificationInfo.Builder setModificationTime(DateTime value) {
      // Returns this for chaining, for example builder().setUserName(n).setUpdateType(t).build().
      f_modificationTime = value;
      return this;
    }

    public HistoryUpdateType getUpdateType() {
      return f_updateType;
    }

    /**
     * Sets the value of the updateType field.
     */
    public ModificationInfo.Builder setUpdateType(HistoryUpdateType value) {
      f_updateType = value;
      return this;
    }

    public String getUserName() {
      return f_userName;
    }

    /**
     * Sets the value of the userName field.
     */
    public ModificationInfo.Builder setUserName(String value) {
      f_userName = value;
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
      // Same exact-class rule as the outer equals; builders are compared field by field on their
      // current values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ModificationInfo.Builder other = (ModificationInfo.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getModificationTime(), other.getModificationTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUpdateType(), other.getUpdateType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same three inputs as equals, so equal builders hash alike.
      return StructureUtils.hashCode(getModificationTime(), getUpdateType(), getUserName());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Unknown or null specifications throw IllegalArgumentException, as in the outer get.
      if (Fields.ModificationTime.equals(field)) {
        return getModificationTime();
      }
      if (Fields.UpdateType.equals(field)) {
        return getUpdateType();
      }
      if (Fields.UserName.equals(field)) {
        return getUserName();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ModificationInfo.Builder set(FieldSpecification field, Object value) {
      // Returns this after each match; a value of the wrong type fails at the cast with
      // ClassCastException.
      if (Fields.ModificationTime.equals(field)) {
        setModificationTime((DateTime) value);
        return this;
      }
      if (Fields.UpdateType.equals(field)) {
        setUpdateType((HistoryUpdateType) value);
        return this;
      }
      if (Fields.UserName.equals(field)) {
        setUserName((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ModificationInfo.Builder clear() {
      // After the superclass clears its state, the three fields are reset, so a following build()
      // yields an instance with all fields null.
      super.clear();
      f_modificationTime = null;
      f_updateType = null;
      f_userName = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ModificationInfo.
     */
    public ModificationInfo build() {
      // Hands the builder's current references to the all-fields constructor, so the instance and
      // the builder share those objects; unset fields arrive as null.
      return new ModificationInfo(
        f_modificationTime, f_updateType, f_userName
      );
    }
  }
}
