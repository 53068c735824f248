package com.galbevo.ua;

import com.galbevo.ua.internal.InternalDefinitionXMLDataContainer;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The contents of a NodeSet: its namespaces, aliases, models, nodes and references, with the
 * NodeIds resolved to namespace URIs. Built by NodeSetReader from a NodeSet XML document, or by
 * UaNodeSetNodeParser from the nodes of a node manager.
 */
public final class UaNodeSet {

	/**
	 * Common part of the builders that collect warnings and errors of what they build.
	 */
	public abstract static class ReportBuilder {
		final List<String> errors = new ArrayList<>();
		final List<String> warnings = new ArrayList<>();

		/**
		 * @param error
		 *            the text of the error
		 * @return this builder
		 */
		public ReportBuilder addError(String error) {
			errors.add(error);
			return this;
		}

		/**
		 * @param warning
		 *            the text of the warning
		 * @return this builder
		 */
		public ReportBuilder addWarning(String warning) {
			warnings.add(warning);
			return this;
		}

		/**
		 * Adds an error with the message of the exception, and logs the exception.
		 *
		 * @return this builder
		 */
		public ReportBuilder reportError(String error, Exception e) {
			// The full stack trace goes only to the debug log; the stored text holds just the
			// exception's toString.
			logger.debug(error, e);
			return addError(error + ": " + e);
		}

		/**
		 * Adds a warning with the message of the exception, and logs the exception.
		 *
		 * @return this builder
		 */
		public ReportBuilder reportWarning(String warning, Exception e) {
			logger.debug(warning, e);
			return addWarning(warning + ": " + e);
		}
	}

	/**
	 * A model that the NodeSet defines or requires.
	 */
	public static final class ModelInfo {

		/**
		 * Builder of a {@link ModelInfo}.
		 */
		public static final class Builder extends ReportBuilder {
			private UaNamespace namespace;
			private DateTime publicationDate;
			private final List<ModelInfo> requiredModels = new ArrayList<>();
			private String version;

			private Builder() {
			}

			public Builder addRequiredModel(ModelInfo requiredModel) {
				requiredModels.add(requiredModel);
				return this;
			}

			public ModelInfo build() {
				return new ModelInfo(this);
			}

			public Builder setNamespace(UaNamespace namespace) {
				this.namespace = namespace;
				return this;
			}

			public Builder setPublicationDate(DateTime publicationDate) {
				this.publicationDate = publicationDate;
				return this;
			}

			public Builder setVersion(String version) {
				this.version = version;
				return this;
			}
		}

		public static Builder builder() {
			return new Builder();
		}

		private final List<String> errors;
		private final UaNamespace namespace;
		private final DateTime publicationDate;
		private final List<ModelInfo> requiredModels;
		private final String version;
		private final List<String> warnings;

		private ModelInfo(Builder builder) {
			this.namespace = builder.namespace;
			this.version = builder.version;
			this.publicationDate = builder.publicationDate;
			// The lists are copied, so changing the builder after build leaves this ModelInfo
			// unchanged.
			this.requiredModels = Collections.unmodifiableList(new ArrayList<>(builder.requiredModels));
			this.warnings = Collections.unmodifiableList(new ArrayList<>(builder.warnings));
			this.errors = Collections.unmodifiableList(new ArrayList<>(builder.errors));
		}

		public List<String> getErrors() {
			return errors;
		}

		/**
		 * @return the namespace of the model (ModelUri), or null if it was not defined
		 */
		public UaNamespace getNamespace() {
			return namespace;
		}

		public DateTime getPublicationDate() {
			return publicationDate;
		}

		public List<ModelInfo> getRequiredModels() {
			return requiredModels;
		}

		public String getVersion() {
			return version;
		}

		public List<String> getWarnings() {
			return warnings;
		}

		@Override
		public String toString() {
			return "ModelInfo [namespace=" + namespace + ", version=" + version + ", publicationDate="
					+ publicationDate + ", requiredModels=" + requiredModels + "]";
		}
	}

	/**
	 * The attributes of one node, as they were read from the NodeSet, and the warnings and errors
	 * met while reading them.
	 */
	public static final class NodeData {

		/**
		 * An attribute of a node in the NodeSet: an XML attribute of the node element, a child
		 * element of it, or internal data that is not in the XML.
		 *
		 * @param <T>
		 *            the Java class of the value
		 */
		public static final class Attribute<T> {

