/*
 * Represents a DataType node in the server address space and answers reads of its
 * DataTypeDefinition attribute. The definition is built on demand from the server encoder context.
 * A structure specification registered for this node's id is turned into a StructureDefinition;
 * otherwise an enumeration specification becomes an EnumDefinition. Attribute reads send the
 * DataTypeDefinition id here and pass every other id to the superclass. The attribute copy methods
 * add IsAbstract on top of the inherited attributes.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.DataTypeAttributes;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.EnumField;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StructureDefinition;
import com.galbevo.ua.stack.core.StructureField;
import com.galbevo.ua.stack.core.StructureType;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UaDataTypeNode extends UaTypeNode implements UaDataType {

    public UaDataTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    public UaDataTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, String browseName, Locale displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public NodeAttributes getAttributes()
    {
        return getAttributes(new DataTypeAttributes());
    }

    /**
     * The structure specification is looked up first, so a node known both as a structure and as
     * an enumeration yields the structure form. The local node id is first converted with the
     * namespace table into a UaNodeId, because the encoder context lookups take that form.
     */
    @Override
    public DataTypeDefinition getDataTypeDefinition()
    {
        //TODO: get opc binary or xml structureInformation?
        NamespaceTable namespaceTable = getAddressSpace().getNamespaceTable();
        UaNodeId nodeId = UaNodeId.fromLocal(getNodeId(), namespaceTable);
        StructureSpecification specification = getAddressSpace().getServer().getEncoderContext().getStructureSpecification(nodeId);
        if (specification != null)
        {
            return toStructureDefinition(specification);
        }
        EnumerationSpecification enumerationSpec = getAddressSpace().getServer().getEncoderContext().getEnumerationSpecification(nodeId);
        if (enumerationSpec != null)
        {
            return toEnumDefinition(enumerationSpec);
        }

        // Neither specification is known for this node, so a read of the attribute returns a
        // Variant holding null.
        return null;
    }

    @Override
    public final NodeClass getNodeClass() {
        return NodeClass.DataType;
    }

    @Override
    public void setAttributes(NodeAttributes attributes)
    {
        // The cast assumes DataTypeAttributes, so any other NodeAttributes subclass throws
        // ClassCastException before the inherited attributes are applied.
        setIsAbstract(((DataTypeAttributes)attributes).getIsAbstract());
        super.setAttributes(attributes);
    }

    //TODO: write these to SDK in some converter class?
    private DataTypeDefinition toEnumDefinition(EnumerationSpecification enumerationSpec)
    {
        EnumDefinition.Builder builder = EnumDefinition.builder();
        List<EnumField> enumfields = new ArrayList<EnumField>();
        // Each integer-to-name mapping becomes one field whose Name and DisplayName are both the
        // name and whose Value is the integer widened to long. For example, 3 -> "Stopped" gives
        // Name "Stopped", Value 3L and no description.
        for (Map.Entry<Integer, String> entry : enumerationSpec.getIntToStringMappings().entrySet())
        {
            EnumField.Builder enumField = EnumField.builder();
            enumField.setDescription(null);
            enumField.setDisplayName(new LocalizedText(entry.getValue()));
            enumField.setName(entry.getValue());
            enumField.setValue(entry.getKey().longValue());
            enumfields.add(enumField.build());
        }
        builder.setFields(enumfields.toArray(new EnumField[]{}));
        return builder.build();
    }

    /**
     * Convert specification type to UA Stack StructureDefinition
     *
     * @param specification
     */
    private DataTypeDefinition toStructureDefinition(StructureSpecification specification)
    {
        //TODO: move this to sdk someplace else
        NamespaceTable namespaceTable = getAddressSpace().getNamespaceTable();
        StructureDefinition.Builder builder = StructureDefinition.builder();
        //TODO: is setBaseDataType really required
        builder.setBaseDataType(getSuperType().getNodeId());
        // The default encoding id is set only when the specification carries a binary encoding id;
        // otherwise the builder leaves it unset.
        if (specification.getBinaryEncodeId() != null)
        {
            builder.setDefaultEncodingId(specification.getBinaryEncodeId().asNodeId(namespaceTable));
        }
        // Maps the specification's five structure kinds one to one onto the stack's StructureType
        // values.
        switch (specification.getStructureType())
        {
        case NORMAL:
            builder.setStructureType(StructureType.Structure);
            break;
        case OPTIONAL:
            builder.setStructureType(StructureType.StructureWithOptionalFields);
            break;
        case UNION:
            builder.setStructureType(StructureType.Union);
            break;
        case SUBTYPES:
            builder.setStructureType(StructureType.StructureWithSubtypedValues);
            break;
        case UNION_SUBTYPES:
            builder.setStructureType(StructureType.UnionWithSubtypedValues);
            break;
        // Any structure kind not handled above is rejected, so a new kind must get a case here
        // before its definition can be read.
        default:
            throw new IllegalStateException("unknown enum constant: " + specification.getStructureType());
        }

        List<StructureField> fields = new ArrayList<StructureField>();
        for (FieldSpecification field : specification.getFields())
        {
            StructureField.Builder structureField = StructureField.builder();
            // A field without array dimensions gets null rather than an empty array.
            if (field.getArrayDimensions() == null)
            {
                structureField.setArrayDimensions(null);
            }
            else
            {
                // Copies the dimensions into an UnsignedInteger array, for example {2, 3}.
                UnsignedInteger[] arrayDim = field.getArrayDimensions().getValue().toArray(new UnsignedInteger[0]);
                structureField.setArrayDimensions(arrayDim);
            }
            structureField.setDataType(field.getDataTypeId().asNodeId(namespaceTable));
            structureField.setDescription(field.getDescription() == null ? null : new LocalizedText(field.getDescription()));
            // A field that allows subtypes is also published as optional, so IsOptional is true if
            // either flag is set.
            if (field.isOptional() || field.isAllowSubTypes())
            {
                structureField.setIsOptional(true);
            }
            else
            {
                structureField.setIsOptional(false);
            }
            structureField.setMaxStringLength(UnsignedInteger.valueOf(field.getMaxStringLength()));
            structureField.setName(field.getName());
            structureField.setValueRank(field.getValueRank());
            fields.add(structureField.build());
        }

        builder.setFields(fields.toArray(new StructureField[]{}));
        return builder.build();
    }

    /**
     * Fills the inherited attributes into the caller's target first and then adds IsAbstract, so
     * subclasses can pass their own attribute object; getAttributes() calls it with a new
     * DataTypeAttributes.
     */
    protected DataTypeAttributes getAttributes(DataTypeAttributes target)
    {
        super.getAttributes(target);
        target.setIsAbstract(getIsAbstract());
        return target;
    }

    @Override
    protected void initSupportedAttributes(List<UnsignedInteger> supported) {
        super.initSupportedAttributes(supported);
        // Added after the inherited list so that DataTypeDefinition is listed as supported for
        // this node class, matching the branch in readAttributeValue.
        supported.add(Attributes.DataTypeDefinition);
    }

    @Override
    protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException
    {
        // Only the DataTypeDefinition attribute is answered here, and the definition is built anew
        // on each read; every other attribute id goes to the superclass.
        if (Attributes.DataTypeDefinition.equals(attributeId)) {
            //TODO: check readmask and access based on role
            value.setValue(new Variant(getDataTypeDefinition()));
        } else {
            super.readAttributeValue(attributeId, value);
        }
    }
}
