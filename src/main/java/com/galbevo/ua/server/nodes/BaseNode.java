package com.galbevo.ua.server.nodes;

import com.galbevo.ua.LocalizedTextMap;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.utils.AttributesUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An abstract base for UA nodes without any values. Provides the handling of
 * the common attributes and of the properties of a node.
 */
public abstract class BaseNode extends ServerNode {

    /**
     * Sets the access level of the node, if it is a variable, and of all nodes
     * reachable through the given forward references (Aggregates by default).
     * 
     * @param uaNode
     * @param type
     * @param referenceTypeIds
     */
    public static void setAccessLevelRecursively(UaNode uaNode, AccessLevelType type, NodeId... referenceTypeIds) {
        // Only variables carry an access level. Other nodes are just traversed.
        if (uaNode instanceof UaVariable) {
            ((UaVariable) uaNode).setAccessLevel(type);
        }
        // With no reference types given, Aggregates is used. The same type list is then passed
        // down to every level of the recursion.
        if (referenceTypeIds.length == 0) {
            referenceTypeIds = new NodeId[] { Identifiers.Aggregates };
        }
        for (UaReference reference : uaNode.getForwardReferences(referenceTypeIds)) {
            final UaNode targetNode = reference.getTargetNode();
            setAccessLevelRecursively(targetNode, type, referenceTypeIds);
        }
    }

    /**
     * Gets the found instanceProperties map for the given class.
     * 
     * @param nodeClass
     * @return the instanceProperties corresponding to the nodeClass, if found,
     *         null otherwise
     */
    private static Map<String, NodeId> findInstancePropertyMap(Class<? extends BaseNode> nodeClass) {
        return instancePropertyMaps.get(nodeClass);
    }

    /**
     * Gets the instanceProperties map for the given class, if found. If not
     * found, creates a new map and fills it with the entries of the
     * instanceProperties map of the super class.
     * 
     * @param nodeClass
     * @return the instanceProperties map of the class
     */
    private static Map<String, NodeId> getOrCreateInstancePropertyMap(Class<? extends BaseNode> nodeClass) {
        Map<String, NodeId> instancePropertyMap = findInstancePropertyMap(nodeClass);
        if (instancePropertyMap == null) {
            logger.debug("Creating InstanceProperties for {}", nodeClass);
            instancePropertyMap = new HashMap<>();
            // The new map is stored before the superclass map is fetched and copied. A subclass
            // copies its superclass entries only once, when its own map is first created. Entries
            // registered on the superclass afterwards are not seen by an existing subclass map.
            instancePropertyMaps.put(nodeClass, instancePropertyMap);

            // Add all properties from it's super
            if (BaseNode.class.isAssignableFrom(nodeClass.getSuperclass())) {
                // The result is never null here, because getOrCreate creates a map when none is
                // found.
                Map<String, NodeId> superMap = getOrCreateInstancePropertyMap((Class<? extends BaseNode>) nodeClass
                        .getSuperclass());
                if (superMap != null) {
                    logger.debug("Adding entries from the superMap {}", nodeClass);
                    instancePropertyMap.putAll(superMap);
                }
            }
        }
        return instancePropertyMap;
    }

    /**
     * Finds or creates a browse name based on the given string. The QualifiedName is cached for reuse.
     * 
     * @param label
     * @return the browse name.
     */
    protected static QualifiedName getStandardBrowseName(String label) {
        // The browse name cache is created lazily and is shared by all nodes. Equal labels return
        // the same QualifiedName instance.
        if (standardBrowseNames == null)
            standardBrowseNames = new HashMap<>();
        QualifiedName name = standardBrowseNames.get(label);
        if (name == null) {
            name = new QualifiedName(label);
            standardBrowseNames.put(label, name);
        }
        return name;
    }

    public static final QualifiedName NODE_VERSION_PROPERTY_NAME = new QualifiedName("NodeVersion");

    /**
     * instanceProperties cache
     */
    private static Map<Class<? extends BaseNode>, Map<String, NodeId>> instancePropertyMaps = new HashMap<>();

    private static final Logger logger = LoggerFactory.getLogger(BaseNode.class);

    /**
     * Cache for browse names by label.
     * 
     * @see #getStandardBrowseName(String)
     */
    private static Map<String, QualifiedName> standardBrowseNames = null;

    /**
     * Cache for display texts by label.
     * 
     * @see #getStandardDisplayText(String)
     */
    private static Map<String, LocalizedText> standardDisplayTexts = null;

    /**
     * Finds or creates an English display text based on the given string. The LocalizedText is cached for
     * reuse.
     * 
     * @param label
     * @return the display text.
     */
    protected static LocalizedText getStandardDisplayText(String label) {
        // The display text cache is shared by all nodes and holds English texts only. Equal labels
        // return the same instance.
        if (standardDisplayTexts == null)
            standardDisplayTexts = new HashMap<>();
        LocalizedText name = standardDisplayTexts.get(label);
        if (name == null) {
            name = new LocalizedText(label, Locale.ENGLISH);
            standardDisplayTexts.put(label, name);
        }
        return name;
    }

    private volatile QualifiedName browseName;

    private volatile LocalizedTextMap descriptionMap = null;

    private volatile LocalizedTextMap displayNameMap = null;

    /**
     * The UserWriteMask attribute
     */
    private volatile AttributeWriteMask userWriteMask = AttributeWriteMask.of();