			/**
			 * Where the attribute is in the XML of a node.
			 */
			public enum Kind {
				/** An XML attribute of the node element. */
				ATTRIBUTE,
				/** A child element of the node element. */
				ELEMENT,
				/** Data that is not written in the XML. */
				INTERNAL
			}

			/**
			 * Defaults are given as XML text, read the same way as a written value; null means the
			 * attribute has no default.
			 */
			public static final Attribute<UaNodeId> NODE_ID = new Attribute<>("NodeId", UaNodeId.class, Kind.ATTRIBUTE, null);
			public static final Attribute<NodeClass> NODE_CLASS = new Attribute<>("NodeClass", NodeClass.class, Kind.INTERNAL, null);
			public static final Attribute<UaQualifiedName> BROWSE_NAME = new Attribute<>("BrowseName", UaQualifiedName.class, Kind.ATTRIBUTE, null);
			public static final Attribute<LocalizedText> DISPLAY_NAME = new Attribute<>("DisplayName", LocalizedText.class, Kind.ELEMENT, null);
			public static final Attribute<LocalizedText> DESCRIPTION = new Attribute<>("Description", LocalizedText.class, Kind.ELEMENT, null);
			public static final Attribute<UnsignedInteger> WRITE_MASK = new Attribute<>("WriteMask", UnsignedInteger.class, Kind.ATTRIBUTE, "0");
			public static final Attribute<UnsignedInteger> USER_WRITE_MASK = new Attribute<>("UserWriteMask", UnsignedInteger.class, Kind.ATTRIBUTE, "0");
			public static final Attribute<Boolean> IS_ABSTRACT = new Attribute<>("IsAbstract", Boolean.class, Kind.ATTRIBUTE, "false");
			public static final Attribute<Boolean> SYMMETRIC = new Attribute<>("Symmetric", Boolean.class, Kind.ATTRIBUTE, "false");
			public static final Attribute<LocalizedText> INVERSE_NAME = new Attribute<>("InverseName", LocalizedText.class, Kind.ELEMENT, null);
			public static final Attribute<Boolean> CONTAINS_NO_LOOPS = new Attribute<>("ContainsNoLoops", Boolean.class, Kind.ATTRIBUTE, "false");
			public static final Attribute<UnsignedByte> EVENT_NOTIFIER = new Attribute<>("EventNotifier", UnsignedByte.class, Kind.ATTRIBUTE, "0");
			/** The Value element as XML text, or null if the node has none. */
			public static final Attribute<String> VALUE_XML = new Attribute<>("Value", String.class, Kind.ELEMENT, null);
			/** The value of a node of a node manager, when the NodeSet was made of its nodes. */
			public static final Attribute<Variant> VALUE = new Attribute<>("Value", Variant.class, Kind.INTERNAL, null);
			public static final Attribute<UaNodeId> DATA_TYPE = new Attribute<>("DataType", UaNodeId.class, Kind.ATTRIBUTE, "i=24");
			public static final Attribute<Integer> VALUE_RANK = new Attribute<>("ValueRank", Integer.class, Kind.ATTRIBUTE, "-1");
			/** Empty when the node has no ArrayDimensions. */
			public static final Attribute<UaArrayDimensions> ARRAY_DIMENSIONS = new Attribute<>("ArrayDimensions", UaArrayDimensions.class, Kind.ATTRIBUTE, "");
			public static final Attribute<UnsignedByte> ACCESS_LEVEL = new Attribute<>("AccessLevel", UnsignedByte.class, Kind.ATTRIBUTE, "1");
			public static final Attribute<UnsignedByte> USER_ACCESS_LEVEL = new Attribute<>("UserAccessLevel", UnsignedByte.class, Kind.ATTRIBUTE, "1");
			public static final Attribute<Double> MINIMUM_SAMPLING_INTERVAL = new Attribute<>("MinimumSamplingInterval", Double.class, Kind.ATTRIBUTE, "0");
			public static final Attribute<Boolean> HISTORIZING = new Attribute<>("Historizing", Boolean.class, Kind.ATTRIBUTE, "false");
			public static final Attribute<Boolean> EXECUTABLE = new Attribute<>("Executable", Boolean.class, Kind.ATTRIBUTE, "true");
			public static final Attribute<Boolean> USER_EXECUTABLE = new Attribute<>("UserExecutable", Boolean.class, Kind.ATTRIBUTE, "true");
			/** The Definition element of a DataType as XML text, or null if it has none. */
			public static final Attribute<String> DEFINITION_XML = new Attribute<>("Definition", String.class, Kind.ELEMENT, null);
			/** The Definition element of a DataType, or null if it has none. */
			public static final Attribute<InternalDefinitionXMLDataContainer> DEFINITION = new Attribute<>("Definition", InternalDefinitionXMLDataContainer.class, Kind.ELEMENT, null);
			/** The Extensions element of the node. */
			public static final Attribute<UaNodeSetExtensions> EXTENSIONS = new Attribute<>("Extensions", UaNodeSetExtensions.class, Kind.ELEMENT, null);
			/** The node that the data was taken from, when the NodeSet was made of the nodes of a node manager. */
			public static final Attribute<Object> INTERNAL = new Attribute<>("Internal", Object.class, Kind.INTERNAL, null);

