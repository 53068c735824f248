package com.galbevo.ua;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * The address of an OPC UA application, such as opc.tcp://localhost:4840/path.
 */
public class UaAddress {

    /**
     * @param path
     *            the path, with or without its leading slash, or null
     * @return the URI of the protocol, host, port and path
     */
    public static String formatUri(UaApplication.Protocol protocol, String host, int port, String path) {
        final String p = path == null || path.isEmpty() ? "" : path.startsWith("/") ? path : "/" + path;
        // Locale.ROOT keeps the port in plain ASCII digits whatever the default locale is.
        return String.format(Locale.ROOT, "%s://%s:%d%s", protocol.getScheme(), host, port, p);
    }

    private final URI uri;

    /**
     * @throws URISyntaxException
     *             if the text is not a URI with a host
     */
    public UaAddress(String uri) throws URISyntaxException {
        // java.net.URI also accepts forms without a host. For example, "localhost:4840" parses
        // with "localhost" as its scheme, so the host has to be checked on its own.
        this.uri = new URI(uri);
        if (this.uri.getHost() == null) {
            throw new URISyntaxException(uri, "No host");
        }
    }

    public URI getURI() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
