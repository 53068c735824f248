package com.galbevo.ua.stack.encoding;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.UriTable;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The context an encoder or decoder works in: the namespace and server tables that give the
 * indices of the wire format their meaning, the data type specifications known by type id and by
 * encoding id, and the length limits a decoder enforces.
 */
public class EncoderContext {

	/**
	 * This instance is shared and mutable. Registering specifications or setting limits on it
	 * affects every user of the default.
	 */
	private static final EncoderContext DEFAULT_INSTANCE = new EncoderContext();

	/**
	 * @return a shared context with a fresh namespace table and no registered specifications
	 */
	public static EncoderContext getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private final NamespaceTable namespaceTable;
	private final UriTable serverTable;

	/**
	 * Data type specifications by type id.
	 */
	private final Map<UaNodeId, UaDataTypeSpecification> dataTypeSpecifications = new ConcurrentHashMap<>();
	/**
	 * Structure specifications by type id and by each of their encoding ids.
	 */
	private final Map<UaNodeId, StructureSpecification> structureSpecifications = new ConcurrentHashMap<>();
	/**
	 * Structure specifications by Java class, for classes other than DynamicStructure.
	 */
	private final Map<Class<?>, StructureSpecification> structureSpecificationsByClass = new ConcurrentHashMap<>();
	/**
	 * Enumeration specifications are keyed by type id.
	 */
	private final Map<UaNodeId, EnumerationSpecification> enumerationSpecifications = new ConcurrentHashMap<>();

	/**
	 * A value of 0 or less means no limit.
	 */
	private int maxArrayLength = 0;
	/**
	 * These limits also start at 0, like maxArrayLength.
	 */
	private int maxByteStringLength = 0;
	private int maxStringLength = 0;
	private int maxMessageSize = 0;

	/**
	 * Creates a context with a new namespace table (holding the standard namespace).
	 */
	public EncoderContext() {
		this(new NamespaceTable());
	}

	public EncoderContext(NamespaceTable namespaceTable) {
		this(namespaceTable, new UriTable());
	}

	public EncoderContext(NamespaceTable namespaceTable, UriTable serverTable) {
		this.namespaceTable = namespaceTable;
		this.serverTable = serverTable;
	}

	/**
	 * Registers a data type specification by its type id; structure and enumeration specifications
	 * are also registered as by {@link #addStructureSpecification(StructureSpecification)} and
	 * {@link #addEnumerationSpecification(EnumerationSpecification)}.
	 */
	public void addDataTypeSpecification(UaDataTypeSpecification specification) {
		// The structure check comes first and then returns. addStructureSpecification already
		// fills dataTypeSpecifications.
		if (specification instanceof StructureSpecification) {
			addStructureSpecification((StructureSpecification) specification);
			return;
		}
		// An enumeration specification goes through addEnumerationSpecification. That method also
		// puts it in dataTypeSpecifications when it is a UaDataTypeSpecification.
		if (((Object) specification) instanceof EnumerationSpecification) {
			addEnumerationSpecification((EnumerationSpecification) (Object) specification);
			return;
		}
		// A later specification with the same type id replaces the earlier one.
		dataTypeSpecifications.put(specification.getTypeId(), specification);
	}

	public void addEnumerationSpecification(EnumerationSpecification specification) {
		enumerationSpecifications.put(specification.getTypeId(), specification);
		// Only enumeration specifications that are also UaDataTypeSpecification can be found by
		// getDataTypeSpecification.
		if (((Object) specification) instanceof UaDataTypeSpecification) {
			dataTypeSpecifications.put(specification.getTypeId(), (UaDataTypeSpecification) (Object) specification);
		}
	}

	public void addEnumerationSpecifications(EnumerationSpecification[] specifications) {
		for (EnumerationSpecification specification : specifications) {
			addEnumerationSpecification(specification);
		}
	}

