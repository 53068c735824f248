package com.galbevo.ua.stack.builtintypes;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * The OPC UA built-in type XmlElement: an XML fragment, held as its text.
 */
public final class XmlElement {

	private final String value;

	/**
	 * @param value the XML text
	 */
	public XmlElement(String value) {
		this.value = value;
	}

	/**
	 * @param value the XML as UTF-8 bytes
	 */
	public XmlElement(byte[] value) {
		// Decodes as UTF-8, the charset getData encodes with, so text survives a bytes round trip.
		// Malformed byte sequences are replaced rather than rejected.
		this(new String(value, java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * @param node a DOM node, written as XML text without a declaration
	 * @throws IllegalArgumentException if the node cannot be written
	 */
	public XmlElement(Node node) {
		try {
			final Transformer t = com.galbevo.ua.stack.utils.XMLFactoryCache.getTransformerFactory().newTransformer();
			// Without this the transformer would prefix an XML declaration, and the text could not
			// be embedded as a fragment.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			final StringWriter w = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(w));
			this.value = w.toString();
		} catch (TransformerException e) {
			throw new IllegalArgumentException("Cannot write XML node", e);
		}
	}

	/**
	 * @return the XML text
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the XML as UTF-8 bytes
	 */
	public byte[] getData() {
		// A null text gives null bytes instead of throwing.
		return value == null ? null : value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is by exact text, so the same XML with other whitespace or attribute order is
		// unequal.
		return obj instanceof XmlElement && java.util.Objects.equals(value, ((XmlElement) obj).value);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
