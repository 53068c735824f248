package com.galbevo.ua;

import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.encoding.EncoderContext;

/**
 * The address space that nodes belong to: on the server side the NodeManagerTable or a node
 * manager, on the client side the AddressSpace of the client.
 */
public interface UaAddressSpace {

    /**
     * @return the encoder context, which knows the structure and enumeration types
     */
    EncoderContext getEncoderContext();

    /**
     * @return the namespace table of the server
     */
    NamespaceTable getNamespaceTable();
}
