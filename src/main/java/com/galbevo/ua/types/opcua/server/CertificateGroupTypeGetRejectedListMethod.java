/*
 * Callback contract that returns a certificate group's rejected certificates as byte strings,
 * given the calling context and target node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;

public interface CertificateGroupTypeGetRejectedListMethod {
	ByteString[] getRejectedList(ServiceContext context, CertificateGroupTypeNode node)
		throws StatusException;
}
