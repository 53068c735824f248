package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;

/** Implementation of the AddExtensionField Method, which adds a new extension field. */
public interface ExtensionFieldsTypeAddExtensionFieldMethod {

	/**
	 * Invoked when the AddExtensionField method is called.
	 *
	 * @param context the context
	 * @param _node the node that the method op belongs to
	 * @param fieldName Name of the new extension field.
	 * @param fieldValue Value of the new extension field.
	 * @return The nodeId of the new Variable
	 * @throws StatusException the status exception
	 */
	NodeId addExtensionField(ServiceContext context, ExtensionFieldsTypeNode _node, QualifiedName fieldName,
			Variant fieldValue) throws StatusException;

}