			private final String defaultValue;
			private final Class<T> javaClass;
			private final Kind kind;
			private final String xmlName;

			/**
			 * Attribute does not override equals, so map keys go by instance: VALUE and VALUE_XML
			 * are separate entries even though both use the XML name "Value", and the same holds
			 * for DEFINITION and DEFINITION_XML.
			 */
			private Attribute(String xmlName, Class<T> javaClass, Kind kind, String defaultValue) {
				this.xmlName = xmlName;
				this.javaClass = javaClass;
				this.kind = kind;
				this.defaultValue = defaultValue;
			}

			/**
			 * @return the XML text used when the attribute is absent, or null if there is none
			 */
			public String getDefaultValue() {
				return defaultValue;
			}

			public Class<T> getJavaClass() {
				return javaClass;
			}

			public Kind getKind() {
				return kind;
			}

			/**
			 * @return the name of the XML attribute or element
			 */
			public String getXmlName() {
				return xmlName;
			}

			@Override
			public String toString() {
				return xmlName;
			}
		}

		/**
		 * Builder of a {@link NodeData}.
		 */
		public static final class Builder extends ReportBuilder {
			private final Map<Attribute<?>, Object> attributes = new HashMap<>();
			private final String xml;

			private Builder(String xml) {
				this.xml = xml;
			}

			public NodeData build() {
				return new NodeData(this);
			}

			/**
			 * @param value
			 *            a value of the Java class of the attribute
			 */
			public Builder setAttribute(Attribute<?> attribute, Object value) {
				// The value is not checked against the attribute's Java class; a wrong one fails
				// with ClassCastException only where the result of getAttribute is used. A null
				// value reads back the same as an absent one.
				attributes.put(attribute, value);
				return this;
			}
		}

		/**
		 * The node elements of a NodeSet, with the attributes of each.
		 */
		public enum NodeType {
			REFERENCE_TYPE("UAReferenceType", NodeClass.ReferenceType, Attribute.IS_ABSTRACT, Attribute.SYMMETRIC, Attribute.INVERSE_NAME),
			DATA_TYPE("UADataType", NodeClass.DataType, Attribute.IS_ABSTRACT, Attribute.DEFINITION, Attribute.DEFINITION_XML),
			OBJECT_TYPE("UAObjectType", NodeClass.ObjectType, Attribute.IS_ABSTRACT),
			VARIABLE_TYPE("UAVariableType", NodeClass.VariableType, Attribute.IS_ABSTRACT, Attribute.VALUE_XML, Attribute.DATA_TYPE, Attribute.VALUE_RANK, Attribute.ARRAY_DIMENSIONS),
			OBJECT("UAObject", NodeClass.Object, Attribute.EVENT_NOTIFIER),
			VARIABLE("UAVariable", NodeClass.Variable, Attribute.VALUE_XML, Attribute.DATA_TYPE, Attribute.VALUE_RANK, Attribute.ARRAY_DIMENSIONS, Attribute.ACCESS_LEVEL, Attribute.USER_ACCESS_LEVEL, Attribute.MINIMUM_SAMPLING_INTERVAL, Attribute.HISTORIZING),
			METHOD("UAMethod", NodeClass.Method, Attribute.EXECUTABLE, Attribute.USER_EXECUTABLE),
			VIEW("UAView", NodeClass.View, Attribute.CONTAINS_NO_LOOPS, Attribute.EVENT_NOTIFIER);

			/** The node types by the tag name of their elements. */
			public static final Map<String, NodeType> BY_TAG_NAME;

			static {
				// Tag names are distinct across the constants; a repeated one would silently
				// replace the earlier entry.
				final Map<String, NodeType> m = new HashMap<>();
				for (NodeType t : values()) {
					m.put(t.tagName, t);
				}
				BY_TAG_NAME = Collections.unmodifiableMap(m);
			}

