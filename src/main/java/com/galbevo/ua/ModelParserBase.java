package com.galbevo.ua;

import com.galbevo.ua.UaNodeSet.NodeData;
import com.galbevo.ua.UaNodeSet.NodeData.Attribute;
import com.galbevo.ua.UaNodeSet.ReferenceData;
import com.galbevo.ua.internal.InternalDefinitionFieldXMLDataContainer;
import com.galbevo.ua.internal.InternalDefinitionXMLDataContainer;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.stack.builtintypes.BuiltinsMap;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.DataTypeAttributes;
import com.galbevo.ua.stack.core.MethodAttributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeAttributesMask;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectAttributes;
import com.galbevo.ua.stack.core.ObjectTypeAttributes;
import com.galbevo.ua.stack.core.ReferenceTypeAttributes;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.VariableAttributes;
import com.galbevo.ua.stack.core.VariableTypeAttributes;
import com.galbevo.ua.stack.core.ViewAttributes;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.XMLFactoryCache;
import com.galbevo.ua.typedictionary.DynamicEnumeration;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification.StructureType;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Loads a model, a NodeSet2 XML file, into an address space. The file is read into a
 * {@link UaNodeSet}; its nodes are added as {@link AddNodesItem}s, each with its parent (the
 * source of its hierarchical reference, for a type its supertype) and its type definition, parents
 * and type definitions before the nodes that use them. The other references follow as
 * {@link AddReferencesItem}s, and last {@link #afterCreate(AddNodesItem)} is called for each node.
 * The failures are collected in {@link #getErrorList()}.
 */
public abstract class ModelParserBase {

	/**
	 * The reference types of the standard namespace that are hierarchical; those of the model and
	 * those found in the address space are added to them.
	 */
	private static final Set<UaNodeId> STANDARD_HIERARCHICAL_REFERENCE_TYPES = new HashSet<>(Arrays.asList(
			UaIds.HierarchicalReferences, UaIds.HasChild, UaIds.Organizes, UaIds.HasEventSource, UaIds.HasNotifier,
			UaIds.Aggregates, UaIds.HasSubtype, UaIds.HasComponent, UaIds.HasProperty, UaIds.HasOrderedComponent));

	private static final Logger logger = LoggerFactory.getLogger(ModelParserBase.class);

	private final UaApplication application;
	private final List<String> errorList = new ArrayList<>();
	/** The references that were given to the nodes when they were added, as forward references. */
	private final Set<AddReferencesItem> referencesOfNodes = new HashSet<>();

	/**
	 * @param application
	 *            the server or client whose address space the model is loaded to
	 */
	protected ModelParserBase(UaApplication application) {
		this.application = application;
	}

	/**
	 * @return the failures met while loading, one text each
	 */
	public List<String> getErrorList() {
		// The live list, not a copy; the loading code adds to it through this getter.
		return errorList;
	}

	/**
	 * @return the namespace table of the application
	 */
	public NamespaceTable getNamespaceTable() {
		return application.getNamespaceTable();
	}

	/**
	 * Loads a NodeSet read from a stream.
	 *
	 * @param in
	 *            the NodeSet XML
	 * @throws SAXException
	 *             if the stream is not valid XML
	 * @throws IOException
	 *             if the stream cannot be read
	 * @throws ModelException
	 *             if the NodeSet cannot be read or a node cannot be added
	 */
	public void parse(InputStream in) throws SAXException, IOException, ModelException {
		final Document document;
		try {
			// A configuration failure is turned into a ModelException, not reported as an XML
			// error.
			document = XMLFactoryCache.getDocumentBuilderFactory().newDocumentBuilder().parse(in);
		} catch (ParserConfigurationException e) {
			throw new ModelException(e);
		}
		final UaNodeSet nodeSet;
		try {
			// Runtime failures of the reader become a ModelException that carries the reader's
			// message.
			nodeSet = new NodeSetReader(document).parse();
		} catch (RuntimeException e) {
			throw new ModelException("Invalid NodeSet: " + e.getMessage(), e);
		}
		parse(nodeSet);
	}

	/**
	 * Loads the NodeSet file at the URI.
	 *
	 * @param modelUri
	 *            the location of the NodeSet XML file
	 * @throws SAXException
	 *             if the file is not valid XML
	 * @throws IOException
	 *             if the file cannot be read
	 * @throws ModelException
	 *             if the NodeSet cannot be read or a node cannot be added
	 */
	public void parse(URI modelUri) throws SAXException, IOException, ModelException {
		logger.debug("parse: {}", modelUri);
		try (InputStream in = modelUri.toURL().openStream()) {
			parse(in);
		}
	}

	/**
	 * Loads the nodes and references of a NodeSet.
	 *
	 * @param nodeSet
	 *            the NodeSet
	 * @throws ModelException
	 *             if a node cannot be added
	 */
	public void parse(UaNodeSet nodeSet) throws ModelException {
		// The model's namespaces go into the application's table before any NodeId of the model is
		// converted with that table.
		for (UaNamespace namespace : nodeSet.getNamespaces()) {
			addNamespaceUri(namespace.getURI());
		}
		// Values in the XML use the file's namespace indices, so they are decoded against the
		// file's own namespace list, in file order, not the application's.
		final NamespaceTable fileNamespaces = new NamespaceTable();
		nodeSet.getNamespaces().forEach(ns -> fileNamespaces.add(ns.getURI()));
		final NodeSetXmlDecoder valueDecoder = new NodeSetXmlDecoder(getEncoderContext(), fileNamespaces);

		// Keeps file order. A node without a NodeId is left out after its errors are recorded; a
		// repeated NodeId replaces the earlier node but keeps its place.
		final Map<UaNodeId, NodeData> nodes = new LinkedHashMap<>();
		for (NodeData node : nodeSet.getNodes()) {
			node.getWarnings().forEach(w -> logger.warn("{}: {}", node, w));
			// A node's errors are recorded, but the node is still loaded.
			if (!node.getErrors().isEmpty()) {
				getErrorList().add("Node " + node.getNodeId() + " " + node.getBrowseName() + ": " + node.getErrors());
			}
			if (node.getNodeId() != null) {
				nodes.put(node.getNodeId(), node);
			}
		}

		// Forward references without duplicates: a reference may be written at both of its ends
		final Set<ReferenceData> references = new LinkedHashSet<>();
		for (ReferenceData r : nodeSet.getReferences()) {
			// Example: an inverse HasComponent written on B that points to A becomes A
			// HasComponent B, forward, equal to the one written on A.
			references.add(r.isForward ? r : ReferenceData.of(r.target, true, r.referenceType, r.source));
		}
		// This also covers the model's own subtypes of hierarchical reference types.
		final Set<UaNodeId> hierarchical = hierarchicalReferenceTypes(references);
		final Map<UaNodeId, ReferenceData> parents = new HashMap<>();
		final Map<UaNodeId, UaNodeId> typeDefinitions = new HashMap<>();
		for (ReferenceData r : references) {
			if (UaIds.HasTypeDefinition.equals(r.referenceType)) {
				// Only the first HasTypeDefinition of a node becomes its type definition; any
				// others are added as plain references.
				typeDefinitions.putIfAbsent(r.source, r.target);
			} else if (hierarchical.contains(r.referenceType) && nodes.containsKey(r.target)
					&& UaIds.HasSubtype.equals(r.referenceType) == isType(nodes.get(r.target))) {
				// The parent of a type is its supertype; the folder of a type is not its parent
				final ReferenceData old = parents.get(r.target);
				// The lower rank wins; on a tie the first reference seen stays. Example: a node
				// organized by a folder and also a component of an object gets the HasComponent as
				// its parent.
				if (old == null || parentRank(r.referenceType) < parentRank(old.referenceType)) {
					parents.put(r.target, r);
				}
			}
		}

		// This must come before the node attributes are built, because decoding the Values of the
		// model's structures and enumerations needs their specifications in the encoder context.
		addDataTypeSpecifications(nodes, parents, references);

		// Parents and type definitions before the nodes that use them
		final List<NodeData> ordered = new ArrayList<>();
		final Set<UaNodeId> visited = new HashSet<>();
		// visited is shared by all the walks, so each node is ordered once. Nodes keep file order
		// except where a parent or type definition has to come first.
		for (UaNodeId id : nodes.keySet()) {
			order(id, nodes, parents, typeDefinitions, visited, ordered);
		}

		final NamespaceTable namespaceTable = getNamespaceTable();
		final List<AddNodesItem> nodesToAdd = new ArrayList<>();
		for (NodeData node : ordered) {
			final ReferenceData parent = parents.get(node.getNodeId());
			final UaNodeId typeDefinition = typeDefinitions.get(node.getNodeId());
			// A node without a parent or type definition in the model gets null ids for them. A
			// parent may lie outside the model.
			final AddNodesItem item = new AddNodesItem(
					parent == null ? ExpandedNodeId.NULL : new ExpandedNodeId(parent.source.asNodeId(namespaceTable)),
					parent == null ? NodeId.NULL : parent.referenceType.asNodeId(namespaceTable),
					new ExpandedNodeId(node.getNodeId().asNodeId(namespaceTable)),
					node.getBrowseName() == null ? null : node.getBrowseName().toQualifiedName(namespaceTable),
					node.getNodeClass(), new ExtensionObject(toNodeAttributes(node, valueDecoder)),
					typeDefinition == null ? ExpandedNodeId.NULL
							: new ExpandedNodeId(typeDefinition.asNodeId(namespaceTable)));
			nodesToAdd.add(item);
			// Recorded so that the reference pass below does not add these references a second
			// time.
			if (parent != null) {
				referencesOfNodes.add(toAddReferencesItem(parent, nodes));
			}
			if (typeDefinition != null) {
				// Built in the forward form used for the file's references, so it matches the same
				// reference from the file.
				referencesOfNodes.add(toAddReferencesItem(
						ReferenceData.of(node.getNodeId(), true, UaIds.HasTypeDefinition, typeDefinition), nodes));
			}
		}
		try {
			// Only a ServiceException stops the load here. A node that fails to add is recorded
			// and the rest go on.
			addNodes(nodesToAdd, nodesToAdd.size() + " nodes of " + nodeSet.getModels());
		} catch (ServiceException e) {
			throw new ModelException(e);
		}

		final List<AddReferencesItem> referencesToAdd = new ArrayList<>();
		for (ReferenceData r : references) {
			final AddReferencesItem item = toAddReferencesItem(r, nodes);
			// References already given to the nodes as they were added are dropped.
			if (!isIgnoredReference(item)) {
				referencesToAdd.add(item);
			}
		}
		addReferences(referencesToAdd);

		// Runs for every item, including nodes whose addition failed, and only after all
		// references are added.
		for (AddNodesItem item : nodesToAdd) {
			afterCreate(item);
		}
	}

	/**
	 * Adds a namespace of the model to the namespace table of the application.
	 *
	 * @param namespaceUri
	 *            the URI of the namespace
	 */
	protected void addNamespaceUri(String namespaceUri) {
		getNamespaceTable().add(namespaceUri);
	}

	/**
	 * Adds the nodes, one at a time with {@link #doAddNode(AddNodesItem)}; a node that cannot be
	 * added is put to the error list.
	 *
	 * @param nodesToAdd
	 *            the nodes
	 * @param logText
	 *            what the nodes are, for the log
	 * @throws ModelException
	 *             if the nodes cannot be added at all
	 * @throws ServiceException
	 *             if the service that adds the nodes fails
	 */
	protected void addNodes(List<AddNodesItem> nodesToAdd, String logText) throws ModelException, ServiceException {
		logger.debug("addNodes: {}", logText);
		for (AddNodesItem item : nodesToAdd) {
			try {
				doAddNode(item);
			} catch (StatusException e) {
				getErrorList().add("Failed to add node " + item.getRequestedNewNodeId() + " " + item.getBrowseName()
						+ " Error: " + e.getMessage());
			}
		}
	}

	/**
	 * Adds the references, one at a time with {@link #doAddReference(AddReferencesItem)}; a
	 * reference that cannot be added is put to the error list.
	 *
	 * @param referencesToAdd
	 *            the references
	 * @throws ModelException
	 *             if the references cannot be added at all
	 */
	protected void addReferences(List<AddReferencesItem> referencesToAdd) throws ModelException {
		for (AddReferencesItem item : referencesToAdd) {
			try {
				doAddReference(item);
			} catch (StatusException e) {
				if (!isIgnoredReference(item)) {
					getErrorList().add("Failed to add reference " + item + " Error: " + e.getMessage());
				}
			}
		}
	}

	/**
	 * Called for each added node, after all nodes and references of the model are added.
	 *
	 * @param item
	 *            the node
	 */
	protected void afterCreate(AddNodesItem item) {
	}

	/**
	 * Adds one node.
	 *
	 * @return the NodeId of the added node
	 * @throws StatusException
	 *             if the node cannot be added
	 */
	protected NodeId doAddNode(AddNodesItem item) throws StatusException {
		// By default every node fails with Bad_NotImplemented and ends in the error list unless a
		// subclass overrides this.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Adds one reference.
	 *
	 * @throws StatusException
	 *             if the reference cannot be added
	 */
	protected void doAddReference(AddReferencesItem item) throws StatusException {
		// Same default as doAddNode: every reference fails unless a subclass overrides this.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * @return the encoder context of the application
	 */
	protected EncoderContext getEncoderContext() {
		return application.getEncoderContext();
	}

	/**
	 * @return the node of the address space
	 * @throws StatusException
	 *             if there is no such node
	 */
	protected abstract UaNode getNode(NodeId nodeId) throws StatusException;

	/**
	 * @return true for a reference that the nodes were given when they were added (the reference
	 *         from the parent and the type definition), which is not added again
	 */
	protected boolean isIgnoredReference(AddReferencesItem item) {
		return referencesOfNodes.contains(item);
	}

	/**
	 * A reference type of the model is hierarchical when its HasSubtype chain in the model reaches
	 * a known hierarchical type, or when the address space shows that it derives from
	 * HierarchicalReferences.
	 */
	private Set<UaNodeId> hierarchicalReferenceTypes(Set<ReferenceData> references) {
		final Set<UaNodeId> result = new HashSet<>(STANDARD_HIERARCHICAL_REFERENCE_TYPES);
		final Map<UaNodeId, UaNodeId> superTypes = new HashMap<>();
		final Set<UaNodeId> referenceTypes = new HashSet<>();
		for (ReferenceData r : references) {
			referenceTypes.add(r.referenceType);
			if (UaIds.HasSubtype.equals(r.referenceType)) {
				// A subtype with several HasSubtype references keeps the last supertype seen.
				superTypes.put(r.target, r.source);
			}
		}
		for (UaNodeId type : referenceTypes) {
			if (result.contains(type)) {
				continue;
			}
			UaNodeId t = type;
			final Set<UaNodeId> seen = new HashSet<>();
			// seen ends the walk on a cycle of HasSubtype references.
			while (t != null && seen.add(t) && !result.contains(t)) {
				t = superTypes.get(t);
			}
			// && binds tighter than ||, so the chain in the model and the address space lookup are
			// two alternatives.
			if (t != null && result.contains(t) || inherits(type, UaIds.HierarchicalReferences)) {
				result.add(type);
			}
		}
		return result;
	}

	/**
	 * Registers a specification in the encoder context for each structure and enumeration DataType
	 * of the model that has a Definition and no specification yet (as those of a codegen model
	 * have), so that its DataTypeDefinition can be read and its values decode as DynamicStructure
	 * and DynamicEnumeration.
	 */
	private void addDataTypeSpecifications(Map<UaNodeId, NodeData> nodes, Map<UaNodeId, ReferenceData> parents,
			Set<ReferenceData> references) {
		final EncoderContext context = getEncoderContext();
		for (NodeData node : nodes.values()) {
			final InternalDefinitionXMLDataContainer definition = node.getAttribute(Attribute.DEFINITION);
			final UaNodeId typeId = node.getNodeId();
			// Skips types without a Definition, option sets, and types that already have a
			// specification in the context.
			if (definition == null || definition.isOptionSet || context.getDataTypeSpecification(typeId) != null) {
				continue;
			}
			try {
				// Example: MyStruct is a subtype of MyBase in the model, and MyBase a subtype of
				// Structure outside it. The base type is then Structure, which is checked in the
				// address space.
				final UaNodeId baseType = baseType(typeId, parents);
				if (inherits(baseType, UaIds.Enumeration)) {
					final EnumerationSpecification.Builder builder = EnumerationSpecification.builder()
							.setTypeId(typeId).setName(node.getBrowseName().getName());
					definition.fields.forEach(f -> builder.addMapping(f.value, f.name));
					context.addEnumerationSpecification(builder.build());
				} else if (inherits(baseType, UaIds.Structure)) {
					final StructureSpecification.Builder<?> builder = StructureSpecification.builder().setTypeId(typeId)
							.setName(node.getBrowseName().getName()).addSuperTypeId(parents.get(typeId).source);
					boolean optional = false;
					boolean subTypes = false;
					for (InternalDefinitionFieldXMLDataContainer f : definition.fields) {
						optional |= f.isOptional;
						subTypes |= f.allowSubTypes;
						final Class<?> javaClass = javaClassOf(f.dataType, parents);
						builder.addField(FieldSpecification.builder().setName(f.name).setDataTypeId(f.dataType)
								.setValueRank(f.valueRank).setArrayDimensions(f.arrayDimensions)
								.setIsOptional(f.isOptional).setAllowSubTypes(f.allowSubTypes)
								.setJavaClass(f.valueRank > 0 ? Array.newInstance(javaClass, new int[f.valueRank]).getClass()
										: javaClass)
								.build());
					}
					// A union is UNION_SUBTYPES if any field allows subtypes. Otherwise optional
					// fields win over subtypes: one optional field and one subtype field give
					// OPTIONAL.
					builder.setStructureType(definition.isUnion ? subTypes ? StructureType.UNION_SUBTYPES : StructureType.UNION
							: optional ? StructureType.OPTIONAL : subTypes ? StructureType.SUBTYPES : StructureType.NORMAL);
					// Encoding ids are found by the browse names of the type's HasEncoding targets
					// in the model. Other names, and targets outside the model, are ignored.
					for (ReferenceData r : references) {
						final NodeData encoding = nodes.get(r.target);
						if (UaIds.HasEncoding.equals(r.referenceType) && typeId.equals(r.source) && encoding != null
								&& encoding.getBrowseName() != null) {
							switch (encoding.getBrowseName().getName()) {
							case "Default Binary":
								builder.setBinaryEncodeId(r.target);
								break;
							case "Default XML":
								builder.setXmlEncodeId(r.target);
								break;
							case "Default JSON":
								builder.setJsonEncodeId(r.target);
								break;
							default:
							}
						}
					}
					context.addStructureSpecification(builder.build());
				}
			} catch (RuntimeException e) {
				// One bad type is recorded, and the remaining types still get their
				// specifications.
				getErrorList().add("Node " + typeId + " " + node.getBrowseName() + ": invalid Definition: " + e);
			}
		}
	}

	/**
	 * @return the first supertype of a type of the model that is not in the model, the type itself
	 *         for a type that is not in the model
	 */
	private static UaNodeId baseType(UaNodeId type, Map<UaNodeId, ReferenceData> parents) {
		UaNodeId t = type;
		final Set<UaNodeId> seen = new HashSet<>();
		// seen stops the walk on a cycle of parents and returns the node where the walk stopped.
		while (parents.containsKey(t) && seen.add(t)) {
			t = parents.get(t).source;
		}
		return t;
	}

	/**
	 * @return true if the type is the base type or a subtype of it in the address space
	 */
	private boolean inherits(UaNodeId type, UaNodeId baseType) {
		// Equal ids need no lookup. The model's own nodes are not added yet when this runs, so
		// they are found only if they are already present.
		if (baseType.equals(type)) {
			return true;
		}
		try {
			final UaNode node = getNode(type.asNodeId(getNamespaceTable()));
			return node instanceof UaType && ((UaType) node).inheritsFrom(baseType.asNodeId(getNamespaceTable()));
		} catch (StatusException | RuntimeException e) {
			// A missing node or a failed lookup counts as not inheriting.
			return false;
		}
	}

	/**
	 * @return the Java class of the values of a DataType: that of its specification, DynamicStructure
	 *         or DynamicEnumeration for one of the model, else that of the built-in type it derives
	 *         from, Object if that is not known
	 */
	private Class<?> javaClassOf(UaNodeId dataType, Map<UaNodeId, ReferenceData> parents) {
		final UaDataTypeSpecification specification = getEncoderContext().getDataTypeSpecification(dataType);
		if (specification != null) {
			return specification.getJavaClass();
		}
		final UaNodeId baseType = baseType(dataType, parents);
		// Only a type with a supertype chain in the model gets a dynamic class; any other type
		// goes on to the built-in lookup.
		if (!baseType.equals(dataType) && inherits(baseType, UaIds.Structure)) {
			return DynamicStructure.class;
		}
		if (!baseType.equals(dataType) && inherits(baseType, UaIds.Enumeration)) {
			return DynamicEnumeration.class;
		}
		// The built-in type that the type derives from in the address space
		NodeId type = baseType.asNodeId(getNamespaceTable());
		try {
			// Walks up the supertypes in the address space until it reaches a built-in id. A
			// missing node, a node that is not a type, or a missing supertype ends in Object.
			while (BuiltinsMap.ID_CLASS_MAP.getRight(type) == null) {
				type = ((UaType) getNode(type)).getSuperType().getNodeId();
			}
			return BuiltinsMap.ID_CLASS_MAP.getRight(type);
		} catch (StatusException | RuntimeException e) {
			return Object.class;
		}
	}

	private static boolean isType(NodeData node) {
		final NodeClass nodeClass = node.getNodeClass();
		return nodeClass == NodeClass.ObjectType || nodeClass == NodeClass.VariableType
				|| nodeClass == NodeClass.DataType || nodeClass == NodeClass.ReferenceType;
	}

	/**
	 * Orders the node after its parent and type definition, when those are in the model.
	 */
	private static void order(UaNodeId id, Map<UaNodeId, NodeData> nodes, Map<UaNodeId, ReferenceData> parents,
			Map<UaNodeId, UaNodeId> typeDefinitions, Set<UaNodeId> visited, List<NodeData> ordered) {
		// An iterative depth-first walk: the chains of parents are deep in large models
		final List<UaNodeId> stack = new ArrayList<>();
		// Runs parallel to stack. The flag is false until the node's parent and type definition
		// are pushed; true means the node is emitted when popped again, after them.
		final List<Boolean> expanded = new ArrayList<>();
		stack.add(id);
		expanded.add(false);
		while (!stack.isEmpty()) {
			final int last = stack.size() - 1;
			final UaNodeId current = stack.get(last);
			if (expanded.get(last)) {
				stack.remove(last);
				expanded.remove(last);
				ordered.add(nodes.get(current));
				continue;
			}
			// Nodes outside the model are skipped. A node is marked on its first expansion, so a
			// cycle of parents or type definitions ends instead of looping.
			if (!nodes.containsKey(current) || !visited.add(current)) {
				stack.remove(last);
				expanded.remove(last);
				continue;
			}
			expanded.set(last, true);
			final UaNodeId typeDefinition = typeDefinitions.get(current);
			if (typeDefinition != null && !visited.contains(typeDefinition)) {
				stack.add(typeDefinition);
				expanded.add(false);
			}
			final ReferenceData parent = parents.get(current);
			// The parent is pushed last, so its chain is emitted before the type definition.
			if (parent != null && !visited.contains(parent.source)) {
				stack.add(parent.source);
				expanded.add(false);
			}
		}
	}

	/**
	 * The order in which the hierarchical references of a node are preferred as the reference
	 * from its parent: the Aggregates, then the others, Organizes last.
	 */
	private static int parentRank(UaNodeId referenceType) {
		if (UaIds.HasComponent.equals(referenceType) || UaIds.HasProperty.equals(referenceType)
				|| UaIds.HasOrderedComponent.equals(referenceType)) {
			return 1;
		}
		if (UaIds.Organizes.equals(referenceType)) {
			return 3;
		}
		return 2;
	}

	private AddReferencesItem toAddReferencesItem(ReferenceData r, Map<UaNodeId, NodeData> nodes) {
		final NamespaceTable namespaceTable = getNamespaceTable();
		final NodeData target = nodes.get(r.target);
		// There is no target server URI. A target outside the model, or one without a node class,
		// is given as Unspecified.
		return new AddReferencesItem(r.source.asNodeId(namespaceTable), r.referenceType.asNodeId(namespaceTable),
				r.isForward, null, new ExpandedNodeId(r.target.asNodeId(namespaceTable)),
				target == null || target.getNodeClass() == null ? NodeClass.Unspecified : target.getNodeClass());
	}

	private NodeAttributes toNodeAttributes(NodeData node, NodeSetXmlDecoder valueDecoder) {
		final NamespaceTable namespaceTable = getNamespaceTable();
		final LocalizedText displayName = node.getAttribute(Attribute.DISPLAY_NAME);
		final LocalizedText description = node.getAttribute(Attribute.DESCRIPTION);
		final UnsignedInteger writeMask = node.getAttribute(Attribute.WRITE_MASK);
		final UnsignedInteger userWriteMask = node.getAttribute(Attribute.USER_WRITE_MASK);
		final NodeClass nodeClass = node.getNodeClass();
		// A node without a node class gets only the base attributes.
		if (nodeClass == null) {
			return new NodeAttributes(UnsignedInteger.valueOf(NodeAttributesMask.BaseNode.getValue()), displayName,
					description, writeMask, userWriteMask);
		}
		switch (nodeClass) {
		case Object:
			return new ObjectAttributes(mask(NodeAttributesMask.Object), displayName, description, writeMask,
					userWriteMask, node.getAttribute(Attribute.EVENT_NOTIFIER));
		case Variable:
			return new VariableAttributes(mask(NodeAttributesMask.Variable), displayName, description, writeMask,
					userWriteMask, value(node, valueDecoder), dataType(node, namespaceTable),
					node.getAttribute(Attribute.VALUE_RANK), arrayDimensions(node),
					node.getAttribute(Attribute.ACCESS_LEVEL), node.getAttribute(Attribute.USER_ACCESS_LEVEL),
					node.getAttribute(Attribute.MINIMUM_SAMPLING_INTERVAL), node.getAttribute(Attribute.HISTORIZING));
		case Method:
			return new MethodAttributes(mask(NodeAttributesMask.Method), displayName, description, writeMask,
					userWriteMask, node.getAttribute(Attribute.EXECUTABLE), node.getAttribute(Attribute.USER_EXECUTABLE));
		case ObjectType:
			return new ObjectTypeAttributes(mask(NodeAttributesMask.ObjectType), displayName, description, writeMask,
					userWriteMask, node.getAttribute(Attribute.IS_ABSTRACT));
		case VariableType:
			return new VariableTypeAttributes(mask(NodeAttributesMask.VariableType), displayName, description,
					writeMask, userWriteMask, value(node, valueDecoder), dataType(node, namespaceTable),
					node.getAttribute(Attribute.VALUE_RANK), arrayDimensions(node),
					node.getAttribute(Attribute.IS_ABSTRACT));
		case ReferenceType:
			return new ReferenceTypeAttributes(mask(NodeAttributesMask.ReferenceType), displayName, description,
					writeMask, userWriteMask, node.getAttribute(Attribute.IS_ABSTRACT),
					node.getAttribute(Attribute.SYMMETRIC), inverseName(node));
		case DataType:
			// A DataType has the attributes of an ObjectType
			return new DataTypeAttributes(mask(NodeAttributesMask.ObjectType), displayName, description, writeMask,
					userWriteMask, node.getAttribute(Attribute.IS_ABSTRACT));
		case View:
			return new ViewAttributes(mask(NodeAttributesMask.View), displayName, description, writeMask,
					userWriteMask, node.getAttribute(Attribute.CONTAINS_NO_LOOPS),
					node.getAttribute(Attribute.EVENT_NOTIFIER));
		default:
			return new NodeAttributes(mask(NodeAttributesMask.BaseNode), displayName, description, writeMask,
					userWriteMask);
		}
	}

	private static UnsignedInteger[] arrayDimensions(NodeData node) {
		final UaArrayDimensions dimensions = node.getAttribute(Attribute.ARRAY_DIMENSIONS);
		// An empty ArrayDimensions is passed as null, the same as when none is given.
		if (dimensions == null || dimensions.getValue().isEmpty()) {
			return null;
		}
		return dimensions.getValue().toArray(new UnsignedInteger[0]);
	}

	private static NodeId dataType(NodeData node, NamespaceTable namespaceTable) {
		final UaNodeId dataType = node.getAttribute(Attribute.DATA_TYPE);
		return dataType == null ? null : dataType.asNodeId(namespaceTable);
	}

	/**
	 * An empty InverseName (one that the NodeSet does not give) is null.
	 */
	private static LocalizedText inverseName(NodeData node) {
		final LocalizedText inverseName = node.getAttribute(Attribute.INVERSE_NAME);
		return LocalizedText.EMPTY.equals(inverseName) ? null : inverseName;
	}

	private static UnsignedInteger mask(NodeAttributesMask mask) {
		return UnsignedInteger.valueOf(mask.getValue());
	}

	private Variant value(NodeData node, NodeSetXmlDecoder valueDecoder) {
		final String xml = node.getAttribute(Attribute.VALUE_XML);
		if (xml == null) {
			// The value of a node of an exported node manager
			return node.getAttribute(Attribute.VALUE) == null ? Variant.NULL : node.getAttribute(Attribute.VALUE);
		}
		try {
			// A Value that cannot be decoded is recorded, and the node is still added with a null
			// value.
			return valueDecoder.decodeValue(xml);
		} catch (Exception e) {
			getErrorList().add("Node " + node.getNodeId() + " " + node.getBrowseName() + ": cannot decode Value: " + e);
			return Variant.NULL;
		}
	}
}
