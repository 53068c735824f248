package com.galbevo.ua;

import com.galbevo.ua.stack.utils.XMLFactoryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Common DOM functions for NodeSet XML documents.
 */
class NodeSetDomHelper {

  /**
   * The namespace used by the nodeset elements in the nodeset xml
   *
   */
  static final String NODESET_NAMESPACE_URI = "http://seltevex.org/UA/2011/03/UANodeSet.xsd";

  /**
   * The namespace used for Types.xsd of the Core, containing the Node model and
   * common types
   *
   */
  static final String TYPES_NAMESPACE_URI = "http://seltevex.org/UA/2008/02/Types.xsd";

  /**
   * Get an attribute value by name. The method uses DOM Level 2 methods.
   *
   * @param name
   * @param element
   * @return the trimmed attribute value, if present
   */
  static Optional<String> getAttributeValue(String name, Element element) {
    // The attribute is looked up by its qualified name. A missing attribute gives an empty
    // Optional, and a present value is trimmed of surrounding whitespace.
    return Optional.ofNullable(element.getAttributes())
    
        .map(attributes -> attributes.getNamedItem(name))

        .map(Attr.class::cast)

        .map(Attr::getValue)

        .map(String::trim);
  }

  /**
   * Find descendants of document with the given tag names.
   * 
   * <p>
   * Find an element with the tag name tagNames.get(0) from document. If that element
   * is found, find an element with the tag name tagNames.get(1), from that and so
   * forth. Return list of the found elements that match the given tag name list.
   * 
   * @param document
   *          source document, where to start searching
   * @param tagNames
   *          list of tag names to find
   * @return list of the found elements that match the given tag name list
   */
  static List<Element> findElements(Document document, List<String> tagNames) {
    // The list must not be empty, since get(0) would throw.
    if (tagNames.size() == 1) { // NOSONAR (if-else statement it easier to understand than ternary)
      return findElementsByTagName(tagNames.get(0), document);
    } else {

      // Recurse the search one level deeper
      List<Element> parentElements = findElementsByTagName(tagNames.get(0), document);

      // Only the first match in document order is followed. Any further matches are ignored apart
      // from this trace message.
      if (parentElements.size() > 1) { // NOSONAR (unless is logically natural)
        NodeSetReader.logger.trace("More than 1 of {} found", tagNames.get(0));
      }

      if (parentElements.isEmpty()) {
        NodeSetReader.logger.trace("0 of {} found", tagNames.get(0));
        return Collections.<Element> emptyList();
      } else {

        return findChildElements(parentElements.get(0), tagNames.subList(1, tagNames.size()));

      }

    }
  }

  /**
   * Find descendants of document with the given tag names.
   * 
   * <p>
   * Find an element with the first tag name in names from document. If that
   * element is found, find an element with the next tag name, from that and so
   * forth. Return list of the found elements that match the given tag name list.
   * 
   * @param document
   *          source document, where to start searching
   * @param names
   *          list of tag names to find
   * @return list of the found elements that match the given tag name list
   */
  static List<Element> findElements(Document document, String... names) {
    return findElements(document, Arrays.asList(names));
  }

  /**
   * Find descendants of element with the given tag names.
   * 
   * <p>
   * Find an element with the tag name names.get(0) from element. If that element
   * is found, find an element with the tag name names.get(1), from that and so
   * forth. Return list of the found elements that match the given tag name list.
   * 
   * @param element
   *          source element, where to start searching
   * @param names
   *          list of tag names to find
   * @return list of the found elements that match the given tag name list
   */
  static List<Element> findChildElements(Element element, List<String> names) {
    // Same rule as findElements: the list must not be empty, and only the first match at each
    // level is followed.
    if (names.size() == 1) { // NOSONAR (if-else statement it easier to understand than ternary)
      return findChildrenByTagName(names.get(0), element);
    } else {

      // Recurse the search one level deeper
      List<Element> parentElements = findChildrenByTagName(names.get(0), element);
      if (parentElements.size() > 1) { // NOSONAR (unless is logically natural)
        /*
         * Multiple elements found, use the 1st
         */

      }
      if (parentElements.isEmpty()) {

        return Collections.emptyList();

      } else {

        return findChildElements(parentElements.get(0), names.subList(1, names.size()));
      }
    }
  }

