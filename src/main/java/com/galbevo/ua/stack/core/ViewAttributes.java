/*
 * Defines a structure type that carries the attributes of a view node: the five attributes
 * inherited from NodeAttributes plus its own ContainsNoLoops and EventNotifier. A static block
 * builds one shared StructureSpecification, which lists the seven fields in a fixed order and
 * wires in encoding ids, a serializer supplier and a builder supplier. Generic code reads and
 * writes fields through get and set, which match a FieldSpecification against the Fields enum
 * constants. The nested Builder collects all seven values and hands them to the seven-argument
 * constructor. equals, hashCode and toBuilder each cover the same seven fields in that same order.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

/**
 * The View Attributes
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=373")
public class ViewAttributes extends NodeAttributes {

    /**
     * The Binary-Encoding {@link NodeId} of this {@link ViewAttributes}.
     */
    @Deprecated
    public static final ExpandedNodeId BINARY = Ids.ViewAttributes_DefaultBinary;

    /**
     * The XML-Encoding {@link NodeId} of this {@link ViewAttributes}.
     */
    @Deprecated
    public static final ExpandedNodeId XML = Ids.ViewAttributes_DefaultXml;

    /**
     * The JSON-Encoding {@link NodeId} of this {@link ViewAttributes}.
     */
    @Deprecated
    public static final ExpandedNodeId JSON = Ids.ViewAttributes_DefaultJson;

    /**
     * The definition type-{@link NodeId} of this {@link ViewAttributes}.
     */
    @Deprecated
    public static final ExpandedNodeId ID = Ids.ViewAttributes;

    /**
     * The {@link StructureSpecification} of this {@link ViewAttributes}.
     */
    public static final StructureSpecification SPECIFICATION;

    /**
     * This View is not the target of a circular reference with a References of an NonHierarchical ReferenceType.
     */
    private Boolean f_containsNoLoops;

    /**
     * Indicates which EventNotifiers defined for the View are provided by the View. Valid values are a subset of the
     * EventNotifiers defined for the Node and their meaning is defined in Part 3.
     */
    private UnsignedByte f_eventNotifier;

    static {
        // The order of the addField calls sets the field order recorded in the specification. It
        // matches the order used in the Fields enum, the full constructor, equals, hashCode and
        // toBuilder, so a field added to one of these should be added to all of them.
        StructureSpecification.Builder defBuilder = StructureSpecification.builder();
        defBuilder.addField(Fields.SpecifiedAttributes.getSpecification());
        defBuilder.addField(Fields.DisplayName.getSpecification());
        defBuilder.addField(Fields.Description.getSpecification());
        defBuilder.addField(Fields.WriteMask.getSpecification());
        defBuilder.addField(Fields.UserWriteMask.getSpecification());
        defBuilder.addField(Fields.ContainsNoLoops.getSpecification());
        defBuilder.addField(Fields.EventNotifier.getSpecification());
        // BINARY, XML, JSON and ID are declared above this block, so they are already assigned
        // when it runs. Each is turned into a UaNodeId by UaNodeId.fromLocal before it is stored.
        defBuilder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
        defBuilder.setXmlEncodeId(UaNodeId.fromLocal(XML));
        defBuilder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
        defBuilder.setTypeId(UaNodeId.fromLocal(ID));
        defBuilder.setName("ViewAttributes");
        defBuilder.setJavaClass(ViewAttributes.class);
        defBuilder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The supplier ignores both of its arguments. Every call returns a new serializer
        // instance.
        defBuilder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
            @Override
            public StructureSerializer get(StructureSpecification structureSpecification, EncoderContext context) {
                return new Serializers.ViewAttributesSerializer();
            }
        });
        // Generic decoding code can get an empty builder from the specification alone. Each call
        // returns a fresh Builder, so no state is shared between uses.
        defBuilder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
            @Override
            public Structure.Builder get() {
                return ViewAttributes.builder();
            }
        });
        SPECIFICATION = defBuilder.build();
    }

    /**
     * The two own fields stay null. Inherited fields keep whatever the superclass no-argument
     * constructor gives them.
     */
    public ViewAttributes() {
        super();
    }

    /**
     * Sets only the two view-specific fields. The five inherited attributes are left as the
     * superclass no-argument constructor sets them.
     */
    public ViewAttributes(Boolean containsNoLoops, UnsignedByte eventNotifier) {
        super();

        this.f_containsNoLoops = containsNoLoops;
        this.f_eventNotifier = eventNotifier;
    }

    /**
     * The inherited values go to the superclass constructor, and the two own fields are set here.
     * Builder.build uses this constructor.
     */
    public ViewAttributes(UnsignedInteger specifiedAttributes, LocalizedText displayName, LocalizedText description, UnsignedInteger writeMask, UnsignedInteger userWriteMask, Boolean containsNoLoops, UnsignedByte eventNotifier) {
        super(specifiedAttributes, displayName, description, writeMask, userWriteMask);
        this.f_containsNoLoops = containsNoLoops;
        this.f_eventNotifier = eventNotifier;
    }

    /**
     * This View is not the target of a circular reference with a References of an NonHierarchical ReferenceType.
     */
    public Boolean getContainsNoLoops() {
        return f_containsNoLoops;
    }

    /**
     * This View is not the target of a circular reference with a References of an NonHierarchical ReferenceType.
     */
    public void setContainsNoLoops(Boolean containsNoLoops) {
        this.f_containsNoLoops = containsNoLoops;
    }

    /**
     * Indicates which EventNotifiers defined for the View are provided by the View. Valid values are a subset of the
     * EventNotifiers defined for the Node and their meaning is defined in Part 3.
     */
    public UnsignedByte getEventNotifier() {
        return f_eventNotifier;
    }

    /**
     * Indicates which EventNotifiers defined for the View are provided by the View. Valid values are a subset of the
     * EventNotifiers defined for the Node and their meaning is defined in Part 3.
     */
    public void setEventNotifier(UnsignedByte eventNotifier) {
        this.f_eventNotifier = eventNotifier;
    }

    /**
     * super.clone creates the copy, including the inherited fields. The two own fields are then
     * replaced with the results of StructureUtils.clone.
     */
    @Override
    public ViewAttributes clone() {
        ViewAttributes clone = (ViewAttributes) super.clone();
        clone.f_containsNoLoops = StructureUtils.clone(this.f_containsNoLoops);
        clone.f_eventNotifier = StructureUtils.clone(this.f_eventNotifier);
        return clone;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // The test uses getClass rather than instanceof. A subclass instance therefore never
        // equals a plain ViewAttributes, even when all seven values match, which keeps equals
        // symmetric.
        if (getClass() != object.getClass()) {
            return false;
        }
        ViewAttributes that = (ViewAttributes) object;
        // Compares all seven fields in specification order with StructureUtils.scalarOrArrayEquals
        // and returns false at the first difference. Inherited values are read through their
        // getters.
        if (!StructureUtils.scalarOrArrayEquals(this.getSpecifiedAttributes(), that.getSpecifiedAttributes())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.getDisplayName(), that.getDisplayName())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.getDescription(), that.getDescription())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.getWriteMask(), that.getWriteMask())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.getUserWriteMask(), that.getUserWriteMask())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.getContainsNoLoops(), that.getContainsNoLoops())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.getEventNotifier(), that.getEventNotifier())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the seven values that equals compares. Objects that are equal therefore
        // produce the same hash code.
        return StructureUtils.hashCode(this.getSpecifiedAttributes(), this.getDisplayName(), this.getDescription(), this.getWriteMask(), this.getUserWriteMask(), this.getContainsNoLoops(), this.getEventNotifier());
    }

    @Override
    public void clear() {
        // The superclass resets its own fields first. The two view-specific fields are then set to
        // null, leaving every field empty.
        super.clear();
        this.f_containsNoLoops = null;
        this.f_eventNotifier = null;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getBinaryEncodeId() {
        // Returns the shared static constant, so the value is the same for every instance.
        return BINARY;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getXmlEncodeId() {
        return XML;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getJsonEncodeId() {
        return JSON;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getTypeId() {
        return ID;
    }

    @Override
    public StructureSpecification specification() {
        // Every instance returns the same static specification built in the static block.
        return SPECIFICATION;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object get(FieldSpecification fieldSpec) {
        // The FieldSpecification is matched by equals against each enum constant in specification
        // order. A null or unknown specification matches none of them and leads to
        // IllegalArgumentException.
        if (Fields.SpecifiedAttributes.getSpecification().equals(fieldSpec)) {
            return this.getSpecifiedAttributes();
        }
        else if (Fields.DisplayName.getSpecification().equals(fieldSpec)) {
            return this.getDisplayName();
        }
        else if (Fields.Description.getSpecification().equals(fieldSpec)) {
            return this.getDescription();
        }
        else if (Fields.WriteMask.getSpecification().equals(fieldSpec)) {
            return this.getWriteMask();
        }
        else if (Fields.UserWriteMask.getSpecification().equals(fieldSpec)) {
            return this.getUserWriteMask();
        }
        else if (Fields.ContainsNoLoops.getSpecification().equals(fieldSpec)) {
            return this.getContainsNoLoops();
        }
        else if (Fields.EventNotifier.getSpecification().equals(fieldSpec)) {
            return this.getEventNotifier();
        }
        throw new IllegalArgumentException("Unknown field: " + fieldSpec);
    }

    @Override
    public void set(FieldSpecification fieldSpec, Object value) {
        if (Fields.SpecifiedAttributes.getSpecification().equals(fieldSpec)) {
            // Each value is cast to the field's Java class, so a value of the wrong type throws
            // ClassCastException. A null value passes the cast and sets the field to null.
            this.setSpecifiedAttributes((UnsignedInteger)value);
        }
        else if (Fields.DisplayName.getSpecification().equals(fieldSpec)) {
            this.setDisplayName((LocalizedText)value);
        }
        else if (Fields.Description.getSpecification().equals(fieldSpec)) {
            this.setDescription((LocalizedText)value);
        }
        else if (Fields.WriteMask.getSpecification().equals(fieldSpec)) {
            this.setWriteMask((UnsignedInteger)value);
        }
        else if (Fields.UserWriteMask.getSpecification().equals(fieldSpec)) {
            this.setUserWriteMask((UnsignedInteger)value);
        }
        else if (Fields.ContainsNoLoops.getSpecification().equals(fieldSpec)) {
            this.setContainsNoLoops((Boolean)value);
        }
        else if (Fields.EventNotifier.getSpecification().equals(fieldSpec)) {
            this.setEventNotifier((UnsignedByte)value);
        }
        else {
            throw new IllegalArgumentException("Unknown field: " + fieldSpec);
        }
    }

    @Override
    public Builder toBuilder() {
        // Copies the current value of every field into a new builder. The builder is independent
        // afterwards: setters called on it do not change this object.
        Builder builder = builder();
        builder.setSpecifiedAttributes(this.getSpecifiedAttributes());
        builder.setDisplayName(this.getDisplayName());
        builder.setDescription(this.getDescription());
        builder.setWriteMask(this.getWriteMask());
        builder.setUserWriteMask(this.getUserWriteMask());
        builder.setContainsNoLoops(this.getContainsNoLoops());
        builder.setEventNotifier(this.getEventNotifier());
        return builder;
    }

    /**
     * Enumeration of ViewAttributes Fields.
     */
    public enum Fields {
        /**
         * The arguments are, in order: field name, Java class, optional flag (false for every
         * constant here), data type id, value rank (-1 for each), array dimensions (null) and
         * allow-subtypes (false). The name and class must match the accessors that get and set
         * dispatch to.
         */
        SpecifiedAttributes("SpecifiedAttributes", UnsignedInteger.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=7")), -1, null, false),

        DisplayName("DisplayName", LocalizedText.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=21")), -1, null, false),

        Description("Description", LocalizedText.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=21")), -1, null, false),

        WriteMask("WriteMask", UnsignedInteger.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=7")), -1, null, false),

        UserWriteMask("UserWriteMask", UnsignedInteger.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=7")), -1, null, false),

        ContainsNoLoops("ContainsNoLoops", Boolean.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=1")), -1, null, false),

        EventNotifier("EventNotifier", UnsignedByte.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=3")), -1, null, false);

        /**
         * The FieldSpecification is built once per constant during enum initialization and then
         * reused. get, set and Builder.set therefore all compare against the same instances.
         */
        private final FieldSpecification value;

        /**
         * Copies each constructor argument into a FieldSpecification builder, one by one, and
         * keeps only the built result.
         */
        Fields(String name, Class<?> type, boolean optional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
            FieldSpecification.Builder builder = FieldSpecification.builder();
            builder.setName(name);
            builder.setJavaClass(type);
            builder.setIsOptional(optional);
            builder.setDataTypeId(dataTypeId);
            builder.setValueRank(valueRank);
            builder.setArrayDimensions(arrayDimensions);
            builder.setAllowSubTypes(allowSubTypes);
            this.value = builder.build();
        }

        public FieldSpecification getSpecification() {
            return this.value;
        }
    }

    /**
     * Builder of the ViewAttributes type.
     */
    public static class Builder extends NodeAttributes.Builder {
        /**
         * The builder holds its own copy of every field, including the five inherited ones,
         * because build passes all seven to the full constructor. Any field never set stays null.
         */
        private UnsignedInteger f_specifiedAttributes;
        private LocalizedText f_displayName;
        private LocalizedText f_description;
        private UnsignedInteger f_writeMask;
        private UnsignedInteger f_userWriteMask;
        private Boolean f_containsNoLoops;
        private UnsignedByte f_eventNotifier;

        protected Builder() {
        }

        /**
         * These overrides narrow the return type to this Builder. Chained calls can then continue
         * with setContainsNoLoops or setEventNotifier.
         */
        @Override
        public Builder setSpecifiedAttributes(UnsignedInteger specifiedAttributes) {
            this.f_specifiedAttributes = specifiedAttributes;
            return this;
        }

        @Override
        public Builder setDisplayName(LocalizedText displayName) {
            this.f_displayName = displayName;
            return this;
        }

        @Override
        public Builder setDescription(LocalizedText description) {
            this.f_description = description;
            return this;
        }

        @Override
        public Builder setWriteMask(UnsignedInteger writeMask) {
            this.f_writeMask = writeMask;
            return this;
        }

        @Override
        public Builder setUserWriteMask(UnsignedInteger userWriteMask) {
            this.f_userWriteMask = userWriteMask;
            return this;
        }

        /**
         * Not overrides, because these two fields exist only on this type. Each returns the
         * builder for chaining.
         */
        public Builder setContainsNoLoops(Boolean containsNoLoops) {
            this.f_containsNoLoops = containsNoLoops;
            return this;
        }

        public Builder setEventNotifier(UnsignedByte eventNotifier) {
            this.f_eventNotifier = eventNotifier;
            return this;
        }

        @Override
        public Builder set(FieldSpecification fieldSpec, Object value) {
            // Works like the structure's set, using the same matching and casts, but returns the
            // builder for chaining. A field outside the seven throws IllegalArgumentException.
            if (Fields.SpecifiedAttributes.getSpecification().equals(fieldSpec)) {
                this.setSpecifiedAttributes((UnsignedInteger)value);
                return this;
            }
            else if (Fields.DisplayName.getSpecification().equals(fieldSpec)) {
                this.setDisplayName((LocalizedText)value);
                return this;
            }
            else if (Fields.Description.getSpecification().equals(fieldSpec)) {
                this.setDescription((LocalizedText)value);
                return this;
            }
            else if (Fields.WriteMask.getSpecification().equals(fieldSpec)) {
                this.setWriteMask((UnsignedInteger)value);
                return this;
            }
            else if (Fields.UserWriteMask.getSpecification().equals(fieldSpec)) {
                this.setUserWriteMask((UnsignedInteger)value);
                return this;
            }
            else if (Fields.ContainsNoLoops.getSpecification().equals(fieldSpec)) {
                this.setContainsNoLoops((Boolean)value);
                return this;
            }
            else if (Fields.EventNotifier.getSpecification().equals(fieldSpec)) {
                this.setEventNotifier((UnsignedByte)value);
                return this;
            }
            throw new IllegalArgumentException("Unknown field: " + fieldSpec);
        }

        @Override
        public StructureSpecification specification() {
            // Reports the same shared specification as the structure it builds.
            return ViewAttributes.SPECIFICATION;
        }

        @Override
        public ViewAttributes build() {
            // Each call creates a new instance from the current values and does not reset the
            // builder. Calling build repeatedly therefore gives separate objects holding the same
            // values.
            return new ViewAttributes(this.f_specifiedAttributes, this.f_displayName, this.f_description, this.f_writeMask, this.f_userWriteMask, this.f_containsNoLoops, this.f_eventNotifier);
        }
    }
}
