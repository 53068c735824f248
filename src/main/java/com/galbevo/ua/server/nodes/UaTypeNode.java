/*
 * Base for server type nodes. It keeps the IsAbstract flag, a supertype link and a lazily built
 * instance declaration hierarchy, and it resolves the Java class for data types. The supertype
 * link and the HasSubtype references are kept in step. setSuperType replaces the inverse
 * HasSubtype reference and asks the supertype to add the forward one. afterAddReference turns a
 * HasSubtype reference seen from either end into a setSuperType call, and beforeAddReference drops
 * duplicate forward ones. Component lookup, inheritance checks and Java class resolution all walk
 * up the supertype chain.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.instantiation.UaTypeInstanceDeclarationHierarchy;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.DataTypeIdentifiers;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.typedictionary.DynamicEnumeration;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for UaType nodes
 *
 * @see UaType
 * @see UaVariableTypeNode
 * @see UaReferenceTypeNode
 */
public abstract class UaTypeNode extends BaseNode implements UaType {
	private static final Logger logger = LoggerFactory
			.getLogger(UaTypeNode.class);

	/**
	 * Built on first use by getInstanceDeclarationHierarchy. Both that method and the reset are
	 * synchronized on this node.
	 */
	private UaTypeInstanceDeclarationHierarchy instanceDeclarationHierarchy = null;

	private UaType superType;

	/**
	 * For data types, null means "not resolved yet", and Void.class records that resolution ended
	 * in null so it is not repeated.
	 */
	protected Class<?> javaClass = null;
	boolean isAbstract = false;

