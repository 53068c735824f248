/*
 * Describes an application's identity as an indexed structure of five fields, with the metadata
 * used to build and encode it. Slots 0 and 1 are the name and record properties of the parent
 * record type; slots 2 to 4 hold the application URI, its localized names and additional server
 * descriptions. The Fields enum, the addField order in the static block, and every indexGet and
 * indexSet call must agree on these slot numbers. Once the static block has built and registered
 * SPECIFICATION, the constructors and builder() use it to create instances and fluent builders.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Supplier;

/**
 * The full identity of an application.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15556")
public class ApplicationIdentityDataType extends BaseConfigurationRecordDataType {

  /**
   * Fluent builder over the five slots. Each setter stores its value by slot and returns this
   * builder so calls can chain.
   */
  public static class Builder extends BaseConfigurationRecordDataType.Builder {
    protected Builder(final UaDataTypeSpecification specification,
        final Supplier<? extends Structure> supplier) {
      super(specification, supplier);
    }

    /**
     * Slot 0 is shared with the parent record type's layout.
     */
    @Override
    public java.lang.String getName() {
      return indexGet(0);
    }

    /**
     * Overridden to return this Builder type, so a chain can go on to setApplicationUri and the
     * other setters declared here.
     */
    @Override
    public ApplicationIdentityDataType.Builder setName(final java.lang.String name) {
      indexSet(name, 0);
      return this;
    }

    @Override
    public KeyValuePair[] getRecordProperties() {
      return indexGet(1);
    }

    @Override
    public ApplicationIdentityDataType.Builder setRecordProperties(
        final KeyValuePair[] recordProperties) {
      indexSet(recordProperties, 1);
      return this;
    }

    /**
     * Slots 2 to 4 must match Fields.ApplicationUri, ApplicationNames and AdditionalServers.
     */
    public java.lang.String getApplicationUri() {
      return indexGet(2);
    }

    /**
     * The globally unique identifier for the application instance.
     *
     * @param applicationUri
     */
    public ApplicationIdentityDataType.Builder setApplicationUri(final java.lang.String applicationUri) {
      indexSet(applicationUri, 2);
      return this;
    }

    public LocalizedText[] getApplicationNames() {
      return indexGet(3);
    }

    /**
     * The human readable names for the application.
     *
     * @param applicationNames
     */
    public ApplicationIdentityDataType.Builder setApplicationNames(
        final LocalizedText[] applicationNames) {
      indexSet(applicationNames, 3);
      return this;
    }

    public ApplicationDescription[] getAdditionalServers() {
      return indexGet(4);
    }

    /**
     * The additional servers of the application.
     *
     * @param additionalServers
     */
    public ApplicationIdentityDataType.Builder setAdditionalServers(
        final ApplicationDescription[] additionalServers) {
      indexSet(additionalServers, 4);
      return this;
    }

    @Override
    public ApplicationIdentityDataType build() {
      // The cast throws ClassCastException if the inherited build returns an object of any other
      // class.
      return (ApplicationIdentityDataType) super.build();
    }
  }

  /**
   * Field metadata. The constructor arguments run slot, name, XML name, Java class, optional flag,
   * data type id, value rank, array dimensions, subtype flag and Java array depth.
   */
  public static enum Fields implements FieldSpecification {

    /**
     * Scalar field with value rank -1, null array dimensions and Java array depth 0, so isArray()
     * is false.
     */
    Name(0, "Name", "Name", java.lang.String.class, false,
        UaIds.String, -1, null, false, 0),

    RecordProperties(1, "RecordProperties", "RecordProperties", KeyValuePair[].class, false,
        UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(0), false, 1),

    /**
     * Held as a Java String but typed as UriString, so its data type id differs from the one Name
     * uses.
     */
    ApplicationUri(2, "ApplicationUri", "ApplicationUri", java.lang.String.class, false,
        UaIds.UriString, -1, null, false, 0),

    /**
     * Array fields use value rank 1, UaArrayDimensions.valueOf(0) and Java array depth 1. Three of
     * the five constants are arrays.
     */
    ApplicationNames(3, "ApplicationNames", "ApplicationNames", LocalizedText[].class, false,
        UaIds.LocalizedText, 1, UaArrayDimensions.valueOf(0), false, 1),

    AdditionalServers(4, "AdditionalServers", "AdditionalServers", ApplicationDescription[].class,
        false,
        UaIds.ApplicationDescription, 1, UaArrayDimensions.valueOf(0), false, 1)

    ;

    private final int fieldIndex;

    private final String name;

    private final String xmlName;

    private final Class<?> javaClass;

    private final boolean isOptional;

    private final UaNodeId dataTypeId;

    private final int valueRank;

    private final UaArrayDimensions arrayDimensions;

    private final boolean allowSubTypes;

    /**
     * 0 for the scalar fields and 1 for the array fields; isArray() depends on this value alone.
     */
    private final int javaClassDimensions;

    private final Class<?> compositeClass;

    private final UaNodeId encodeTypeId;

    Fields(final int fieldIndex, final String name, final String xmlName, final Class<?> javaClass,
        final boolean isOptional, final UaNodeId dataTypeId, final int valueRank,
        final UaArrayDimensions arrayDimensions, final boolean allowSubTypes,
        final int javaClassDimensions) {
      this.fieldIndex = fieldIndex;
      this.name = name;
      this.xmlName = xmlName;
      this.javaClass = javaClass;
      this.isOptional = isOptional;
      this.dataTypeId = dataTypeId;
      this.valueRank = valueRank;
      this.arrayDimensions = arrayDimensions;
      this.allowSubTypes = allowSubTypes;
      this.javaClassDimensions = javaClassDimensions;
      // compositeClass has to be assigned first, because the encode type lookup on the next line
      // reads it.
      this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
      this.encodeTypeId = InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes,
          dataTypeId);
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      return arrayDimensions;
    }

    @Override
    public Class<?> getCompositeClass() {
      return compositeClass;
    }

    @Override
    public UaNodeId getDataTypeId() {
      return dataTypeId;
    }

    @Override
    public String getDescription() {
      // None of these fields carries a description, so this is null for each.
      return null;
    }

    @Override
    public UaNodeId getEncodeTypeId() {
      return encodeTypeId;
    }

    @Override
    public int getFieldIndex() {
      return fieldIndex;
    }

    @Override
    public Class<?> getJavaClass() {
      return javaClass;
    }

    @Override
    public int getJavaClassDimensions() {
      return javaClassDimensions;
    }

    @Override
    public int getMaxStringLength() {
      // No field gives a string length limit, so this is 0 for each constant.
      return 0;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public String getXmlName() {
      return xmlName;
    }

    @Override
    public int getValueRank() {
      return valueRank;
    }

    @Override
    public boolean isAllowSubTypes() {
      return allowSubTypes;
    }

    @Override
    public boolean isArray() {
      // Decided by Java array depth: Name and ApplicationUri report false, and the other three
      // report true.
      return javaClassDimensions != 0;
    }

    @Override
    public boolean isOptional() {
      return isOptional;
    }
  }

  /**
   * Assigned once in the static block. The no-argument and field constructors pass it to the
   * parent.
   */
  public static final StructureSpecification SPECIFICATION;

  static {

    final StructureSpecification.Builder builder = StructureSpecification.builder();

    // Added in slot order 0 to 4, matching the indices used by indexGet and indexSet.
    builder.addField(Fields.Name);

    builder.addField(Fields.RecordProperties);

    builder.addField(Fields.ApplicationUri);

    builder.addField(Fields.ApplicationNames);

    builder.addField(Fields.AdditionalServers);

    builder.setBinaryEncodeId(UaIds.ApplicationIdentityDataType_DefaultBinary);

    builder.setXmlEncodeId(UaIds.ApplicationIdentityDataType_DefaultXml);

    builder.setJsonEncodeId(UaIds.ApplicationIdentityDataType_DefaultJson);

    builder.setTypeId(UaIds.ApplicationIdentityDataType);

    // Two supertypes are listed: Structure and the parent record type.
    builder.addSuperTypeId(UaIds.Structure);

    builder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);

    builder.setName("ApplicationIdentityDataType");

    builder.setXmlName("ApplicationIdentityDataType");

    builder.setJavaClass(ApplicationIdentityDataType.class);

    builder.setAbstract(false);

    builder.setStructureType(StructureSpecification.StructureType.NORMAL);

    // Each builder this specification makes gets a supplier that creates an instance through the
    // protected constructor, bound to that same specification.
    builder.setBuilderSupplier(
        specification -> new ApplicationIdentityDataType.Builder(specification,
            () -> new ApplicationIdentityDataType(
                specification)));

    // Assigned before registering, so the mapping receives the finished specification.
    SPECIFICATION = builder.build();

    InternalUaDataTypeSpecificationMappings.put(ApplicationIdentityDataType.class,
        SPECIFICATION);
  }

  /**
   * This is the constructor that builder() passes as its supplier, so its instances carry
   * SPECIFICATION.
   */
  public ApplicationIdentityDataType() {
    super(SPECIFICATION);
  }

  protected ApplicationIdentityDataType(final UaDataTypeSpecification specification) {
    super(specification);
  }

  /**
   * Sets only slots 2 to 4. Name and RecordProperties are left however the parent constructor
   * leaves them.
   */
  public ApplicationIdentityDataType(final java.lang.String applicationUri,
      final LocalizedText[] applicationNames,
      final ApplicationDescription[] additionalServers) {
    super(SPECIFICATION);
    this.setApplicationUri(applicationUri);
    this.setApplicationNames(applicationNames);
    this.setAdditionalServers(additionalServers);
  }

  /**
   * Sets all five slots in order, including the inherited setName and setRecordProperties.
   */
  public ApplicationIdentityDataType(final java.lang.String name,
      final KeyValuePair[] recordProperties, final java.lang.String applicationUri,
      final LocalizedText[] applicationNames,
      final ApplicationDescription[] additionalServers) {
    super(SPECIFICATION);
    this.setName(name);
    this.setRecordProperties(recordProperties);
    this.setApplicationUri(applicationUri);
    this.setApplicationNames(applicationNames);
    this.setAdditionalServers(additionalServers);
  }

  /**
   * The globally unique identifier for the application instance.
   *
   * @return the applicationUri
   */
  public java.lang.String getApplicationUri() {
    return indexGet(2);
  }

  /**
   * The globally unique identifier for the application instance.
   *
   * @param applicationUri
   *          the applicationUri to set
   */
  public void setApplicationUri(final java.lang.String applicationUri) {
    // Writes slot 2, the same slot the builder's setApplicationUri writes.
    indexSet(applicationUri, 2);
  }

  /**
   * The human readable names for the application.
   *
   * @return the applicationNames
   */
  public LocalizedText[] getApplicationNames() {
    return indexGet(3);
  }

  /**
   * The human readable names for the application.
   *
   * @param applicationNames
   *          the applicationNames to set
   */
  public void setApplicationNames(final LocalizedText[] applicationNames) {
    // Writes slot 3, the same slot the builder's setApplicationNames writes.
    indexSet(applicationNames, 3);
  }

  /**
   * The additional servers of the application.
   *
   * @return the additionalServers
   */
  public ApplicationDescription[] getAdditionalServers() {
    return indexGet(4);
  }

  /**
   * The additional servers of the application.
   *
   * @param additionalServers
   *          the additionalServers to set
   */
  public void setAdditionalServers(final ApplicationDescription[] additionalServers) {
    indexSet(additionalServers, 4);
  }

  @Override
  public ApplicationIdentityDataType clone() {
    // The cast throws ClassCastException if the inherited clone returns an object of another
    // class.
    return (ApplicationIdentityDataType) super.clone();
  }

  public static ApplicationIdentityDataType.Builder builder() {
    // The supplier is the no-argument constructor, so built objects carry SPECIFICATION.
    return new ApplicationIdentityDataType.Builder(SPECIFICATION, ApplicationIdentityDataType::new);
  }

  @Override
  public ApplicationIdentityDataType.Builder toBuilder() {
    // Narrows the inherited builder type. The cast throws ClassCastException if the inherited
    // toBuilder returns another builder class.
    return (ApplicationIdentityDataType.Builder) super.toBuilder();
  }
}
