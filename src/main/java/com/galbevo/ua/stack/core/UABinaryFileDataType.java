/*
 * Holds one structure value that adds a schema location string, a key-value file header and a
 * Variant body to the four array fields inherited from DataTypeSchemaHeader. A static block builds
 * SPECIFICATION listing all seven fields, inherited ones first, and registers it for this class.
 * The inherited fields are read and written through superclass accessors, while the three new
 * fields are stored here. equals, hashCode, toFieldsMap, get and set cover all seven fields in the
 * same order. The nested Builder keeps its own slots for all seven values and passes them to the
 * all-fields constructor, which hands the first four to the superclass.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UABinaryFileDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15006")
public class UABinaryFileDataType extends DataTypeSchemaHeader {
  /**
   * Deprecated id constants. The deprecated getters below return them, and the static block gives
   * SPECIFICATION the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UABinaryFileDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UABinaryFileDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UABinaryFileDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UABinaryFileDataType.asExpandedNodeId();

  /**
   * The specification for the {@link UABinaryFileDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The four inherited fields come first and this type's three follow. toFieldsMap, equals,
    // hashCode and the all-fields constructor keep the same order.
    builder.addField(Fields.Namespaces);
    builder.addField(Fields.StructureDataTypes);
    builder.addField(Fields.EnumDataTypes);
    builder.addField(Fields.SimpleDataTypes);
    builder.addField(Fields.SchemaLocation);
    builder.addField(Fields.FileHeader);
    builder.addField(Fields.Body);
    builder.setBinaryEncodeId(UaIds.UABinaryFileDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UABinaryFileDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.UABinaryFileDataType_DefaultJson);
    builder.setTypeId(UaIds.UABinaryFileDataType);
    // Both supertypes are listed, with the direct parent DataTypeSchemaHeader before Structure.
    builder.addSuperTypeId(UaIds.DataTypeSchemaHeader);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UABinaryFileDataType");
    builder.setJavaClass(UABinaryFileDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new reaches the protected constructor because it is used from the enclosing class.
    // The supplier gives an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs during class initialization, so the mapping for this class appears only once the class
    // has been initialized.
    InternalUaDataTypeSpecificationMappings.put(UABinaryFileDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the UABinaryFileDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The inherited fields are listed in this enum too, so this type's SPECIFICATION, get and set
     * can name them. get and set here accept only this enum's constants.
     */
    Namespaces("Namespaces", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    StructureDataTypes("StructureDataTypes", StructureDescription[].class, false, UaIds.StructureDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    EnumDataTypes("EnumDataTypes", EnumDescription[].class, false, UaIds.EnumDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    SimpleDataTypes("SimpleDataTypes", SimpleTypeDescription[].class, false, UaIds.SimpleTypeDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * SchemaLocation and Body are scalars with valueRank -1 and null array dimensions. Body is
     * typed BaseDataType and held as a Variant, while the array fields use valueRank 1 with one
     * dimension of 0.
     */
    SchemaLocation("SchemaLocation", String.class, false, UaIds.String, -1, null, false),
    FileHeader("FileHeader", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    Body("Body", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * Built once per constant. The FieldSpecification methods forward to it, so each constant is
     * its own specification.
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
     * Returns the constant itself, which already implements FieldSpecification.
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

    /**
     * The constructor sets neither a description nor a maximum string length, so getDescription
     * and getMaxStringLength return whatever the delegate holds for those.
     */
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
   * Only this type's three fields are stored here; the other four are reached through
   * DataTypeSchemaHeader accessors. Getters return these references directly and setters store the
   * caller's reference, without copying.
   */
  private String f_schemaLocation;

  private KeyValuePair[] f_fileHeader;

  private Variant f_body;

  /**
   * Default constructor.
   */
  public UABinaryFileDataType() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public UABinaryFileDataType(String schemaLocation, KeyValuePair[] fileHeader, Variant body) {
    // Sets only the three fields declared here. The inherited four are left to the superclass's
    // no-argument constructor, which Java calls implicitly.
    this.f_schemaLocation = schemaLocation;
    this.f_fileHeader = fileHeader;
    this.f_body = body;
  }

  /**
   * Constructor with all fields.
   */
  public UABinaryFileDataType(String[] namespaces, StructureDescription[] structureDataTypes, EnumDescription[] enumDataTypes, SimpleTypeDescription[] simpleDataTypes, String schemaLocation, KeyValuePair[] fileHeader, Variant body) {
    // The inherited fields go to the superclass constructor first, as Java requires, and then the
    // three local fields are stored as given.
    super(namespaces, structureDataTypes, enumDataTypes, simpleDataTypes);
    this.f_schemaLocation = schemaLocation;
    this.f_fileHeader = fileHeader;
    this.f_body = body;
  }

  /**
   * Null until set, and null again after clear.
   */
  public String getSchemaLocation() {
    return f_schemaLocation;
  }

  /**
   * Sets the value of the schemaLocation field.
   */
  public void setSchemaLocation(String value) {
    f_schemaLocation = value;
  }

  /**
   * Returns the held array itself, so element edits change this structure without a setter call.
   */
  public KeyValuePair[] getFileHeader() {
    return f_fileHeader;
  }

  /**
   * Sets the value of the fileHeader field.
   */
  public void setFileHeader(KeyValuePair[] value) {
    f_fileHeader = value;
  }

  public Variant getBody() {
    return f_body;
  }

  /**
   * Sets the value of the body field.
   */
  public void setBody(Variant value) {
    f_body = value;
  }

  @Override
  public UABinaryFileDataType clone() {
    // super.clone produces the instance and is left to handle the four inherited fields. Only the
    // three local fields are reassigned here, each from StructureUtils.clone of this object's
    // value.
    UABinaryFileDataType result = (UABinaryFileDataType) super.clone();
    result.f_schemaLocation = (String) StructureUtils.clone(f_schemaLocation);
    result.f_fileHeader = (KeyValuePair[]) StructureUtils.clone(f_fileHeader);
    result.f_body = (Variant) StructureUtils.clone(f_body);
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
    // Requires an exact class match, so neither a DataTypeSchemaHeader nor any subclass instance
    // is ever equal, even with matching field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UABinaryFileDataType other = (UABinaryFileDataType) obj;
    {
      // All seven fields are compared through getters, inherited ones first, stopping at the first
      // mismatch. StructureUtils.scalarOrArrayEquals is used because Java array equals compares
      // only references.
      if (!StructureUtils.scalarOrArrayEquals(getNamespaces(), other.getNamespaces())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStructureDataTypes(), other.getStructureDataTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEnumDataTypes(), other.getEnumDataTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSimpleDataTypes(), other.getSimpleDataTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSchemaLocation(), other.getSchemaLocation())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFileHeader(), other.getFileHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBody(), other.getBody())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven values, in the same order, that equals compares, which keeps the two
    // consistent.
    return StructureUtils.hashCode(getNamespaces(), getStructureDataTypes(), getEnumDataTypes(), getSimpleDataTypes(), getSchemaLocation(), getFileHeader(), getBody());
  }

  @Override
  public void clear() {
    // super.clear handles the superclass's state, and then the three local fields are set to null.
    super.clear();
    f_schemaLocation = null;
    f_fileHeader = null;
    f_body = null;
  }

  /**
   * Deprecated per-instance accessors that return the static ids above.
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
    // Insertion order in the LinkedHashMap yields the seven fields in SPECIFICATION order. The map
    // is read-only, but it holds the live arrays and Variant of this instance.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Namespaces, getNamespaces());
    result.put(Fields.StructureDataTypes, getStructureDataTypes());
    result.put(Fields.EnumDataTypes, getEnumDataTypes());
    result.put(Fields.SimpleDataTypes, getSimpleDataTypes());
    result.put(Fields.SchemaLocation, getSchemaLocation());
    result.put(Fields.FileHeader, getFileHeader());
    result.put(Fields.Body, getBody());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UABinaryFileDataType}.
   */
  public static Builder builder() {
    // Each call returns a new, empty builder.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only this enum's seven constants match; any other FieldSpecification, or null, ends in
    // IllegalArgumentException. Inherited fields are read through the superclass getters.
    if (Fields.Namespaces.equals(field)) {
      return getNamespaces();
    }
    if (Fields.StructureDataTypes.equals(field)) {
      return getStructureDataTypes();
    }
    if (Fields.EnumDataTypes.equals(field)) {
      return getEnumDataTypes();
    }
    if (Fields.SimpleDataTypes.equals(field)) {
      return getSimpleDataTypes();
    }
    if (Fields.SchemaLocation.equals(field)) {
      return getSchemaLocation();
    }
    if (Fields.FileHeader.equals(field)) {
      return getFileHeader();
    }
    if (Fields.Body.equals(field)) {
      return getBody();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts the value to the field's Java type, so a wrong type raises ClassCastException and null
    // clears the field. Inherited fields are written through the superclass setters.
    if (Fields.Namespaces.equals(field)) {
      setNamespaces((String[]) value);
      return;
    }
    if (Fields.StructureDataTypes.equals(field)) {
      setStructureDataTypes((StructureDescription[]) value);
      return;
    }
    if (Fields.EnumDataTypes.equals(field)) {
      setEnumDataTypes((EnumDescription[]) value);
      return;
    }
    if (Fields.SimpleDataTypes.equals(field)) {
      setSimpleDataTypes((SimpleTypeDescription[]) value);
      return;
    }
    if (Fields.SchemaLocation.equals(field)) {
      setSchemaLocation((String) value);
      return;
    }
    if (Fields.FileHeader.equals(field)) {
      setFileHeader((KeyValuePair[]) value);
      return;
    }
    if (Fields.Body.equals(field)) {
      setBody((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UABinaryFileDataType.Builder toBuilder() {
    // Every value, inherited or local, passes through StructureUtils.clone before it is placed in
    // the builder.
    UABinaryFileDataType.Builder builder = builder();
    builder.setNamespaces((String[]) StructureUtils.clone(getNamespaces()));
    builder.setStructureDataTypes((StructureDescription[]) StructureUtils.clone(getStructureDataTypes()));
    builder.setEnumDataTypes((EnumDescription[]) StructureUtils.clone(getEnumDataTypes()));
    builder.setSimpleDataTypes((SimpleTypeDescription[]) StructureUtils.clone(getSimpleDataTypes()));
    builder.setSchemaLocation((String) StructureUtils.clone(getSchemaLocation()));
    builder.setFileHeader((KeyValuePair[]) StructureUtils.clone(getFileHeader()));
    builder.setBody((Variant) StructureUtils.clone(getBody()));
    return builder;
  }

  /**
   * A builder for {@link UABinaryFileDataType}.
   */
  public static class Builder extends DataTypeSchemaHeader.Builder {
    /**
     * The builder keeps its own slots for all seven values, including the inherited four, and the
     * overridden accessors below read and write these slots.
     */
    private String[] f_namespaces;

    private StructureDescription[] f_structureDataTypes;

    private EnumDescription[] f_enumDataTypes;

    private SimpleTypeDescription[] f_simpleDataTypes;

    private String f_schemaLocation;

    private KeyValuePair[] f_fileHeader;

    private Variant f_body;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * The four inherited accessors are overridden to use this builder's slots. Their setters
     * return UABinaryFileDataType.Builder, so a chain that starts with an inherited field can go
     * on to setSchemaLocation, setFileHeader, setBody and build.
     */
    @Override
    public String[] getNamespaces() {
      return f_namespaces;
    }

    /**
     * Sets the value of the namespaces field.
     */
    @Override
    public UABinaryFileDataType.Builder setNamespaces(String[] value) {
      f_namespaces = value;
      return this;
    }

    @Override
    public StructureDescription[] getStructureDataTypes() {
      return f_structureDataTypes;
    }

    /**
     * Sets the value of the structureDataTypes field.
     */
    @Override
    public UABinaryFileDataType.Builder setStructureDataTypes(StructureDescription[] value) {
      f_structureDataTypes = value;
      return this;
    }

    @Override
    public EnumDescription[] getEnumDataTypes() {
      return f_enumDataTypes;
    }

    /**
     * Sets the value of the enumDataTypes field.
     */
    @Override
    public UABinaryFileDataType.Builder setEnumDataTypes(EnumDescription[] value) {
      f_enumDataTypes = value;
      return this;
    }

    @Override
    public SimpleTypeDescription[] getSimpleDataTypes() {
      return f_simpleDataTypes;
    }

    /**
     * Sets the value of the simpleDataTypes field.
     */
    @Override
    public UABinaryFileDataType.Builder setSimpleDataTypes(SimpleTypeDescription[] value) {
      f_simpleDataTypes = value;
      return this;
    }

    /**
     * Local-field accessors store and return references as given, and each setter returns this for
     * chaining.
     */
    public String getSchemaLocation() {
      return f_schemaLocation;
    }

    /**
     * Sets the value of the schemaLocation field.
     */
    public UABinaryFileDataType.Builder setSchemaLocation(String value) {
      f_schemaLocation = value;
      return this;
    }

    public KeyValuePair[] getFileHeader() {
      return f_fileHeader;
    }

    /**
     * Sets the value of the fileHeader field.
     */
    public UABinaryFileDataType.Builder setFileHeader(KeyValuePair[] value) {
      f_fileHeader = value;
      return this;
    }

    public Variant getBody() {
      return f_body;
    }

    /**
     * Sets the value of the body field.
     */
    public UABinaryFileDataType.Builder setBody(Variant value) {
      // Stores the Variant reference unchanged; null is accepted and reaches the built instance as
      // null.
      f_body = value;
      return this;
    }

    /**
     * Two builders are equal when they are of the same class and hold equal values in all seven
     * slots, compared with the same helper as the structure's equals.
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
      UABinaryFileDataType.Builder other = (UABinaryFileDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNamespaces(), other.getNamespaces())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStructureDataTypes(), other.getStructureDataTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEnumDataTypes(), other.getEnumDataTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSimpleDataTypes(), other.getSimpleDataTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSchemaLocation(), other.getSchemaLocation())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFileHeader(), other.getFileHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBody(), other.getBody())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same seven slots that the builder's equals compares.
      return StructureUtils.hashCode(getNamespaces(), getStructureDataTypes(), getEnumDataTypes(), getSimpleDataTypes(), getSchemaLocation(), getFileHeader(), getBody());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Namespaces.equals(field)) {
        return getNamespaces();
      }
      if (Fields.StructureDataTypes.equals(field)) {
        return getStructureDataTypes();
      }
      if (Fields.EnumDataTypes.equals(field)) {
        return getEnumDataTypes();
      }
      if (Fields.SimpleDataTypes.equals(field)) {
        return getSimpleDataTypes();
      }
      if (Fields.SchemaLocation.equals(field)) {
        return getSchemaLocation();
      }
      if (Fields.FileHeader.equals(field)) {
        return getFileHeader();
      }
      if (Fields.Body.equals(field)) {
        return getBody();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the structure's set, but returns this for chaining. Inherited fields land
     * in this builder's own slots through the overridden setters.
     */
    @Override
    public UABinaryFileDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Namespaces.equals(field)) {
        setNamespaces((String[]) value);
        return this;
      }
      if (Fields.StructureDataTypes.equals(field)) {
        setStructureDataTypes((StructureDescription[]) value);
        return this;
      }
      if (Fields.EnumDataTypes.equals(field)) {
        setEnumDataTypes((EnumDescription[]) value);
        return this;
      }
      if (Fields.SimpleDataTypes.equals(field)) {
        setSimpleDataTypes((SimpleTypeDescription[]) value);
        return this;
      }
      if (Fields.SchemaLocation.equals(field)) {
        setSchemaLocation((String) value);
        return this;
      }
      if (Fields.FileHeader.equals(field)) {
        setFileHeader((KeyValuePair[]) value);
        return this;
      }
      if (Fields.Body.equals(field)) {
        setBody((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * super.clear runs first, and then all seven slots, including those for inherited fields, are
     * nulled. A build afterwards passes seven nulls to the constructor.
     */
    public UABinaryFileDataType.Builder clear() {
      super.clear();
      f_namespaces = null;
      f_structureDataTypes = null;
      f_enumDataTypes = null;
      f_simpleDataTypes = null;
      f_schemaLocation = null;
      f_fileHeader = null;
      f_body = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UABinaryFileDataType.
     */
    public UABinaryFileDataType build() {
      // Passes the builder's references to the all-fields constructor without copying, and the
      // first four go on to the superclass constructor. A later setter call on the builder does
      // not change an instance already built.
      return new UABinaryFileDataType(
        f_namespaces, f_structureDataTypes, f_enumDataTypes, f_simpleDataTypes, f_schemaLocation, f_fileHeader, f_body
      );
    }
  }
}