			/**
			 * @return the node type of the node class
			 */
			public static NodeType of(NodeClass nodeClass) {
				// Each NodeClass appears in at most one constant, so the first match is the only
				// one; node classes not listed here throw.
				for (NodeType t : values()) {
					if (t.nodeClass == nodeClass) {
						return t;
					}
				}
				throw new IllegalArgumentException("No node type for " + nodeClass);
			}

			private final List<Attribute<?>> attributes;
			private final NodeClass nodeClass;
			private final String tagName;

			private NodeType(String tagName, NodeClass nodeClass, Attribute<?>... attributes) {
				this.tagName = tagName;
				this.nodeClass = nodeClass;
				// The attributes shared by all node types come first, in this order, followed by
				// the type's own attributes in the order given.
				final List<Attribute<?>> a = new ArrayList<>(Arrays.asList(Attribute.NODE_ID, Attribute.NODE_CLASS,
						Attribute.BROWSE_NAME, Attribute.DISPLAY_NAME, Attribute.DESCRIPTION, Attribute.WRITE_MASK,
						Attribute.USER_WRITE_MASK));
				a.addAll(Arrays.asList(attributes));
				this.attributes = Collections.unmodifiableList(a);
			}

			/**
			 * @return the attributes that are read for a node of this type
			 */
			public List<Attribute<?>> getAttributes() {
				return attributes;
			}

			public NodeClass getNodeClass() {
				return nodeClass;
			}

			public String getTagName() {
				return tagName;
			}
		}

		/**
		 * @param xml
		 *            the XML of the node element
		 * @return a builder of a NodeData
		 */
		public static Builder builder(String xml) {
			return new Builder(xml);
		}

		private final Map<Attribute<?>, Object> attributes;
		private final List<String> errors;
		private final List<String> warnings;
		private final String xml;

		private NodeData(Builder builder) {
			this.xml = builder.xml;
			// A copy, so a builder from toBuilder or a reused builder cannot change this NodeData.
			this.attributes = Collections.unmodifiableMap(new HashMap<>(builder.attributes));
			this.warnings = Collections.unmodifiableList(new ArrayList<>(builder.warnings));
			this.errors = Collections.unmodifiableList(new ArrayList<>(builder.errors));
		}

		@SuppressWarnings("unchecked")
		public <T> T getAttribute(Attribute<T> attribute) {
			return (T) attributes.get(attribute);
		}

		public UaQualifiedName getBrowseName() {
			return getAttribute(Attribute.BROWSE_NAME);
		}

		public List<String> getErrors() {
			return errors;
		}

		public NodeClass getNodeClass() {
			return getAttribute(Attribute.NODE_CLASS);
		}

		public UaNodeId getNodeId() {
			return getAttribute(Attribute.NODE_ID);
		}

		public List<String> getWarnings() {
			return warnings;
		}

		/**
		 * @return the XML of the node element it was read from
		 */
		public String getXml() {
			return xml;
		}

		/**
		 * @return a builder holding the data, warnings and errors of this node
		 */
		public Builder toBuilder() {
			// The new builder gets its own copies of the maps and lists; only the attribute values
			// themselves are shared.
			final Builder b = builder(xml);
			b.attributes.putAll(attributes);
			b.warnings.addAll(warnings);
			b.errors.addAll(errors);
			return b;
		}

		@Override
		public String toString() {
			return "NodeData [" + getNodeClass() + " " + getNodeId() + " " + getBrowseName() + "]";
		}
	}

	/**
	 * A reference of the NodeSet, held in the direction it was written from its source node.
	 */
	public static final class ReferenceData {

		public static ReferenceData of(UaNodeId source, boolean isForward, UaNodeId referenceType, UaNodeId target) {
			return new ReferenceData(source, isForward, referenceType, target);
		}

		public final boolean isForward;
		public final UaNodeId referenceType;
		public final UaNodeId source;
		public final UaNodeId target;

		private ReferenceData(UaNodeId source, boolean isForward, UaNodeId referenceType, UaNodeId target) {
			this.source = source;
			this.isForward = isForward;
			this.referenceType = referenceType;
			this.target = target;
		}

		@Override
		public boolean equals(Object obj) {
			// Direction is part of equality: "A -R-> B" and "B <-R- A" describe the same link but
			// are not equal, so a set can hold both.
			if (!(obj instanceof ReferenceData)) {
				return false;
			}
			final ReferenceData o = (ReferenceData) obj;
			return isForward == o.isForward && Objects.equals(source, o.source)
					&& Objects.equals(referenceType, o.referenceType) && Objects.equals(target, o.target);
		}

