/*
 * Turns chosen nodes of a server address space into a UaNodeSet. parse selects the candidate
 * nodes, sorts them by NodeId, and for each adds a NodeData built by nodeData plus one
 * ReferenceData per reference. definition, dataType and arrayDimensions help nodeData convert
 * attributes. NodeIds of non-standard namespaces other than the own one pass through map, which
 * may rename their namespace and records it in a set of used namespaces. parse creates that set
 * and shares it through the whole run, and writes it out as the namespace list only after all
 * nodes and references are added.
 */
package com.galbevo.ua;

import com.galbevo.ua.UaNodeSet.NodeData;
import com.galbevo.ua.UaNodeSet.NodeData.Attribute;
import com.galbevo.ua.UaNodeSet.ReferenceData;
import com.galbevo.ua.internal.InternalDefinitionFieldXMLDataContainer;
import com.galbevo.ua.internal.InternalDefinitionXMLDataContainer;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.server.NodeManagerTable;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataTypeAttributes;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.EnumField;
import com.galbevo.ua.stack.core.MethodAttributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.ObjectAttributes;
import com.galbevo.ua.stack.core.ObjectTypeAttributes;
import com.galbevo.ua.stack.core.ReferenceTypeAttributes;
import com.galbevo.ua.stack.core.StructureDefinition;
import com.galbevo.ua.stack.core.StructureField;
import com.galbevo.ua.stack.core.StructureType;
import com.galbevo.ua.stack.core.VariableAttributes;
import com.galbevo.ua.stack.core.VariableTypeAttributes;
import com.galbevo.ua.stack.core.ViewAttributes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Builds a {@link UaNodeSet} of nodes of an address space: their attributes and references, with
 * the NodeIds of the namespaces named by URI.
 */
class UaNodeSetNodeParser {

	/**
	 * Gives the extensions of a node; may be null, and a null result leaves the EXTENSIONS
	 * attribute unset.
	 */
	private final Function<UaNode, UaNodeSetExtensions> extensions;
	/**
	 * May be null, in which case imported namespaces are kept as they are.
	 */
	private final Function<UaNamespace, UaNamespace> importedNamespaceMapper;
	private final UaNamespace namespace;
	private final Set<UaNamespace> namespaces;
	private final NodeManagerTable nodeManagerTable;
	/**
	 * Null means every candidate whose NodeId lies in the own namespace is taken.
	 */
	private final Set<UaNodeId> nodeIds;
	private final Set<UaNode> nodes;

	/**
	 * @param namespace
	 *            the namespace of the nodes, the first of the NodeSet
	 * @param nodeManagerTable
	 *            the address space of the nodes
	 * @param nodes
	 *            the candidate nodes
	 * @param nodeIds
	 *            the nodes of the candidates to take, or null for all in the namespace
	 * @param namespaces
	 *            namespaces to list in the NodeSet after the namespace of the nodes, or null
	 * @param extensions
	 *            gives the extensions of a node, or null
	 * @param importedNamespaceMapper
	 *            maps the other namespaces, those of the nodes referred to, or null to keep them
	 */
	UaNodeSetNodeParser(UaNamespace namespace, NodeManagerTable nodeManagerTable, Set<UaNode> nodes,
			Set<UaNodeId> nodeIds, Set<UaNamespace> namespaces, Function<UaNode, UaNodeSetExtensions> extensions,
			Function<UaNamespace, UaNamespace> importedNamespaceMapper) {
		this.namespace = namespace;
		this.nodeManagerTable = nodeManagerTable;
		this.nodes = nodes;
		this.nodeIds = nodeIds;
		this.namespaces = namespaces;
		this.extensions = extensions;
		this.importedNamespaceMapper = importedNamespaceMapper;
	}

	/**
	 * @return the NodeSet of the nodes, in the order of their NodeIds
	 */
	UaNodeSet parse() {
		final NamespaceTable namespaceTable = nodeManagerTable.getNamespaceTable();
		final UaNodeSet.Builder builder = UaNodeSet.builder();
		// Insertion order decides the namespace order of the NodeSet: the own namespace first,
		// then the given ones, then those met by map in the order they appear. Duplicates are
		// ignored.
		final Set<UaNamespace> usedNamespaces = new LinkedHashSet<>();
		usedNamespaces.add(namespace);
		if (namespaces != null) {
			usedNamespaces.addAll(namespaces);
		}
		final List<UaNode> selected = new ArrayList<>();
		for (UaNode node : nodes) {
			final UaNodeId id = UaNodeId.fromLocal(node.getNodeId(), namespaceTable);
			// With an id set, membership alone counts, so a listed node of another namespace is
			// taken too, and its NodeId then passes through map.
			if (nodeIds == null ? namespace.equals(id.getNamespace()) : nodeIds.contains(id)) {
				selected.add(node);
			}
		}
		// Sorting makes the output order independent of the iteration order of the candidate set.
		// It relies on NodeId being comparable.
		selected.sort(Comparator.comparing(UaNode::getNodeId));
		for (UaNode node : selected) {
			// For a node of the own namespace, map returns the same id.
			final UaNodeId id = map(UaNodeId.fromLocal(node.getNodeId(), namespaceTable), usedNamespaces);
			builder.addNode(nodeData(node, id, usedNamespaces));
			final UaReference[] references = node.getReferences();
			// A node without references still keeps its NodeData.
			if (references == null) {
				continue;
			}
			for (UaReference reference : references) {
				// Each reference is stored as seen from this node. For a reference from A to B
				// seen at B, isForward is false and the opposite end is the source A.
				final boolean isForward = !reference.getIsInverse(node);
				final ExpandedNodeId opposite = isForward ? reference.getTargetId() : reference.getSourceId();
				builder.addReference(ReferenceData.of(id, isForward,
						map(UaNodeId.fromLocal(reference.getReferenceTypeId(), namespaceTable), usedNamespaces),
						map(UaNodeId.fromLocal(opposite, namespaceTable), usedNamespaces)));
			}
		}
		// Must run after all calls to map so every collected namespace is listed. The standard
		// namespace is never listed.
		usedNamespaces.stream().filter(ns -> !UaNamespace.STANDARD.equals(ns)).forEach(builder::addNamespace);
		return builder.build();
	}

