package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.DataSetFieldFlags;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.types.opcua.DataSetFolderType;

/**
 * Interface for implementing the AddPublishedEvents method
 * for type {@link DataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DataSetFolderTypeNode#setAddPublishedEventsMethodImplementation(DataSetFolderTypeAddPublishedEventsMethod)}
 */
public interface DataSetFolderTypeAddPublishedEventsMethod {

	/**
	 * Implementation of the AddPublishedEvents method
	 * for type {@link DataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DataSetFolderType node the method is called for
	 * @param name the name argument
	 * @param eventNotifier the eventNotifier argument
	 * @param tableFields the tableFields argument
	 * @param dataSetFieldFlags the dataSetFieldFlags argument
	 * @param selectedFields the selectedFields argument
	 * @param whereClause the whereClause argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see DataSetFolderTypeNodeBase#setAddPublishedEventsMethodImplementation(DataSetFolderTypeAddPublishedEventsMethod)
	 */
	DataSetFolderType.AddPublishedEventsMethodOutputs addPublishedEvents(ServiceContext context, DataSetFolderTypeNode node, String name, NodeId eventNotifier, String[] tableFields, DataSetFieldFlags[] dataSetFieldFlags, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException;
}