		@Override
		public int hashCode() {
			// Uses the same four fields as equals.
			return Objects.hash(source, isForward, referenceType, target);
		}

		@Override
		public String toString() {
			// Example: "A -R-> B" for a forward reference and "A <-R- B" for an inverse one.
			return source + (isForward ? " -" : " <-") + referenceType + (isForward ? "-> " : "- ") + target;
		}
	}

	/**
	 * Builder of a {@link UaNodeSet}.
	 */
	public static final class Builder {
		/**
		 * Linked collections keep the order things were added, which getNodes and the getters of
		 * the built set preserve.
		 */
		private final Map<String, String> aliases = new LinkedHashMap<>();
		private final List<ModelInfo> models = new ArrayList<>();
		private final Set<UaNamespace> namespaces = new LinkedHashSet<>();
		private final Map<UaNodeId, NodeData> nodes = new LinkedHashMap<>();
		private final List<NodeData> nodesWithoutId = new ArrayList<>();
		private final Set<ReferenceData> references = new LinkedHashSet<>();

		private Builder() {
		}

		public Builder addAlias(String alias, String nodeId) {
			// A repeated alias name replaces the earlier target but keeps its original position.
			aliases.put(alias, nodeId);
			return this;
		}

		public Builder addModel(ModelInfo model) {
			models.add(model);
			return this;
		}

		public Builder addNamespace(UaNamespace namespace) {
			// A repeated namespace is dropped and the first position is kept.
			namespaces.add(namespace);
			return this;
		}

		/**
		 * Adds a node; a node with the NodeId of an earlier one replaces it.
		 */
		public Builder addNode(NodeData node) {
			// Nodes without a NodeId cannot be keyed, so they are kept in a list and never replace
			// one another.
			if (node.getNodeId() == null) {
				nodesWithoutId.add(node);
			} else {
				// Replacing an existing key keeps the node's original position in the
				// LinkedHashMap.
				nodes.put(node.getNodeId(), node);
			}
			return this;
		}

		public Builder addReference(ReferenceData reference) {
			// Equal references are stored once.
			references.add(reference);
			return this;
		}

		public Builder addReferences(Collection<ReferenceData> references) {
			this.references.addAll(references);
			return this;
		}

		public UaNodeSet build() {
			return new UaNodeSet(this);
		}
	}

	private static final Logger logger = LoggerFactory.getLogger(UaNodeSet.class);

	public static Builder builder() {
		return new Builder();
	}

	private final Map<String, String> aliases;
	private final List<ModelInfo> models;
	private final List<UaNamespace> namespaces;
	private final Map<UaNodeId, NodeData> nodes;
	private final List<NodeData> nodesWithoutId;
	private final Set<ReferenceData> references;

	private UaNodeSet(Builder builder) {
		// Everything is copied, so the builder can go on changing without affecting this set.
		this.namespaces = Collections.unmodifiableList(new ArrayList<>(builder.namespaces));
		this.aliases = Collections.unmodifiableMap(new LinkedHashMap<>(builder.aliases));
		this.models = Collections.unmodifiableList(new ArrayList<>(builder.models));
		this.nodes = Collections.unmodifiableMap(new LinkedHashMap<>(builder.nodes));
		this.nodesWithoutId = Collections.unmodifiableList(new ArrayList<>(builder.nodesWithoutId));
		this.references = Collections.unmodifiableSet(new LinkedHashSet<>(builder.references));
	}

	/**
	 * @return the aliases of the NodeSet, from alias name to NodeId text
	 */
	public Map<String, String> getAliases() {
		return aliases;
	}

	public List<ModelInfo> getModels() {
		return models;
	}

	/**
	 * @return the namespaces of the NodeSet, without the standard namespace, in the order of
	 *         their indexes in the NodeSet
	 */
	public List<UaNamespace> getNamespaces() {
		return namespaces;
	}

	/**
	 * @return the node, or null if the NodeSet has no node of the NodeId
	 */
	public NodeData getNode(UaNodeId nodeId) {
		// A null nodeId finds nothing and returns null.
		return nodes.get(nodeId);
	}

	/**
	 * @return the nodes, in the order they were added; nodes without a NodeId come last
	 */
	public List<NodeData> getNodes() {
		// A new list on each call; changing it does not change the set, though the NodeData
		// objects are shared.
		final List<NodeData> result = new ArrayList<>(nodes.values());
		result.addAll(nodesWithoutId);
		return result;
	}

	/**
	 * @return all references of the NodeSet
	 */
	public Set<ReferenceData> getReferences() {
		return references;
	}
}
