package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Bound to standard node i=18953; this type extends DynamicStructure directly and has no parent
 * fields, so its indexes begin at 0.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18953")
public class LldpManagementAddressTxPortType extends DynamicStructure {

    public static final StructureSpecification SPECIFICATION;

    static {
        // The addField order must match the fieldIndex values 0 to 5 in Fields, because accessors
        // read slots by index and encoding uses this order.
        StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.AddressSubtype);
        builder.addField(Fields.ManAddress);
        builder.addField(Fields.TxEnable);
        builder.addField(Fields.AddrLen);
        builder.addField(Fields.IfSubtype);
        builder.addField(Fields.IfId);
        builder.setBinaryEncodeId(UaIds.LldpManagementAddressTxPortType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.LldpManagementAddressTxPortType_DefaultXml);
        builder.setJsonEncodeId(UaIds.LldpManagementAddressTxPortType_DefaultJson);
        builder.setTypeId(UaIds.LldpManagementAddressTxPortType);
        // Structure is the only supertype listed, which fits the class having no parent record
        // fields.
        builder.addSuperTypeId(UaIds.Structure);
        builder.setName("LldpManagementAddressTxPortType");
        builder.setXmlName("LldpManagementAddressTxPortType");
        builder.setJavaClass(LldpManagementAddressTxPortType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // New instances take the spec handed to the supplier, so a subtype spec is kept through
        // builder-created objects.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new LldpManagementAddressTxPortType(spec)));
        SPECIFICATION = builder.build();
        // Registration happens during class initialization, so mapping lookups by this class only
        // succeed after the class has loaded.
        InternalUaDataTypeSpecificationMappings.put(LldpManagementAddressTxPortType.class, SPECIFICATION);
    }

    @Override
    public LldpManagementAddressTxPortType clone() {
        return (LldpManagementAddressTxPortType) super.clone();
    }

    /**
     * <p>Builder for {@code LldpManagementAddressTxPortType}.</p>
     */
    public static class Builder extends DynamicStructure.Builder {

