/*
 * Defines a structured log entry as a dynamic structure with eight slots, each described by a
 * constant of the Fields enum and read or written by index. The static block gathers those
 * descriptors, the encoding ids, the type id and a builder supplier into SPECIFICATION, then
 * registers it under LogRecord.class, so lookups by class see it only once this class is
 * initialized. Typed getters and setters on the record and on its Builder map each field to a
 * fixed slot number through indexGet and indexSet. The Builder's build returns the LogRecord that
 * its supplier created and its setters filled.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Supplier;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19361")
public class LogRecord extends DynamicStructure {

    /**
     * Describes each field once: slot index, plain and XML name, Java type, whether it may be
     * absent, data type id, value rank and array dimensions. Time, Severity and Message are the
     * only mandatory fields. The other five are optional, and they appear here in the same order
     * as bit positions 0 to 4 of LogRecordMask's Options.
     */
    public static enum Fields implements FieldSpecification {
        Time(0, "Time", "Time", DateTime.class, false, UaIds.DateTime, -1, null, false, 0),
        Severity(1, "Severity", "Severity", UnsignedShort.class, false, UaIds.UInt16, -1, null, false, 0),
        EventType(2, "EventType", "EventType", NodeId.class, true, UaIds.NodeId, -1, null, false, 0),
        SourceNode(3, "SourceNode", "SourceNode", NodeId.class, true, UaIds.NodeId, -1, null, false, 0),
        SourceName(4, "SourceName", "SourceName", String.class, true, UaIds.String, -1, null, false, 0),
        Message(5, "Message", "Message", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false, 0),
        TraceContext(6, "TraceContext", "TraceContext", TraceContextDataType.class, true, UaIds.TraceContextDataType, -1, null, false, 0),
        /**
         * The only array field: javaClassDimensions of 1 makes isArray return true, and valueRank
         * 1 with dimensions {0} describe one dimension. Every other constant passes -1 and 0 for
         * these and so reports isArray false.
         */
        AdditionalData(7, "AdditionalData", "AdditionalData", com.galbevo.ua.stack.core.NameValuePair[].class, true, UaIds.NameValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1),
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
        private final int javaClassDimensions;
        /**
         * Derived in the constructor rather than passed in: the component type that
         * MultiDimensionArrayUtils reports for javaClass, and the type id chosen for encoding.
         */
        private final Class<?> compositeClass;
        private final UaNodeId encodeTypeId;

        private Fields(
                final int fieldIndex,
                final String name,
                final String xmlName,
                final Class<?> javaClass,
                final boolean isOptional,
                final UaNodeId dataTypeId,
                final int valueRank,
                final UaArrayDimensions arrayDimensions,
                final boolean allowSubTypes,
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
            // Must run before the next line, because encodeTypeFor reads compositeClass together
            // with allowSubTypes and the declared data type id.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(this.javaClass);
            this.encodeTypeId = InternalStructureUtils.encodeTypeFor(this.compositeClass, allowSubTypes, dataTypeId);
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

        /**
         * No field carries a description, and every field reports a maximum string length of 0.
         */
        @Override
        public String getDescription() {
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
            // Driven by javaClassDimensions rather than valueRank. In every constant above the two
            // agree: 1 and 1 for AdditionalData, 0 and -1 elsewhere.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    };

    public final static StructureSpecification SPECIFICATION;

    static {
        // Fields are added in fieldIndex order, 0 to 7, the same numbers the typed accessors below
        // pass to indexGet and indexSet. A change to any one of these three must be matched in the
        // other two.
        final StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.Time);
        builder.addField(Fields.Severity);
        builder.addField(Fields.EventType);
        builder.addField(Fields.SourceNode);
        builder.addField(Fields.SourceName);
        builder.addField(Fields.Message);
        builder.addField(Fields.TraceContext);
        builder.addField(Fields.AdditionalData);
        builder.setBinaryEncodeId(UaIds.LogRecord_DefaultBinary);
        builder.setXmlEncodeId(UaIds.LogRecord_DefaultXml);
        builder.setJsonEncodeId(UaIds.LogRecord_DefaultJson);
        builder.setTypeId(UaIds.LogRecord);
        builder.addSuperTypeId(UaIds.Structure);
        builder.setName("LogRecord");
        builder.setXmlName("LogRecord");
        builder.setJavaClass(LogRecord.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.OPTIONAL);
        // The supplier hands the specification it receives to the protected constructor, so a
        // record built through it carries that specification rather than SPECIFICATION. builder()
        // below uses the public no-argument constructor instead.
        builder.setBuilderSupplier((UaDataTypeSpecification specification)->new LogRecord.Builder(specification, ()->new LogRecord(specification)));
        SPECIFICATION = builder.build();
        // Runs only after build() has returned, so the mapping never receives a partly assembled
        // specification.
        InternalUaDataTypeSpecificationMappings.put(LogRecord.class, SPECIFICATION);
    }

    public LogRecord() {
        super(SPECIFICATION);
    }

    /**
     * Lets a supplied specification take the place of SPECIFICATION; the builder supplier in the
     * static block creates records through this constructor.
     */
    protected LogRecord(UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * Fills every slot through the typed setters in slot order 0 to 7, so each value takes the
     * same indexSet path as a field set on its own.
     */
    public LogRecord(com.galbevo.ua.stack.builtintypes.DateTime Time, com.galbevo.ua.stack.builtintypes.UnsignedShort Severity, com.galbevo.ua.stack.builtintypes.NodeId EventType, com.galbevo.ua.stack.builtintypes.NodeId SourceNode, java.lang.String SourceName, com.galbevo.ua.stack.builtintypes.LocalizedText Message, com.galbevo.ua.stack.core.TraceContextDataType TraceContext, com.galbevo.ua.stack.core.NameValuePair[] AdditionalData) {
        super(SPECIFICATION);
        setTime(Time);
        setSeverity(Severity);
        setEventType(EventType);
        setSourceNode(SourceNode);
        setSourceName(SourceName);
        setMessage(Message);
        setTraceContext(TraceContext);
        setAdditionalData(AdditionalData);
    }

    public com.galbevo.ua.stack.builtintypes.DateTime getTime() {
        // Slot 0 matches Fields.Time's fieldIndex. The cast throws ClassCastException if the slot
        // holds a value of another type.
        return (com.galbevo.ua.stack.builtintypes.DateTime) indexGet(0);
    }

    public void setTime(com.galbevo.ua.stack.builtintypes.DateTime idx) {
        this.indexSet(idx, 0);
    }

    public com.galbevo.ua.stack.builtintypes.UnsignedShort getSeverity() {
        return (com.galbevo.ua.stack.builtintypes.UnsignedShort) indexGet(1);
    }

    public void setSeverity(com.galbevo.ua.stack.builtintypes.UnsignedShort idx) {
        this.indexSet(idx, 1);
    }

    public com.galbevo.ua.stack.builtintypes.NodeId getEventType() {
        return (com.galbevo.ua.stack.builtintypes.NodeId) indexGet(2);
    }

    public void setEventType(com.galbevo.ua.stack.builtintypes.NodeId idx) {
        this.indexSet(idx, 2);
    }

    public com.galbevo.ua.stack.builtintypes.NodeId getSourceNode() {
        return (com.galbevo.ua.stack.builtintypes.NodeId) indexGet(3);
    }

    public void setSourceNode(com.galbevo.ua.stack.builtintypes.NodeId idx) {
        this.indexSet(idx, 3);
    }

    public java.lang.String getSourceName() {
        return (java.lang.String) indexGet(4);
    }

    public void setSourceName(java.lang.String idx) {
        this.indexSet(idx, 4);
    }

    public com.galbevo.ua.stack.builtintypes.LocalizedText getMessage() {
        return (com.galbevo.ua.stack.builtintypes.LocalizedText) indexGet(5);
    }

    public void setMessage(com.galbevo.ua.stack.builtintypes.LocalizedText idx) {
        this.indexSet(idx, 5);
    }

    public com.galbevo.ua.stack.core.TraceContextDataType getTraceContext() {
        // Slot 6 matches Fields.TraceContext. The field is optional, so callers should be ready
        // for whatever indexGet yields for an unset slot.
        return (com.galbevo.ua.stack.core.TraceContextDataType) indexGet(6);
    }

    public void setTraceContext(com.galbevo.ua.stack.core.TraceContextDataType idx) {
        this.indexSet(idx, 6);
    }

    public com.galbevo.ua.stack.core.NameValuePair[] getAdditionalData() {
        // Slot 7 holds the whole NameValuePair array rather than a single element.
        return (com.galbevo.ua.stack.core.NameValuePair[]) indexGet(7);
    }

    public void setAdditionalData(com.galbevo.ua.stack.core.NameValuePair[] idx) {
        this.indexSet(idx, 7);
    }

    @Override
    public LogRecord clone() {
        // Only narrows the return type of the inherited copy to LogRecord.
        return (LogRecord) super.clone();
    }

    public static LogRecord.Builder builder() {
        // Each builder starts from a fresh LogRecord made by the no-argument constructor, so what
        // it builds always carries SPECIFICATION.
        return new LogRecord.Builder(SPECIFICATION, ()->new LogRecord());
    }

    @Override
    public LogRecord.Builder toBuilder() {
        // The cast relies on the inherited toBuilder producing a LogRecord.Builder; any other
        // builder type would raise ClassCastException here.
        return (LogRecord.Builder) super.toBuilder();
    }

    /**
     * Mirrors the record's accessors over the same slot numbers. Each setter returns this so calls
     * can be chained, as in builder().setTime(t).setSeverity(s).build().
     */
    public static class Builder extends DynamicStructure.Builder {

        /**
         * Protected, so instances come from builder() or from the specification's supplier, and
         * each of those provides the supplier that creates the record to fill.
         */
        protected Builder(final UaDataTypeSpecification spec, final Supplier<? extends Structure> supplier) {
            super(spec, supplier);
        }

        public com.galbevo.ua.stack.builtintypes.DateTime getTime() {
            return (com.galbevo.ua.stack.builtintypes.DateTime) indexGet(0);
        }

        public LogRecord.Builder setTime(com.galbevo.ua.stack.builtintypes.DateTime value) {
            super.indexSet(value, 0);
            return this;
        }

        public com.galbevo.ua.stack.builtintypes.UnsignedShort getSeverity() {
            return (com.galbevo.ua.stack.builtintypes.UnsignedShort) indexGet(1);
        }

        public LogRecord.Builder setSeverity(com.galbevo.ua.stack.builtintypes.UnsignedShort value) {
            super.indexSet(value, 1);
            return this;
        }

        public com.galbevo.ua.stack.builtintypes.NodeId getEventType() {
            return (com.galbevo.ua.stack.builtintypes.NodeId) indexGet(2);
        }

        public LogRecord.Builder setEventType(com.galbevo.ua.stack.builtintypes.NodeId value) {
            super.indexSet(value, 2);
            return this;
        }

        public com.galbevo.ua.stack.builtintypes.NodeId getSourceNode() {
            return (com.galbevo.ua.stack.builtintypes.NodeId) indexGet(3);
        }

        public LogRecord.Builder setSourceNode(com.galbevo.ua.stack.builtintypes.NodeId value) {
            super.indexSet(value, 3);
            return this;
        }

        public java.lang.String getSourceName() {
            return (java.lang.String) indexGet(4);
        }

        public LogRecord.Builder setSourceName(java.lang.String value) {
            super.indexSet(value, 4);
            return this;
        }

        public com.galbevo.ua.stack.builtintypes.LocalizedText getMessage() {
            return (com.galbevo.ua.stack.builtintypes.LocalizedText) indexGet(5);
        }

        public LogRecord.Builder setMessage(com.galbevo.ua.stack.builtintypes.LocalizedText value) {
            super.indexSet(value, 5);
            return this;
        }

        public com.galbevo.ua.stack.core.TraceContextDataType getTraceContext() {
            return (com.galbevo.ua.stack.core.TraceContextDataType) indexGet(6);
        }

        public LogRecord.Builder setTraceContext(com.galbevo.ua.stack.core.TraceContextDataType value) {
            super.indexSet(value, 6);
            return this;
        }

        public com.galbevo.ua.stack.core.NameValuePair[] getAdditionalData() {
            return (com.galbevo.ua.stack.core.NameValuePair[]) indexGet(7);
        }

        public LogRecord.Builder setAdditionalData(com.galbevo.ua.stack.core.NameValuePair[] value) {
            super.indexSet(value, 7);
            return this;
        }

        @Override
        public LogRecord build() {
            // Narrows the inherited result. The concrete class comes from the supplier given to
            // the constructor, and both places here that create builders supply a LogRecord.
            return (LogRecord) super.build();
        }
    }

}
