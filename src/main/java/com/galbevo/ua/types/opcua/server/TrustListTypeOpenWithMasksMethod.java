/*
 * Callback for OpenWithMasks; when registered in TrustListTypeNodeBase, it runs instead of the
 * node's own onOpenWithMasks.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

public interface TrustListTypeOpenWithMasksMethod {
    UnsignedInteger openWithMasks(ServiceContext context, TrustListTypeNode node, UnsignedInteger masks) throws StatusException;
}