  /**
   * Find descendants of element with the given tag names.
   * 
   * <p>
   * Find an element with the first tag name in names from element. If that
   * element is found, find an element with the next tag name, from that and so
   * forth. Return list of the found elements that match the given tag name list.
   * 
   * @param element
   *          source element, where to start searching
   * @param names
   *          list of tag names to find
   * @return list of the found elements that match the given tag name list
   */
  static List<Element> findChildElements(Element element, String... names) {
    return findChildElements(element, Arrays.asList(names));
  }

  /**
   * Find children elements of document with the given tag name.
   * <p>
   * Find all children elements with the given tag name from document.
   * </p>
   * 
   * @param name
   *          The tag name of the searched children elements
   * @param document
   *          The source document from where the search is carried out
   * @return A list of the found children elements.
   */
  static List<Element> findElementsByTagName(String name, Document document) {
    // getElementsByTagName matches descendants at any depth in document order, not only direct
    // children.
    NodeList children = document.getElementsByTagName(name);
    return toElementList(children);
  }

  /**
   * Find children elements of given element with the given tag name.
   * <p>
   * Find all children elements with the given tag name from element.
   * </p>
   * 
   * @param name
   *          The tag name of the searched children elements
   * @param element
   *          The source element from where the search is carried out
   * @return A list of the found children elements.
   */
  static List<Element> findChildrenByTagName(String name, Element element) {
    // This also matches nested descendants, not only direct children.
    NodeList children = element.getElementsByTagName(name);
    return toElementList(children);

  }

  /**
   * Get the text of a children element. Returns the text of the 1st child element
   * 
   * @param name
   *          The tag name of the searched children element
   * @param element
   *          The source element from where the search is carried out
   * @return The text content of the first found child element, or an empty
   *         string if none is found.
   */
  static String getChildText(String name, Element element) {
    List<Element> children = toElementList(element.getElementsByTagName(name));
    if (children.isEmpty()) {
      // A missing child gives an empty string rather than null, so callers cannot tell it apart
      // from an empty element.
      return "";
    }
    return children.get(0).getTextContent();

  }

  /**
   * Gets a child element with the corresponding name from the parent element.
   * Create the child element if it does not exist.
   *
   * @param name
   * @param parent
   * @param document
   * @param referenceChild
   * @return the existing or created child element
   */
  static Element getOrCreateChild(String name, Element parent, Document document, Element referenceChild) {
    List<Element> children = findChildrenByTagName(name, parent);
    if (!children.isEmpty()) {
      return children.get(0);
    }
    Element element = document.createElement(name);
    // Per DOM, a null referenceChild appends the new element at the end of the parent.
    parent.insertBefore(element, referenceChild);
    return element;
  }

  /**
   * Rename all namespace prefixes in the tree recursively. The method searches
   * through the namespace URIs in namespaceRenames map, which contains mapping
   * from old URIs to new prefixes.
   * 
   * @param document
   * @param root
   * @param namespaceRenames
   * @param removeRedundantNSAtts
   */
  static void renameNamespacePrefixes(Document document, Element root, Map<String, String> namespaceRenames,
      boolean removeRedundantNSAtts) {
    Node currentChild = root.getFirstChild();
    while (currentChild != null) {
      // The next sibling is read before renaming, because renameNode may return a different node
      // that replaces the current one.
      Node nextChild = currentChild.getNextSibling();
      if (Node.ELEMENT_NODE == currentChild.getNodeType()) {
        Element e = (Element) currentChild;

        String ns = e.getNamespaceURI();
        String newPrefix = namespaceRenames.get(ns);
        if (newPrefix != null) {
          // Only the prefix changes. The namespace URI and the local name stay the same.
          Node renamed = document.renameNode(e, e.getNamespaceURI(), newPrefix + ":" + e.getLocalName());
          e = (Element) renamed;
        }

        // Recurse the tree down one level
        renameNamespacePrefixes(document, e, namespaceRenames, removeRedundantNSAtts);

        // The default xmlns declaration is removed only after the subtree is processed, so the
        // elements keep their namespace URIs.
        if (removeRedundantNSAtts) {
          e.removeAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns");
        }
      }

      currentChild = nextChild;
    }

  }

