package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

/**
 * Interface for implementing the AddPublishedEventsTemplate method
 * for type {@link DataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DataSetFolderTypeNode#setAddPublishedEventsTemplateMethodImplementation(DataSetFolderTypeAddPublishedEventsTemplateMethod)}
 */
public interface DataSetFolderTypeAddPublishedEventsTemplateMethod {

	/**
	 * Implementation of the AddPublishedEventsTemplate method
	 * for type {@link DataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DataSetFolderType node the method is called for
	 * @param name the name argument
	 * @param metaData the metaData argument
	 * @param eventNotifier the eventNotifier argument
	 * @param selectedFields the selectedFields argument
	 * @param whereClause the whereClause argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see DataSetFolderTypeNodeBase#setAddPublishedEventsTemplateMethodImplementation(DataSetFolderTypeAddPublishedEventsTemplateMethod)
	 */
	NodeId addPublishedEventsTemplate(ServiceContext context, DataSetFolderTypeNode node, String name, DataSetMetaDataType metaData, NodeId eventNotifier, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException;
}
