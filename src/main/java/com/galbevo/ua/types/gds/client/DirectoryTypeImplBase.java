/*
 * Client-side access to the GDS directory object. Each method node is looked up by browse name in
 * the GDS namespace. Each method is offered both as a blocking call and as an async call that
 * returns an AsyncResult. Both forms pass inputs as a positional Object array and decode the
 * output Variant array with an inline MethodArgumentTransformer that casts entries by index. The
 * class holds no fields, so every lookup runs on each call. Sync and async versions repeat the
 * same decoding, so a change to one must be copied to its twin.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServerOnNetwork;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.gds.ApplicationRecordDataType;
import com.galbevo.ua.types.gds.DirectoryType;
import com.galbevo.ua.types.opcua.FolderType;
import com.galbevo.ua.types.opcua.client.FolderTypeImpl;

/**
 * Base class for DirectoryType (i=13) OPC UA ObjectType, use {@link DirectoryType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=13")
public abstract class DirectoryTypeImplBase extends FolderTypeImpl implements DirectoryType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected DirectoryTypeImplBase(UaNode.Parameters params) {
		// All node construction is left to FolderTypeImpl; this class adds only lookups and calls.
		super(params);
	}

	@Override
	@Mandatory
	public FolderType getApplicationsNode() {
		// The cast throws ClassCastException if the Applications component is a node of another
		// type; the UaMethod casts below behave the same way.
		return (FolderType) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "Applications"));
	}

	/**
	 * Get the 'FindApplications' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getFindApplicationsNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "FindApplications"));
	}

	@Override
	public ApplicationRecordDataType[] findApplications(String applicationUri) throws MethodCallStatusException, ServiceException {
		// getComponentId resolves the method id from the same browse name that
		// getFindApplicationsNode uses. That id goes to call together with the decoder and the
		// single input applicationUri.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "FindApplications")), new MethodArgumentTransformer<ApplicationRecordDataType[]>() {
			@Override
			public ApplicationRecordDataType[] fromVariantArray(Variant[] outputArguments) {
				// Only output 0 is read. An empty output array would throw
				// ArrayIndexOutOfBoundsException, and a value that is not an
				// ApplicationRecordDataType array would throw ClassCastException.
				return (ApplicationRecordDataType[]) outputArguments[0].getValue();
			}
		}, new Object[] { applicationUri });
	}

	/**
	 * Uses the same method id, decoder and input as findApplications, but the result comes back
	 * through the AsyncResult instead of blocking, and no checked exceptions are declared.
	 */
	public AsyncResult<? extends ApplicationRecordDataType[]> findApplicationsAsync(String applicationUri) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "FindApplications")), new MethodArgumentTransformer<ApplicationRecordDataType[]>() {
			@Override
			public ApplicationRecordDataType[] fromVariantArray(Variant[] outputArguments) {
				return (ApplicationRecordDataType[]) outputArguments[0].getValue();
			}
		}, new Object[] { applicationUri });
	}

	/**
	 * Get the 'RegisterApplication' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getRegisterApplicationNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "RegisterApplication"));
	}

	@Override
	public NodeId registerApplication(ApplicationRecordDataType application) throws MethodCallStatusException, ServiceException {
		// Decodes output 0 as a NodeId, the same type that getApplication and
		// unregisterApplication accept as applicationId.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "RegisterApplication")), new MethodArgumentTransformer<NodeId>() {
			@Override
			public NodeId fromVariantArray(Variant[] outputArguments) {
				return (NodeId) outputArguments[0].getValue();
			}
		}, new Object[] { application });
	}

	/**
	 * Async twin of registerApplication, with the same NodeId decoding of output 0.
	 */
	public AsyncResult<? extends NodeId> registerApplicationAsync(ApplicationRecordDataType application) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "RegisterApplication")), new MethodArgumentTransformer<NodeId>() {
			@Override
			public NodeId fromVariantArray(Variant[] outputArguments) {
				return (NodeId) outputArguments[0].getValue();
			}
		}, new Object[] { application });
	}

	/**
	 * Get the 'UpdateApplication' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getUpdateApplicationNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "UpdateApplication"));
	}

	@Override
	public void updateApplication(ApplicationRecordDataType application) throws MethodCallStatusException, ServiceException {
		// This method returns void, so it uses the call overload that takes no transformer.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "UpdateApplication")), new Object[] { application });
	}

	/**
	 * The async form still needs a transformer to type the result as AsyncResult<Void>.
	 */
	public AsyncResult<Void> updateApplicationAsync(ApplicationRecordDataType application) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "UpdateApplication")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				// Ignores whatever output array arrives and completes with null.
				return null;
			}
		}, new Object[] { application });
	}

	/**
	 * Get the 'UnregisterApplication' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getUnregisterApplicationNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "UnregisterApplication"));
	}

	@Override
	public void unregisterApplication(NodeId applicationId) throws MethodCallStatusException, ServiceException {
		// Same pattern as updateApplication: a single positional input and no decoder.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "UnregisterApplication")), new Object[] { applicationId });
	}

	public AsyncResult<Void> unregisterApplicationAsync(NodeId applicationId) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "UnregisterApplication")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				// Returns null, so that callers of unregisterApplicationAsync only learn about
				// completion or failure.
				return null;
			}
		}, new Object[] { applicationId });
	}

	/**
	 * Get the 'GetApplication' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getGetApplicationNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetApplication"));
	}

	@Override
	public ApplicationRecordDataType getApplication(NodeId applicationId) throws MethodCallStatusException, ServiceException {
		// Output 0 must be a single ApplicationRecordDataType, not an array as in
		// findApplications, or the cast fails.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetApplication")), new MethodArgumentTransformer<ApplicationRecordDataType>() {
			@Override
			public ApplicationRecordDataType fromVariantArray(Variant[] outputArguments) {
				return (ApplicationRecordDataType) outputArguments[0].getValue();
			}
		}, new Object[] { applicationId });
	}

	/**
	 * Async twin of getApplication, with the same single-record cast.
	 */
	public AsyncResult<? extends ApplicationRecordDataType> getApplicationAsync(NodeId applicationId) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetApplication")), new MethodArgumentTransformer<ApplicationRecordDataType>() {
			@Override
			public ApplicationRecordDataType fromVariantArray(Variant[] outputArguments) {
				return (ApplicationRecordDataType) outputArguments[0].getValue();
			}
		}, new Object[] { applicationId });
	}

	/**
	 * Get the 'QueryApplications' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getQueryApplicationsNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryApplications"));
	}

	@Override
	public DirectoryType.QueryApplicationsMethodOutputs queryApplications(UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, UnsignedInteger applicationType, String productUri, String[] capabilities) throws MethodCallStatusException, ServiceException {
		// The seven inputs go in exactly this order. Swapping two of the same Java type, such as
		// the two UnsignedIntegers or the three String filters, would still compile but send each
		// value to the wrong input.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryApplications")), new MethodArgumentTransformer<DirectoryType.QueryApplicationsMethodOutputs>() {
			@Override
			public DirectoryType.QueryApplicationsMethodOutputs fromVariantArray(Variant[] outputArguments) {
				// Reads three positional outputs: index 0 as DateTime, 1 as UnsignedInteger and 2
				// as an ApplicationDescription array. They are passed to the
				// QueryApplicationsMethodOutputs constructor in that same order.
				return new DirectoryType.QueryApplicationsMethodOutputs((DateTime) outputArguments[0].getValue(), (UnsignedInteger) outputArguments[1].getValue(), (ApplicationDescription[]) outputArguments[2].getValue());
			}
		}, new Object[] { startingRecordId, maxRecordsToReturn, applicationName, applicationUri, applicationType, productUri, capabilities });
	}

	/**
	 * Async twin of queryApplications; its input array and decoder must stay identical to the
	 * blocking version.
	 */
	public AsyncResult<? extends DirectoryType.QueryApplicationsMethodOutputs> queryApplicationsAsync(UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, UnsignedInteger applicationType, String productUri, String[] capabilities) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryApplications")), new MethodArgumentTransformer<DirectoryType.QueryApplicationsMethodOutputs>() {
			@Override
			public DirectoryType.QueryApplicationsMethodOutputs fromVariantArray(Variant[] outputArguments) {
				return new DirectoryType.QueryApplicationsMethodOutputs((DateTime) outputArguments[0].getValue(), (UnsignedInteger) outputArguments[1].getValue(), (ApplicationDescription[]) outputArguments[2].getValue());
			}
		}, new Object[] { startingRecordId, maxRecordsToReturn, applicationName, applicationUri, applicationType, productUri, capabilities });
	}

	/**
	 * Get the 'QueryServers' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getQueryServersNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryServers"));
	}

	@Override
	public DirectoryType.QueryServersMethodOutputs queryServers(UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, String productUri, String[] serverCapabilities) throws MethodCallStatusException, ServiceException {
		// Six positional inputs: unlike queryApplications there is no applicationType, so the
		// array is one element shorter.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryServers")), new MethodArgumentTransformer<DirectoryType.QueryServersMethodOutputs>() {
			@Override
			public DirectoryType.QueryServersMethodOutputs fromVariantArray(Variant[] outputArguments) {
				// Reads two outputs, index 0 as DateTime and index 1 as a ServerOnNetwork array.
				return new DirectoryType.QueryServersMethodOutputs((DateTime) outputArguments[0].getValue(), (ServerOnNetwork[]) outputArguments[1].getValue());
			}
		}, new Object[] { startingRecordId, maxRecordsToReturn, applicationName, applicationUri, productUri, serverCapabilities });
	}

	/**
	 * Async twin of queryServers, with the same six inputs and two-output decoding.
	 */
	public AsyncResult<? extends DirectoryType.QueryServersMethodOutputs> queryServersAsync(UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, String productUri, String[] serverCapabilities) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "QueryServers")), new MethodArgumentTransformer<DirectoryType.QueryServersMethodOutputs>() {
			@Override
			public DirectoryType.QueryServersMethodOutputs fromVariantArray(Variant[] outputArguments) {
				return new DirectoryType.QueryServersMethodOutputs((DateTime) outputArguments[0].getValue(), (ServerOnNetwork[]) outputArguments[1].getValue());
			}
		}, new Object[] { startingRecordId, maxRecordsToReturn, applicationName, applicationUri, productUri, serverCapabilities });
	}
}
