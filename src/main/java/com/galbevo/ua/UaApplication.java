package com.galbevo.ua;

import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.encoding.EncoderContext;

/**
 * The common base of the OPC UA applications, server and client.
 */
public abstract class UaApplication {

    /**
     * The protocols by which OPC UA applications communicate.
     */
    public enum Protocol {
        /** OPC UA TCP with the binary encoding. */
        OpcTcp("opc.tcp"),
        /** HTTPS. */
        Https("https");

        /**
         * @return the protocol of the URI scheme, or null
         */
        public static Protocol fromScheme(String scheme) {
            for (Protocol protocol : values()) {
                if (protocol.scheme.equalsIgnoreCase(scheme)) {
                    return protocol;
                }
            }
            return null;
        }

        private final String scheme;

        private Protocol(String scheme) {
            this.scheme = scheme;
        }

        /**
         * @return the scheme of the URIs of the protocol, such as "opc.tcp"
         */
        public String getScheme() {
            return scheme;
        }
    }

    /**
     * Restrictions of use that apply to all applications of the process. The code base holds no
     * licence that would impose any, so nothing is blocked.
     */
    public static final class Restrictions {

        /**
         * Checks that a restricted feature may be used.
         *
         * @param feature
         *            the number of the feature
         * @throws IllegalStateException
         *             if the application is blocked
         */
        public static void check(int feature) {
            if (isBlocked()) {
                throw new IllegalStateException("The use of feature " + feature + " is blocked");
            }
        }

        /**
         * @return true, if the applications are blocked from working
         */
        public static boolean isBlocked() {
            return false;
        }

        private Restrictions() {
        }
    }

    /**
     * @return the address space of the application: the server's nodes, or the client's view of
     *         the server's nodes
     */
    public abstract UaAddressSpace getAddressSpace();

    /**
     * @return the context for encoding and decoding the values of the application
     */
    public abstract EncoderContext getEncoderContext();

    /**
     * @return the namespace table of the application
     */
    public abstract NamespaceTable getNamespaceTable();
}