	/**
	 * Maps a NodeId of an imported namespace and collects its namespace.
	 */
	private UaNodeId map(UaNodeId id, Set<UaNamespace> usedNamespaces) {
		// The own namespace is not added here because the set already starts with it. A null id,
		// such as an absent data type, passes through.
		if (id == null || UaNamespace.STANDARD.equals(id.getNamespace()) || namespace.equals(id.getNamespace())) {
			return id;
		}
		final UaNamespace mapped = importedNamespaceMapper == null ? id.getNamespace()
				: importedNamespaceMapper.apply(id.getNamespace());
		// The mapped namespace is recorded, not the original, so the list matches the rewritten
		// ids.
		usedNamespaces.add(mapped);
		// Only the namespace changes; the identifier value is kept.
		return mapped.equals(id.getNamespace()) ? id : UaNodeId.from(mapped, id.getValue());
	}

	private NodeData nodeData(UaNode node, UaNodeId id, Set<UaNamespace> usedNamespaces) {
		final NamespaceTable namespaceTable = nodeManagerTable.getNamespaceTable();
		final NodeData.Builder data = NodeData.builder(null);
		data.setAttribute(Attribute.NODE_ID, id);
		data.setAttribute(Attribute.NODE_CLASS, node.getNodeClass());
		if (node.getBrowseName() != null) {
			data.setAttribute(Attribute.BROWSE_NAME, UaQualifiedName.from(node.getBrowseName(), namespaceTable));
		}
		// The node itself travels with its data under INTERNAL.
		data.setAttribute(Attribute.INTERNAL, node);
		if (extensions != null && extensions.apply(node) != null) {
			data.setAttribute(Attribute.EXTENSIONS, extensions.apply(node));
		}
		final NodeAttributes a = node.getAttributes();
		// Without attributes, the data holds only id, class, browse name, the node and any
		// extensions.
		if (a == null) {
			return data.build();
		}
		data.setAttribute(Attribute.DISPLAY_NAME, a.getDisplayName());
		data.setAttribute(Attribute.DESCRIPTION, a.getDescription());
		data.setAttribute(Attribute.WRITE_MASK, a.getWriteMask());
		data.setAttribute(Attribute.USER_WRITE_MASK, a.getUserWriteMask());
		// The branch is chosen by the runtime class of the attributes, and the first match wins.
		// Any other class gets only the four common attributes set above.
		if (a instanceof ObjectAttributes) {
			data.setAttribute(Attribute.EVENT_NOTIFIER, ((ObjectAttributes) a).getEventNotifier());
		} else if (a instanceof VariableAttributes) {
			final VariableAttributes v = (VariableAttributes) a;
			data.setAttribute(Attribute.VALUE, v.getValue());
			// The data type goes through map, so its namespace is collected as well.
			data.setAttribute(Attribute.DATA_TYPE, dataType(v.getDataType(), usedNamespaces));
			data.setAttribute(Attribute.VALUE_RANK, v.getValueRank());
			data.setAttribute(Attribute.ARRAY_DIMENSIONS, arrayDimensions(v.getArrayDimensions()));
			data.setAttribute(Attribute.ACCESS_LEVEL, v.getAccessLevel());
			data.setAttribute(Attribute.USER_ACCESS_LEVEL, v.getUserAccessLevel());
			data.setAttribute(Attribute.MINIMUM_SAMPLING_INTERVAL, v.getMinimumSamplingInterval());
			data.setAttribute(Attribute.HISTORIZING, v.getHistorizing());
		} else if (a instanceof VariableTypeAttributes) {
			final VariableTypeAttributes v = (VariableTypeAttributes) a;
			data.setAttribute(Attribute.VALUE, v.getValue());
			data.setAttribute(Attribute.DATA_TYPE, dataType(v.getDataType(), usedNamespaces));
			data.setAttribute(Attribute.VALUE_RANK, v.getValueRank());
			data.setAttribute(Attribute.ARRAY_DIMENSIONS, arrayDimensions(v.getArrayDimensions()));
			data.setAttribute(Attribute.IS_ABSTRACT, v.getIsAbstract());
		} else if (a instanceof MethodAttributes) {
			data.setAttribute(Attribute.EXECUTABLE, ((MethodAttributes) a).getExecutable());
			data.setAttribute(Attribute.USER_EXECUTABLE, ((MethodAttributes) a).getUserExecutable());
		} else if (a instanceof ObjectTypeAttributes) {
			data.setAttribute(Attribute.IS_ABSTRACT, ((ObjectTypeAttributes) a).getIsAbstract());
		} else if (a instanceof DataTypeAttributes) {
			data.setAttribute(Attribute.IS_ABSTRACT, ((DataTypeAttributes) a).getIsAbstract());
			// A DataType node that is not a UaDataType gets IsAbstract but no Definition.
			if (node instanceof UaDataType) {
				data.setAttribute(Attribute.DEFINITION,
						definition(((UaDataType) node).getDataTypeDefinition(), usedNamespaces));
			}
		} else if (a instanceof ReferenceTypeAttributes) {
			final ReferenceTypeAttributes r = (ReferenceTypeAttributes) a;
			data.setAttribute(Attribute.IS_ABSTRACT, r.getIsAbstract());
			data.setAttribute(Attribute.SYMMETRIC, r.getSymmetric());
			data.setAttribute(Attribute.INVERSE_NAME, r.getInverseName());
		} else if (a instanceof ViewAttributes) {
			data.setAttribute(Attribute.CONTAINS_NO_LOOPS, ((ViewAttributes) a).getContainsNoLoops());
			data.setAttribute(Attribute.EVENT_NOTIFIER, ((ViewAttributes) a).getEventNotifier());
		}
		return data.build();
	}

