/*
 * Holds six values: five strings for product URI, manufacturer name, product name, software
 * version and build number, plus a DateTime build date. It describes that shape to the type system
 * through SPECIFICATION, which the static initializer builds from the Fields constants and
 * registers with InternalUaDataTypeSpecificationMappings when the class loads. Each value can be
 * read and written through typed getters and setters, or generically through get and set keyed by
 * a Fields constant. Builder holds the same six values; toBuilder fills one from an instance and
 * build creates a new instance from it.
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
 * BuildInfo
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=338")
public class BuildInfo extends AbstractStructure {
  /**
   * All four deprecated constants come from the same UaIds entries passed to SPECIFICATION, so the
   * deprecated getters and the specification agree on the encoding and type ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BuildInfo_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BuildInfo_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BuildInfo_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BuildInfo.asExpandedNodeId();

  /**
   * The specification for the {@link BuildInfo}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order here, ProductUri through BuildDate, matches the all-fields constructor, equals,
    // hashCode, toFieldsMap and the builder. A new or reordered field has to be changed in every
    // one of these places.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ProductUri);
    builder.addField(Fields.ManufacturerName);
    builder.addField(Fields.ProductName);
    builder.addField(Fields.SoftwareVersion);
    builder.addField(Fields.BuildNumber);
    builder.addField(Fields.BuildDate);
    builder.setBinaryEncodeId(UaIds.BuildInfo_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BuildInfo_DefaultXml);
    builder.setJsonEncodeId(UaIds.BuildInfo_DefaultJson);
    builder.setTypeId(UaIds.BuildInfo);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BuildInfo");
    builder.setJavaClass(BuildInfo.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The constructor reference compiles because the protected Builder constructor is reachable
    // from inside BuildInfo. The specification calls it whenever it needs a fresh builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registry receives the finished specification.
    InternalUaDataTypeSpecificationMappings.put(BuildInfo.class, SPECIFICATION);
  }

  /**
   * The fields of the BuildInfo.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The five string fields share one shape: String class, String data type, not optional, rank
     * -1, no array dimensions and no subtypes.
     */
    ProductUri("ProductUri", String.class, false, UaIds.String, -1, null, false),
    ManufacturerName("ManufacturerName", String.class, false, UaIds.String, -1, null, false),
    ProductName("ProductName", String.class, false, UaIds.String, -1, null, false),
    SoftwareVersion("SoftwareVersion", String.class, false, UaIds.String, -1, null, false),
    BuildNumber("BuildNumber", String.class, false, UaIds.String, -1, null, false),
    /**
     * Differs from the others only in its Java class, DateTime, and its data type id, UtcTime. It
     * is still a non-optional scalar.
     */
    BuildDate("BuildDate", DateTime.class, false, UaIds.UtcTime, -1, null, false);

    /**
     * Created once per constant. All the FieldSpecification methods below forward to it, so each
     * constant reports exactly what its constructor arguments set.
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
     * Returns the constant itself, which is also what get and set compare against, rather than the
     * inner delegate.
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
   * All six fields start null and are stored without checks, so any of them may be null after
   * construction or a setter call.
   */
  private String f_productUri;

  private String f_manufacturerName;

  private String f_productName;

  private String f_softwareVersion;

  private String f_buildNumber;

  private DateTime f_buildDate;

  /**
   * Default constructor.
   */
  public BuildInfo() {
  }

  /**
   * Constructor with all fields.
   */
  public BuildInfo(String productUri, String manufacturerName, String productName, String softwareVersion, String buildNumber, DateTime buildDate) {
    // Arguments are assigned in declaration order with no validation, so the instance holds the
    // caller's references.
    this.f_productUri = productUri;
    this.f_manufacturerName = manufacturerName;
    this.f_productName = productName;
    this.f_softwareVersion = softwareVersion;
    this.f_buildNumber = buildNumber;
    this.f_buildDate = buildDate;
  }

  public String getProductUri() {
    return f_productUri;
  }

  /**
   * Sets the value of the productUri field.
   */
  public void setProductUri(String value) {
    f_productUri = value;
  }

  public String getManufacturerName() {
    return f_manufacturerName;
  }

  /**
   * Sets the value of the manufacturerName field.
   */
  public void setManufacturerName(String value) {
    f_manufacturerName = value;
  }

  public String getProductName() {
    return f_productName;
  }

  /**
   * Sets the value of the productName field.
   */
  public void setProductName(String value) {
    f_productName = value;
  }

  public String getSoftwareVersion() {
    return f_softwareVersion;
  }

  /**
   * Sets the value of the softwareVersion field.
   */
  public void setSoftwareVersion(String value) {
    f_softwareVersion = value;
  }

  public String getBuildNumber() {
    return f_buildNumber;
  }

  /**
   * Sets the value of the buildNumber field.
   */
  public void setBuildNumber(String value) {
    f_buildNumber = value;
  }

  public DateTime getBuildDate() {
    return f_buildDate;
  }

  /**
   * Sets the value of the buildDate field.
   */
  public void setBuildDate(DateTime value) {
    f_buildDate = value;
  }

  /**
   * super.clone runs first so the parent's state is handled. Each field is then reassigned from
   * StructureUtils.clone instead of keeping the value the parent clone carried over.
   */
  @Override
  public BuildInfo clone() {
    BuildInfo result = (BuildInfo) super.clone();
    result.f_productUri = (String) StructureUtils.clone(f_productUri);
    result.f_manufacturerName = (String) StructureUtils.clone(f_manufacturerName);
    result.f_productName = (String) StructureUtils.clone(f_productName);
    result.f_softwareVersion = (String) StructureUtils.clone(f_softwareVersion);
    result.f_buildNumber = (String) StructureUtils.clone(f_buildNumber);
    result.f_buildDate = (DateTime) StructureUtils.clone(f_buildDate);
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
    // Exact class equality means a subclass instance never equals a BuildInfo, which keeps equals
    // symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BuildInfo other = (BuildInfo) obj;
    {
      // Fields are compared in declaration order through one helper. The first mismatch returns
      // false without checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getProductUri(), other.getProductUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getManufacturerName(), other.getManufacturerName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProductName(), other.getProductName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSoftwareVersion(), other.getSoftwareVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBuildNumber(), other.getBuildNumber())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBuildDate(), other.getBuildDate())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same six getters as equals, in the same order, so equal objects hash from
    // identical inputs.
    return StructureUtils.hashCode(getProductUri(), getManufacturerName(), getProductName(), getSoftwareVersion(), getBuildNumber(), getBuildDate());
  }

  @Override
  public void clear() {
    // Parent state is cleared first. Afterwards these six fields hold the same nulls as an
    // instance made with the default constructor.
    super.clear();
    f_productUri = null;
    f_manufacturerName = null;
    f_productName = null;
    f_softwareVersion = null;
    f_buildNumber = null;
    f_buildDate = null;
  }

  /**
   * Returns the static constant taken from UaIds.BuildInfo_DefaultBinary, the same id passed to
   * setBinaryEncodeId above.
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
    // A LinkedHashMap keeps the six entries in field order. The unmodifiable wrapper stops callers
    // adding or replacing entries, but the values are the fields' own objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ProductUri, getProductUri());
    result.put(Fields.ManufacturerName, getManufacturerName());
    result.put(Fields.ProductName, getProductName());
    result.put(Fields.SoftwareVersion, getSoftwareVersion());
    result.put(Fields.BuildNumber, getBuildNumber());
    result.put(Fields.BuildDate, getBuildDate());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BuildInfo}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatch is by equals against the six Fields constants. Any FieldSpecification outside them,
    // including another structure's field with the same name, throws IllegalArgumentException.
    if (Fields.ProductUri.equals(field)) {
      return getProductUri();
    }
    if (Fields.ManufacturerName.equals(field)) {
      return getManufacturerName();
    }
    if (Fields.ProductName.equals(field)) {
      return getProductName();
    }
    if (Fields.SoftwareVersion.equals(field)) {
      return getSoftwareVersion();
    }
    if (Fields.BuildNumber.equals(field)) {
      return getBuildNumber();
    }
    if (Fields.BuildDate.equals(field)) {
      return getBuildDate();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast comes before the setter, so a wrongly typed value throws ClassCastException with
    // the field unchanged; for example, set(Fields.BuildDate, "x") fails. Null passes the cast and
    // clears the field.
    if (Fields.ProductUri.equals(field)) {
      setProductUri((String) value);
      return;
    }
    if (Fields.ManufacturerName.equals(field)) {
      setManufacturerName((String) value);
      return;
    }
    if (Fields.ProductName.equals(field)) {
      setProductName((String) value);
      return;
    }
    if (Fields.SoftwareVersion.equals(field)) {
      setSoftwareVersion((String) value);
      return;
    }
    if (Fields.BuildNumber.equals(field)) {
      setBuildNumber((String) value);
      return;
    }
    if (Fields.BuildDate.equals(field)) {
      setBuildDate((DateTime) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BuildInfo.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before entering the builder, whereas build
    // later passes the builder's values on directly.
    BuildInfo.Builder builder = builder();
    builder.setProductUri((String) StructureUtils.clone(getProductUri()));
    builder.setManufacturerName((String) StructureUtils.clone(getManufacturerName()));
    builder.setProductName((String) StructureUtils.clone(getProductName()));
    builder.setSoftwareVersion((String) StructureUtils.clone(getSoftwareVersion()));
    builder.setBuildNumber((String) StructureUtils.clone(getBuildNumber()));
    builder.setBuildDate((DateTime) StructureUtils.clone(getBuildDate()));
    return builder;
  }

  /**
   * A builder for {@link BuildInfo}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the six instance fields, and each stays null until its setter or the generic set
     * assigns it.
     */
    private String f_productUri;

    private String f_manufacturerName;

    private String f_productName;

    private String f_softwareVersion;

    private String f_buildNumber;

    private DateTime f_buildDate;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getProductUri() {
      return f_productUri;
    }

    /**
     * Sets the value of the productUri field.
     */
    public BuildInfo.Builder setProductUri(String value) {
      // Each setter returns this so calls chain, for example
      // builder().setProductName(n).setBuildDate(d).build(). Fields that were never set stay null
      // in the result.
      f_productUri = value;
      return this;
    }

    public String getManufacturerName() {
      return f_manufacturerName;
    }

    /**
     * Sets the value of the manufacturerName field.
     */
    public BuildInfo.Builder setManufacturerName(String value) {
      f_manufacturerName = value;
      return this;
    }

    public String getProductName() {
      return f_productName;
    }

    /**
     * Sets the value of the productName field.
     */
    public BuildInfo.Builder setProductName(String value) {
      f_productName = value;
      return this;
    }

    public String getSoftwareVersion() {
      return f_softwareVersion;
    }

    /**
     * Sets the value of the softwareVersion field.
     */
    public BuildInfo.Builder setSoftwareVersion(String value) {
      f_softwareVersion = value;
      return this;
    }

    public String getBuildNumber() {
      return f_buildNumber;
    }

    /**
     * Sets the value of the buildNumber field.
     */
    public BuildInfo.Builder setBuildNumber(String value) {
      f_buildNumber = value;
      return this;
    }

    public DateTime getBuildDate() {
      return f_buildDate;
    }

    /**
     * Sets the value of the buildDate field.
     */
    public BuildInfo.Builder setBuildDate(DateTime value) {
      f_buildDate = value;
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
      // As in BuildInfo.equals, only another BuildInfo.Builder can match, so a builder never
      // equals the instance it builds.
      if (getClass() != obj.getClass()) {
        return false;
      }
      BuildInfo.Builder other = (BuildInfo.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getProductUri(), other.getProductUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getManufacturerName(), other.getManufacturerName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProductName(), other.getProductName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSoftwareVersion(), other.getSoftwareVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBuildNumber(), other.getBuildNumber())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBuildDate(), other.getBuildDate())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Drawn from the same six getters as the builder's equals, in the same order.
      return StructureUtils.hashCode(getProductUri(), getManufacturerName(), getProductName(), getSoftwareVersion(), getBuildNumber(), getBuildDate());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ProductUri.equals(field)) {
        return getProductUri();
      }
      if (Fields.ManufacturerName.equals(field)) {
        return getManufacturerName();
      }
      if (Fields.ProductName.equals(field)) {
        return getProductName();
      }
      if (Fields.SoftwareVersion.equals(field)) {
        return getSoftwareVersion();
      }
      if (Fields.BuildNumber.equals(field)) {
        return getBuildNumber();
      }
      if (Fields.BuildDate.equals(field)) {
        return getBuildDate();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public BuildInfo.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and cast rules as BuildInfo.set, but it returns this so the generic setter
      // can sit in a chain.
      if (Fields.ProductUri.equals(field)) {
        setProductUri((String) value);
        return this;
      }
      if (Fields.ManufacturerName.equals(field)) {
        setManufacturerName((String) value);
        return this;
      }
      if (Fields.ProductName.equals(field)) {
        setProductName((String) value);
        return this;
      }
      if (Fields.SoftwareVersion.equals(field)) {
        setSoftwareVersion((String) value);
        return this;
      }
      if (Fields.BuildNumber.equals(field)) {
        setBuildNumber((String) value);
        return this;
      }
      if (Fields.BuildDate.equals(field)) {
        setBuildDate((DateTime) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets parent state and all six values so one builder can be reused for another instance.
     */
    public BuildInfo.Builder clear() {
      super.clear();
      f_productUri = null;
      f_manufacturerName = null;
      f_productName = null;
      f_softwareVersion = null;
      f_buildNumber = null;
      f_buildDate = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BuildInfo.
     */
    public BuildInfo build() {
      // Arguments follow the constructor's parameter order; swapping two of the string values here
      // would still compile but store them in the wrong fields. Each call creates a new BuildInfo
      // from the builder's current values without cloning them.
      return new BuildInfo(
        f_productUri, f_manufacturerName, f_productName, f_softwareVersion, f_buildNumber, f_buildDate
      );
    }
  }
}
