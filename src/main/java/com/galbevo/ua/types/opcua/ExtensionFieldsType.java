/*
 * Lets callers add named fields to an object at run time and remove them again. Adding takes a
 * QualifiedName and a Variant and returns a NodeId. Removal is also keyed by a NodeId. Both
 * operations are exposed as UaMethod nodes and as callables that may throw StatusException or
 * ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;

import java.util.List;

/**
 * ExtensionFieldsType (i=15489) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15489")
public interface ExtensionFieldsType extends BaseObjectType {
	String ADD_EXTENSION_FIELD = "AddExtensionField";
	String REMOVE_EXTENSION_FIELD = "RemoveExtensionField";

	@Mandatory
	UaMethod getAddExtensionFieldNode();

	NodeId addExtensionField(QualifiedName fieldName, Variant fieldValue) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getRemoveExtensionFieldNode();

	void removeExtensionField(NodeId fieldName) throws StatusException, ServiceException;

	/**
	 * Returns the placeholder property nodes as a wildcard-typed list, so callers can read the
	 * elements as UaProperty but cannot add elements other than null.
	 */
	List<? extends UaProperty> getExtensionFieldName_PlaceholderNodes();
}
