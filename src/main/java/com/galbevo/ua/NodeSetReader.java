/*
 * Turns a parsed node-set XML document into a UaNodeSet. parse() must run first on each reader: it
 * fills the namespace table and the alias map, records model metadata, then imports every node
 * element grouped by NodeType. For each node, readNodeData reads the type's attributes through
 * special readers or a generic string-parsing reader, readReferences collects its references, and
 * importNode adds a fallback type-definition reference to Object and Variable nodes that have
 * none. Parsed values and localized texts are cached per reader instance, so equal inputs share
 * one object.
 */
package com.galbevo.ua;

import com.galbevo.ua.UaNodeSet.ModelInfo;
import com.galbevo.ua.UaNodeSet.NodeData.Attribute;
import com.galbevo.ua.internal.InternalDefinitionFieldXMLDataContainer;
import com.galbevo.ua.internal.InternalDefinitionXMLDataContainer;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.XmlElement;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.NodeClass;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class NodeSetReader {

    /**
     * Readers for attributes that need more than parsing one trimmed string, keyed by attribute.
     * readAttributeAsync uses createAttributeReader for any attribute not in this map.
     */
    private static final Map<Attribute, BiFunction<NodeSetReader, Element, ? extends Object>> attributeReaders;

    @SuppressWarnings("unchecked")
    private static BiFunction<NodeSetReader, Element, ? extends Object> createAttributeReader(final Attribute attribute,
            final Map<String, String> aliases, final Map<Attribute<?>, Map<String, Object>> cache) {
        // Generic reader: takes the raw string from an XML attribute or from the first matching
        // child element's text, falling back to the attribute's default. It trims the string,
        // resolves aliases only for NodeId-typed attributes, and parses it with valueParsers by
        // the attribute's Java class. Example: DataType="Double" with alias Double -> i=11 becomes
        // "i=11"; that string is parsed once and the same object is reused for every later node
        // with that DataType.
        return (reader, elem) -> {
            String value;
            if (attribute.getKind() == Attribute.Kind.ATTRIBUTE) {
                value = NodeSetDomHelper.getAttributeValue(attribute.getXmlName(), elem).orElse(attribute.getDefaultValue());
            } else if (attribute.getKind() == Attribute.Kind.ELEMENT) {
                final List<Element> elements = NodeSetDomHelper.findChildElements(elem, attribute.getXmlName());
                if (elements.size() > 1) {
                    // several matching children: the first one is used
                }
                value = elements
                        .stream()
                        .findFirst()
                        .map(Element::getTextContent)
                        .orElse(attribute.getDefaultValue());

            } else {
                throw new IllegalStateException("Unknown kind: " + attribute.getKind());
            }

            if (value != null) {
                value = value.trim();
                if (UaNodeId.class.isAssignableFrom(attribute.getJavaClass())
                        || NodeId.class.isAssignableFrom(attribute.getJavaClass())) {
                    value = resolveAlias(value, aliases);
                }
            }

            final String v0 = value;
            // The cache is keyed first by attribute, then by the alias-resolved string. A null
            // value cannot be a ConcurrentHashMap key, so the call throws, and readNodeData
            // records that as an error for the node. Parsed ids depend on this reader's
            // namespaceTable, which is why the cache is per instance.
            return cache.computeIfAbsent(attribute, attr -> new ConcurrentHashMap<>()).computeIfAbsent(value, s -> {
                return valueParsers.get(attribute.getJavaClass()).apply(reader, v0);
            });
        };
    }

    /**
     * Maps each Alias attribute to the element's text, both trimmed; if an alias name repeats, the
     * last one wins. The get() throws NoSuchElementException when an Alias element has no Alias
     * attribute.
     */
    private static Map<String, String> readAliases(Document document) {
        final Map<String, String> aliases = new HashMap<>();
        final List<Element> aliasElements = NodeSetDomHelper.findElements(document, "Aliases", "Alias");
        aliasElements.forEach(e -> aliases.put(NodeSetDomHelper.getAttributeValue("Alias", e).get().trim(), e.getTextContent().trim()));
        return aliases;
    }

    /**
     * Throws a RuntimeException naming the attribute when it is absent. Otherwise the value is
     * looked up once in the alias map, so an alias is not resolved a second time.
     */
    private static String readAliasedMandatory(String attribute, Element elem, Map<String, String> aliases) {
        String alias = NodeSetDomHelper.getAttributeValue(attribute, elem).orElseThrow(() -> new RuntimeException("Mandatory attribute " + attribute + " not found"));
        return resolveAlias(alias, aliases);
    }

    /**
     * The default is put through the alias lookup too, so a default that matches an alias name is
     * replaced.
     */
    private static String readAliasedOrDefault(String attribute, Element elem, Map<String, String> aliases, String def) {
        String alias = NodeSetDomHelper.getAttributeValue(attribute, elem).orElse(def);
        return resolveAlias(alias, aliases);
    }

    private static String readMandatory(String attribute, Element elem) {
        return NodeSetDomHelper.getAttributeValue(attribute, elem).orElseThrow(() -> new RuntimeException("Mandatory attribute " + attribute + " not found"));
    }

    /**
     * Exact, untrimmed lookup in one step; a string that is not an alias comes back unchanged,
     * e.g. "i=35" stays "i=35".
     */
    private static String resolveAlias(String alias, Map<String, String> aliases) {
        if (aliases.containsKey(alias)) {
            return aliases.get(alias);
        } else {
            return alias;
        }
    }

    /**
     * Uri elements are added to a new table in document order, so their positions match the
     * namespace indexes used in NodeId strings of this document.
     */
    private static NamespaceTable readNamespaceUris(Document document) {
        final List<Element> uris = NodeSetDomHelper.findElements(document, "NamespaceUris", "Uri");
        final List<String> namespaceUris = new ArrayList<>();
        uris.forEach(e -> namespaceUris.add(e.getTextContent().trim()));
        final NamespaceTable namespaces = new NamespaceTable();
        namespaceUris.forEach(uri -> namespaces.add(uri));
        return namespaces;
    }


    /**
     * Finds descendants with the tag and keeps only direct children. A child with a Locale
     * attribute sets the text for that locale, and one without sets the default text. The result
     * is interned through storage so equal texts share one instance; with no matching child it
     * returns LocalizedText.EMPTY.
     */
    private static LocalizedText readLocalizedText(final Element elem, final String tag, final Map<LocalizedText, LocalizedText> storage) {
        final List<Element> ltElems = NodeSetDomHelper.findChildrenByTagName(tag, elem);
        // Only the node's own elements: values such as EnumValueType hold DisplayName elements too
        ltElems.removeIf(e -> e.getParentNode() != elem);
        if (ltElems.isEmpty()) {
            return LocalizedText.EMPTY;
        }
        final LocalizedText.Builder ltBuilder = LocalizedText.builder();

        for (final Element ltElem: ltElems) {
            Optional<String> localeVal = NodeSetDomHelper.getAttributeValue("Locale", ltElem);
            if (localeVal.isPresent()) {
                ltBuilder.setText(ltElem.getTextContent(), localeVal.get());
            } else {
                ltBuilder.setDefaultText(ltElem.getTextContent());
            }
        }
        return storage.computeIfAbsent(ltBuilder.build(), lt -> lt);
    }

    static final Logger logger = LoggerFactory.getLogger(NodeSetReader.class);

    /**
     * Parsers from an attribute's Java class to a value. The UaNodeId and UaQualifiedName parsers
     * read reader.namespaceTable, so they only work after parse() has set it.
     */
    private static final Map<Class<?>, BiFunction<NodeSetReader, String, Object>> valueParsers;

    static {
        final Map<Class<?>, BiFunction<NodeSetReader, String, Object>> m = new HashMap<>();
        // The NodeId is parsed with the document's local namespace index, then mapped through the
        // document's namespace table.
        m.put(UaNodeId.class, (reader, value) -> UaNodeId.fromLocal(NodeId.parseNodeId(value), reader.namespaceTable));
        m.put(UaQualifiedName.class, (reader, value) -> UaQualifiedName.from(QualifiedName.parseQualifiedName(value), reader.namespaceTable));
        m.put(Boolean.class, (reader, value) -> Boolean.parseBoolean(value));
        m.put(Double.class, (reader, value) -> Double.parseDouble(value));
        m.put(Integer.class, (reader, value) -> Integer.parseInt(value));
        m.put(UnsignedByte.class, (reader, value) -> UnsignedByte.parseUnsignedByte(value));
        m.put(UnsignedInteger.class, (reader, value) -> UnsignedInteger.parseUnsignedInteger(value));
        m.put(UaArrayDimensions.class, (reader, value) -> UaArrayDimensions.parse(value));

        valueParsers = Collections.unmodifiableMap(m);
    }

    static {
        final Map<Attribute, BiFunction<NodeSetReader, Element, ? extends Object>> m = new HashMap<>();
        m.put(Attribute.DISPLAY_NAME, (reader, elem) -> readLocalizedText(elem, Attribute.DISPLAY_NAME.getXmlName(), reader.localizedTexts));
        m.put(Attribute.DESCRIPTION, (reader, elem) -> readLocalizedText(elem, Attribute.DESCRIPTION.getXmlName(), reader.localizedTexts));
        m.put(Attribute.INVERSE_NAME, (reader, elem) -> readLocalizedText(elem, Attribute.INVERSE_NAME.getXmlName(), reader.localizedTexts));
        // The node class comes from the element's tag name, e.g. the element name, not from any
        // XML content.
        m.put(Attribute.NODE_CLASS, (reader, elem) -> UaNodeSet.NodeData.NodeType.BY_TAG_NAME.get(elem.getTagName()).getNodeClass());
        // Keeps the first Value child serialized as XML text, or null when there is none; the
        // DEFINITION_XML reader below does the same for Definition.
        m.put(Attribute.VALUE_XML, (reader, elem) -> NodeSetDomHelper.findChildElements(elem, "Value").stream().findFirst().map(v -> new XmlElement(v).toString()).orElse(null));
        m.put(Attribute.DEFINITION_XML, (reader, elem) -> NodeSetDomHelper.findChildElements(elem, "Definition").stream().findFirst().map(v -> new XmlElement(v).toString()).orElse(null));
        // Builds a structured view of the first Definition child; returns null when there is none.
        // Any exception from a field stops the whole definition read for this node.
        m.put(Attribute.DEFINITION, (reader, elem) -> {
            Optional<Element> optionalDefinition = NodeSetDomHelper.findChildElements(elem, "Definition").stream().findFirst();
            if(!optionalDefinition.isPresent()) {
                return null;
            }

            Element definitionElem = optionalDefinition.get();

            InternalDefinitionXMLDataContainer definitionContainer = new InternalDefinitionXMLDataContainer();
            definitionContainer.definitionName = NodeSetDomHelper.getAttributeValue("Name", definitionElem).orElse(null);
            definitionContainer.isUnion = NodeSetDomHelper.getBooleanAttribute("IsUnion", definitionElem, false);
            definitionContainer.isOptionSet = NodeSetDomHelper.getBooleanAttribute("IsOptionSet", definitionElem, false);
            NodeSetDomHelper.findChildElements(definitionElem, "Field")
                    .forEach(element -> {
                        InternalDefinitionFieldXMLDataContainer definitionFieldContainer = new InternalDefinitionFieldXMLDataContainer();
                        definitionFieldContainer.name = readMandatory("Name", element);
                        // DataType falls back to the string "i=24" before alias lookup, and the id
                        // is mapped through this document's namespace table.
                        definitionFieldContainer.dataType = UaNodeId.fromLocal(NodeId.parseNodeId(readAliasedOrDefault("DataType", element, reader.aliases, "i=24")), reader.namespaceTable);
                        // Integer.parseInt throws NumberFormatException on a non-integer
                        // ValueRank, which ends this definition's read.
                        definitionFieldContainer.valueRank = Integer.parseInt(readAliasedOrDefault("ValueRank", element, reader.aliases, "-1"));
                        definitionFieldContainer.isOptional = NodeSetDomHelper.getBooleanAttribute("IsOptional", element, false);
                        definitionFieldContainer.allowSubTypes = NodeSetDomHelper.getBooleanAttribute("AllowSubTypes", element, false);
                        // Value is optional and becomes -1 when absent.
                        definitionFieldContainer.value = Integer.parseInt(readAliasedOrDefault("Value", element, reader.aliases, "-1"));

                        String arrayDimensions = readAliasedOrDefault("ArrayDimensions", element, reader.aliases, "");
                        // Without an ArrayDimensions attribute, a positive rank yields that many
                        // zero dimensions: ValueRank=2 gives zeros(2). Ranks 0 or below give null.
                        // An explicit attribute is parsed whatever the rank.
                        if(arrayDimensions.isEmpty()) {
                            if(definitionFieldContainer.valueRank > 0) {
                                definitionFieldContainer.arrayDimensions = UaArrayDimensions.zeros(definitionFieldContainer.valueRank);
                            } else {
                                definitionFieldContainer.arrayDimensions = null;
                            }
                        } else {
                            definitionFieldContainer.arrayDimensions = UaArrayDimensions.parse(arrayDimensions);
                        }
                        definitionContainer.fields.add(definitionFieldContainer);
                    });

            return definitionContainer;
        });
        attributeReaders = Collections.unmodifiableMap(m);
    }

    private final Document document;

    /**
     * Interning storage so that equal LocalizedText values across nodes share one instance.
     */
    private Map<LocalizedText, LocalizedText> localizedTexts = new ConcurrentHashMap<>();
    /**
     * Parsed values of generic attributes, per attribute and per alias-resolved string.
     */
    private Map<Attribute<?>, Map<String, Object>> attributeCache = new ConcurrentHashMap<>();
    /**
     * Null until parse() runs; the value parsers and readReferences depend on it.
     */
    private NamespaceTable namespaceTable;
    /**
     * Null until parse() runs; readAttributeAsync captures it when building a generic reader.
     */
    private Map<String, String> aliases;

    NodeSetReader(Document document) {
        this.document = document;
    }

    /**
     * Reads each Model element with its RequiredModel children into ModelInfo objects. A missing
     * ModelUri, Version or PublicationDate becomes a warning on the builder instead of an
     * exception. A date that does not parse is reported as a warning and left null.
     */
    private List<ModelInfo> readModels() {
        final List<ModelInfo> models = new ArrayList<>();
        final List<Element> modelElements = NodeSetDomHelper.findElements(document, "Models", "Model");
        modelElements.forEach(modelElement -> {
                    Optional<String> modelUriAttr = NodeSetDomHelper.getAttributeValue("ModelUri", modelElement);
                    Optional<String> versionAttr = NodeSetDomHelper.getAttributeValue("Version", modelElement);
                    Optional<String> publicationDateAttr = NodeSetDomHelper.getAttributeValue("PublicationDate", modelElement);
                    List<ModelInfo> requiredModels = new ArrayList<>();
                    NodeSetDomHelper.findChildElements(modelElement, "RequiredModel")
                            .forEach(requiredModelElement -> {
                                Optional<String> dependencyUriAttr = NodeSetDomHelper.getAttributeValue("ModelUri", requiredModelElement);
                                Optional<String> dependencyVersionAttr = NodeSetDomHelper.getAttributeValue("Version", requiredModelElement);
                                Optional<String> dependencyPublicationDateAttr = NodeSetDomHelper.getAttributeValue("PublicationDate", requiredModelElement);

                                ModelInfo.Builder requiredModelBuilder = ModelInfo.builder();
                                if(dependencyUriAttr.isPresent()) {
                                    requiredModelBuilder.setNamespace(dependencyUriAttr.map(UaNamespace::from).get());
                                } else {
                                    requiredModelBuilder.addWarning("No 'ModelUri' defined for the dependency");
                                }
                                if(dependencyVersionAttr.isPresent()) {
                                    requiredModelBuilder.setVersion(dependencyVersionAttr.get());
                                } else {
                                    requiredModelBuilder.addWarning("No 'Version' defined for the dependency");
                                }
                                if(dependencyPublicationDateAttr.isPresent()) {
                                    // Parse failures are caught inside the map so the builder gets
                                    // a warning and a null date instead of an exception.
                                    requiredModelBuilder.setPublicationDate(dependencyPublicationDateAttr.map(time -> {
                                        try {
                                            return DateTime.parseDateTime(time);
                                        } catch (ParseException e) {
                                            requiredModelBuilder.reportWarning("Could not parse dependency publication date: " + time, e);
                                            return null;
                                        }
                                    }).orElse(null));
                                } else {
                                    requiredModelBuilder.addWarning("No 'PublicationDate' defined for the dependency");
                                }

                                // Required models are built completely before the parent builder
                                // exists and are attached to it afterwards.
                                requiredModels.add(requiredModelBuilder.build());
                            });

                    ModelInfo.Builder modelInfoBuilder = ModelInfo.builder();
                    if(modelUriAttr.isPresent()) {
                        modelInfoBuilder.setNamespace(modelUriAttr.map(UaNamespace::from).get());
                    } else {
                        modelInfoBuilder.addWarning("No 'ModelUri' defined");
                    }

                    if(versionAttr.isPresent()) {
                        modelInfoBuilder.setVersion(versionAttr.get());
                    } else {
                        modelInfoBuilder.addWarning("No 'Version' defined");
                    }

                    if(publicationDateAttr.isPresent()) {
                        modelInfoBuilder.setPublicationDate(publicationDateAttr.map(time -> {
                            try {
                                return DateTime.parseDateTime(time);
                            } catch (ParseException e) {
                                modelInfoBuilder.reportWarning("Could not parse publication date: " + time, e);
                                return null;
                            }
                        }).orElse(null));
                    } else {
                        modelInfoBuilder.addWarning("No 'PublicationDate' defined");
                    }
                    requiredModels.forEach(requiredModel -> modelInfoBuilder.addRequiredModel(requiredModel));
                    models.add(modelInfoBuilder.build());
                });
        return models;
    }

    /**
     * Unlike resolveAlias, this is null-safe and trims before the lookup, since reference targets
     * come from element text that may hold whitespace. Example: "\n  ns=1;i=5001\n" becomes
     * "ns=1;i=5001", which is then looked up.
     */
    private String resolveTrimmedAlias(String alias) {
        if (alias == null) {
            return null;
        }
        final String trimmedAlias = alias.trim();
        if (aliases.containsKey(trimmedAlias)) {
            return aliases.get(trimmedAlias);
        } else {
            return trimmedAlias;
        }
    }

    @SuppressWarnings("unchecked")
    protected BiFunction<NodeSetReader, Element, CompletableFuture<? extends Object>> readAttributeAsync(Attribute attribute) {
        // getOrDefault evaluates its second argument, so a generic reader is built even for
        // attributes with a special reader. That reader captures the current aliases and
        // attributeCache fields, so they must already be set by parse().
        final BiFunction<NodeSetReader, Element, ? extends Object> reader = attributeReaders.getOrDefault(attribute, createAttributeReader(attribute, aliases, attributeCache));
        // Nothing runs asynchronously: the value is computed now and wrapped in a completed
        // future, or any exception is wrapped in a failed one.
        return (readerIn, elemIn) -> {
            try {
                final Object read = reader.apply(readerIn, elemIn);
                return CompletableFuture.completedFuture(read);
            } catch (final Exception e) {
                final CompletableFuture future = new CompletableFuture<>();
                future.completeExceptionally(e);
                return future;
            }
        };
    }

    @SuppressWarnings("unchecked")
    UaNodeSet.NodeData readNodeData(UaNodeSet.NodeData.NodeType type, final Element elem) {
        String xml;
        // The node's full XML is kept with its data. If serializing it fails, the stack trace text
        // is stored instead, so the builder always gets a string.
        try {
            xml = new XmlElement(elem).toString();
        } catch (Exception e) {
            final StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            xml = sw.toString();
        }
        final UaNodeSet.NodeData.Builder nodeData = UaNodeSet.NodeData.builder(xml);
        type.getAttributes().forEach((attribute) -> {
            try {
                // get() rethrows a failure wrapped in ExecutionException. Each failed attribute is
                // reported and the loop goes on, so one bad attribute does not drop the node.
                final Object value = readAttributeAsync(attribute).apply(this, elem).get();
                nodeData.setAttribute(attribute, value);
            } catch (Exception e) {
                nodeData.reportError("Error while parsing Attributes", e);
            }
        });
        return nodeData.build();
    }

    /**
     * Reads every References/Reference child. ReferenceType is mandatory and resolved through the
     * aliases argument, IsForward defaults to true, and the target comes from the trimmed element
     * text resolved through the aliases field. Exceptions here are not caught and leave
     * importNode. The HashSet merges equal references.
     */
    Set<UaNodeSet.ReferenceData> readReferences(UaNodeSet.NodeData nodeData, UaNodeId source, final Element nodeElem, final Map<String, String> aliases, final NamespaceTable namespaceTable) {
        final Set<UaNodeSet.ReferenceData> references = new HashSet<>();
        NodeSetDomHelper.findChildElements(nodeElem, "References", "Reference")
                .forEach(refElem -> {
                    final NodeId refType = NodeId.parseNodeId(readAliasedMandatory("ReferenceType", refElem, aliases));
                    final boolean isForward = NodeSetDomHelper.getBooleanAttribute("IsForward", refElem, true);
                    final NodeId target = NodeId.parseNodeId(resolveTrimmedAlias(refElem.getTextContent()));
                    references.add(UaNodeSet.ReferenceData.of(source, isForward, UaNodeId.fromLocal(refType, namespaceTable), UaNodeId.fromLocal(target, namespaceTable)));
                });
        return Collections.unmodifiableSet(references);
    }

    /**
     * Order matters. The namespace table must exist before any NodeId or QualifiedName is parsed,
     * and aliases must be set before readAttributeAsync captures them. Node types are then
     * imported in NodeType.values() order.
     */
    UaNodeSet parse() {
        final UaNodeSet.Builder nodeSetBuilder = UaNodeSet.builder();

        namespaceTable = readNamespaceUris(document);
        logger.debug("Model namespaces: {}", namespaceTable);

        // The namespace at index 0 is not added to the builder
        final String[] ns = namespaceTable.toArray();
        // Index 0 of the table is skipped; only the entries from 1 on are added to the node set.
        for (int i = 1; i < ns.length; i++) {
            nodeSetBuilder.addNamespace(UaNamespace.from(ns[i]));
        }

        // Aliases are stored both for resolving ids while reading and in the node set itself.
        aliases = readAliases(document);
        aliases.forEach((k, v) -> nodeSetBuilder.addAlias(k, v));

        readModels().forEach(m -> nodeSetBuilder.addModel(m));

        for (final UaNodeSet.NodeData.NodeType type : UaNodeSet.NodeData.NodeType.values()) {
            importNodes(type, nodeSetBuilder);
        }
        return nodeSetBuilder.build();
    }

    /**
     * A node without a NodeId is still added, with an error, but its references are not read
     * because they need a source id.
     */
    void importNode(final UaNodeSet.Builder nodeSetBuilder, UaNodeSet.NodeData.NodeType type, final Element n) {
        UaNodeSet.NodeData nodeData = readNodeData(type, n);
        final UaNodeId source = nodeData.getNodeId();

        if (source == null) {
            nodeSetBuilder.addNode(((UaNodeSet.NodeData.Builder) nodeData.toBuilder().addError("NodeId missing, skipping References"))
                    .build());
            return;
        }

        final Set<UaNodeSet.ReferenceData> references = readReferences(nodeData, source, n, aliases, namespaceTable);
        nodeSetBuilder.addReferences(references);

        if ((NodeClass.Variable == nodeData.getNodeClass()) || (NodeClass.Object == nodeData.getNodeClass())) {
            // Only the reference type is compared, so an inverse HasTypeDefinition reference also
            // counts as present.
            if (!references.stream().map(ref -> ref.referenceType).anyMatch(rt -> UaIds.HasTypeDefinition.equals(rt))) {
                if (NodeClass.Object == nodeData.getNodeClass()) {
                    // Fall back to BaseObjectType as the type definition
                    nodeData = ((UaNodeSet.NodeData.Builder) nodeData.toBuilder().addWarning("Object node missing HasTypeDefinition Reference; as a workaround adding HasTypeDefinition to BaseObjectType"))
                            .build();

                    // The fallback reference goes to the node set builder, while nodeData gets a
                    // warning recording the substitution.
                    nodeSetBuilder.addReference(UaNodeSet.ReferenceData.of(source, true, UaIds.HasTypeDefinition, UaIds.BaseObjectType));
                } else {
                    // Fall back to BaseDataVariableType as the type definition
                    nodeData = ((UaNodeSet.NodeData.Builder) nodeData.toBuilder().addWarning("Variable node missing HasTypeDefinition Reference; as a workaround adding HasTypeDefinition to BaseDataVariableType"))
                            .build();

                    nodeSetBuilder.addReference(UaNodeSet.ReferenceData.of(source, true, UaIds.HasTypeDefinition, UaIds.BaseDataVariableType));
                }
            }
        }
        // The node is added last so that it carries any warning added above.
        nodeSetBuilder.addNode(nodeData);
    }

    void importNodes(UaNodeSet.NodeData.NodeType type, UaNodeSet.Builder nodeSetBuilder) {
        // Matches elements with the type's tag anywhere in the document, in document order.
        final List<Element> nodeElems = NodeSetDomHelper.findElements(document, type.getTagName());
        nodeElems.forEach(n -> {
            importNode(nodeSetBuilder, type, n);
        });
    }

}