	protected UaTypeNode(NodeManagerUaNode nm, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	/**
	 * Constructor with a BrowseName string.
	 *
	 * @param nm
	 *            Node manager
	 * @param nodeId
	 *            NodeId
	 * @param browseNameString
	 *            BrowseName string
	 * @param locale
	 *            locale for DisplayName
	 */
	protected UaTypeNode(NodeManagerUaNode nm, NodeId nodeId,
			String browseNameString, Locale locale) {
		super(nm, nodeId, browseNameString, locale);
	}

	@Override
	public void addSubType(UaType node) {
		// Adds a forward HasSubtype reference from this type to the subtype. afterAddReference
		// handles such a reference by making this the subtype's supertype.
		addReference(node, Identifiers.HasSubtype, false);
	}

	@Override
	public UaNode getComponent(QualifiedName browseName) {
		UaNode node = super.getComponent(browseName);
		logger.debug("getComponent: type={} component={}", this.getBrowseName(), node);
		// A name not found on this type is looked up on the supertype, recursively, so the nearest
		// type upwards that has the component wins.
		if ((node == null) && hasSuperType()) {
			return getSuperType().getComponent(browseName);
		}
		return node;
	}

	public synchronized UaTypeInstanceDeclarationHierarchy getInstanceDeclarationHierarchy() {
		if (instanceDeclarationHierarchy == null) {
			resetInstanceDeclarationHierarchy();
		}
		return instanceDeclarationHierarchy;
	}

	@Override
	public Boolean getIsAbstract() {
		return isAbstract;
	}

	@Override
	public Class<?> getJavaClass() {
		// Types that are not data types return whatever setJavaClass stored. Only UaDataType nodes
		// resolve a class.
		if (!(this instanceof UaDataType)) {
			return this.javaClass;
		}
		if (this.javaClass == null) {
			// resolveJavaClass also stores its result in the field in most branches, so later
			// calls skip resolution.
			Class<?> javaClass = resolveJavaClass();
			logger.debug("Resolved {} ({}) to javaClass: {}", getNodeId(), getBrowseName(), javaClass);
			return javaClass;
		} else
		if (Void.class.equals(javaClass)) {
			return null;
		} else {
			return javaClass;
		}
	}

	@Override
	public UaType getSuperType() {
		return superType;
	}

	@Override
	public boolean hasSuperType() {
		return getSuperType() != null;
	}

	@Override
	public boolean inheritsFrom(NodeId typeId) {
		// A null type id never matches.
		if (NodeId.isNull(typeId)) {
			return false;
		}
		if (getNodeId().equals(typeId)) {
			return true;
		}
		// Checks this node, then each supertype in turn. For example, with C under B under A,
		// C.inheritsFrom(A) is true via B.
		return hasSuperType() && getSuperType().inheritsFrom(typeId);
	}

	@Override
	public boolean inheritsFrom(UaType uaType) {
		if (uaType == null) {
			return false;
		}
		if (getNodeId().equals(uaType.getNodeId())) {
			return true;
		}
		return hasSuperType() && getSuperType().inheritsFrom(uaType);
	}

	/**
	 * Replaces the cached hierarchy with one freshly built from this type's current state.
	 */
	public synchronized void resetInstanceDeclarationHierarchy() {
		instanceDeclarationHierarchy = UaTypeInstanceDeclarationHierarchy
				.fromUaType(this);
	}

	@Override
	public void setIsAbstract(Boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Sets the Java class that is associated with this DataType node.
	 *
	 * @param javaClass
	 *            the Java class
	 */
	@Override
	public void setJavaClass(Class<?> javaClass) {
		this.javaClass = javaClass;

	}

	@Override
	public void setSuperType(UaType superType) {
		// Passing the current supertype returns early. This ends the round trip when
		// afterAddReference calls back into setSuperType with the same type.
		if (superType == this.superType) {
			return;
		}
		if (superType == null) {
			throw new NullPointerException(
					"UaTypeNode.setSuperType() cannot take null");
		}
		// The inverse HasSubtype reference to the previous supertype is removed first, so only one
		// supertype reference remains.
		UaReference ref = getReference(Identifiers.HasSubtype, true);
		if (ref != null) {
			deleteReference(ref);
		}
		// Assigned before the references are added, so the callback through afterAddReference
		// reaches the early return above.
		this.superType = superType;
		addReference(superType, Identifiers.HasSubtype, true);
		// The supertype records this type through a forward reference. Its beforeAddReference
		// skips the addition if one to this node already exists.
		superType.addSubType(this);
	}

	@Override
	public String toString() {
		return super.toString() + ", IsAbstract=" + isAbstract;
	}

	/**
	 * This method is to retrieve the Java class corresponding to a data type.
	 * It checks the registered structure and enumeration specifications and
	 * otherwise the super type. Object and ExtensionObject inherited from the
	 * super type are cached as Void and resolve to null.
	 *
	 * @return the resolved Java class, or null
	 */
	private Class<?> resolveJavaClass() {
		// Structure is checked first, then Enumeration, then the supertype fallback.
		if (inheritsFrom(Identifiers.Structure)) {
			StructureSpecification structureSpecification = getNodeManager()
					.getServer()
					.getEncoderContext()
					.getStructureSpecification(
							UaNodeId.fromLocal(getNodeId(),
									getNodeManager().getNamespaceTable()));
			if (structureSpecification == null) {
				if (Identifiers.Structure.equals(getNodeId())) {
					// Structure itself maps to ExtensionObject.
					this.javaClass = ExtensionObject.class;;
					return ExtensionObject.class;
				}
				// No structure specification registered; use a
				// DynamicStructure
				this.javaClass = DynamicStructure.class;
				return DynamicStructure.class;
			}
			// Cached so later calls skip the encoder context lookup.
			this.javaClass = structureSpecification.getJavaClass();
			return structureSpecification.getJavaClass();
		}
		if (inheritsFrom(Identifiers.Enumeration)) {
			EnumerationSpecification enumerationSpecification = getNodeManager()
					.getServer()
					.getEncoderContext()
					.getEnumerationSpecification(
							UaNodeId.fromLocal(getNodeId(),
									getNodeManager().getNamespaceTable()));
			if (enumerationSpecification == null) {
				// No enumeration specification registered; use a
				// DynamicEnumeration
				this.javaClass = DynamicEnumeration.class;
				return DynamicEnumeration.class;
			}
			this.javaClass = enumerationSpecification.getJavaClass();
			return enumerationSpecification.getJavaClass();
		}
		UaType superType = getSuperType();
		if (superType == null) {
			// BaseDataType is the root here and maps to Object.
			if (DataTypeIdentifiers.BaseDataType.equals(getNodeId())) {
				this.javaClass = Object.class;
				return Object.class;
			}
			logger.warn("A non-BaseDataType node {}, has no supertype",getNodeId());
			// Not cached, so resolution runs again on each call.
			return null;
		}
		// Recurses up the chain. For example, a direct subtype of BaseDataType receives Object,
		// caches Void and returns null.
		Class<?> javaClass = superType.getJavaClass();
		if (Object.class.equals(javaClass)) {
			this.javaClass = Void.class;
			return null;
		}
		if (ExtensionObject.class.equals(javaClass)) {
			this.javaClass = Void.class;
			return null;
		}
		// A null from the supertype is stored as null, so this type resolves again next time.
		this.javaClass = javaClass;
		return javaClass;
	}

	@Override
	protected void afterAddReference(UaReference ref) {
		if (ref.getReferenceTypeId().equals(Identifiers.HasSubtype)) {
			// Both ends of a HasSubtype reference are assumed to be UaType, and the casts throw
			// otherwise.
			UaType sourceType = (UaType) ref.getSourceNode();
			UaType targetType = (UaType) ref.getTargetNode();
			// When this node is the target, the source becomes this type's supertype. When this
			// node is the source, it becomes the target's supertype.
			if (ref.getIsInverse(this)) {
				setSuperType(sourceType);
			} else {
				targetType.setSuperType(this);
			}
		}
		super.afterAddReference(ref);
	}

	/**
	 * Rejects a forward HasSubtype reference if one to the same target node
	 * already exists.
	 *
	 * @see UaTypeNode#afterAddReference(UaReference)
	 */
	@Override
	protected boolean beforeAddReference(UaReference ref) {
		if (ref.getReferenceTypeId().equals(Identifiers.HasSubtype)) {
			// Only forward references are checked for duplicates. Inverse HasSubtype references
			// pass through.
			if (!ref.getIsInverse(this)) {
				UaType targetNode = (UaType) ref.getTargetNode();

				// Check if the reference already exists
				UaReference[] refs = getReferences(Identifiers.HasSubtype,
						false);
				for (UaReference r2 : refs) {
					// Compares the target by object identity.
					if (r2.getTargetNode() == targetNode) {
						return false;
					}
				}
			}
		}
		return super.beforeAddReference(ref);
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> ids) {
		super.initSupportedAttributes(ids);
		ids.add(Attributes.IsAbstract);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId,
			DataValue dataValue) throws StatusException {
		if (attributeId.equals(Attributes.IsAbstract)) {
			dataValue.setValue(new Variant(isAbstract));
		} else {
			super.readAttributeValue(attributeId, dataValue);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId,
			Object value, StatusCode code, DateTime date, UnsignedShort index)
					throws StatusException {
		if (attributeId.equals(Attributes.IsAbstract)) {
			// A value that is not a Boolean throws ClassCastException.
			isAbstract = (Boolean) value;
		} else {
			super.writeAttributeValue(attributeId, value, code, date, index);
		}
	}

}
