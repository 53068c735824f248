/*
 * Carries a status change as two values, a StatusCode and a DiagnosticInfo, and describes them to
 * a generic structure layer. A static StructureSpecification is built when the class is
 * initialized and registered under this class. It lists Status then DiagnosticInfo, along with
 * encoding ids, type id and the supertypes NotificationData and Structure. Generic code reads and
 * writes values through get, set and toFieldsMap, keyed by Fields constants; typed code uses the
 * getters, setters and the nested Builder. clone and toBuilder route each value through
 * StructureUtils.clone.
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
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StatusChangeNotification
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=818")
public class StatusChangeNotification extends NotificationData {
  /**
   * The deprecated encode-id and type-id getters return these constants, which are built from the
   * same UaIds entries handed to the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.StatusChangeNotification_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.StatusChangeNotification_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.StatusChangeNotification_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.StatusChangeNotification.asExpandedNodeId();

  /**
   * The specification for the {@link StatusChangeNotification}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order Status then DiagnosticInfo is repeated in the constructor, equals, hashCode and
    // toFieldsMap, so a new field has to go into each in the same position.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Status);
    builder.addField(Fields.DiagnosticInfo);
    builder.setBinaryEncodeId(UaIds.StatusChangeNotification_DefaultBinary);
    builder.setXmlEncodeId(UaIds.StatusChangeNotification_DefaultXml);
    builder.setJsonEncodeId(UaIds.StatusChangeNotification_DefaultJson);
    builder.setTypeId(UaIds.StatusChangeNotification);
    builder.addSuperTypeId(UaIds.NotificationData);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("StatusChangeNotification");
    builder.setJavaClass(StatusChangeNotification.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets the specification create builders for this type; the protected Builder constructor is
    // reachable here because the reference sits in the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is written only after build() returns, so a failed build leaves no entry for
    // this class.
    InternalUaDataTypeSpecificationMappings.put(StatusChangeNotification.class, SPECIFICATION);
  }

  /**
   * The fields of the StatusChangeNotification.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are required scalars: value rank -1, no array dimensions and no subtypes
     * allowed.
     */
    Status("Status", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    /**
     * Inside this enum, the bare name DiagnosticInfo used as an expression means this constant,
     * while DiagnosticInfo.class still names the imported type, because a class literal only
     * accepts a type name.
     */
    DiagnosticInfo("DiagnosticInfo", DiagnosticInfo.class, false, UaIds.DiagnosticInfo, -1, null, false);

    /**
     * Every FieldSpecification method forwards to this built delegate, so the constants can act as
     * field keys for get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set, so their getters report whatever the
     * delegate holds when unset.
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
   * Both start null and are returned by reference from the getters.
   */
  private StatusCode f_status;

  private DiagnosticInfo f_diagnosticInfo;

  /**
   * Default constructor.
   */
  public StatusChangeNotification() {
  }

  /**
   * Constructor with all fields.
   */
  public StatusChangeNotification(StatusCode status, DiagnosticInfo diagnosticInfo) {
    // Arguments are stored as given, without copying.
    this.f_status = status;
    this.f_diagnosticInfo = diagnosticInfo;
  }

  public StatusCode getStatus() {
    return f_status;
  }

  /**
   * Sets the value of the status field.
   */
  public void setStatus(StatusCode value) {
    f_status = value;
  }

  public DiagnosticInfo getDiagnosticInfo() {
    return f_diagnosticInfo;
  }

  /**
   * Sets the value of the diagnosticInfo field.
   */
  public void setDiagnosticInfo(DiagnosticInfo value) {
    f_diagnosticInfo = value;
  }

  @Override
  public StatusChangeNotification clone() {
    // After super.clone() creates the copy, both fields are reassigned from StructureUtils.clone
    // of this object's values.
    StatusChangeNotification result = (StatusChangeNotification) super.clone();
    result.f_status = (StatusCode) StructureUtils.clone(f_status);
    result.f_diagnosticInfo = (DiagnosticInfo) StructureUtils.clone(f_diagnosticInfo);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Exact class comparison means a subclass instance is never equal to one of this class, even
    // with matching fields.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    StatusChangeNotification other = (StatusChangeNotification) obj;
    {
      // Status is checked before DiagnosticInfo, and the first field that differs ends the
      // comparison with false.
      if (!StructureUtils.scalarOrArrayEquals(getStatus(), other.getStatus())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfo(), other.getDiagnosticInfo())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values equals compares, keeping the two methods consistent.
    return StructureUtils.hashCode(getStatus(), getDiagnosticInfo());
  }

  @Override
  public void clear() {
    // Parent state is cleared first, then both fields return to null, as after the default
    // constructor.
    super.clear();
    f_status = null;
    f_diagnosticInfo = null;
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
    // Insertion order is kept, so Status comes before DiagnosticInfo. The returned view rejects
    // changes, but its values are this instance's own objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Status, getStatus());
    result.put(Fields.DiagnosticInfo, getDiagnosticInfo());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link StatusChangeNotification}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the two Fields constants match; null or any other FieldSpecification ends in
    // IllegalArgumentException naming the field.
    if (Fields.Status.equals(field)) {
      return getStatus();
    }
    if (Fields.DiagnosticInfo.equals(field)) {
      return getDiagnosticInfo();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A wrongly typed value fails the cast with ClassCastException before anything is stored; a
    // null value is accepted and clears the field.
    if (Fields.Status.equals(field)) {
      setStatus((StatusCode) value);
      return;
    }
    if (Fields.DiagnosticInfo.equals(field)) {
      setDiagnosticInfo((DiagnosticInfo) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public StatusChangeNotification.Builder toBuilder() {
    StatusChangeNotification.Builder builder = builder();
    // The builder receives values already passed through StructureUtils.clone, not the references
    // this instance holds.
    builder.setStatus((StatusCode) StructureUtils.clone(getStatus()));
    builder.setDiagnosticInfo((DiagnosticInfo) StructureUtils.clone(getDiagnosticInfo()));
    return builder;
  }

  /**
   * A builder for {@link StatusChangeNotification}.
   */
  public static class Builder extends NotificationData.Builder {
    /**
     * Pending values start null and are handed to the two-argument constructor by build().
     */
    private StatusCode f_status;

    private DiagnosticInfo f_diagnosticInfo;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public StatusCode getStatus() {
      return f_status;
    }

    /**
     * Sets the value of the status field.
     */
    public StatusChangeNotification.Builder setStatus(StatusCode value) {
      f_status = value;
      return this;
    }

    public DiagnosticInfo getDiagnosticInfo() {
      return f_diagnosticInfo;
    }

    /**
     * Sets the value of the diagnosticInfo field.
     */
    public StatusChangeNotification.Builder setDiagnosticInfo(DiagnosticInfo value) {
      f_diagnosticInfo = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare equal only with the same exact class and equal pending Status and
      // DiagnosticInfo values.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      StatusChangeNotification.Builder other = (StatusChangeNotification.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatus(), other.getStatus())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfo(), other.getDiagnosticInfo())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatus(), getDiagnosticInfo());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Status.equals(field)) {
        return getStatus();
      }
      if (Fields.DiagnosticInfo.equals(field)) {
        return getDiagnosticInfo();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public StatusChangeNotification.Builder set(FieldSpecification field, Object value) {
      // Mirrors the instance's set but returns the builder, so calls chain.
      if (Fields.Status.equals(field)) {
        setStatus((StatusCode) value);
        return this;
      }
      if (Fields.DiagnosticInfo.equals(field)) {
        setDiagnosticInfo((DiagnosticInfo) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public StatusChangeNotification.Builder clear() {
      // Clears the parent builder and both values, then returns this so the builder can be reused.
      super.clear();
      f_status = null;
      f_diagnosticInfo = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of StatusChangeNotification.
     */
    public StatusChangeNotification build() {
      // Values are passed by reference, so repeated build calls give separate instances that share
      // the same StatusCode and DiagnosticInfo objects.
      return new StatusChangeNotification(
        f_status, f_diagnosticInfo
      );
    }
  }
}
