package com.galbevo.ua;

/**
 * A namespace identified by its URI. Unlike a namespace index, the URI does not depend on the
 * NamespaceTable of a server, so ids and names built on it stay valid between servers.
 *
 */
public final class UaNamespace implements Comparable<UaNamespace> {

    /**
     * The standard OPC UA namespace, index 0 in every NamespaceTable.
     */
    public static final UaNamespace STANDARD = new UaNamespace(
            "http://seltevex.org/UA/");

    /**
     * Characters that cannot stand unescaped in the "nsu=" part of a string form; '%' comes first
     * so the escapes made for ';' are not escaped again.
     */
    private static final String[][] ESCAPES = { { "%", "%25" }, { ";", "%3B" } };

    /**
     * Decodes a namespace URI written with {@link #encodeNamespaceUri(String)}.
     *
     * @param encodedUri the URI as it stands in a "nsu=" string
     * @return the plain URI
     */
    static String decodeNamespaceUri(String encodedUri) {
        // A null URI stays null, so a missing "nsu=" part passes through unchanged.
        if (encodedUri == null) {
            return null;
        }
        String result = encodedUri;
        // Reverse order of encoding, so "%253B" becomes "%3B" and not ";".
        for (int i = ESCAPES.length - 1; i >= 0; --i) {
            // Both the upper- and lower-case forms of an escape are decoded, so "%3b" gives ';'
            // just as "%3B" does.
            result = result.replace(ESCAPES[i][1], ESCAPES[i][0])
                    .replace(ESCAPES[i][1].toLowerCase(), ESCAPES[i][0]);
        }
        return result;
    }

    /**
     * Escapes the characters of a namespace URI that would end the "nsu=" part of a string form
     * (OPC UA Part 6: ';' and '%' are percent-encoded).
     *
     * @param uri the namespace URI
     * @return the encoded URI
     */
    public static String encodeNamespaceUri(String uri) {
        if (uri == null) {
            return null;
        }
        String result = uri;
        for (String[] escape : ESCAPES) {
            // Example: "a;b%" becomes "a;b%25" after the first escape and "a%3Bb%25" after the
            // second.
            result = result.replace(escape[0], escape[1]);
        }
        return result;
    }

    /**
     * @param uri the namespace URI
     * @return the matching {@link UaNamespace}
     * @throws IllegalArgumentException if the URI is null
     */
    public static UaNamespace from(String uri) {
        if (uri == null) {
            throw new IllegalArgumentException("The given namespace URI cannot be null");
        }
        // Equality goes by URI, so handing out the shared STANDARD instance gives the same result
        // as a new one would.
        if (STANDARD.uri.equals(uri)) {
            return STANDARD;
        }
        return new UaNamespace(uri);
    }

    private final String uri;

    private UaNamespace(String uri) {
        this.uri = uri;
    }

    @Override
    public int compareTo(UaNamespace o) {
        // Orders by URI text, which agrees with equals: two namespaces compare as 0 only when
        // their URIs are equal.
        return uri.compareTo(o.uri);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaNamespace)) {
            return false;
        }
        return uri.equals(((UaNamespace) obj).uri);
    }

    /**
     * @return the namespace URI
     */
    public String getURI() {
        return uri;
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
