package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.gds.ApplicationRecordDataType;
import com.galbevo.ua.types.gds.DirectoryType;
import com.galbevo.ua.types.opcua.server.FolderTypeNode;

/**
 * DirectoryType (i=13) ObjectType
 * <p>
 * This abstract class extends {@link FolderTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.gds.DirectoryType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=13")
public abstract class DirectoryTypeNodeBase extends FolderTypeNode implements DirectoryType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<DirectoryTypeNode> directoryTypeNodeInitializer;

	/**
	 * Implementation of the FindApplications method.
	 * <p>
	 * If this static field is set, calls to the {@link #findApplications(String)} method for
	 * instances of this type use this implementation instead of {@link #onFindApplications(ServiceContext, String)}.
	 */
	private static DirectoryTypeFindApplicationsMethod findApplicationsMethodImplementation;

	/**
	 * Implementation of the RegisterApplication method.
	 * <p>
	 * If this static field is set, calls to the {@link #registerApplication(ApplicationRecordDataType)} method for
	 * instances of this type use this implementation instead of {@link #onRegisterApplication(ServiceContext, ApplicationRecordDataType)}.
	 */
	private static DirectoryTypeRegisterApplicationMethod registerApplicationMethodImplementation;

	/**
	 * Implementation of the UpdateApplication method.
	 * <p>
	 * If this static field is set, calls to the {@link #updateApplication(ApplicationRecordDataType)} method for
	 * instances of this type use this implementation instead of {@link #onUpdateApplication(ServiceContext, ApplicationRecordDataType)}.
	 */
	private static DirectoryTypeUpdateApplicationMethod updateApplicationMethodImplementation;

	/**
	 * Implementation of the UnregisterApplication method.
	 * <p>
	 * If this static field is set, calls to the {@link #unregisterApplication(NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onUnregisterApplication(ServiceContext, NodeId)}.
	 */
	private static DirectoryTypeUnregisterApplicationMethod unregisterApplicationMethodImplementation;

	/**
	 * Implementation of the GetApplication method.
	 * <p>
	 * If this static field is set, calls to the {@link #getApplication(NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onGetApplication(ServiceContext, NodeId)}.
	 */
	private static DirectoryTypeGetApplicationMethod getApplicationMethodImplementation;

	/**
	 * Implementation of the QueryApplications method.
	 * <p>
	 * If this static field is set, calls to the {@link #queryApplications(UnsignedInteger, UnsignedInteger, String, String, UnsignedInteger, String, String[])} method for
	 * instances of this type use this implementation instead of {@link #onQueryApplications(ServiceContext, UnsignedInteger, UnsignedInteger, String, String, UnsignedInteger, String, String[])}.
	 */
	private static DirectoryTypeQueryApplicationsMethod queryApplicationsMethodImplementation;

	/**
	 * Implementation of the QueryServers method.
	 * <p>
	 * If this static field is set, calls to the {@link #queryServers(UnsignedInteger, UnsignedInteger, String, String, String, String[])} method for
	 * instances of this type use this implementation instead of {@link #onQueryServers(ServiceContext, UnsignedInteger, UnsignedInteger, String, String, String, String[])}.
	 */
	private static DirectoryTypeQueryServersMethod queryServersMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected DirectoryTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getApplicationsNode());
		GeneratedNodeInitializer<DirectoryTypeNode> initializer = getDirectoryTypeNodeInitializer();
		if (initializer != null) initializer.init((DirectoryTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<DirectoryTypeNode> getDirectoryTypeNodeInitializer() { return directoryTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getDirectoryTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setDirectoryTypeNodeInitializer(final GeneratedNodeInitializer<DirectoryTypeNode> value) { directoryTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public FolderTypeNode getApplicationsNode() {
		return (FolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "Applications"));
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "FindApplications"), methodId)) {
			return new Variant[] { new Variant(invokeFindApplications(serviceContext, (String) inputArguments[0].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "RegisterApplication"), methodId)) {
			return new Variant[] { new Variant(invokeRegisterApplication(serviceContext, (ApplicationRecordDataType) inputArguments[0].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "UpdateApplication"), methodId)) {
			invokeUpdateApplication(serviceContext, (ApplicationRecordDataType) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "UnregisterApplication"), methodId)) {
			invokeUnregisterApplication(serviceContext, (NodeId) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "GetApplication"), methodId)) {
			return new Variant[] { new Variant(invokeGetApplication(serviceContext, (NodeId) inputArguments[0].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryApplications"), methodId)) {
			return invokeQueryApplications(serviceContext, (UnsignedInteger) inputArguments[0].getValue(), (UnsignedInteger) inputArguments[1].getValue(), (String) inputArguments[2].getValue(), (String) inputArguments[3].getValue(), (UnsignedInteger) inputArguments[4].getValue(), (String) inputArguments[5].getValue(), (String[]) inputArguments[6].getValue()).asVariantArray();
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryServers"), methodId)) {
			return invokeQueryServers(serviceContext, (UnsignedInteger) inputArguments[0].getValue(), (UnsignedInteger) inputArguments[1].getValue(), (String) inputArguments[2].getValue(), (String) inputArguments[3].getValue(), (String) inputArguments[4].getValue(), (String[]) inputArguments[5].getValue()).asVariantArray();
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the FindApplications method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getFindApplicationsNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "FindApplications"));
	}

	/**
	 * Handles the abstract FindApplications method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param applicationUri the applicationUri argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract ApplicationRecordDataType[] onFindApplications(ServiceContext context, final String applicationUri) throws StatusException;

	@Override
	public ApplicationRecordDataType[] findApplications(final String applicationUri) throws StatusException {
		return invokeFindApplications(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationUri);
	}

	private ApplicationRecordDataType[] invokeFindApplications(ServiceContext context, final String applicationUri) throws StatusException {
		DirectoryTypeFindApplicationsMethod method = getFindApplicationsMethodImplementation();
		if (method != null)
			return method.findApplications(context, (DirectoryTypeNode)this, applicationUri);
		else
			return onFindApplications(context, applicationUri);
	}

	/**
	 * Get the callback for the FindApplications method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #findApplications} method for
	 * instances of this type use this implementation instead of {@link #onFindApplications}.
	 */
	public static DirectoryTypeFindApplicationsMethod getFindApplicationsMethodImplementation() { return findApplicationsMethodImplementation; }

	/**
	 * Set the callback for the FindApplications method implementation for entire abstract type.
	 *
	 * @see #getFindApplicationsMethodImplementation()
	 */
	public static void setFindApplicationsMethodImplementation(final DirectoryTypeFindApplicationsMethod value) { findApplicationsMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RegisterApplication method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getRegisterApplicationNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "RegisterApplication"));
	}

	/**
	 * Handles the abstract RegisterApplication method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param application the application argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract NodeId onRegisterApplication(ServiceContext context, final ApplicationRecordDataType application) throws StatusException;

	@Override
	public NodeId registerApplication(final ApplicationRecordDataType application) throws StatusException {
		return invokeRegisterApplication(ServiceContext.INTERNAL_OPERATION_CONTEXT, application);
	}

	private NodeId invokeRegisterApplication(ServiceContext context, final ApplicationRecordDataType application) throws StatusException {
		DirectoryTypeRegisterApplicationMethod method = getRegisterApplicationMethodImplementation();
		if (method != null)
			return method.registerApplication(context, (DirectoryTypeNode)this, application);
		else
			return onRegisterApplication(context, application);
	}

	/**
	 * Get the callback for the RegisterApplication method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #registerApplication} method for
	 * instances of this type use this implementation instead of {@link #onRegisterApplication}.
	 */
	public static DirectoryTypeRegisterApplicationMethod getRegisterApplicationMethodImplementation() { return registerApplicationMethodImplementation; }

	/**
	 * Set the callback for the RegisterApplication method implementation for entire abstract type.
	 *
	 * @see #getRegisterApplicationMethodImplementation()
	 */
	public static void setRegisterApplicationMethodImplementation(final DirectoryTypeRegisterApplicationMethod value) { registerApplicationMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the UpdateApplication method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getUpdateApplicationNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "UpdateApplication"));
	}

	/**
	 * Handles the abstract UpdateApplication method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param application the application argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onUpdateApplication(ServiceContext context, final ApplicationRecordDataType application) throws StatusException;

	@Override
	public void updateApplication(final ApplicationRecordDataType application) throws StatusException {
		invokeUpdateApplication(ServiceContext.INTERNAL_OPERATION_CONTEXT, application);
	}

	private void invokeUpdateApplication(ServiceContext context, final ApplicationRecordDataType application) throws StatusException {
		DirectoryTypeUpdateApplicationMethod method = getUpdateApplicationMethodImplementation();
		if (method != null)
			method.updateApplication(context, (DirectoryTypeNode)this, application);
		else
			onUpdateApplication(context, application);
	}

	/**
	 * Get the callback for the UpdateApplication method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #updateApplication} method for
	 * instances of this type use this implementation instead of {@link #onUpdateApplication}.
	 */
	public static DirectoryTypeUpdateApplicationMethod getUpdateApplicationMethodImplementation() { return updateApplicationMethodImplementation; }

	/**
	 * Set the callback for the UpdateApplication method implementation for entire abstract type.
	 *
	 * @see #getUpdateApplicationMethodImplementation()
	 */
	public static void setUpdateApplicationMethodImplementation(final DirectoryTypeUpdateApplicationMethod value) { updateApplicationMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the UnregisterApplication method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getUnregisterApplicationNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "UnregisterApplication"));
	}

	/**
	 * Handles the abstract UnregisterApplication method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param applicationId the applicationId argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onUnregisterApplication(ServiceContext context, final NodeId applicationId) throws StatusException;

	@Override
	public void unregisterApplication(final NodeId applicationId) throws StatusException {
		invokeUnregisterApplication(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId);
	}

	private void invokeUnregisterApplication(ServiceContext context, final NodeId applicationId) throws StatusException {
		DirectoryTypeUnregisterApplicationMethod method = getUnregisterApplicationMethodImplementation();
		if (method != null)
			method.unregisterApplication(context, (DirectoryTypeNode)this, applicationId);
		else
			onUnregisterApplication(context, applicationId);
	}

	/**
	 * Get the callback for the UnregisterApplication method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #unregisterApplication} method for
	 * instances of this type use this implementation instead of {@link #onUnregisterApplication}.
	 */
	public static DirectoryTypeUnregisterApplicationMethod getUnregisterApplicationMethodImplementation() { return unregisterApplicationMethodImplementation; }

	/**
	 * Set the callback for the UnregisterApplication method implementation for entire abstract type.
	 *
	 * @see #getUnregisterApplicationMethodImplementation()
	 */
	public static void setUnregisterApplicationMethodImplementation(final DirectoryTypeUnregisterApplicationMethod value) { unregisterApplicationMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the GetApplication method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getGetApplicationNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetApplication"));
	}

	/**
	 * Handles the abstract GetApplication method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param applicationId the applicationId argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract ApplicationRecordDataType onGetApplication(ServiceContext context, final NodeId applicationId) throws StatusException;

	@Override
	public ApplicationRecordDataType getApplication(final NodeId applicationId) throws StatusException {
		return invokeGetApplication(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId);
	}

	private ApplicationRecordDataType invokeGetApplication(ServiceContext context, final NodeId applicationId) throws StatusException {
		DirectoryTypeGetApplicationMethod method = getGetApplicationMethodImplementation();
		if (method != null)
			return method.getApplication(context, (DirectoryTypeNode)this, applicationId);
		else
			return onGetApplication(context, applicationId);
	}

	/**
	 * Get the callback for the GetApplication method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #getApplication} method for
	 * instances of this type use this implementation instead of {@link #onGetApplication}.
	 */
	public static DirectoryTypeGetApplicationMethod getGetApplicationMethodImplementation() { return getApplicationMethodImplementation; }

	/**
	 * Set the callback for the GetApplication method implementation for entire abstract type.
	 *
	 * @see #getGetApplicationMethodImplementation()
	 */
	public static void setGetApplicationMethodImplementation(final DirectoryTypeGetApplicationMethod value) { getApplicationMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the QueryApplications method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getQueryApplicationsNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryApplications"));
	}

	/**
	 * Handles the abstract QueryApplications method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param startingRecordId the startingRecordId argument
	 * @param maxRecordsToReturn the maxRecordsToReturn argument
	 * @param applicationName the applicationName argument
	 * @param applicationUri the applicationUri argument
	 * @param applicationType the applicationType argument
	 * @param productUri the productUri argument
	 * @param capabilities the capabilities argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract DirectoryType.QueryApplicationsMethodOutputs onQueryApplications(ServiceContext context, final UnsignedInteger startingRecordId, final UnsignedInteger maxRecordsToReturn, final String applicationName, final String applicationUri, final UnsignedInteger applicationType, final String productUri, final String[] capabilities) throws StatusException;

	@Override
	public DirectoryType.QueryApplicationsMethodOutputs queryApplications(final UnsignedInteger startingRecordId, final UnsignedInteger maxRecordsToReturn, final String applicationName, final String applicationUri, final UnsignedInteger applicationType, final String productUri, final String[] capabilities) throws StatusException {
		return invokeQueryApplications(ServiceContext.INTERNAL_OPERATION_CONTEXT, startingRecordId, maxRecordsToReturn, applicationName, applicationUri, applicationType, productUri, capabilities);
	}

	private DirectoryType.QueryApplicationsMethodOutputs invokeQueryApplications(ServiceContext context, final UnsignedInteger startingRecordId, final UnsignedInteger maxRecordsToReturn, final String applicationName, final String applicationUri, final UnsignedInteger applicationType, final String productUri, final String[] capabilities) throws StatusException {
		DirectoryTypeQueryApplicationsMethod method = getQueryApplicationsMethodImplementation();
		if (method != null)
			return method.queryApplications(context, (DirectoryTypeNode)this, startingRecordId, maxRecordsToReturn, applicationName, applicationUri, applicationType, productUri, capabilities);
		else
			return onQueryApplications(context, startingRecordId, maxRecordsToReturn, applicationName, applicationUri, applicationType, productUri, capabilities);
	}

	/**
	 * Get the callback for the QueryApplications method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #queryApplications} method for
	 * instances of this type use this implementation instead of {@link #onQueryApplications}.
	 */
	public static DirectoryTypeQueryApplicationsMethod getQueryApplicationsMethodImplementation() { return queryApplicationsMethodImplementation; }

	/**
	 * Set the callback for the QueryApplications method implementation for entire abstract type.
	 *
	 * @see #getQueryApplicationsMethodImplementation()
	 */
	public static void setQueryApplicationsMethodImplementation(final DirectoryTypeQueryApplicationsMethod value) { queryApplicationsMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the QueryServers method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getQueryServersNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryServers"));
	}

	/**
	 * Handles the abstract QueryServers method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param startingRecordId the startingRecordId argument
	 * @param maxRecordsToReturn the maxRecordsToReturn argument
	 * @param applicationName the applicationName argument
	 * @param applicationUri the applicationUri argument
	 * @param productUri the productUri argument
	 * @param serverCapabilities the serverCapabilities argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract DirectoryType.QueryServersMethodOutputs onQueryServers(ServiceContext context, final UnsignedInteger startingRecordId, final UnsignedInteger maxRecordsToReturn, final String applicationName, final String applicationUri, final String productUri, final String[] serverCapabilities) throws StatusException;

	@Override
	public DirectoryType.QueryServersMethodOutputs queryServers(final UnsignedInteger startingRecordId, final UnsignedInteger maxRecordsToReturn, final String applicationName, final String applicationUri, final String productUri, final String[] serverCapabilities) throws StatusException {
		return invokeQueryServers(ServiceContext.INTERNAL_OPERATION_CONTEXT, startingRecordId, maxRecordsToReturn, applicationName, applicationUri, productUri, serverCapabilities);
	}

	private DirectoryType.QueryServersMethodOutputs invokeQueryServers(ServiceContext context, final UnsignedInteger startingRecordId, final UnsignedInteger maxRecordsToReturn, final String applicationName, final String applicationUri, final String productUri, final String[] serverCapabilities) throws StatusException {
		DirectoryTypeQueryServersMethod method = getQueryServersMethodImplementation();
		if (method != null)
			return method.queryServers(context, (DirectoryTypeNode)this, startingRecordId, maxRecordsToReturn, applicationName, applicationUri, productUri, serverCapabilities);
		else
			return onQueryServers(context, startingRecordId, maxRecordsToReturn, applicationName, applicationUri, productUri, serverCapabilities);
	}

	/**
	 * Get the callback for the QueryServers method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #queryServers} method for
	 * instances of this type use this implementation instead of {@link #onQueryServers}.
	 */
	public static DirectoryTypeQueryServersMethod getQueryServersMethodImplementation() { return queryServersMethodImplementation; }

	/**
	 * Set the callback for the QueryServers method implementation for entire abstract type.
	 *
	 * @see #getQueryServersMethodImplementation()
	 */
	public static void setQueryServersMethodImplementation(final DirectoryTypeQueryServersMethod value) { queryServersMethodImplementation = value; }
}
