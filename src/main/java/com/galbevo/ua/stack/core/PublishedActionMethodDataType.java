/*
 * Describes a structure with three fields: a data set metadata object, an array of action targets
 * and an array of action methods, each kept in a numbered slot through indexGet and indexSet. The
 * static block lists the Fields constants in slot order, sets the encoding ids, type id and
 * supertype chain, and registers a builder supplier. It then builds SPECIFICATION and passes it to
 * InternalUaDataTypeSpecificationMappings. The first two slots are reached through setters
 * inherited from PublishedActionDataType, while ActionMethods at slot 2 is added here. Builder
 * mirrors these accessors on the same slots, returns itself from each setter for chaining, and
 * narrows build to this class.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * nsu=http://seltevex.org/UA/;i=18793
 */

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18793")
public class PublishedActionMethodDataType extends PublishedActionDataType
{
  /**
   * Built once in the static block and used by the public constructors and by builder().
   */
  public static final StructureSpecification SPECIFICATION;

  static
  {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in fieldIndex order 0, 1, 2, matching the slot numbers the accessors pass
    // to indexGet and indexSet.
    builder.addField(Fields.RequestDataSetMetaData);
    builder.addField(Fields.ActionTargets);
    builder.addField(Fields.ActionMethods);
    builder.setBinaryEncodeId(UaIds.PublishedActionMethodDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PublishedActionMethodDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PublishedActionMethodDataType_DefaultJson);
    builder.setTypeId(UaIds.PublishedActionMethodDataType);
    // Supertypes are listed from the root Structure down to the direct parent
    // PublishedActionDataType.
    builder.addSuperTypeId(UaIds.Structure);
    builder.addSuperTypeId(UaIds.PublishedDataSetSourceDataType);
    builder.addSuperTypeId(UaIds.PublishedActionDataType);
    builder.setName("PublishedActionMethodDataType");
    builder.setXmlName("PublishedActionMethodDataType");
    builder.setJavaClass(PublishedActionMethodDataType.class);
    builder.setAbstract(false);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier receives whichever specification asks for a builder. A subtype's specification
    // therefore gets a Builder that creates instances carrying that specification through the
    // protected constructor.
    builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) specification ->
        new Builder(specification, ()->new PublishedActionMethodDataType(specification)));
    SPECIFICATION = builder.build();

    InternalUaDataTypeSpecificationMappings.put(PublishedActionMethodDataType.class, SPECIFICATION);
  }

  public PublishedActionMethodDataType()
  {
    super(SPECIFICATION);
  }

  /**
   * Lets subclasses pass their own specification while reusing this class's slot layout.
   */
  protected PublishedActionMethodDataType(UaDataTypeSpecification specification)
  {
    super(specification);
  }

  /**
   * Sets only ActionMethods, so RequestDataSetMetaData and ActionTargets keep whatever the
   * superclass constructor left in their slots.
   */
  public PublishedActionMethodDataType(ActionMethodDataType[] actionMethods)
  {
    super(SPECIFICATION);
    this.setActionMethods(actionMethods);
  }

  /**
   * Arguments are applied in slot order 0, 1, 2, and the first two go through inherited setters.
   */
  public PublishedActionMethodDataType(DataSetMetaDataType requestDataSetMetaData,
                                      ActionTargetDataType[] actionTargets,
                                      ActionMethodDataType[] actionMethods)
  {
    super(SPECIFICATION);
    this.setRequestDataSetMetaData(requestDataSetMetaData);
    this.setActionTargets(actionTargets);
    this.setActionMethods(actionMethods);
  }

  public ActionMethodDataType[] getActionMethods()
  {
    // Slot 2 is the ActionMethods field, and the cast matches its javaClass
    // ActionMethodDataType[].
    return (ActionMethodDataType[])indexGet(2);
  }

  public void setActionMethods(ActionMethodDataType[] actionMethods)
  {
    indexSet(actionMethods, 2);
  }

  @Override
  public PublishedActionMethodDataType clone()
  {
    // Only narrows the return type; the copying happens in the superclass.
    return (PublishedActionMethodDataType)super.clone();
  }

  public static Builder builder()
  {
    // Unlike the supplier registered in the static block, this always uses SPECIFICATION and the
    // public no-argument constructor.
    return new Builder(SPECIFICATION, ()->new PublishedActionMethodDataType());
  }

  @Override
  public Builder toBuilder()
  {
    // The cast relies on super.toBuilder returning an instance of this Builder class.
    return (Builder)super.toBuilder();
  }

  /**
   * One constant per field. The constructor arguments are fieldIndex, name, XML name, Java class,
   * optional flag, data type id, value rank, array dimensions, subtype flag and number of Java
   * array dimensions.
   */
  public enum Fields implements FieldSpecification
  {
    RequestDataSetMetaData(0, "RequestDataSetMetaData", "RequestDataSetMetaData", com.galbevo.ua.stack.core.DataSetMetaDataType.class, false, UaIds.DataSetMetaDataType, -1, null, false, 0),
    /**
     * Array fields use value rank 1, array dimensions {0} and one Java array dimension, while the
     * scalar RequestDataSetMetaData uses -1, null and 0.
     */
    ActionTargets(1, "ActionTargets", "ActionTargets", com.galbevo.ua.stack.core.ActionTargetDataType[].class, false, UaIds.ActionTargetDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1),
    ActionMethods(2, "ActionMethods", "ActionMethods", com.galbevo.ua.stack.core.ActionMethodDataType[].class, false, UaIds.ActionMethodDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1);

    private final int fieldIndex;
    private final String name;
    private final String xmlName;
    private final Class<?> javaClass;
    private final boolean isOptional;
    private final UaNodeId dataTypeId;
    private final int valueRank;
    private final UaArrayDimensions arrayDimensions;
    private final boolean allowSubTypes;
    private final int javaClassDimensions;
    private final Class<?> compositeClass;
    private final UaNodeId encodeTypeId;

    Fields(int fieldIndex, String name, String xmlName, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes, int javaClassDimensions)
    {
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
      // compositeClass must be set before encodeTypeId, because encodeTypeFor takes it as input.
      this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
      this.encodeTypeId = InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes, dataTypeId);
    }

    @Override
    public UaArrayDimensions getArrayDimensions()
    {
      return arrayDimensions;
    }

    @Override
    public Class<?> getCompositeClass()
    {
      return compositeClass;
    }

    @Override
    public UaNodeId getDataTypeId()
    {
      return dataTypeId;
    }

    @Override
    public String getDescription()
    {
      // No field carries a description.
      return null;
    }

    @Override
    public UaNodeId getEncodeTypeId()
    {
      return encodeTypeId;
    }

    @Override
    public int getFieldIndex()
    {
      return fieldIndex;
    }

    @Override
    public Class<?> getJavaClass()
    {
      return javaClass;
    }

    @Override
    public int getJavaClassDimensions()
    {
      return javaClassDimensions;
    }

    @Override
    public int getMaxStringLength()
    {
      // Every field reports 0 here.
      return 0;
    }

    @Override
    public String getName()
    {
      return name;
    }

    @Override
    public String getXmlName()
    {
      return xmlName;
    }

    @Override
    public int getValueRank()
    {
      return valueRank;
    }

    @Override
    public boolean isAllowSubTypes()
    {
      return allowSubTypes;
    }

    @Override
    public boolean isArray()
    {
      // Derived from javaClassDimensions, so ActionTargets and ActionMethods report true and
      // RequestDataSetMetaData reports false.
      return javaClassDimensions != 0;
    }

    @Override
    public boolean isOptional()
    {
      return isOptional;
    }
  }

  /**
   * Its accessors use the same slot numbers as the structure class, so a value set on the builder
   * appears in the same field after build.
   */
  public static class Builder extends com.galbevo.ua.stack.core.PublishedActionDataType.Builder
  {
    protected Builder(UaDataTypeSpecification specification, Supplier<? extends Structure> supplier)
    {
      super(specification, supplier);
    }

    @Override
    public DataSetMetaDataType getRequestDataSetMetaData()
    {
      return (DataSetMetaDataType)indexGet(0);
    }

    /**
     * Overridden only to return this Builder type, so chained calls can continue to
     * setActionMethods.
     */
    @Override
    public Builder setRequestDataSetMetaData(DataSetMetaDataType requestDataSetMetaData)
    {
      indexSet(requestDataSetMetaData, 0);
      return this;
    }

    @Override
    public ActionTargetDataType[] getActionTargets()
    {
      return (ActionTargetDataType[])indexGet(1);
    }

    @Override
    public Builder setActionTargets(ActionTargetDataType[] actionTargets)
    {
      indexSet(actionTargets, 1);
      return this;
    }

    public ActionMethodDataType[] getActionMethods()
    {
      return (ActionMethodDataType[])indexGet(2);
    }

    /**
     * Writes slot 2, the same slot read by the structure's getActionMethods.
     */
    public Builder setActionMethods(ActionMethodDataType[] actionMethods)
    {
      indexSet(actionMethods, 2);
      return this;
    }

    @Override
    public PublishedActionMethodDataType build()
    {
      // The cast holds when the builder's supplier creates this class or a subclass, as both
      // suppliers in this file do.
      return (PublishedActionMethodDataType)super.build();
    }
  }
}
