/*
 * Holds an array of EnumField entries as the single member of a DataTypeDefinition subclass, and
 * registers that member with a StructureSpecification built once in the static initializer. The
 * nested Fields enum has one constant, also named Fields, so Fields.Fields reads as the enum type
 * followed by the constant. That constant supplies the FieldSpecification used by the
 * specification, get, set and the Builder. Typed access goes through getFields and setFields,
 * generic access through get and set, and the Builder's build hands its array to the one-argument
 * constructor without copying.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=100")
public class EnumDefinition extends DataTypeDefinition {
  @Deprecated
  public static final ExpandedNodeId BINARY = Ids.EnumDefinition_DefaultBinary;

  @Deprecated
  public static final ExpandedNodeId XML = Ids.EnumDefinition_DefaultXml;

  @Deprecated
  public static final ExpandedNodeId JSON = Ids.EnumDefinition_DefaultJson;

  @Deprecated
  public static final ExpandedNodeId ID = Ids.EnumDefinition;

  public static final StructureSpecification SPECIFICATION;

  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The one member is registered here. A new member has to be added here and to equals,
    // hashCode, get, set, toBuilder and the Builder together.
    builder.addField(Fields.Fields.getSpecification());
    builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
    builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
    builder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
    builder.setTypeId(UaNodeId.fromLocal(ID));
    builder.setName("EnumDefinition");
    builder.setJavaClass(EnumDefinition.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
      public StructureSerializer get(StructureSpecification spec,
          EncoderContext context) {
        return new Serializers.EnumDefinitionSerializer();
      }
    });
    // builder() is a method call, so it resolves to the enclosing static factory and returns a
    // fresh empty EnumDefinition.Builder each time.
    builder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
      public Structure.Builder get() {
        return builder();
      }
    });
    SPECIFICATION = builder.build();
  }

  /**
   * Null until set. The array passed in is stored as it is, so the caller and this object share
   * it.
   */
  private EnumField[] f_fields;

  public EnumDefinition() {
  }

  public EnumDefinition(EnumField[] fields) {
    f_fields = fields;
  }

  public EnumField[] getFields() {
    return f_fields;
  }

  public void setFields(EnumField[] fields) {
    f_fields = fields;
  }

  public EnumDefinition clone() {
    EnumDefinition result = (EnumDefinition)super.clone();
    // Reassigns f_fields from StructureUtils.clone after super.clone(). The cast assumes that
    // helper returns an EnumField[] when given one.
    result.f_fields = ((EnumField[])StructureUtils.clone(f_fields));
    return result;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison means an instance of DataTypeDefinition or of any other subclass
    // never equals an EnumDefinition.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EnumDefinition other = (EnumDefinition)obj;
    // Only f_fields is compared. With no super.equals call, any state held by DataTypeDefinition
    // takes no part in equality here.
    if (!StructureUtils.scalarOrArrayEquals(getFields(), other.getFields())) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // The array is passed as the single element of an Object[], the same member that equals
    // compares.
    int result = StructureUtils.hashCode(new Object[] { getFields() });

    return result;
  }

  public void clear() {
    // super.clear() runs before this class's member is set to null.
    super.clear();
    f_fields = null;
  }

  @Deprecated
  public ExpandedNodeId getBinaryEncodeId() {
    return BINARY;
  }

  @Deprecated
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Object get(FieldSpecification field) {
    // A null or unknown specification falls through to IllegalArgumentException.
    if (Fields.Fields.getSpecification().equals(field)) {
      return getFields();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  public void set(FieldSpecification field, Object value) {
    if (Fields.Fields.getSpecification().equals(field)) {
      // A value that is not an EnumField[] fails the cast with ClassCastException before anything
      // is stored, while null clears the member.
      setFields((EnumField[])(EnumField[])value);
    } else {
      throw new IllegalArgumentException("Unknown field: " + field);
    }
  }

  /**
   * Copies the reference only, so the builder and this object share the array.
   */
  public Builder toBuilder() {
    Builder builder = builder();
    builder.setFields(getFields());
    return builder;
  }

  public static enum Fields
  {
    /**
     * Registered with Java class EnumField[], value rank 1 and one array dimension of 0; the
     * member is not optional and does not allow subtypes.
     */
    Fields("Fields", EnumField[].class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=102")), 1, UaArrayDimensions.valueOf(new long[] { 0L }), false);

    private final FieldSpecification value;

    private Fields(String name, Class<?> type, boolean optionalConst, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubtypesConst) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(type);
      builder.setIsOptional(optionalConst);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubtypesConst);
      this.value = builder.build();
    }

    public FieldSpecification getSpecification() {
      return this.value;
    }
  }

  /**
   * Extends DataTypeDefinition.Builder so it fits where a parent builder is expected. The
   * protected constructor leaves builder() as the entry point outside the package and its
   * subclasses.
   */
  public static class Builder extends DataTypeDefinition.Builder
  {
    private EnumField[] f_fields;

    protected Builder()
    {
    }

    public Builder setFields(EnumField[] fields) {
      f_fields = fields;
      return this;
    }

    public Builder set(FieldSpecification field, Object value) {
      // Reaches the single constant through the fully qualified EnumDefinition.Fields. Matching
      // and errors follow the object's own set, but this returns the builder for chaining.
      if (EnumDefinition.Fields.Fields.getSpecification().equals(field)) {
        setFields((EnumField[])(EnumField[])value);
      } else {
        throw new IllegalArgumentException("Unknown field: " + field);
      }return this;
    }

    public StructureSpecification specification()
    {
      return EnumDefinition.SPECIFICATION;
    }

    /**
     * Passes the current array reference straight to the constructor. Two builds share that array,
     * and a builder whose array was never set yields a null member.
     */
    public EnumDefinition build() {
      return new EnumDefinition(f_fields);
    }
  }
}