	/**
	 * Registers a structure specification by its type id and by its binary, XML and JSON encoding
	 * ids.
	 */
	public void addStructureSpecification(StructureSpecification specification) {
		dataTypeSpecifications.put(specification.getTypeId(), specification);
		structureSpecifications.put(specification.getTypeId(), specification);
		for (UaNodeId id : new UaNodeId[] { specification.getBinaryEncodeId(), specification.getXmlEncodeId(),
				specification.getJsonEncodeId() }) {
			// A ConcurrentHashMap rejects null keys, so encoding ids left unset are skipped.
			if (id != null) {
				structureSpecifications.put(id, specification);
			}
		}
		// DynamicStructure is excluded because many specifications can share that class, and each
		// one would overwrite the last in the by-class map.
		if (specification.getJavaClass() != null && !DynamicStructure.class.equals(specification.getJavaClass())) {
			structureSpecificationsByClass.put(specification.getJavaClass(), specification);
		}
	}

	public void addStructureSpecifications(StructureSpecification[] specifications) {
		for (StructureSpecification specification : specifications) {
			addStructureSpecification(specification);
		}
	}

	public UaDataTypeSpecification getDataTypeSpecification(UaNodeId typeId) {
		// ConcurrentHashMap.get throws on a null key, so a null id returns null instead.
		return typeId == null ? null : dataTypeSpecifications.get(typeId);
	}

	/**
	 * @return a read-only view of the data type specifications by type id
	 */
	public Map<UaNodeId, UaDataTypeSpecification> getDataTypeSpecifications() {
		// This is a live view, so specifications registered later appear in it.
		return Collections.unmodifiableMap(dataTypeSpecifications);
	}

	public EnumerationSpecification getEnumerationSpecification(UaNodeId typeId) {
		return typeId == null ? null : enumerationSpecifications.get(typeId);
	}

	public EnumerationSpecification getEnumerationSpecification(ExpandedNodeId typeId) {
		return getEnumerationSpecification(toUaNodeId(typeId));
	}

	public int getMaxArrayLength() {
		return maxArrayLength;
	}

	public int getMaxByteStringLength() {
		return maxByteStringLength;
	}

	public int getMaxMessageSize() {
		return maxMessageSize;
	}

	public int getMaxStringLength() {
		return maxStringLength;
	}

	public NamespaceTable getNamespaceTable() {
		return namespaceTable;
	}

	public UriTable getServerTable() {
		return serverTable;
	}

	/**
	 * Finds a structure specification by its type id or by one of its encoding ids.
	 */
	public StructureSpecification getStructureSpecification(UaNodeId id) {
		return id == null ? null : structureSpecifications.get(id);
	}

	/**
	 * Finds a structure specification by its type id or by one of its encoding ids, as read from
	 * the wire; namespace indices are resolved with the namespace table of this context.
	 */
	public StructureSpecification getStructureSpecification(ExpandedNodeId id) {
		return getStructureSpecification(toUaNodeId(id));
	}

	public StructureSpecification getStructureSpecification(NodeId id) {
		return getStructureSpecification(toUaNodeId(id));
	}

	/**
	 * Finds the structure specification registered for a Java class.
	 */
	public StructureSpecification getStructureSpecification(Class<?> javaClass) {
		// A class is found only after a specification naming it has been registered through
		// addStructureSpecification.
		return javaClass == null ? null : structureSpecificationsByClass.get(javaClass);
	}

	/**
	 * No value is checked here. Zero or a negative value disables the limit.
	 */
	public void setMaxArrayLength(int maxArrayLength) {
		this.maxArrayLength = maxArrayLength;
	}

	public void setMaxByteStringLength(int maxByteStringLength) {
		this.maxByteStringLength = maxByteStringLength;
	}

	public void setMaxMessageSize(int maxMessageSize) {
		this.maxMessageSize = maxMessageSize;
	}

	public void setMaxStringLength(int maxStringLength) {
		this.maxStringLength = maxStringLength;
	}

	/**
	 * Converts an id read from the wire to its namespace-independent form; null when its namespace
	 * index is not in the namespace table.
	 */
	public UaNodeId toUaNodeId(ExpandedNodeId id) {
		if (id == null || id.isNullNodeId()) {
			return null;
		}
		// Any RuntimeException from the conversion becomes null, so a lookup with an unknown
		// namespace finds nothing instead of throwing.
		try {
			return UaNodeId.fromLocal(id, namespaceTable);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public UaNodeId toUaNodeId(NodeId id) {
		// Like the ExpandedNodeId form, a null or null node id, or a failed conversion, yields
		// null.
		if (id == null || id.isNullNodeId()) {
			return null;
		}
		try {
			return UaNodeId.fromLocal(id, namespaceTable);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
