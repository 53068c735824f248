/*
 * Handler for UpdateCredential calls; once set through the configuration node base's static
 * setter, it replaces onUpdateCredential for every such node and receives the called node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;

public interface KeyCredentialConfigurationTypeUpdateCredentialMethod {
	void updateCredential(ServiceContext context,
		KeyCredentialConfigurationTypeNode node, String userName,
		ByteString certificateConfig, String privateKey,
		String certificatePassword)
			throws StatusException;
}
