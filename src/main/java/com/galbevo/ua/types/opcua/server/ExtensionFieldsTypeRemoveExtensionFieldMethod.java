package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Implementation of the RemoveExtensionField Method, which removes an extension field.
 */
public interface ExtensionFieldsTypeRemoveExtensionFieldMethod {

	/**
	 * Invoked when the RemoveExtensionField method is called.
	 *
	 * @param context the context
	 * @param _node the node that the method op belongs to
	 * @param fieldName Identifier of the extension field to remove.
	 * @throws StatusException the status exception
	 */
	void removeExtensionField(ServiceContext context, ExtensionFieldsTypeNode _node, NodeId fieldName)
			throws StatusException;

}
