package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * <p>PublishSubscribeTypeSetSecurityKeysMethod interface.</p>
 *
 *
 *
 */
public interface PublishSubscribeTypeSetSecurityKeysMethod   {

	/**
	 * <p>setSecurityKeys.</p>
	 *
	 * @param context a {@link com.galbevo.ua.server.ServiceContext} object.
	 * @param node The {@link com.galbevo.ua.types.opcua.PublishSubscribeType} node that owns the SetSecurityKeys method.
	 * @param securityGroupId
	 * @param keyServiceUri
	 * @param currentTokenId
	 * @param currentKey
	 * @param futureKeys
	 * @param timeToNextKey
	 * @param keyLifetime
	 * @throws com.galbevo.ua.StatusException if any.
	 *
	 */
	void setSecurityKeys(ServiceContext context,
			PublishSubscribeTypeNode node,  String securityGroupId,  String keyServiceUri,  UnsignedInteger currentTokenId,  ByteString currentKey,  ByteString[] futureKeys,  Double timeToNextKey,  Double keyLifetime) throws StatusException; 
}