    /**
     * The WriteMask attribute
     */
    private volatile AttributeWriteMask writeMask = AttributeWriteMask.of();

    Map<QualifiedName, UaProperty> properties = null;

    /**
     * Initialize with displayName
     * 
     * @param nodeManager
     * @param nodeId
     * @param browseName
     * @param displayName
     */
    public BaseNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        this(nodeManager, nodeId);
        this.browseName = browseName;
        setDisplayName(displayName);
    }

    /**
     * @param nodeManager
     * @param nodeId
     * @param name
     * @param locale
     */
    public BaseNode(NodeManagerUaNode nodeManager, NodeId nodeId, String name, Locale locale) {
        this(nodeManager, nodeId);
        this.browseName = getDefaultBrowseName(nodeId, name);
        setDisplayName(new LocalizedText(name, locale));
    }

    /**
     * Initialize with an empty name
     * 
     * @param nodeManager
     * @param nodeId
     */
    protected BaseNode(NodeManagerUaNode nodeManager, NodeId nodeId) {
        super(nodeManager, nodeId);
    }

    /**
     * A helper method for creating a NodeId for a child of the given UA-node, using the node manager.
     * 
     * @param parent
     * @param identifier
     * @return the created NodeId
     */
    public NodeId createNodeId(UaNode parent, String identifier) {
        return nodeManager.createNodeId(parent, identifier);
    }

    @Override
    public UaReference deleteReference(ExpandedNodeId targetNodeId, NodeId referenceTypeId, boolean isForward) {
        logger.debug("deleteReference targetNodeId : {}", targetNodeId);
        if (properties != null) {
            // The cached property entry is removed only for inverse HasProperty deletions. The
            // target is looked up through the node manager to get its browse name. A lookup
            // failure is rethrown unchecked.
            if (referenceTypeId.equals(Identifiers.HasProperty)) {
                if (!isForward) {
                    try {
                        UaNode uaNode = getNodeManager().getNode(targetNodeId);
                        properties.remove(uaNode.getBrowseName());
                    } catch (StatusException exception) {
                        throw new IllegalArgumentException(exception);
                    }
                }
            }
        }
        return super.deleteReference(targetNodeId, referenceTypeId, isForward);
    }

    @Override
    public UaReference deleteReference(UaReference r) {
        // The stored reference is deleted first. If the property map also held the target, r is
        // returned as the deleted reference even when the superclass found nothing to delete.
        UaReference deletedReference = super.deleteReference(r);

        if (properties != null) {
            if (r.getReferenceTypeId().equals(Identifiers.HasProperty)) {
                UaNode property = r.getTargetNode();
                if (property != null) {
                    if (properties.remove(property.getBrowseName()) != null) {
                        deletedReference = r; // get the deleted reference
                    }
                }
            }
        }
        return deletedReference;
    }

    @Override
    public abstract NodeAttributes getAttributes();

    @Override
    public QualifiedName getBrowseName() {
        return browseName;
    }

    @Override
    public UaNode getComponent(QualifiedName browseName) {
        // The first component whose browse name matches wins. Targets that cannot be resolved are
        // skipped.
        for (UaReference reference : getReferences(Identifiers.HasComponent, false)) {
            UaNode child = reference.getTargetNode();
            if (child != null && browseName.equals(child.getBrowseName())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public UaNode[] getComponents() {
        return getTargetNodes(Identifiers.HasComponent).toArray(new UaNode[0]);
    }

    @Override
    public LocalizedText getDescription() {
        return getDescription(null);
    }

    public LocalizedText getDescription(Locale locale) {
        // With a null locale, the map chooses its own default text. When no description was ever
        // set, the result is null.
        return descriptionMap != null ? descriptionMap.getLocalizedText(locale) : null;
    }

    @Override
    public LocalizedText getDisplayName() {
        return getDisplayName(null);
    }

    public LocalizedText getDisplayName(Locale locale) {
        return displayNameMap != null ? displayNameMap.getLocalizedText(locale) : null;
    }

    @Override
    public UaMethod getMethod(QualifiedName browseName) {
        // The matching component must be a UaMethod, or the cast throws ClassCastException.
        return (UaMethod) getComponent(browseName);
    }

    @Override
    public NodeClass getNodeClass() {
        return null;
    }

    /**
     * @return the NodeVersion property, or null if it does not exist
     */
    @Override
    public UaProperty getNodeVersionNode() {
        return getProperty(NODE_VERSION_PROPERTY_NAME);
    }

    public String getNodeVersionValue() {
        UaProperty nodeVersion = getNodeVersionNode();
        DataValue value = nodeVersion == null ? null : nodeVersion.getValue();
        // Both a missing property and a null DataValue give null here, so callers cannot tell the
        // two apart.
        if ((value == null) || value.isNull()) {
            return null;
        }
        return value.getValue().getValue().toString();
    }

    @Override
    public UaProperty[] getProperties() {
        Collection<UaProperty> p = getPropertiesAsList(new ArrayList<UaReference>());
        if (p != null) {
            return p.toArray(new UaProperty[0]);
        }
        return null;
    }

    @Override
    public UaProperty getProperty(QualifiedName browseName) {
        if (browseName == null) {
            return null;
        }
        logger.debug("getProperty:{}", browseName);

        // Try to find a matching ReflectiveInstanceProperty
        ReflectiveInstanceProperty instanceProperty = getReflectiveInstanceProperty(browseName);
        // A registered reflective instance property takes precedence over an explicitly added
        // property with the same name. It is matched on the name part only, so the namespace index
        // is ignored. A new instance is created on every lookup, so two calls do not return the
        // same object.
        if (instanceProperty != null) {
            return instanceProperty;
        }
        // The explicitly added properties first, then the forward HasProperty references (the
        // properties that a NodeBuilder added)
        UaProperty property = properties == null ? null : properties.get(browseName);
        if (property != null) {
            return property;
        }
        UaReference reference = findForwardReference(browseName, Identifiers.HasProperty);
        if (reference != null) {
            return (UaProperty) reference.getTargetNode();
        }
        return null;
    }

    public DataValue getPropertyValue(QualifiedName browseName) throws StatusException, IllegalArgumentException {
        UaProperty property = getProperty(browseName);
        if (property == null) {
            throw new IllegalArgumentException("Property " + browseName + " does not exist.");
        }
        return property.getValue();
    }

    /*
     * Return the user write mask
     */
    @Override
    public AttributeWriteMask getUserWriteMask() {
        return userWriteMask;
    }

    /**
     * Return the write mask
     */
    @Override
    public AttributeWriteMask getWriteMask() {
        return writeMask;
    }

    public boolean hasProperty(QualifiedName browseName) {
        return getProperty(browseName) != null;
    }

    public boolean hasTypeDefinition() {
        // By default, most nodes types do not allow a TypeDefinition
        return false;
    }

    @Override
    public boolean hasUserWriteAccess(UnsignedInteger attributeId) {
        return AttributesUtil.hasAccessToAttribute(userWriteMask, attributeId);
    }

    @Override
    public boolean hasWriteAccess(UnsignedInteger attributeId) {
        return AttributesUtil.hasAccessToAttribute(writeMask, attributeId);
    }

    public void incNodeVersion() throws NumberFormatException {
        String value = getNodeVersionValue();
        // If no NodeVersion exists, nothing happens. Use initNodeVersion first to start counting.
        if (value != null) {
            // The version is stored as a decimal string and parsed on each increment. For example,
            // "7" becomes "8". A value that is not numeric throws NumberFormatException to the
            // caller.
            int v = Integer.parseInt(value);
            v++;
            String vs = Integer.valueOf(v).toString();
            logger.debug("incNodeVersion: node={} nodeVersion={}", getNodeId(), vs);
            setNodeVersionValue(vs);
        }
    }

    public void initNodeVersion() {
        // The version starts at "1" only when it is missing. An existing version is left
        // unchanged.
        if (getNodeVersionValue() == null) {
            setNodeVersionValue("1");
        }
    }

    @Override
    public DataValue readAttribute(UnsignedInteger attributeId) {
        DataValue dataValue = new DataValue();
        this.readAttribute(attributeId, dataValue, null);
        return dataValue;
    }

    /**
     * This method is final, so every read goes through readStandardAttribute. A StatusException
     * becomes the status code of the returned DataValue instead of being thrown.
     */
    @Override
    public final void readAttribute(UnsignedInteger attributeId, DataValue dataValue, Locale locale) {
        try {
            readStandardAttribute(attributeId, dataValue, locale);
        } catch (StatusException e) {
            dataValue.setStatusCode(e.getStatusCode());
        }
    }

    @Override
    public UaProperty removeProperty(QualifiedName browseName) {
        if (properties != null) {
            // The property is looked up before the reference is deleted, so the removed object can
            // be returned.
            UaProperty property = getProperty(browseName);
            this.deleteReference(property, Identifiers.HasProperty, false);
            return property;
        }
        return null;
    }

    @Override
    public void setAttribute(UnsignedInteger attributeId, DataValue value) throws StatusException {
        if (value == null) {
            logger.warn("dataValue=null");
            // A null DataValue is written as null with StatusCode.BAD and no timestamps.
            writeAttributeValue(attributeId, null, StatusCode.BAD, null, null);
        } else {
            // A bad status or an empty DataValue writes null as the value. The status code and the
            // source timestamp and picoseconds are still passed through.
            writeAttributeValue(attributeId, value.getStatusCode().isBad() || value.isNull() ? null : value.getValue()
                    .getValue(), value.getStatusCode(), value.getSourceTimestamp(), value.getSourcePicoseconds());
        }
    }

    @Override
    public void setAttributes(NodeAttributes attributes) {
        // The description is always replaced. If the attributes hold no description, it becomes
        // LocalizedText.NULL.
        setDescription(attributes.getDescription());

        // The write mask is changed only when the attributes carry one.
        if (attributes.getWriteMask() != null) {
            setWriteMask(AttributeWriteMask.of(attributes.getWriteMask()));
        }
    }

    @Override
    public void setBrowseName(QualifiedName browseName) {
        this.browseName = browseName;
    }

    @Override
    public void setDescription(LocalizedText description) {
        // A null description is stored as LocalizedText.NULL, so the locale map always holds a
        // value.
        if (description == null) {
            description = LocalizedText.NULL;
        }
        if (descriptionMap == null) {
            descriptionMap = new LocalizedTextMap(description);
        } else {
            this.descriptionMap.setLocalizedText(description);
        }
    }

    @Override
    public void setDisplayName(LocalizedText displayName) {
        if (this.displayNameMap == null) {
            this.displayNameMap = new LocalizedTextMap(displayName);
        } else {
            this.displayNameMap.setLocalizedText(displayName);
        }
    }

    /**
     * When the NodeVersion property does not exist yet, setPropertyValue throws
     * IllegalArgumentException. A String-typed CacheProperty is then added and the call repeats
     * once. The second call finds the property, so the recursion ends there.
     */
    public void setNodeVersionValue(String value) {
        try {
            setPropertyValue(NODE_VERSION_PROPERTY_NAME, value);
        } catch (IllegalArgumentException e) {
            CacheProperty nodeVersionNode =
                    new CacheProperty(nodeManager, createNodeId(this, NODE_VERSION_PROPERTY_NAME.getName()),
                            NODE_VERSION_PROPERTY_NAME, new LocalizedText(NODE_VERSION_PROPERTY_NAME.getName(),
                                    Locale.ENGLISH));
            // A null result from addProperty is treated as a failure to add, and it is reported
            // instead of retrying forever.
            if (addProperty(nodeVersionNode) == null) {
                throw new IllegalArgumentException("Cannot add NodeVersion property to node " + this);
            }
            nodeVersionNode.setDataTypeId(Identifiers.String);
            setNodeVersionValue(value);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    public void setPropertyValue(QualifiedName browseName, Object value) throws StatusException,
            IllegalArgumentException {
        UaProperty p = getProperty(browseName);
        if (p == null) {
            throw new IllegalArgumentException("Property " + browseName + " does not exist.");
        }
        DataValue dv;
        if (value instanceof DataValue) {
            dv = (DataValue) value;
        } else {
            Variant variant;
            if (value instanceof Variant) {
                variant = (Variant) value;
            } else {
                variant = new Variant(value);
            }
            dv = new DataValue(variant);
        }
        p.setValue(dv);
    }

    /**
     * Set the user write mask
     * 
     * @param userWriteMask_
     */
    @Override
    public void setUserWriteMask(AttributeWriteMask userWriteMask_) {
        userWriteMask = userWriteMask_;
    }

    /**
     * Set the write mask
     * 
     * @param writeMask_
     */
    @Override
    public void setWriteMask(AttributeWriteMask writeMask_) {
        writeMask = writeMask_;
    }

    /**
     * Returns the string representation of the node, including the browse name.
     * 
     * @return the string representation
     */
    @Override
    public String toString() {
        return super.toString() + ", BrowseName=" + browseName;
    }

    @Override
    public final boolean writeAttribute(UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
        // Support is checked before access, so an unsupported attribute reports
        // Bad_AttributeIdInvalid even when the write mask would allow it.
        if (supportsAttribute(attributeId)) {
            if (hasWriteAccess(attributeId)) {
                try {
                    this.setAttribute(attributeId, dataValue);
                    return true;
                } catch (ClassCastException e) {
                    throw new StatusException("Write failed", StatusCodes.Bad_TypeMismatch);
                }
            }
            throw new StatusException(String.format("Attribute '%s' not writable in node '%s(ID=%s)' WriteMask=%s",
                    AttributesUtil.toString(attributeId), this.getClass(), this.getNodeId(), getWriteMask()),
                    StatusCodes.Bad_NotWritable);
        }
        throw new StatusException(String.format("Attribute '%s' not supported by node type '%s'",
                AttributesUtil.toString(attributeId), this.getClass()), StatusCodes.Bad_AttributeIdInvalid);
    }

    private Map<String, NodeId> getOwnInstancePropertyMap() {
        return findInstancePropertyMap(getClass());
    }

    /**
     * Returns an instance property for the given browseName, if one is registered for the class of this node.
     * 
     * @param browseName
     * @return the created property, or null if not registered or the creation fails
     */
    private ReflectiveInstanceProperty getReflectiveInstanceProperty(QualifiedName browseName) {
        Map<String, NodeId> instanceProperties = findInstancePropertyMap(getClass());

        if (instanceProperties != null) {
            NodeId id = instanceProperties.get(browseName.getName());
            logger.debug("getProperty: id={}", id);
            if (id != null) {
                try {
                    return createReflectiveInstanceProperty(browseName.getName(), id);
                } catch (Exception e) {
                    logger.error("BaseNode.getInstanceProperty() Exception: ", e);
                }
            }
        }
        return null;
    }

    /**
     * @param references
     *            the references whose target browse names are skipped from the instance properties
     * @return the properties of the node
     */
    private Collection<UaProperty> getPropertiesAsList(List<UaReference> references) {

        Map<String, NodeId> instanceProperties = getOwnInstancePropertyMap();

        if (instanceProperties != null) {
            logger.debug("getPropertiesAsList: instanceProperties.size()={}", instanceProperties.size());
            // gather existing browse names to avoid duplicates
            Collection<String> existingBrowseNames = new ArrayList<>();
            // Only targets in namespace 0 count as already defined. A reference target with the
            // same name in another namespace does not suppress the instance property of that name.
            for (UaReference uaReference : references) {
                QualifiedName qn = uaReference.getTargetNode().getBrowseName();
                if ((qn.getNamespaceIndex()) == 0) {
                    existingBrowseNames.add(qn.getName());
                }
            }
            List<UaProperty> p = new ArrayList<>();
            for (Map.Entry<String, NodeId> entry : instanceProperties.entrySet()) {
                String key = entry.getKey();
                if (existingBrowseNames.contains(key)) {
                    // already defined
                } else {
                    NodeId id = entry.getValue();
                    try {
                        ReflectiveInstanceProperty instanceProperty = createReflectiveInstanceProperty(key, id);
                        // An instance property is listed only if its value is not null or it is
                        // mandatory. An optional property with no value stays hidden from
                        // browsing.
                        if (!instanceProperty.getValue().isNull() || instanceProperty.isMandatory()) {
                            p.add(instanceProperty);
                        }

                    } catch (Exception e) {
                        logger.error("While creating instanceProperty " + key + " id=" + id, e);
                    }
                }
            }
            // Explicitly added properties come after the instance properties. Nothing removes a
            // name that appears in both lists.
            if (properties != null) {
                p.addAll(properties.values());
            }
            logger.debug("getPropertiesAsList: p={}", p);

            return p;
        }
        // Without instance properties, the map's live values view is returned directly.
        if (properties != null) {
            return properties.values();
        }
        // Null, not an empty collection, means the node has no properties of either kind.
        return null;
    }

    /**
     * @param browseName
     * @return a HasProperty reference to the property, or null if it does not exist
     */
    private UaReference createPropertyReference(QualifiedName browseName) {
        UaProperty property = getProperty(browseName);
        return property == null ? null : new PropertyReference(Identifiers.HasProperty, this, property);
    }

    private void addPropertyReferences(List<UaReference> references) {
        Collection<UaProperty> properties = getPropertiesAsList(references);

        if (properties != null) {
            for (UaProperty uaProperty : properties) {
                references.add(new PropertyReference(Identifiers.HasProperty, this, uaProperty));
            }
        }
    }

    /**
     * Finds the forward reference of the given type whose target has the given browse name.
     * 
     * @param browseName
     * @param referenceTypeId
     * @return the reference, or null if not found
     */
    private UaReference findForwardReference(QualifiedName browseName, NodeId referenceTypeId) {
        for (UaReference reference : getForwardReferences(referenceTypeId)) {
            UaNode target = reference.getTargetNode();
            if (browseName.equals(target.getBrowseName())) {
                return reference;
            }
        }
        return null;
    }

    /**
     * @param attributeId
     * @param value
     * @param preferredLocale
     * @throws StatusException
     */
    private void readStandardAttribute(UnsignedInteger attributeId, DataValue value, Locale preferredLocale) throws StatusException {

        // DisplayName and Description are read in the preferred locale
        if (attributeId.equals(Attributes.DisplayName)) {
            // These two attributes are read here in the preferred locale. The branches for them in
            // readAttributeValue use the default locale and are reached only by direct calls.
            value.setValue(new Variant(getDisplayName(preferredLocale)));
        } else if (attributeId.equals(Attributes.Description)) {
            value.setValue(new Variant(getDescription(preferredLocale)));
        } else {
            readAttributeValue(attributeId, value);
        }
        // A server timestamp already set by a subclass or by the caller is kept. Only a missing
        // one is filled with the current time.
        if (value.getServerTimestamp() == null) {
            value.setServerTimestamp(new DateTime());
        }
    }

    /**
     * @param propertyId
     * @param browseName
     */
    protected <T> PlainProperty<T> addPlainProperty(NodeId propertyId, String browseName) {
        PlainProperty<T> uv = new PlainProperty<>(nodeManager, propertyId, browseName, LocalizedText.NO_LOCALE);
        addProperty(uv);
        return uv;
    }

    /**
     * @param variableId
     * @param browseName
     */
    protected <T> PlainVariable<T> addPlainVariable(NodeId variableId, String browseName) {
        PlainVariable<T> uv = new PlainVariable<>(nodeManager, variableId, browseName, LocalizedText.NO_LOCALE);
        addComponent(uv);
        return uv;
    }

    /**
     * @param typeDefinition
     */
    protected void assertTypeSupport(ExpandedNodeId typeDefinition) {
        // A null type definition is always accepted. A non-null one is accepted only for Object
        // and Variable nodes.
        if ((typeDefinition != null) && (getNodeClass() != NodeClass.Object) && (getNodeClass() != NodeClass.Variable)) {
            throw new IllegalArgumentException(
                    "Type definitions are only available for the NodeClasses Object and Variable");
        }
    }

    /**
     * This overload has the same rule for a local NodeId: null always passes, and otherwise only
     * Object and Variable nodes are accepted.
     */
    protected void assertTypeSupport(NodeId typeDefinition) {
        if ((typeDefinition != null) && (getNodeClass() != NodeClass.Object) && (getNodeClass() != NodeClass.Variable)) {
            throw new IllegalArgumentException(
                    "Type definitions are only available for the NodeClasses Object and Variable");
        }
    }

    /**
     * A helper method for creating a NodeId for a child of the given UA-node, with the given namespace index.
     * 
     * @param parent
     * @param identifier
     * @param namespaceIndex
     * @return the created NodeId
     */
    protected NodeId createNodeId(UaNode parent, String identifier, int namespaceIndex) {
        return nodeManager.createNodeId(parent, identifier, namespaceIndex);
    }

    /**
     * @param browseName
     * @param typeId
     * @return
     * @throws StatusException
     * @throws NoSuchMethodException
     * @throws SecurityException
     */
    protected ReflectiveInstanceProperty createReflectiveInstanceProperty(String browseName, NodeId typeId)
            throws SecurityException, NoSuchMethodException, StatusException {
        // Inside a type definition, the property reuses typeId as its NodeId. Otherwise a NodeId
        // is derived from this node and the browse name through the node manager.
        return createReflectiveInstanceProperty(browseName, typeId,
                isChildOfType() ? typeId : createNodeId(this, browseName));
    }

    /**
     * Creates a {@link ReflectiveInstanceProperty} with a specific nodeId.
     * 
     * @param browseName
     * @param typeId
     * @param propertyId
     * @return
     * @throws StatusException
     * @throws NoSuchMethodException
     * @throws SecurityException
     */
    protected ReflectiveInstanceProperty createReflectiveInstanceProperty(String browseName, NodeId typeId,
            NodeId propertyId) throws SecurityException, NoSuchMethodException, StatusException {
        ReflectiveInstanceProperty i = new ReflectiveInstanceProperty(nodeManager, propertyId, this, browseName, typeId);
        // The new property holds its own HasProperty reference back to this node, so it can be
        // navigated although it is never stored in the properties map.
        i.addReference(new PropertyReference(Identifiers.HasProperty, this, i));
        return i;
    }

    @Override
    protected boolean doAddProperty(UaProperty property) {
        if (property != null) {
            logger.debug("doAddProperty: {}", property.getBrowseName());
            // Property already exists?
            boolean add = true;
            // A second property with the same browse name is not stored. The existing one, whether
            // reflective, in the map or a forward reference, stays in effect.
            if (hasProperty(property.getBrowseName())) {
                logger.warn("Property exists, but adding a new reference! " + this.getBrowseName() + " - "
                        + property.getBrowseName());
                add = false;
            }
            if (add) {
                if (properties == null) {
                    // The map is created lazily, with a small initial capacity and a single
                    // expected writer. Its being null is what getProperty uses to decide to fall
                    // back to references.
                    properties = new ConcurrentHashMap<>(2, 0.9f, 1);
                }
                this.properties.put(property.getBrowseName(), property);
                return false;
            }
        }
        return false;
    }

    /**
     * @param attributes
     * @return
     */
    protected NodeAttributes getAttributes(NodeAttributes attributes) {
        attributes.setDescription(getDescription());
        attributes.setDisplayName(getDisplayName());
        return attributes;
    }

    @Override
    protected List<UaReference> getReferencesAsList(Boolean isForward, NodeId... referenceTypeId) {
        List<UaReference> references = super.getReferencesAsList(isForward, referenceTypeId);

        // Synthetic HasProperty references are appended only when isForward is false or null, and
        // only when the requested types include HasProperty. The list from the superclass already
        // holds the stored references, and it is passed on so that those names are not duplicated.
        if (isFalseOrNull(isForward) && referenceTypeInherits(Identifiers.HasProperty, referenceTypeId)) {
            addPropertyReferences(references);

        }
        logger.debug("getReferencesAsList({}): list={}", isForward, references);
        return references;
    }

    @Override
    protected UaReference hasReference(UaReference reference) {
        // A forward HasProperty reference to a known property name is answered with a new
        // PropertyReference. It is not answered with the stored reference object, which may not
        // exist.
        if (reference.getReferenceTypeId().equals(Identifiers.HasProperty) && !reference.getIsInverse(this)
                && hasProperty(reference.getTargetNode().getBrowseName())) {
            return createPropertyReference(reference.getTargetNode().getBrowseName());
        }
        return super.hasReference(reference);
    }

    protected boolean isChildOfType() {
        return false;
    }

    protected void readAttributeValue(UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
        if (attributeId.equals(Attributes.NodeId)) {
            dataValue.setValue(new Variant(getNodeId()));
        } else if (attributeId.equals(Attributes.NodeClass)) {
            Integer v = getNodeClass().getValue();
            dataValue.setValue(new Variant(v));
        } else if (attributeId.equals(Attributes.BrowseName)) {
            dataValue.setValue(new Variant(getBrowseName()));
        } else if (attributeId.equals(Attributes.DisplayName)) {
            dataValue.setValue(new Variant(getDisplayName()));
        } else if (attributeId.equals(Attributes.Description)) {
            dataValue.setValue(new Variant(getDescription()));
        } else if (attributeId.equals(Attributes.WriteMask)) {
            dataValue.setValue(new Variant(getWriteMask().getAsBuiltInType()));
        } else if (attributeId.equals(Attributes.UserWriteMask)) {
            dataValue.setValue(new Variant(getUserWriteMask().getAsBuiltInType()));
        } else {
            // Every attribute not handled here or in an override is rejected with
            // Bad_AttributeIdInvalid.
            throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
        }
    }

    protected CallbackInstanceProperty registerCallbackProperty(String path, NodeId dataType, NodeId ownerId,
            UaVariableCallback callback) throws StatusException {
        CallbackInstanceProperty property =
                new CallbackInstanceProperty(nodeManager, createNodeId(this, path), ownerId);
        property.setDataTypeId(dataType);
        property.setCallback(callback);
        addProperty(property);
        return property;
    }

    /**
     * Registers a new {@link PlainInstanceProperty}
     * 
     * @param browsePath
     *            Identifier used for the NodeId of the property.
     * @param typeId
     *            {@link NodeId} passed to the property.
     * @param dataTypeId
     *            {@link NodeId} of the property dataType.
     * @return a new {@link PlainInstanceProperty}
     * @throws StatusException
     */
    protected <T> PlainInstanceProperty<T> registerPlainInstanceProperty(String browsePath, NodeId typeId,
            NodeId dataTypeId) throws StatusException {
        NodeId nodeId = createNodeId(this, browsePath);
        PlainInstanceProperty<T> property = new PlainInstanceProperty<>(nodeManager, nodeId, typeId);
        property.setDataTypeId(dataTypeId);
        // A null result from addProperty is treated as a failed registration and turned into an
        // unchecked exception.
        if (addProperty(property) == null) {
            throw new RuntimeException("Property " + property.getBrowseName() + " not added to " + getClass());
        }
        logger.debug("registerPlainInstanceProperty: {}", property.getBrowseName());
        return property;
    }

    /**
     * Registers a new {@link PlainInstanceProperty}
     * 
     * @param path
     *            Identifier used for the NodeId of the property.
     * @param ownerId
     *            {@link NodeId} passed to the property.
     * @param defaultValue
     *            The initial value for the property.
     * @return a new {@link PlainInstanceProperty}
     * @throws StatusException
     */
    protected <T> PlainInstanceProperty<T> registerPlainInstanceProperty(String path, NodeId ownerId, T defaultValue)
            throws StatusException {
        // The data type is taken from the runtime class of defaultValue, so defaultValue must not
        // be null.
        PlainInstanceProperty<T> property =
                registerPlainInstanceProperty(
                        path,
                        ownerId,
                        nodeManager.getNodeManagerTable().getNodeManagerRoot().getDataTypeConverter()
                                .getDataTypeForJavaClass(defaultValue.getClass()).getNodeId());
        property.setCurrentValue(defaultValue);
        return property;
    }

    /**
     * Registers a new {@link PlainProperty}
     * 
     * @param browsePath
     * @param dataTypeId
     *            {@link NodeId} of the property dataType.
     * @return a new {@link PlainProperty}
     * @see #registerPlainProperty(String, Object) if you want to specify initial value.
     */
    protected <T> PlainProperty<T> registerPlainProperty(String browsePath, NodeId dataTypeId) {
        NodeId nodeId = createNodeId(this, browsePath);
        PlainProperty<T> property =
                new PlainProperty<>(nodeManager, nodeId, getStandardBrowseName(browsePath),
                        getStandardDisplayText(browsePath));
        property.setDataTypeId(dataTypeId);
        if (addProperty(property) == null) {
            throw new RuntimeException("Variable " + property.getBrowseName() + " not added to " + getClass());
        }

        logger.debug("registerPlainProperty: {}", property.getBrowseName());
        return property;
    }

    /**
     * Registers a new {@link PlainProperty}
     * 
     * @param browsePath
     * @param defaultValue
     *            The initial value for the property.
     * @return a new {@link PlainProperty}
     */
    protected <T> PlainProperty<T> registerPlainProperty(String browsePath, T defaultValue) {
        // The data type is inferred from the runtime class of defaultValue, so a null default
        // fails here.
        PlainProperty<T> property =
                registerPlainProperty(
                        browsePath,
                        nodeManager.getNodeManagerTable().getNodeManagerRoot().getDataTypeConverter()
                                .getDataTypeForJavaClass(defaultValue.getClass()).getNodeId());
        property.setCurrentValue(defaultValue);
        return property;
    }

    /**
     * Registers a new {@link PlainVariable}
     * 
     * @param browsePath
     * @param typeId
     * @param dataType
     * @return a new {@link PlainVariable}
     */
    protected <T> PlainVariable<T> registerPlainVariable(String browsePath, NodeId typeId, NodeId dataType) {
        NodeId nodeId = createNodeId(this, browsePath);
        PlainVariable<T> component = new PlainVariable<>(nodeManager, nodeId, browsePath, Locale.ENGLISH);
        // The browse name is forced into namespace 0 and the name part is kept. This matches the
        // namespace-0 check used when merging instance properties.
        component.setBrowseName(new QualifiedName(0, component.getBrowseName().getName()));
        component.setTypeDefinitionId(typeId);
        component.setDataTypeId(dataType);
        if (addComponent(component) == null) {
            throw new RuntimeException("Variable " + component.getBrowseName() + " not added to " + getClass());
        }

        logger.debug("registerPlainVariable: {}", component.getBrowseName());
        return component;
    }

    /**
     * Registers a new {@link PlainVariable}
     * 
     * @param browsePath
     * @param typeId
     * @param defaultValue
     *            The initial value for the variable.
     * @return a new {@link PlainVariable}
     */
    protected <T> PlainVariable<T> registerPlainVariable(String browsePath, NodeId typeId, T defaultValue) {
        // The data type follows the runtime class of defaultValue, so a null default fails here.
        PlainVariable<T> v =
                registerPlainVariable(
                        browsePath,
                        typeId,
                        nodeManager.getNodeManagerTable().getNodeManagerRoot().getDataTypeConverter()
                                .getDataTypeForJavaClass(defaultValue.getClass()).getNodeId());
        v.setCurrentValue(defaultValue);
        return v;
    }

    /**
     * Registers a reflective instance property. If a node with typeId exists, it is added to the
     * instance properties of this class; otherwise a {@link ReflectiveProperty} is registered.
     * 
     * @param browsePath
     * @param typeId
     * @param valueType
     *            {@link NodeId} of the property dataType.
     */
    protected void registerReflectiveInstanceProperty(String browsePath, NodeId typeId, NodeId valueType)
            throws IllegalArgumentException {
        try {
            try {
                // Check if the node already exists
                getNodeManager().getNode(typeId);
                // The entry goes into a map keyed by the runtime class, not by this instance.
                // Every node of the same class therefore shares the registration, and later
                // instances resolve the same browse name to a ReflectiveInstanceProperty.
                getOrCreateInstancePropertyMap(getClass()).put(browsePath, typeId);
            } catch (StatusException e) {
                registerReflectiveProperty(typeId, browsePath, valueType);
            }
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Registers a new {@link ReflectiveInstanceVariable} as a component.
     * 
     * @param typeId
     * @param name
     * @param dataType
     * @param nodeId
     * @return a new {@link ReflectiveInstanceVariable}
     */
    protected ReflectiveInstanceVariable registerReflectiveInstanceVariable(NodeId typeId, String name,
            NodeId dataType, NodeId nodeId) throws SecurityException, NoSuchMethodException, StatusException {
        ReflectiveInstanceVariable variable = new ReflectiveInstanceVariable(nodeManager, typeId, this, name, dataType);
        // The variable is created with typeId as its NodeId, and the nodeId parameter is not used.
        if (addComponent(variable) == null) {
            throw new RuntimeException("Component " + variable.getBrowseName() + " not added to " + getClass());
        }

        logger.debug("registerReflectiveInstanceVariable: {}", variable.getBrowseName());
        return variable;
    }

    /**
     * Registers a new {@link ReflectiveProperty}.
     * 
     * @param id
     *            {@link NodeId} of the property.
     * @param name
     * @param valueType
     *            {@link NodeId} of the property dataType.
     * @return a new {@link ReflectiveProperty}
     */
    protected ReflectiveProperty registerReflectiveProperty(NodeId id, String name, NodeId valueType)
            throws SecurityException, NoSuchMethodException {
        ReflectiveProperty property = new ReflectiveProperty(nodeManager, id, this, name, Locale.ENGLISH);
        property.setDataTypeId(valueType);
        if (addProperty(property) == null) {
            throw new RuntimeException("Property " + property.getBrowseName() + " not added to " + getClass());
        }

        logger.debug("registerReflectiveVariable: {}", property.getBrowseName());
        return property;
    }

    /**
     * Registers a new {@link ReflectiveVariable} as a component.
     * 
     * @param typeId
     * @param name
     * @param dataType
     *            {@link NodeId} of the variable dataType.
     * @return a new {@link ReflectiveVariable}
     */
    protected ReflectiveVariable registerReflectiveVariable(NodeId typeId, String name, NodeId dataType)
            throws SecurityException, NoSuchMethodException {
        ReflectiveVariable variable = new ReflectiveVariable(nodeManager, typeId, this, name, Locale.ENGLISH);
        variable.setDataTypeId(dataType);
        if (addComponent(variable) == null) {
            throw new RuntimeException("Component " + variable.getBrowseName() + " not added to " + getClass());
        }

        logger.debug("registerReflectiveVariable: {}", variable.getBrowseName());
        return variable;
    }

    /**
     * @param type
     */
    protected void setAccessLevelRecursively(AccessLevelType type) {
        // This applies to this node and to every node reached through Aggregates.
        setAccessLevelRecursively(this, type);
    }

    @Override
    protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode quality, DateTime timeStamp,
            UnsignedShort picoseconds) throws StatusException {
        logger.debug("writeAttributeValue attributeId={}value={}", attributeId, value);
        if (attributeId.equals(Attributes.BrowseName)) {
            // The browse name is set directly without a null check. Writing null leaves the node
            // without a browse name.
            browseName = (QualifiedName) value;
        } else if (attributeId.equals(Attributes.DisplayName)) {
            setDisplayName((LocalizedText) value);
        } else if (attributeId.equals(Attributes.Description)) {
            setDescription((LocalizedText) value);
        } else if (attributeId.equals(Attributes.WriteMask)) {
            // Writing null clears the mask to an empty AttributeWriteMask instead of storing null.
            // This keeps hasWriteAccess and getWriteMask usable.
            if (value == null) {
                writeMask = AttributeWriteMask.of();
            } else if (value.getClass().equals(AttributeWriteMask.class)) {
                writeMask = (AttributeWriteMask) value;
            } else {
                writeMask = AttributeWriteMask.of((UnsignedInteger) value);
            }
        } else if (attributeId.equals(Attributes.UserWriteMask)) {
            // The same null handling applies as for WriteMask: null becomes an empty mask.
            if (value == null) {
                userWriteMask = AttributeWriteMask.of();
            } else if (value.getClass().equals(AttributeWriteMask.class)) {
                userWriteMask = (AttributeWriteMask) value;
            } else {
                userWriteMask = AttributeWriteMask.of((UnsignedInteger) value);
            }
        } else {
            super.writeAttributeValue(attributeId, value, quality, timeStamp, picoseconds);
        }
    }

}