  static Document newDocument() {
    try {
      return XMLFactoryCache.getDocumentBuilderFactory().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new RuntimeException("Cannot create DocumentBuilder", e);
    }

  }

  /**
   * Create an element with the name corresponding to the namespace.
   * 
   * @param document
   *          The document, where the information is added
   * @param ns Namespace
   * @param prefix
   *          The namespace prefix to be added to the element name
   * @param name
   *          The name of the element
   * @return The DOM element
   */
  static Element createNamespacedElement(Document document, UaNamespace ns, String prefix, String name) {

    return document.createElementNS(getTypesXsdUri(ns), prefix + ":" + name);

  }

  /**
   * Create an element in NODESET_NAMESPACE_URI namespace, with the given
   * qualified name
   * 
   * @param document
   * @param name
   * @return the created element
   */
  static Element createNodeSetElement(Document document, String name) {
    return document.createElementNS(NODESET_NAMESPACE_URI, name);
  }

  /**
   * Create an element in TYPES_NAMESPACE_URI namespace, with the "uax" prefix and
   * the given local name
   * 
   * @param document
   * @param localName
   * @return the created element
   */
  static Element createTypesElement(Document document, String localName) {
    return document.createElementNS(TYPES_NAMESPACE_URI, "uax:" + localName);
  }

  /**
   * Convert a NodeList of Elements to a List of Elements. The conversion only
   * makes things easier, since the signature of NodeList is rather cumbersome.
   * 
   * @param nodeList
   * @return the elements of the node list
   */
  static List<Element> toElementList(NodeList nodeList) {
    List<Element> list = new ArrayList<>();
    int length = nodeList.getLength();
    for (int i = 0; i < length; i++) {
      // The cast holds for lists from getElementsByTagName, which contain only elements. Other
      // NodeLists would throw here.
      list.add((Element) nodeList.item(i));
    }
    return list;
  }

  static boolean getBooleanAttribute(String name, Element element, boolean defaultValue) {
    // Boolean.parseBoolean treats any value other than a case-insensitive "true" as false. The
    // default applies only when the attribute is absent.
    return getAttributeValue(name, element).map(Boolean::parseBoolean).orElse(defaultValue);
  }

  /**
   * Remove text nodes consisting of whitespace under target element recursively.
   * 
   * @param target
   */
  static void removeWhitespaceText(Node target) {
    // Remove empty text nodes recursively
    Node currentChild = target.getFirstChild();
    while (currentChild != null) {
      // The next sibling is saved first, because removing the current node breaks the sibling
      // chain.
      Node nextChild = currentChild.getNextSibling();
      if (Node.TEXT_NODE == currentChild.getNodeType()) {
        // Null text content counts as whitespace and is removed as well.
        if (Optional.ofNullable(currentChild.getTextContent())
            .map(c -> c.trim().isEmpty())
            .orElse(true)) {
          target.removeChild(currentChild);
        }
      } else {
        // Recurse the tree down one level
        removeWhitespaceText(currentChild);
      }

      currentChild = nextChild;
    }

  }

  /**
   * Cannot instantiate
   */
  private NodeSetDomHelper() {
  }

  static String getTypesXsdUri(UaNamespace ns) {
    // This avoids a doubled or missing slash. Both "urn:x/" and "urn:x" give "urn:x/Types.xsd".
    if (ns.getURI().endsWith("/"))
      return ns.getURI() + "Types.xsd";
    else
      return ns.getURI() + "/Types.xsd";
  }
}
