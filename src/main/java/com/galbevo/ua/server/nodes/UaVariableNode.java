/*
 * Implements the shared behaviour of server variable nodes: it holds the variable attributes in
 * volatile fields, reads and writes them by attribute id, and sends every value change through
 * setValue(DataValue), which leaves storage to the subclass's doSetValue and then raises the data
 * change. updateValue, setValue(Object), setAttributes and setStatus all build a DataValue and end
 * in that method. After storing, setValue keeps Structure values consistent in both directions: it
 * pushes field values down to component variables and asks parent variables to rebuild their
 * Structure through setComponentValue. StructureDataValue direction flags stop a value from being
 * sent back the way it came. Subclasses that implement UaProperty are held to the PropertyType
 * type definition and cannot get HasProperty references.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.ModelChangeType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.StructureDataValue;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.VariableAttributes;
import com.galbevo.ua.stack.utils.AttributesUtil;
import com.galbevo.ua.stack.utils.ObjectUtils;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class UaVariableNode extends UaInstanceNode implements UaVariable {
    private static final Logger logger = LoggerFactory.getLogger(UaVariableNode.class);
    /**
     * Both access levels start with CurrentRead and CurrentWrite set, so a new variable's Value
     * can be written until a level is changed.
     */
    private volatile AccessLevelType accessLevel = AccessLevelType.of(AccessLevelType.Fields.CurrentRead, AccessLevelType.Fields.CurrentWrite);
    /**
     * Null means no explicit dimensions; getArrayDimensions then derives them from the value rank.
     */
    private volatile UnsignedInteger[] arrayDimensions = null;
    private volatile UaDataType dataType;
    private volatile boolean historizing = false;
    /**
     * Stays at -1 until a caller sets a value through the setter, setAttributes or an attribute
     * write.
     */
    private volatile double minimumSamplingInterval = -1;
    /**
     * Pending status bits set by semanticsChanged (0x4000) and structureChanged (0x8000). setValue
     * ORs them into the status of the next changed value it notifies and then clears them. They
     * never reach the stored value.
     */
    private volatile int statusFlags;
    private volatile AccessLevelType userAccessLevel = AccessLevelType.of(AccessLevelType.Fields.CurrentRead, AccessLevelType.Fields.CurrentWrite);
    /**
     * -1 is the scalar rank; setComponentValue only rebuilds Structure values when the rank is
     * still -1.
     */
    private volatile int valueRank = -1;

    public UaVariableNode(NodeManagerUaNode nodeManager, NodeId id, QualifiedName browseName, LocalizedText name) {
        super(nodeManager, id, browseName, name);
        // Gives the node BaseDataType as its starting data type; if that lookup fails, init only
        // logs it and the data type stays null.
        init();
    }

    public UaVariableNode(NodeManagerUaNode nodeManager, NodeId id, String name, Locale locale) {
        super(nodeManager, id, name, locale);
        init();
    }

    @Override
    public UaReference addProperty(UaProperty property) {
        return super.addProperty(property);
    }

    @Override
    public AccessLevelType getAccessLevel() {
        return accessLevel;
    }

    @Override
    public UnsignedInteger[] getArrayDimensions() {
        // An explicitly set array always wins, even an empty one; only null falls back to the
        // value-rank-derived dimensions.
        if (arrayDimensions != null) {
            return arrayDimensions;
        } else {
            return UaVariableTypeNode.createArrayDimensions(getValueRank());
        }
    }

    @Override
    public NodeAttributes getAttributes() {
        return getAttributes(new VariableAttributes());
    }

    @Override
    public UaDataType getDataType() {
        return dataType;
    }

    @Override
    public NodeId getDataTypeId() {
        final UaType dataType = getDataType();
        // Returns NodeId.NULL rather than null when no data type is set, so attribute reads and
        // getAttributes always get a NodeId.
        return dataType == null ? NodeId.NULL : dataType.getNodeId();
    }

    @Override
    public Boolean getHistorizing() {
        return historizing;
    }

    @Override
    public Double getMinimumSamplingInterval() {
        return minimumSamplingInterval;
    }

    @Override
    public final NodeClass getNodeClass() {
        return NodeClass.Variable;
    }

    @Override
    public UaProperty[] getProperties() {
        // Property nodes report null, not an empty array, because they cannot carry properties
        // (see beforeAddReference).
        if (isPropertyType()) {
            return null;
        }
        return super.getProperties();
    }

    public StatusCode getStatus() {
        // Reads the status of the stored DataValue, so a current value must exist before this is
        // called.
        return getValue().getStatusCode();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.galbevo.ua.nodes.UaVariable#getUserAccessLevel()
     */
    @Override
    public AccessLevelType getUserAccessLevel() {
        return userAccessLevel;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.galbevo.ua.nodes.UaVariable#getValueRank()
     */
    @Override
    public Integer getValueRank() {
        return valueRank;
    }

    @Override
    public boolean hasUserWriteAccess(UnsignedInteger attribute) {
        // Only the Value attribute is decided by the CurrentWrite bit of the user access level;
        // every other attribute defers to the base class rules.
        if (attribute.equals(Attributes.Value)) {
            return userAccessLevel.contains(AccessLevelType.Fields.CurrentWrite);
        }
        return super.hasUserWriteAccess(attribute);
    }

    @Override
    public boolean hasWriteAccess(UnsignedInteger attribute) {
        if (attribute.equals(Attributes.Value)) {
            // Same split as hasUserWriteAccess, but checked against the node-wide access level
            // instead of the user one.
            return accessLevel.contains(AccessLevelType.Fields.CurrentWrite);
        }
        return super.hasWriteAccess(attribute);
    }

    public void notifyValueChanging(Object object) {
        // Only notifies: the value gets current timestamps and is passed to fireDataChange when it
        // differs, but it is never stored.
        notifyValueChanging(createDataValue(object));
    }

    @Override
    public void setAccessLevel(AccessLevelType accessLevel) {
        this.accessLevel = accessLevel;
    }

    @Override
    public void setArrayDimensions(UnsignedInteger[] arrayDimensions) {
        // Arrays.equals compares contents, so passing an equal but distinct array keeps the
        // existing one; no model change is reported either way.
        if (!Arrays.equals(this.arrayDimensions, arrayDimensions)) {
            this.arrayDimensions = arrayDimensions;
        }
    }

    @Override
    public void setAttributes(NodeAttributes attributes) {
        // Needs a VariableAttributes instance; any other NodeAttributes subtype fails here with a
        // ClassCastException.
        VariableAttributes variableAttributes = (VariableAttributes) attributes;
        setArrayDimensions(variableAttributes.getArrayDimensions());
        // The data type is applied before the value, so updateComponentValues already sees the new
        // data type when it decides whether the value is a Structure.
        setDataTypeId(variableAttributes.getDataType());
        setHistorizing(variableAttributes.getHistorizing());
        setMinimumSamplingInterval(variableAttributes.getMinimumSamplingInterval());
        try {
            // The value is always stored as Good with the current time as both source and server
            // timestamp. A StatusException from the subclass is only logged, and the remaining
            // attributes are still applied.
            setValue(new DataValue(new Variant(variableAttributes.getValue()), StatusCode.GOOD, DateTime.currentTime(),
                    DateTime.currentTime()));
        } catch (StatusException e) {
            logger.error("StatusException: ", e);
        }
        setValueRank(variableAttributes.getValueRank());
        // Only the node-wide access level is taken from the attributes; the user access level
        // keeps its current setting.
        setAccessLevel(AccessLevelType.of(variableAttributes.getAccessLevel()));
        super.setAttributes(variableAttributes);
    }

    @Override
    public void setDataType(UaDataType ref) {
        // Clearing an already cleared data type is a no-op and reports nothing.
        if (ref == null && dataType == null) {
            return;
        }
        // A change to a different type, or to null from a set type, is reported to NodeManagerRoot
        // as a DataTypeChanged model change. Setting an equal type reports nothing.
        if (ref == null || !ref.equals(dataType)) {
            dataType = ref;
            getNodeManager().getNodeManagerTable().getNodeManagerRoot().addModelChange(this, ModelChangeType.DataTypeChanged);
        }
    }

    @Override
    public void setDataTypeId(NodeId nodeId) {
        // A null NodeId clears the data type. Otherwise the node is resolved locally or externally
        // and must be a UaDataType, or the cast throws ClassCastException.
        final UaDataType ref = NodeId.isNull(nodeId) ? null : (UaDataType) getNodeManager().getNodeOrExternal(nodeId);
        setDataType(ref);
    }

    @Override
    public void setHistorizing(Boolean historizing) {
        this.historizing = historizing;
    }

    @Override
    public void setMinimumSamplingInterval(Double minimumSamplingInterval) {
        this.minimumSamplingInterval = minimumSamplingInterval;
    }

    public void setStatus(StatusCode status) {
        final DataValue data = getValue();
        // Nothing is written when the status is unchanged, so repeated calls raise no data
        // changes.
        if ((data != null) && data.getStatusCode().equals(status)) {
            return;
        }
        final DataValue newDataValue = new DataValue(status);
        if (data != null) {
            // A Bad status drops the value and keeps only the status. For example, stored 42 with
            // Good followed by setStatus(Bad) stores an empty value with Bad, the old source
            // timestamp and a new server timestamp.
            if (!status.isBad()) {
                newDataValue.setValue(data.getValue());
            }
            newDataValue.setServerTimestamp(DateTime.currentTime());
            newDataValue.setSourcePicoseconds(data.getSourcePicoseconds());
            newDataValue.setSourceTimestamp(data.getSourceTimestamp());
        }
        try {
            setValue(newDataValue);
        } catch (StatusException e) {
            // Setters of status cannot throw checked exceptions, so a subclass storage failure
            // surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setTypeDefinition(UaType typeDef) {
        // Property nodes accept only PropertyType; the check runs before the base class records
        // the type definition, so a rejected id changes nothing.
        checkPropertyType(typeDef.getNodeId());
        super.setTypeDefinition(typeDef);
    }

    @Override
    public void setTypeDefinitionId(ExpandedNodeId id) {
        checkPropertyType(id);
        super.setTypeDefinitionId(id);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.galbevo.ua.nodes.UaVariable#setUserAccessLevel(com.galbevo.ua.stack.core.AccessLevelType)
     */
    @Override
    public void setUserAccessLevel(AccessLevelType userAccessLevel) {
        this.userAccessLevel = userAccessLevel;
    }

    @Override
    public void setValue(DataValue dataValue) throws StatusException {
        final DataValue oldValue = getValue();
        final boolean isOfRightType = dataValue instanceof StructureDataValue;
        boolean goingToRoot = false;
        boolean goingToLeaf = false;
        if (isOfRightType) {
            goingToRoot = ((StructureDataValue) dataValue).isGoingToRoot();
            goingToLeaf = ((StructureDataValue) dataValue).isGoingToLeaf();
        }

        // Equal values end the call here: nothing is stored, no data change is fired, pending
        // statusFlags are kept and no Structure propagation runs.
        if (!ObjectUtils.objectEquals(dataValue, oldValue)) {
            // The subclass always receives a plain DataValue, so the StructureDataValue direction
            // flags are never stored as part of the value.
            if (dataValue != null && isOfRightType) {
                // Make a copy of the DataValue (without the extra fields
                // GoingToLeaf/Root)
                doSetValue(new DataValue(dataValue.getValue(), dataValue.getStatusCode(), dataValue.getSourceTimestamp(), dataValue.getSourcePicoseconds(),
                        dataValue.getServerTimestamp(), dataValue.getServerPicoseconds()));
            } else
                doSetValue(dataValue);
            // The flags are merged only into the notified copy. For example, a stored status with
            // bits 0 and pending flags 0x4000 is notified with bits 0x4000, while the stored value
            // keeps 0.
            if (this.statusFlags != 0) {
                dataValue = new DataValue(dataValue.getValue(),
                        StatusCode.getFromBits(dataValue.getStatusCode().getValue().intValue() | this.statusFlags), dataValue.getSourceTimestamp(),
                        dataValue.getSourcePicoseconds(), dataValue.getServerTimestamp(), dataValue.getServerPicoseconds());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("setValue: value={} getValue={}", dataValue, getValue());
            }

            if (!goingToLeaf) {
                // Always flag this as a leaf node
                dataValue = StructureDataValue.from(dataValue, true);
            }
            // Listeners get the notified copy, with status flags and direction wrapper, while
            // getValue returns the plain stored value.
            dataChange(Attributes.Value, oldValue, dataValue);
            // Clearing after the notification makes each semantics or structure flag apply to
            // exactly one delivered change.
            statusFlags = 0;
            // Values that are already travelling toward the root are not pushed back down to the
            // components they came from.
            if (!goingToRoot) {
                // Propagate the new value down to the Structure components
                updateComponentValues(dataValue);
            }
            // Values that are travelling toward the leaves are not sent back up to the parents
            // that produced them.
            if (!goingToLeaf) {
                updateParentStructures(dataValue);

            }
        }
    }

    @Override
    public void setValue(Object object) throws StatusException {
        // A null object or an empty Variant is stored with a Bad status, and anything else with
        // Good (see updateValue(Object)).
        updateValue(object);
    }

    @Override
    public void setValueRank(int valueRank) {
        // The rank is only stored; no model change is reported and the current value is not
        // checked against it.
        if (valueRank != this.valueRank) {
            this.valueRank = valueRank;
        }
    }

    @Override
    public String toString() {
        String a = "";
        // The array dimensions appear in the text only when explicitly set and non-empty; derived
        // dimensions are left out.
        if ((arrayDimensions != null) && (arrayDimensions.length > 0)) {
            a = "ArrayDImensions=" + Arrays.toString(arrayDimensions);
        }
        return String
                .format("%s DataType=%s, ValueRank=%s%s, MinimumSamplingInterval=%f, AccessLevel=%s, UserAccessLevel=%s, Historizing=%s, Value=%s",
                        super.toString(), getDataType(), valueRank, a, minimumSamplingInterval, accessLevel, userAccessLevel, historizing, getValue());
    }

    public void updateValue(Object object) throws StatusException {
        // For example, updateValue(null) and updateValue(new Variant(null)) both store a Bad
        // value, and updateValue(5) stores 5 as Good. A DataValue argument keeps its own status,
        // because the four-argument updateValue takes the status from it.
        StatusCode status = object == null ? StatusCode.BAD : StatusCode.GOOD;
        if ((object instanceof Variant) && (((Variant) object).getValue() == null)) {
            status = StatusCode.BAD;
        }
        updateValue(object, status, null, null);

    }

    private void init() {
        try {
            // Runs from both constructors, after the base constructor has set up the node manager
            // that this lookup needs.
            dataType = getNodeManager().getDataType(Identifiers.BaseDataType);
        } catch (final Exception ex) {
            logger.error("Could not set the initial DataType of UaVariableNode to BaseDataType", ex);
        }
    }

    /**
     * Reflects the changed value of a component to the Structure value of this node.
     *
     * @param changedComponent
     *            the component whose value changed
     * @param dataValue
     *            the new value of the component
     */
    private void setComponentValue(UaVariableNode changedComponent, DataValue dataValue) {
        // A value flagged as going to the leaf comes from a parent that has already set this
        // node's value; rebuilding from it would send the change back up.
        if (dataValue instanceof StructureDataValue && ((StructureDataValue) dataValue).isGoingToLeaf()) {
            // Do not make any further changes for values going
            // to the leaf (which is already set to a correct
            // value, including all lower components.
            return;
        }
        // Concept: 'this' node is a Structure and 'changedComponent' is one of its
        // components
        // The change will be reflected to 'this' value.
        // Only do this, if our value rank is Scalar
        if (getValueRank().intValue() != -1) {
            // Array or matrix structures are not rebuilt field by field; only scalar Structure
            // nodes take part.
            return;
        }
        // Only do for Structure
        if ((getDataType() == null) || !getDataType().inheritsFrom(Identifiers.Structure)) {
            return;
        }
        // Read/deserialize current Structure as JavaBean

        final UaNodeId ourTypeId = UaNodeId.fromLocal(getDataTypeId(), getNodeManager().getNamespaceTable());
        // The structure layout comes from the encoder context by a namespace-independent id, so
        // field names can be matched without a decoded value.
        final StructureSpecification s = getNodeManager().getNodeManagerTable().getEncoderContext().getStructureSpecification(ourTypeId);
        if (s == null) {
            logger.warn("Cannot get StructureSpecification for DataTypeId: {}, skipping component datachange", ourTypeId);
            return;
        }

        // name of the changed component
        final String componentName = changedComponent.getBrowseName().getName();
        FieldSpecification fs;
        try {
            // Obtain the FieldSpecification for the changed component
            fs = s.getField(componentName);
        } catch (final IllegalArgumentException e1) {
            // Not valid structure component, therefore not in the builder either
            return;
        }

        // Obtain the current value as a JavaBean
        Structure st = null;
        // When there is no current Structure value, a default instance built from the
        // specification becomes the base to patch, so the first component update still yields a
        // full structure.
        if ((getValue() != null) && !getValue().isNull()) {
            final Object value = getValue().getValue().getValue();
            if (value instanceof Structure) {
                st = (Structure) value;
            }
        }
        if (st == null) {
            try {
                st = s.toStructureBuilder().build();
            } catch (final Exception e) {
                logger.error("Failed to instantiate new Structure, ignoring datachanges in lower nodes", e);
                return;
            }
        }
        // The field is changed on a clone, so the stored Structure is not changed in place.
        // Otherwise the new value would compare equal to the stored one in setValue, no change
        // would be stored, and the old-value notification would already show the new field.
        if (!(st instanceof Cloneable)) {
            logger.error("The current Structure cannot be cloned");
            return;
        }
        try {
            // Update the component in a copy of the current Structure
            final Structure newSt = st.clone();
            if ((dataValue == null) || dataValue.isNull()) {
                // An empty component value clears the matching field instead of removing the
                // component.
                newSt.set(fs, null);
            } else {
                final Object v = dataValue.getValue().getValue();
                // Enumeration fields may arrive as plain Integers; they are wrapped in the
                // matching Enumeration type so the structure holds a typed value. When no
                // enumeration specification exists, the whole update is skipped.
                if (Enumeration.class.isAssignableFrom(fs.getJavaClass()) && (v instanceof Integer)) {
                    // Convert the enumeration value to Enumeration
                    // JavaBean
                    final EnumerationSpecification es = getNodeManager().getNodeManagerTable().getEncoderContext().getEnumerationSpecification(
                            fs.getDataTypeId());
                    if (es == null) {
                        logger.warn("Cannot get EnumerationSpecification for DataTypeId: {}, skipping sub-node generation", fs.getDataTypeId());
                        return;
                    }
                    final Enumeration eb = es.toEnumerationBuilder().setValue((Integer) v).build();
                    newSt.set(fs, eb);
                } else {
                    newSt.set(fs, v);
                }
            }

            // Construct a new DataValue for the changed value
            final DataValue newValue = new DataValue(dataValue.getValue(), dataValue.getStatusCode(), dataValue.getSourceTimestamp(),
                    dataValue.getSourcePicoseconds(), dataValue.getServerTimestamp(), dataValue.getServerPicoseconds());
            newValue.setValue(new Variant(newSt));

            // Set the new value
            setValue(newValue);
        } catch (final Exception e) {
            logger.error("Could not set new Structure value", e);
        }
    }

    /**
     * Sets the values of the components of this Structure variable from the new value.
     *
     * @param newValue
     *            the new value of this node
     */
    private void updateComponentValues(DataValue newValue) {
        // Does our new value represent a Structure instance with components?
        if (newValue != null && !newValue.isNull() && getDataType() != null && getDataType().inheritsFrom(Identifiers.Structure)) {

            // Only a decoded Structure can be split into fields; a non-Structure value on a
            // Structure-typed node changes no components.
            final Object value = newValue.getValue().getValue();
            if (value instanceof Structure) {
                // Update all child components from this new value, when value type
                // is a Structure
                logger.trace("Trying to set values from a Structure to components");
                final Structure st = (Structure) value;
                try {
                    // Call update for all variables that match with the BrowseName
                    final UaNode[] components = getComponents();

                    final UaNodeId ourUaTypeId = UaNodeId.fromLocal(getDataTypeId(), getNodeManager().getNamespaceTable());
                    final StructureSpecification s = getNodeManager().getNodeManagerTable().getEncoderContext().getStructureSpecification(ourUaTypeId);
                    if (s == null) {
                        logger.warn("Cannot get StructureSpecification for DataTypeId: {}, skipping sub-node value setting", ourUaTypeId);
                        return;
                    }

                    // Field names are indexed once, so each component is checked against the
                    // specification with a single lookup.
                    final Map<String, FieldSpecification> fieldSpecs = new HashMap<>();
                    for (final FieldSpecification fs : s.getFields()) {
                        fieldSpecs.put(fs.getName(), fs);
                    }

                    for (final UaNode node : components) {
                        if (node instanceof UaVariable) {
                            final UaVariable componentNode = (UaVariable) node;
                            if (fieldSpecs.containsKey(componentNode.getBrowseName().getName())) {
                                final Object v = st.get(fieldSpecs.get(componentNode.getBrowseName().getName()));
                                // Each component gets a clone of the parent value, so status and
                                // timestamps carry over while only the Variant is replaced by the
                                // field value.
                                final DataValue newComponentValue = newValue.clone();
                                newComponentValue.setValue(new Variant(v));
                                // The component value is wrapped with the false direction flag,
                                // marking it as travelling away from this parent.
                                componentNode.setValue(StructureDataValue.from(newComponentValue, false));
                            }
                        }
                    }
                } catch (final Exception e) {
                    logger.error("Error while trying to write structure value to up/down parts", e);
                }
            }
        } else {
            // Reached when the new value is null or empty, or when the data type is not a
            // Structure; only the first case, on a Structure-typed node, passes the check below.
            final UaType dataType = getDataType();
            if (dataType != null && dataType.inheritsFrom(Identifiers.Structure)) {
                try {
                    final UaNode[] components = getComponents();
                    for (final UaNode node : components) {
                        if (node instanceof UaVariable) {
                            final UaVariable componentNode = (UaVariable) node;
                            // An empty structure value empties every variable component, whatever
                            // its browse name, so no component keeps a field value of the old
                            // structure.
                            componentNode.setValue(StructureDataValue.from(newValue, false));
                        }
                    }
                } catch (final Exception e) {
                    logger.error("Error while trying to write structru value to up/down parts", e);
                }
            }
        }
    }

    /**
     * Reflects the new value to the Structure variables that contain this node as a component.
     *
     * @param newValue
     *            the new value of this node
     */
    private void updateParentStructures(DataValue newValue) {
        // Check, if there is a parent that contains this as a component
        final UaReference[] referencesFromHere = getReferences(Identifiers.HasComponent, true);
        for (final UaReference reference : referencesFromHere) {
            // Record as a component of the parent.
            final UaNode lowerNode = reference.getOppositeNode(this);
            // Only variable parents can hold a Structure value; an object that has this variable
            // as a component is skipped.
            if (lowerNode instanceof UaVariableNode) {
                // We are a variablenode and the referring nodes are 'HasComponent'
                // so we are probably a component
                ((UaVariableNode) lowerNode).setComponentValue(this, newValue);
            }
        }
    }

    /**
     * Create a ReflectiveVariable for a field in a Structure and add it as a component of this node.
     *
     * @param value
     *            the object whose field is exposed
     * @param nodeId
     *            the NodeId of the new variable
     * @param browseName
     *            the name of the field
     * @param namespaceIndex
     *            the namespace index of the BrowseName
     * @param typeDefinitionId
     *            the type definition of the new variable
     * @return the added variable
     * @throws SecurityException
     * @throws NoSuchMethodException
     */
    protected ReflectiveVariable addReflectiveVariable(Object value, NodeId nodeId, String browseName, int namespaceIndex, NodeId typeDefinitionId)
            throws SecurityException, NoSuchMethodException {
        // The variable is bound to the given object and field name; construction throws
        // NoSuchMethodException when the field cannot be accessed that way.
        final ReflectiveVariable node = new ReflectiveVariable(getNodeManager(), nodeId,
                value, browseName, Locale.ENGLISH);
        // The browse name keeps the name chosen by the ReflectiveVariable but moves to the
        // requested namespace index, which may differ from the node manager's index used for the
        // NodeId.
        final QualifiedName name = new QualifiedName(namespaceIndex, node.getBrowseName().getName());
        node.setBrowseName(name);

        node.setTypeDefinitionId(typeDefinitionId);

        // A null result from addComponent means the reference was not created; it is raised as an
        // unchecked exception so callers cannot keep an unattached variable.
        if (addComponent(node) == null) {
            throw new RuntimeException("Component " + node.getBrowseName() + " not added to " + this.getClass());
        }
        return node;
    }

    @Override
    protected boolean beforeAddReference(UaReference r) {
        // Property nodes reject forward HasProperty references, so a property cannot own
        // properties; inverse references, such as being the property of another node, are still
        // allowed.
        if (isPropertyType() && !r.getIsInverse(this)) {
            if (r.getReferenceTypeId().equals(Identifiers.HasProperty)) {
                throw new IllegalArgumentException("Cannot add property nodes to a Property node(BrowseName=" + getBrowseName() + " NodeId="
                        + getNodeId());
            }
        }
        return super.beforeAddReference(r);
    }

    protected void checkPropertyType(ExpandedNodeId typeDefinitionId) {
        if (isPropertyType()) {
            try {
                // The expanded id is converted through the namespace table first; an id whose
                // namespace cannot be resolved is reported as the same wrong-type error.
                checkPropertyType(nodeManager.getNamespaceTable().toNodeId(typeDefinitionId));
            } catch (final ServiceResultException e) {
                throw new IllegalArgumentException("UaProperty must be of type PropertyType", e);
            }
        }
    }

    protected void checkPropertyType(NodeId typeId) {
        if (isPropertyType()) {
            // Only the exact PropertyType id passes; subtypes of PropertyType are rejected.
            // Non-property nodes skip the check entirely.
            if (!Identifiers.PropertyType.equals(typeId)) {
                throw new IllegalArgumentException("UaProperty must be of type PropertyType");
            }
        }
    }

    /**
     * Creates a DataValue with a variant object for the given value
     *
     * @param value
     *            the value to set
     * @return the DataValue with the current time as source and server timestamp
     */
    protected DataValue createDataValue(Object value) {
        // Prepare value
        DataValue dataValue = new DataValue(new Variant(value));
        // One timestamp serves as both source and server time, so the two always match.
        DateTime tStamp = DateTime.currentTime();
        dataValue.setServerTimestamp(tStamp);
        dataValue.setSourceTimestamp(tStamp);
        return dataValue;
    }

    /**
     * Stores the new value of the variable.
     *
     * @param dataValue
     *            the new value
     * @throws StatusException
     */
    protected abstract void doSetValue(DataValue dataValue) throws StatusException;

    protected void exposeStructureWithReflectiveVariables(final Structure struct, int namespaceIndex, NodeId id) {
        // Extract all get-methods from Struct
        final Method[] methods = struct.getClass().getDeclaredMethods();
        for (final Method method : methods) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().startsWith("get")) {
                // The component name is the getter name minus "get", e.g. getSpeed gives Speed;
                // the three encoding and type id getters are skipped.
                final String componentName = method.getName().substring(3);
                if (componentName.equals("TypeId") || componentName.equals("XmlEncodeId") || componentName.equals("BinaryEncodeId")) {
                    continue;
                }
                if (Structure.class.isAssignableFrom(method.getReturnType())) {
                    // internal structure
                    try {
                        final Structure internalStruct = (Structure) method.invoke(struct);
                        if (internalStruct != null) {
                            // The type definition of a nested structure is found as the
                            // Identifiers constant named after the getter's return type, e.g. a
                            // return type Foo needs Identifiers.Foo, or NoSuchFieldException ends
                            // the call.
                            NodeId internalId = (NodeId) Identifiers.class.getDeclaredField(method.getReturnType().getSimpleName()).get(null);
                            final ReflectiveVariable v = addReflectiveVariable(struct,
                                    NodeId.randomGUID(getNodeManager().getNamespaceIndex()), componentName, namespaceIndex, internalId);

                            // The nested variable exposes the inner structure's fields under
                            // itself, and the same id parameter is passed to each level as the
                            // type definition of plain fields.
                            v.exposeStructureWithReflectiveVariables(internalStruct, namespaceIndex, id);
                        } else {
                            // A null nested structure creates no variable, so its fields appear
                            // only if a later call runs on a filled structure.
                            if (logger.isDebugEnabled()) {
                                logger.debug("internalStructure == null: {}", method.getName());
                            }
                        }
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (SecurityException e) {
                        throw new RuntimeException(e);
                    } catch (NoSuchFieldException e) {
                        throw new RuntimeException(e);
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(e);
                    } catch (IllegalArgumentException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // Add new property
                    try {
                        // Plain fields get a variable with a random GUID in the node manager's
                        // namespace and use id as their type definition.
                        addReflectiveVariable(struct, NodeId.randomGUID(getNodeManager().getNamespaceIndex()), componentName, namespaceIndex, id);
                        logger.debug("{} added", componentName);
                    } catch (SecurityException e) {
                        // A getter whose field cannot be bound is only logged, and the scan
                        // continues with the next method, but a SecurityException stops the whole
                        // exposure.
                        throw new RuntimeException("Failed to create variable for " + struct.getClass() + " component " + componentName, e);
                    } catch (NoSuchMethodException e) {
                        // Usage of the model not supported
                        logger.warn("Failed to create variable for " + struct.getClass() + " component " + componentName + ": ", e);
                    }
                }
            }
        }
    }

    protected VariableAttributes getAttributes(VariableAttributes ret) {
        // The base attributes are filled first, then the variable ones; the value comes from the
        // stored DataValue, so a current value must exist.
        super.getAttributes(ret);
        ret.setAccessLevel(getAccessLevel().getAsBuiltInType());
        // Uses the derived dimensions when none are set explicitly, so clients always get the
        // rank-based form.
        ret.setArrayDimensions(getArrayDimensions());
        ret.setDataType(getDataTypeId());
        ret.setHistorizing(getHistorizing());
        ret.setMinimumSamplingInterval(getMinimumSamplingInterval());
        ret.setUserAccessLevel(getUserAccessLevel().getAsBuiltInType());
        ret.setValue(getValue().getValue());
        ret.setValueRank(getValueRank());
        return ret;
    }

    @Override
    protected ExpandedNodeId getDefaultTypeDefinition() {
        // Chooses PropertyType for property nodes, so the checkPropertyType rule holds for nodes
        // created without an explicit type definition.
        if (isPropertyType()) {
            return new ExpandedNodeId(Identifiers.PropertyType);
        }
        return new ExpandedNodeId(Identifiers.BaseDataVariableType);
    }

    @Override
    protected void initSupportedAttributes(List<UnsignedInteger> ret) {
        // The base list comes first; the eight variable attributes are appended to it, and
        // readAttributeValue and writeAttributeValue handle each of them.
        super.initSupportedAttributes(ret);
        ret.add(Attributes.Value);
        ret.add(Attributes.DataType);
        ret.add(Attributes.ValueRank);
        ret.add(Attributes.ArrayDimensions);
        ret.add(Attributes.AccessLevel);
        ret.add(Attributes.UserAccessLevel);
        ret.add(Attributes.MinimumSamplingInterval);
        ret.add(Attributes.Historizing);
    }

    protected boolean isPropertyType() {
        // Decided by the runtime class: any subclass implementing UaProperty is treated as a
        // property by every check above.
        return UaProperty.class.isAssignableFrom(getClass());
    }

    protected void notifyValueChanging(DataValue dataValue) {
        final DataValue oldValue = getValue();

        // Only the inner values are compared; a change in status or timestamps alone fires
        // nothing. The current value must exist, or this throws NullPointerException.
        if (!ObjectUtils.objectEquals(oldValue.getValue().getValue(), dataValue.getValue().getValue())) {
            fireDataChange(oldValue, dataValue);
        }
    }

    @Override
    protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException {
        if (attributeId.equals(Attributes.DataType)) {
            // Each variable attribute is wrapped in a Variant; attributes not listed here fall
            // through to the base class.
            value.setValue(new Variant(getDataTypeId()));
        } else if (attributeId.equals(Attributes.AccessLevel)) {
            value.setValue(new Variant(getAccessLevel()));
        } else if (attributeId.equals(Attributes.UserAccessLevel)) {
            value.setValue(new Variant(getUserAccessLevel()));
        } else if (attributeId.equals(Attributes.MinimumSamplingInterval)) {
            value.setValue(new Variant(getMinimumSamplingInterval()));
        } else if (attributeId.equals(Attributes.Historizing)) {
            value.setValue(new Variant(getHistorizing()));
        } else if (attributeId.equals(Attributes.Value)) {
            final DataValue v = getValue();
            // The timestamps and status are copied only when a stored value exists.
            value.setValue(v == null ? null : v.getValue());
            if (v != null) {
                value.setSourceTimestamp(v.getSourceTimestamp());
                value.setSourcePicoseconds(v.getSourcePicoseconds());
                value.setServerTimestamp(v.getServerTimestamp());
                value.setServerPicoseconds(v.getServerPicoseconds());
                value.setStatusCode(v.getStatusCode());
            }
        } else if (attributeId.equals(Attributes.ValueRank)) {
            value.setValue(new Variant(getValueRank()));
        } else if (attributeId.equals(Attributes.ArrayDimensions)) {
            value.setValue(new Variant(getArrayDimensions()));
        } else {
            super.readAttributeValue(attributeId, value);
        }
    }

    /**
     * Call this, when the semantics (e.g. data type) of the Node has changed. Adds a semantic change to the NodeManagerRoot and flags the status
     * of the next value update with the SemanticsChanged bit.
     */
    protected void semanticsChanged() {
        if (logger.isDebugEnabled()) {
            logger.debug("semanticsChanged: node={}/{}", getNodeId(), getBrowseName());
        }
        // Records the change at NodeManagerRoot now; the status bit is only seen with the next
        // value that setValue actually changes.
        nodeManager.getNodeManagerTable().getNodeManagerRoot().addSemanticChange(this);
        // SemanticsChanged bit of the status code
        statusFlags |= 0x4000;
    }

    /**
     * Call this, when the structure of the Node has changed. Flags the status of the next value update with the StructureChanged bit.
     */
    protected void structureChanged() {
        if (logger.isDebugEnabled()) {
            logger.debug("structureChanged: node={}/{}", getNodeId(), getBrowseName());
        }
        // Besides the status flag, this also records a change through addSemanticChange, the same
        // call semanticsChanged uses.
        nodeManager.getNodeManagerTable().getNodeManagerRoot().addSemanticChange(this);
        // StructureChanged bit of the status code
        statusFlags |= 0x8000;
    }

    /**
     * Updates the value with the given status and source timestamp. If the value is a DataValue, its own status and source timestamp are used
     * instead. If nothing has changed, only the server timestamp of the current value is updated.
     *
     * @param value
     *            the new value, a DataValue, a Variant or a plain object
     * @throws StatusException
     */
    protected void updateValue(Object value, StatusCode quality, DateTime sourceTimestamp, UnsignedShort sourcePicoSeconds) throws StatusException {
        // The quality and timestamp arguments are only defaults; a DataValue argument replaces all
        // three with its own status, source timestamp and picoseconds.
        logger.debug("updateValue: {}", value);

        final DateTime now = DateTime.currentTime();
        UnsignedShort nowPicoseconds = UnsignedShort.valueOf(0);
        Variant variant;
        if (value instanceof DataValue) {
            final DataValue dv = (DataValue) value;
            variant = dv.getValue();
            quality = dv.getStatusCode();
            sourceTimestamp = dv.getSourceTimestamp();
            sourcePicoSeconds = dv.getSourcePicoseconds();
        } else if (value instanceof Variant) {
            variant = ((Variant) value);
        } else {
            variant = new Variant(value);
        }
        // A missing source timestamp becomes now and missing picoseconds become 0, and the server
        // picoseconds are always 0.
        if (sourceTimestamp == null) {
            sourceTimestamp = now;
        }
        if (sourcePicoSeconds == null) {
            sourcePicoSeconds = nowPicoseconds;
        }

        final DataValue oldValue = getValue();

        logger.debug("updateValue: oldValue={}", oldValue);
        // A new DataValue is stored when there is no value, the value is empty, or status, Variant
        // or source timestamp differ. A call without a source timestamp gets now, so it takes this
        // path whenever the clock has moved since the stored value.
        if ((oldValue == null) || oldValue.isNull() || !oldValue.getStatusCode().equals(quality) || !oldValue.getValue().equals(variant)
                || !sourceTimestamp.equals(getValue().getSourceTimestamp())) {
            setValue(new DataValue(variant, quality, sourceTimestamp, sourcePicoSeconds, now, nowPicoseconds));
        } else {
            // An identical update only refreshes the server timestamp of the stored object in
            // place; no data change is raised and no Structure propagation runs.
            oldValue.setServerTimestamp(now);
        }
    }

    @Override
    protected void writeAttributeValue(UnsignedInteger attributeId, Object newValue, StatusCode newStatusCode, DateTime newSourceTimestamp,
            UnsignedShort newPicoseconds) throws StatusException {
        try {
            if (attributeId.equals(Attributes.Value)) {
                // Value writes go through updateValue, so an unchanged write only refreshes the
                // server timestamp.
                updateValue(newValue, newStatusCode, newSourceTimestamp, newPicoseconds);
            } else if (attributeId.equals(Attributes.AccessLevel)) {
                // Access levels accept either the AccessLevelType object or its UnsignedByte
                // encoding; any other type fails the cast.
                if (newValue instanceof AccessLevelType) {
                    accessLevel = (AccessLevelType) newValue;
                } else {
                    accessLevel = AccessLevelType.of((UnsignedByte) newValue);
                }
            } else if (attributeId.equals(Attributes.UserAccessLevel)) {
                if (newValue instanceof AccessLevelType) {
                    userAccessLevel = (AccessLevelType) newValue;
                } else {
                    userAccessLevel = AccessLevelType.of((UnsignedByte) newValue);
                }
            } else if (attributeId.equals(Attributes.MinimumSamplingInterval)) {
                // A null here fails to unbox into the primitive field, as do null Historizing and
                // ValueRank writes; these cases are reported as Bad_InvalidArgument by the catch
                // below.
                minimumSamplingInterval = (Double) newValue;
            } else if (attributeId.equals(Attributes.Historizing)) {
                historizing = (Boolean) newValue;
            } else if (attributeId.equals(Attributes.DataType)) {
                // Plain NodeIds are used directly; ExpandedNodeIds are first converted through the
                // namespace table, and any other type is rejected.
                if (newValue instanceof NodeId) {
                    setDataTypeId((NodeId) newValue);
                } else if (newValue instanceof ExpandedNodeId) {
                    try {
                        final NodeId nodeId = getNodeManager().getNamespaceTable().toNodeId((ExpandedNodeId) newValue);
                        setDataTypeId(nodeId);
                    } catch (final ServiceResultException e) {
                        throw new StatusException(StatusCodes.Bad_InvalidArgument, e);
                    }
                } else {
                    throw new StatusException("Cannot set NodeId to the specified value", StatusCodes.Bad_InvalidArgument);
                }
            } else if (attributeId.equals(Attributes.ValueRank)) {
                valueRank = (Integer) newValue;
            } else if (attributeId.equals(Attributes.ArrayDimensions)) {
                // The array is stored without copying or checking it against the value rank.
                arrayDimensions = (UnsignedInteger[]) newValue;
            } else {
                super.writeAttributeValue(attributeId, newValue, newStatusCode, newSourceTimestamp, newPicoseconds);
            }
        } catch (final RuntimeException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot write attribute " + AttributesUtil.toString(attributeId) + " Variable=" + getBrowseName() + " Value=" + newValue, e);
            }
            // Every unchecked failure while writing, including bad casts and unchecked errors from
            // the value path, reaches the client as Bad_InvalidArgument; checked StatusExceptions
            // pass through unchanged.
            throw new StatusException("Cannot write value", StatusCodes.Bad_InvalidArgument, null, e);
        }
    }
}