	/**
	 * The Definition of a DataType as a NodeSet holds it, null for a type without one.
	 */
	private InternalDefinitionXMLDataContainer definition(DataTypeDefinition d, Set<UaNamespace> usedNamespaces) {
		final InternalDefinitionXMLDataContainer result = new InternalDefinitionXMLDataContainer();
		if (d instanceof StructureDefinition) {
			final StructureType type = ((StructureDefinition) d).getStructureType();
			// Both union kinds set the flag, with or without subtyped values.
			result.isUnion = type == StructureType.Union || type == StructureType.UnionWithSubtypedValues;
			// IsOptional of a structure with subtyped values says that the field allows subtypes
			final boolean subTypes = type == StructureType.StructureWithSubtypedValues
					|| type == StructureType.UnionWithSubtypedValues;
			for (StructureField f : ((StructureDefinition) d).getFields()) {
				final InternalDefinitionFieldXMLDataContainer field = new InternalDefinitionFieldXMLDataContainer();
				field.name = f.getName();
				field.dataType = dataType(f.getDataType(), usedNamespaces);
				field.valueRank = f.getValueRank();
				// A field without array dimensions keeps null here, unlike arrayDimensions, which
				// gives an empty value.
				field.arrayDimensions = f.getArrayDimensions() == null ? null
						: UaArrayDimensions.valueOf(f.getArrayDimensions());
				// In a structure with subtyped values, IsOptional is carried as allowSubTypes
				// instead. For example, IsOptional true in a StructureWithSubtypedValues gives
				// isOptional false and allowSubTypes true, while a plain Structure gives the
				// reverse. A null IsOptional leaves both false.
				field.isOptional = Boolean.TRUE.equals(f.getIsOptional()) && !subTypes;
				field.allowSubTypes = Boolean.TRUE.equals(f.getIsOptional()) && subTypes;
				result.fields.add(field);
			}
		} else if (d instanceof EnumDefinition) {
			for (EnumField f : ((EnumDefinition) d).getFields()) {
				final InternalDefinitionFieldXMLDataContainer field = new InternalDefinitionFieldXMLDataContainer();
				field.name = f.getName();
				field.value = f.getValue().intValue();
				result.fields.add(field);
			}
		} else {
			// A null definition or any other definition class gives null, and the prepared
			// container is dropped.
			return null;
		}
		return result;
	}

	private static UaArrayDimensions arrayDimensions(UnsignedInteger[] dimensions) {
		// A null array becomes empty dimensions, so ARRAY_DIMENSIONS is set for every variable and
		// variable type.
		return dimensions == null ? UaArrayDimensions.valueOf(new long[0]) : UaArrayDimensions.valueOf(dimensions);
	}

	private UaNodeId dataType(NodeId dataType, Set<UaNamespace> usedNamespaces) {
		// The local NodeId is resolved against the server namespace table before mapping.
		return dataType == null ? null
				: map(UaNodeId.fromLocal(dataType, nodeManagerTable.getNamespaceTable()), usedNamespaces);
	}
}
