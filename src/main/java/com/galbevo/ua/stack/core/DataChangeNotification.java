/*
 * Defines a data-change notification structure with two array fields, monitored item notifications
 * and diagnostic infos, together with its Builder. A static block builds a StructureSpecification
 * from the Fields enum and registers it for the class during class initialisation. The instance,
 * the Builder and the generic get/set methods all identify fields by those enum constants. Arrays
 * enter through the constructor, the setters or Builder.build and are stored by reference. They
 * leave through the getters, toFieldsMap, get, clone and toBuilder, and equals and hashCode read
 * both.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DataChangeNotification
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=809")
public class DataChangeNotification extends NotificationData {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DataChangeNotification_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DataChangeNotification_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DataChangeNotification_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataChangeNotification.asExpandedNodeId();

  /**
   * The specification for the {@link DataChangeNotification}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // MonitoredItems is added before DiagnosticInfos, the same order toFieldsMap and the
    // two-argument constructor follow.
    builder.addField(Fields.MonitoredItems);
    builder.addField(Fields.DiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.DataChangeNotification_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DataChangeNotification_DefaultXml);
    builder.setJsonEncodeId(UaIds.DataChangeNotification_DefaultJson);
    builder.setTypeId(UaIds.DataChangeNotification);
    builder.addSuperTypeId(UaIds.NotificationData);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataChangeNotification");
    builder.setJavaClass(DataChangeNotification.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens as a side effect of class initialisation, so the mapping contains this
    // spec only after DataChangeNotification has been initialised.
    InternalUaDataTypeSpecificationMappings.put(DataChangeNotification.class, SPECIFICATION);
  }

  /**
   * The fields of the DataChangeNotification.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields use an array Java class, value rank 1 and array dimensions holding a single 0
     * entry, so only their element data types differ. Neither field is optional or accepts
     * subtypes.
     */
    MonitoredItems("MonitoredItems", MonitoredItemNotification[].class, false, UaIds.MonitoredItemNotification, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DiagnosticInfos("DiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every overriding getter below forwards to this built spec, while the constant itself serves
     * as the key in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialisation. No description or maximum string length
     * is set, so those getters report whatever FieldSpecification.builder leaves.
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
   * Both arrays are null after the default constructor and after clear. The constructor and
   * setters keep the caller's array reference, so later writes to that array's elements show
   * through this object.
   */
  private MonitoredItemNotification[] f_monitoredItems;

  private DiagnosticInfo[] f_diagnosticInfos;

  /**
   * Default constructor.
   */
  public DataChangeNotification() {
  }

  /**
   * Constructor with all fields.
   */
  public DataChangeNotification(MonitoredItemNotification[] monitoredItems, DiagnosticInfo[] diagnosticInfos) {
    this.f_monitoredItems = monitoredItems;
    this.f_diagnosticInfos = diagnosticInfos;
  }

  /**
   * Returns the stored array itself, so writing into its elements changes this notification's
   * contents.
   */
  public MonitoredItemNotification[] getMonitoredItems() {
    return f_monitoredItems;
  }

  /**
   * Sets the value of the monitoredItems field.
   */
  public void setMonitoredItems(MonitoredItemNotification[] value) {
    f_monitoredItems = value;
  }

  public DiagnosticInfo[] getDiagnosticInfos() {
    return f_diagnosticInfos;
  }

  /**
   * Sets the value of the diagnosticInfos field.
   */
  public void setDiagnosticInfos(DiagnosticInfo[] value) {
    f_diagnosticInfos = value;
  }

  @Override
  public DataChangeNotification clone() {
    // After super.clone, each array field is overwritten with StructureUtils.clone applied to the
    // original array, replacing whatever super.clone left in it.
    DataChangeNotification result = (DataChangeNotification) super.clone();
    result.f_monitoredItems = (MonitoredItemNotification[]) StructureUtils.clone(f_monitoredItems);
    result.f_diagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_diagnosticInfos);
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
    // The exact class check keeps a subclass instance from ever equaling this type, which keeps
    // equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataChangeNotification other = (DataChangeNotification) obj;
    {
      // StructureUtils.scalarOrArrayEquals is used because a Java array's own equals compares
      // identity only. The first mismatching field ends the check.
      if (!StructureUtils.scalarOrArrayEquals(getMonitoredItems(), other.getMonitoredItems())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Passes the same two arrays that equals compares.
    return StructureUtils.hashCode(getMonitoredItems(), getDiagnosticInfos());
  }

  @Override
  public void clear() {
    // Inherited state is cleared first; then both arrays drop back to null.
    super.clear();
    f_monitoredItems = null;
    f_diagnosticInfos = null;
  }

  /**
   * This and the next three deprecated getters return the static ids, derived from the same UaIds
   * entries given to SPECIFICATION.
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
    // Insertion into the LinkedHashMap follows the specification's field order, and the values are
    // the stored array references. The unmodifiable wrapper makes put and remove throw
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.MonitoredItems, getMonitoredItems());
    result.put(Fields.DiagnosticInfos, getDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DataChangeNotification}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each of the two Fields constants is matched by equals. null or any other FieldSpecification
    // leads to IllegalArgumentException.
    if (Fields.MonitoredItems.equals(field)) {
      return getMonitoredItems();
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      return getDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.MonitoredItems.equals(field)) {
      // A value that is not the field's array type fails the cast with ClassCastException, while
      // null passes and empties the field.
      setMonitoredItems((MonitoredItemNotification[]) value);
      return;
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      setDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DataChangeNotification.Builder toBuilder() {
    DataChangeNotification.Builder builder = builder();
    // Each array goes through StructureUtils.clone before the builder receives it, the same step
    // clone() takes.
    builder.setMonitoredItems((MonitoredItemNotification[]) StructureUtils.clone(getMonitoredItems()));
    builder.setDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link DataChangeNotification}.
   */
  public static class Builder extends NotificationData.Builder {
    /**
     * Builder fields mirror the structure's and start null. Because the constructor is protected,
     * code outside this package and its subclasses reaches a builder through builder() or
     * toBuilder().
     */
    private MonitoredItemNotification[] f_monitoredItems;

    private DiagnosticInfo[] f_diagnosticInfos;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public MonitoredItemNotification[] getMonitoredItems() {
      return f_monitoredItems;
    }

    /**
     * Sets the value of the monitoredItems field.
     */
    public DataChangeNotification.Builder setMonitoredItems(MonitoredItemNotification[] value) {
      // Stores the given reference and returns this so setters can be chained.
      f_monitoredItems = value;
      return this;
    }

    public DiagnosticInfo[] getDiagnosticInfos() {
      return f_diagnosticInfos;
    }

    /**
     * Sets the value of the diagnosticInfos field.
     */
    public DataChangeNotification.Builder setDiagnosticInfos(DiagnosticInfo[] value) {
      f_diagnosticInfos = value;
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
      DataChangeNotification.Builder other = (DataChangeNotification.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoredItems(), other.getMonitoredItems())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getMonitoredItems(), getDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.MonitoredItems.equals(field)) {
        return getMonitoredItems();
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        return getDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DataChangeNotification.Builder set(FieldSpecification field, Object value) {
      if (Fields.MonitoredItems.equals(field)) {
        setMonitoredItems((MonitoredItemNotification[]) value);
        return this;
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        setDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears inherited builder state, then both arrays, and returns this for chaining.
     */
    public DataChangeNotification.Builder clear() {
      super.clear();
      f_monitoredItems = null;
      f_diagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DataChangeNotification.
     */
    public DataChangeNotification build() {
      // Passes the current array references straight to the constructor, which keeps them as
      // given, so calling build twice yields two instances sharing the same arrays.
      return new DataChangeNotification(
        f_monitoredItems, f_diagnosticInfos
      );
    }
  }
}
