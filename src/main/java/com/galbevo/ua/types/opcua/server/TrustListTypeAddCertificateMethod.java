package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for handling AddCertificate calls of TrustListType object type instances.
 */
public interface TrustListTypeAddCertificateMethod {
	
	/**
	 * Called when the AddCertificate method is invoked for an instance of TrustListTypeNode.
	 * @param context Context of the current service call.
	 * @param object The node on which method was called.
	 * @param certificate Input parameter "certificate" of type ByteString.
	 * @param isTrustedCertificate Whether the certificate should be in the trusted list.
	 * @throws StatusException if the method fails.
	 */
	void addCertificate(
			ServiceContext context,
			TrustListTypeNode object,
			com.galbevo.ua.stack.builtintypes.ByteString certificate,
			java.lang.Boolean isTrustedCertificate)
			throws StatusException;
	
}
