/*
 * Describes a structure of five fields: a count of values per node, start and end times, an event
 * filter and an array of sort rule elements, each kept in a numbered slot through indexGet and
 * indexSet. The static block adds the Fields constants in slot order, sets the encoding ids, type
 * id and supertype chain, and registers a builder supplier. It then passes the finished
 * SPECIFICATION to InternalUaDataTypeSpecificationMappings. Slots 0 to 3 are set through accessors
 * inherited from ReadEventDetails, while SortClause at slot 4 is added here. Builder reads and
 * writes the same slots, overrides the inherited setters only so they return this Builder, and
 * narrows build to this class.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * nsu=http://seltevex.org/UA/;i=18649
 */

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18649")
public class ReadEventDetailsSorted extends ReadEventDetails
{
  /**
   * Built once in the static block and used by the public constructors and by builder().
   */
  public static final StructureSpecification SPECIFICATION;

  static
  {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in fieldIndex order 0 to 4, matching the slot numbers the accessors pass to
    // indexGet and indexSet.
    builder.addField(Fields.NumValuesPerNode);
    builder.addField(Fields.StartTime);
    builder.addField(Fields.EndTime);
    builder.addField(Fields.Filter);
    builder.addField(Fields.SortClause);
    builder.setBinaryEncodeId(UaIds.ReadEventDetailsSorted_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReadEventDetailsSorted_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReadEventDetailsSorted_DefaultJson);
    builder.setTypeId(UaIds.ReadEventDetailsSorted);
    // Supertypes are listed from the root Structure through HistoryReadDetails to the direct
    // parent ReadEventDetails.
    builder.addSuperTypeId(UaIds.Structure);
    builder.addSuperTypeId(UaIds.HistoryReadDetails);
    builder.addSuperTypeId(UaIds.ReadEventDetails);
    builder.setName("ReadEventDetailsSorted");
    builder.setXmlName("ReadEventDetailsSorted");
    builder.setJavaClass(ReadEventDetailsSorted.class);
    builder.setAbstract(false);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier receives whichever specification asks for a builder, so a subtype's
    // specification gets a Builder that creates instances carrying it through the protected
    // constructor.
    builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) specification ->
        new Builder(specification, ()->new ReadEventDetailsSorted(specification)));
    SPECIFICATION = builder.build();

    InternalUaDataTypeSpecificationMappings.put(ReadEventDetailsSorted.class, SPECIFICATION);
  }

  public ReadEventDetailsSorted()
  {
    super(SPECIFICATION);
  }

  /**
   * Lets subclasses pass their own specification while reusing this class's five-slot layout.
   */
  protected ReadEventDetailsSorted(UaDataTypeSpecification specification)
  {
    super(specification);
  }

  /**
   * Sets only SortClause, so the other four slots keep whatever the superclass constructor left in
   * them.
   */
  public ReadEventDetailsSorted(SortRuleElement[] sortClause)
  {
    super(SPECIFICATION);
    this.setSortClause(sortClause);
  }

  /**
   * Arguments are applied in slot order 0 to 4, and the first four go through setters inherited
   * from ReadEventDetails.
   */
  public ReadEventDetailsSorted(UnsignedInteger numValuesPerNode,
                                DateTime startTime,
                                DateTime endTime,
                                EventFilter filter,
                                SortRuleElement[] sortClause)
  {
    super(SPECIFICATION);
    this.setNumValuesPerNode(numValuesPerNode);
    this.setStartTime(startTime);
    this.setEndTime(endTime);
    this.setFilter(filter);
    this.setSortClause(sortClause);
  }

  public SortRuleElement[] getSortClause()
  {
    // Slot 4 is the SortClause field, and the cast matches its javaClass SortRuleElement[].
    return (SortRuleElement[])indexGet(4);
  }

  public void setSortClause(SortRuleElement[] sortClause)
  {
    indexSet(sortClause, 4);
  }

  @Override
  public ReadEventDetailsSorted clone()
  {
    // Only narrows the return type; the copying happens in the superclass.
    return (ReadEventDetailsSorted)super.clone();
  }

  public static Builder builder()
  {
    // Unlike the supplier registered in the static block, this always uses SPECIFICATION and the
    // public no-argument constructor.
    return new Builder(SPECIFICATION, ()->new ReadEventDetailsSorted());
  }

  @Override
  public Builder toBuilder()
  {
    // The cast relies on super.toBuilder returning an instance of this Builder class.
    return (Builder)super.toBuilder();
  }

  public enum Fields implements FieldSpecification
  {
    /**
     * NumValuesPerNode uses Java class UnsignedInteger under data type Counter, and both times use
     * DateTime under UtcTime. All four leading fields are scalars with value rank -1, null array
     * dimensions and no Java array dimension.
     */
    NumValuesPerNode(0, "NumValuesPerNode", "NumValuesPerNode", com.galbevo.ua.stack.builtintypes.UnsignedInteger.class, false, UaIds.Counter, -1, null, false, 0),
    StartTime(1, "StartTime", "StartTime", com.galbevo.ua.stack.builtintypes.DateTime.class, false, UaIds.UtcTime, -1, null, false, 0),
    EndTime(2, "EndTime", "EndTime", com.galbevo.ua.stack.builtintypes.DateTime.class, false, UaIds.UtcTime, -1, null, false, 0),
    Filter(3, "Filter", "Filter", com.galbevo.ua.stack.core.EventFilter.class, false, UaIds.EventFilter, -1, null, false, 0),
    /**
     * The only array field here, with value rank 1, dimensions {0} and one Java array dimension.
     */
    SortClause(4, "SortClause", "SortClause", com.galbevo.ua.stack.core.SortRuleElement[].class, false, UaIds.SortRuleElement, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1);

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
      // Derived from javaClassDimensions, so only SortClause reports true.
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
  public static class Builder extends com.galbevo.ua.stack.core.ReadEventDetails.Builder
  {
    protected Builder(UaDataTypeSpecification specification, Supplier<? extends Structure> supplier)
    {
      super(specification, supplier);
    }

    @Override
    public UnsignedInteger getNumValuesPerNode()
    {
      return (UnsignedInteger)indexGet(0);
    }

    /**
     * Overridden to return this Builder so that a chain such as setNumValuesPerNode followed by
     * setSortClause compiles.
     */
    @Override
    public Builder setNumValuesPerNode(UnsignedInteger numValuesPerNode)
    {
      indexSet(numValuesPerNode, 0);
      return this;
    }

    @Override
    public DateTime getStartTime()
    {
      return (DateTime)indexGet(1);
    }

    @Override
    public Builder setStartTime(DateTime startTime)
    {
      indexSet(startTime, 1);
      return this;
    }

    @Override
    public DateTime getEndTime()
    {
      return (DateTime)indexGet(2);
    }

    @Override
    public Builder setEndTime(DateTime endTime)
    {
      indexSet(endTime, 2);
      return this;
    }

    @Override
    public EventFilter getFilter()
    {
      return (EventFilter)indexGet(3);
    }

    /**
     * As with the other overrides, only the return type changes; the value still goes to slot 3.
     */
    @Override
    public Builder setFilter(EventFilter filter)
    {
      indexSet(filter, 3);
      return this;
    }

    public SortRuleElement[] getSortClause()
    {
      return (SortRuleElement[])indexGet(4);
    }

    public Builder setSortClause(SortRuleElement[] sortClause)
    {
      // Writes slot 4, the same slot read by the structure's getSortClause.
      indexSet(sortClause, 4);
      return this;
    }

    @Override
    public ReadEventDetailsSorted build()
    {
      // The cast holds when the builder's supplier creates this class or a subclass, as both
      // suppliers in this file do.
      return (ReadEventDetailsSorted)super.build();
    }
  }
}