        protected Builder(UaDataTypeSpecification specification, Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         * PROPERTY: {@code addressSubtype}<br/>
         *
         * @return the previously set value
         */
        public UnsignedInteger getAddressSubtype() {
            // Index 0 matches Fields.AddressSubtype; values are UInt32, carried as UnsignedInteger
            // to cover 0 to 4294967295.
            return (UnsignedInteger) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         *
         * @param addressSubtype See {@link #getAddressSubtype}
         */
        public Builder setAddressSubtype(UnsignedInteger addressSubtype) {
            indexSet(addressSubtype, 0);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code String}
         * <br/>
         * PROPERTY: {@code manAddress}<br/>
         *
         * @return the previously set value
         */
        public String getManAddress() {
            // Index 1 matches Fields.ManAddress; there is no length limit, since
            // getMaxStringLength returns 0.
            return (String) indexGet(1);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code String}
         * <br/>
         *
         * @param manAddress See {@link #getManAddress}
         */
        public Builder setManAddress(String manAddress) {
            indexSet(manAddress, 1);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Boolean}
         * <br/>
         * PROPERTY: {@code txEnable}<br/>
         *
         * @return the previously set value
         */
        public Boolean getTxEnable() {
            // Index 2 matches Fields.TxEnable; a boxed Boolean is used, so the field can be null
            // until it is set.
            return (Boolean) indexGet(2);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Boolean}
         * <br/>
         *
         * @param txEnable See {@link #getTxEnable}
         */
        public Builder setTxEnable(Boolean txEnable) {
            indexSet(txEnable, 2);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         * PROPERTY: {@code addrLen}<br/>
         *
         * @return the previously set value
         */
        public UnsignedInteger getAddrLen() {
            // Index 3 matches Fields.AddrLen; nothing here checks it against the length of
            // ManAddress.
            return (UnsignedInteger) indexGet(3);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         *
         * @param addrLen See {@link #getAddrLen}
         */
        public Builder setAddrLen(UnsignedInteger addrLen) {
            indexSet(addrLen, 3);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ManAddrIfSubtype}
         * <br/>
         * PROPERTY: {@code ifSubtype}<br/>
         *
         * @return the previously set value
         */
        public ManAddrIfSubtype getIfSubtype() {
            // Index 4 matches Fields.IfSubtype; its encode type is worked out from
            // ManAddrIfSubtype with subtypes not allowed.
            return (ManAddrIfSubtype) indexGet(4);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ManAddrIfSubtype}
         * <br/>
         *
         * @param ifSubtype See {@link #getIfSubtype}
         */
        public Builder setIfSubtype(ManAddrIfSubtype ifSubtype) {
            indexSet(ifSubtype, 4);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         * PROPERTY: {@code ifId}<br/>
         *
         * @return the previously set value
         */
        public UnsignedInteger getIfId() {
            return (UnsignedInteger) indexGet(5);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         *
         * @param ifId See {@link #getIfId}
         */
        public Builder setIfId(UnsignedInteger ifId) {
            indexSet(ifId, 5);
            return this;
        }

        @Override
        public LldpManagementAddressTxPortType build() {
            // The cast holds because the builder's instance factory only creates
            // LldpManagementAddressTxPortType objects.
            return (LldpManagementAddressTxPortType) super.build();
        }
    }

    public static Builder builder() {
        // Builders from here always carry SPECIFICATION; only builders from the registered
        // supplier can carry a different spec.
        return new Builder(SPECIFICATION, () -> new LldpManagementAddressTxPortType());
    }

    @Override
    public Builder toBuilder() {
        return (Builder) super.toBuilder();
    }

    /**
     * All six fields are scalars, with value rank -1, null dimensions and Java array depth 0, so
     * isArray returns false for each one.
     */
    public enum Fields implements FieldSpecification {
        AddressSubtype(0, "AddressSubtype", "AddressSubtype", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false, 0),
        ManAddress(1, "ManAddress", "ManAddress", String.class, false, UaIds.String, -1, null, false, 0),
        TxEnable(2, "TxEnable", "TxEnable", Boolean.class, false, UaIds.Boolean, -1, null, false, 0),
        AddrLen(3, "AddrLen", "AddrLen", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false, 0),
        IfSubtype(4, "IfSubtype", "IfSubtype", ManAddrIfSubtype.class, false, UaIds.ManAddrIfSubtype, -1, null, false, 0),
        IfId(5, "IfId", "IfId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false, 0);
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

        Fields(int fieldIndex, String name, String xmlName, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes, int javaClassDimensions) {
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
            // For scalar classes the component type is the class itself, and it is then used to
            // work out the encode type id.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            // Must run after compositeClass is assigned, because it reads that field.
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
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public LldpManagementAddressTxPortType() {
        // The cast selects the DynamicStructure constructor that takes a UaDataTypeSpecification.
        super((UaDataTypeSpecification) SPECIFICATION);
    }

    protected LldpManagementAddressTxPortType(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>All-arguments constructor.</p>
     * <p>
     * @param addressSubtype See {@link #getAddressSubtype}
     * @param manAddress See {@link #getManAddress}
     * @param txEnable See {@link #getTxEnable}
     * @param addrLen See {@link #getAddrLen}
     * @param ifSubtype See {@link #getIfSubtype}
     * @param ifId See {@link #getIfId}
     */
    public LldpManagementAddressTxPortType(UnsignedInteger addressSubtype, String manAddress, Boolean txEnable, UnsignedInteger addrLen, ManAddrIfSubtype ifSubtype, UnsignedInteger ifId) {
        // Every slot is filled by the setters below, in field index order; a null argument leaves
        // that slot null.
        super((UaDataTypeSpecification) SPECIFICATION);

        setAddressSubtype(addressSubtype);
        setManAddress(manAddress);
        setTxEnable(txEnable);
        setAddrLen(addrLen);
        setIfSubtype(ifSubtype);
        setIfId(ifId);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     * PROPERTY: {@code addressSubtype}<br/>
     *
     * @return the current value
     */
    public UnsignedInteger getAddressSubtype() {
        // The instance accessors use the same indexes as the Builder accessors, so both must
        // change together if the field order changes.
        return (UnsignedInteger) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     *
     * @param addressSubtype See {@link #getAddressSubtype}
     */
    public void setAddressSubtype(UnsignedInteger addressSubtype) {
        indexSet(addressSubtype, 0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code String}
     * <br/>
     * PROPERTY: {@code manAddress}<br/>
     *
     * @return the current value
     */
    public String getManAddress() {
        return (String) indexGet(1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code String}
     * <br/>
     *
     * @param manAddress See {@link #getManAddress}
     */
    public void setManAddress(String manAddress) {
        indexSet(manAddress, 1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Boolean}
     * <br/>
     * PROPERTY: {@code txEnable}<br/>
     *
     * @return the current value
     */
    public Boolean getTxEnable() {
        return (Boolean) indexGet(2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Boolean}
     * <br/>
     *
     * @param txEnable See {@link #getTxEnable}
     */
    public void setTxEnable(Boolean txEnable) {
        indexSet(txEnable, 2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     * PROPERTY: {@code addrLen}<br/>
     *
     * @return the current value
     */
    public UnsignedInteger getAddrLen() {
        return (UnsignedInteger) indexGet(3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     *
     * @param addrLen See {@link #getAddrLen}
     */
    public void setAddrLen(UnsignedInteger addrLen) {
        indexSet(addrLen, 3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ManAddrIfSubtype}
     * <br/>
     * PROPERTY: {@code ifSubtype}<br/>
     *
     * @return the current value
     */
    public ManAddrIfSubtype getIfSubtype() {
        // The cast assumes slot 4 only ever holds a ManAddrIfSubtype, as setIfSubtype and the
        // field spec ensure.
        return (ManAddrIfSubtype) indexGet(4);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ManAddrIfSubtype}
     * <br/>
     *
     * @param ifSubtype See {@link #getIfSubtype}
     */
    public void setIfSubtype(ManAddrIfSubtype ifSubtype) {
        indexSet(ifSubtype, 4);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     * PROPERTY: {@code ifId}<br/>
     *
     * @return the current value
     */
    public UnsignedInteger getIfId() {
        return (UnsignedInteger) indexGet(5);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     *
     * @param ifId See {@link #getIfId}
     */
    public void setIfId(UnsignedInteger ifId) {
        indexSet(ifId, 5);
    }
}
