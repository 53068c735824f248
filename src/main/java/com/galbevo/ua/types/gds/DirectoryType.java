/*
 * Models a folder-typed node that holds an Applications folder and seven method nodes, and gives
 * each method a typed Java call beside its node getter. The get...Node getters return the nodes,
 * and the paired calls take Java-typed arguments and either return a result or throw
 * StatusException or ServiceException. QueryApplications and QueryServers produce several values,
 * so their results come back in the nested output classes, which flatten them into a Variant array
 * in a fixed order. The TypeDefinitionId annotation names type id 13, the same number
 * GdsUaObjectTypeIds.DirectoryType holds.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServerOnNetwork;
import com.galbevo.ua.types.opcua.FolderType;

/**
 * DirectoryType (i=13) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=13")
public interface DirectoryType extends FolderType {
	/**
	 * One name per child getter below: APPLICATIONS pairs with getApplicationsNode, and each other
	 * constant pairs with the UaMethod getter of the same name, e.g. FIND_APPLICATIONS with
	 * getFindApplicationsNode.
	 */
	String APPLICATIONS = "Applications";
	String FIND_APPLICATIONS = "FindApplications";
	String REGISTER_APPLICATION = "RegisterApplication";
	String UPDATE_APPLICATION = "UpdateApplication";
	String UNREGISTER_APPLICATION = "UnregisterApplication";
	String GET_APPLICATION = "GetApplication";
	String QUERY_APPLICATIONS = "QueryApplications";
	String QUERY_SERVERS = "QueryServers";

	/**
	 * Only the Applications child is typed as a FolderType; the other seven mandatory children are
	 * returned as UaMethod nodes.
	 */
	@Mandatory
	FolderType getApplicationsNode();

	@Mandatory
	UaMethod getFindApplicationsNode();

	ApplicationRecordDataType[] findApplications(String applicationUri) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getRegisterApplicationNode();

	/**
	 * Returns a NodeId, the same type that getApplication and unregisterApplication take as
	 * applicationId.
	 */
	NodeId registerApplication(ApplicationRecordDataType application) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getUpdateApplicationNode();

	/**
	 * Takes the whole record and returns nothing, like unregisterApplication; the other five calls
	 * return a value.
	 */
	void updateApplication(ApplicationRecordDataType application) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getUnregisterApplicationNode();

	void unregisterApplication(NodeId applicationId) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getGetApplicationNode();

	ApplicationRecordDataType getApplication(NodeId applicationId) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getQueryApplicationsNode();

	/**
	 * Java returns one value, so the three outputs are bundled in QueryApplicationsMethodOutputs;
	 * ids, counts and applicationType are UnsignedInteger and capabilities is a String array.
	 */
	DirectoryType.QueryApplicationsMethodOutputs queryApplications(UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, UnsignedInteger applicationType, String productUri, String[] capabilities) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getQueryServersNode();

	/**
	 * Takes six inputs, without the applicationType filter of queryApplications, and its result
	 * carries no nextRecordId.
	 */
	DirectoryType.QueryServersMethodOutputs queryServers(UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, String productUri, String[] serverCapabilities) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'QueryApplications' Method
	 */
	public static class QueryApplicationsMethodOutputs implements MethodOutputArguments {

		/**
		 * Set only by the constructor in this class, which has no setters; being protected,
		 * subclasses can still reach them.
		 */
		protected DateTime f_lastCounterResetTime;
		protected UnsignedInteger f_nextRecordId;
		protected ApplicationDescription[] f_applications;

		/**
		 * Stores the arguments as passed, with no null check; the applications array is kept by
		 * reference, so the caller and getApplications share the same array.
		 */
		public QueryApplicationsMethodOutputs(DateTime lastCounterResetTime, UnsignedInteger nextRecordId, ApplicationDescription[] applications) {
			this.f_lastCounterResetTime = lastCounterResetTime;
			this.f_nextRecordId = nextRecordId;
			this.f_applications = applications;
		}

		public DateTime getLastCounterResetTime() { return this.f_lastCounterResetTime; }

		public UnsignedInteger getNextRecordId() { return this.f_nextRecordId; }

		public ApplicationDescription[] getApplications() { return this.f_applications; }

		/**
		 * Final, so subclasses cannot change the layout: index 0 is lastCounterResetTime, 1 is
		 * nextRecordId and 2 is applications, matching the constructor order; swapping two entries
		 * would shift which value sits at each position.
		 */
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_lastCounterResetTime),
				new Variant(f_nextRecordId),
				new Variant(f_applications)
			};
		}
	}

	/**
	 * Encapsulates the output arguments of the 'QueryServers' Method
	 */
	public static class QueryServersMethodOutputs implements MethodOutputArguments {

		protected DateTime f_lastCounterResetTime;
		protected ServerOnNetwork[] f_servers;

		/**
		 * Like the QueryApplications outputs, the arguments are stored as passed and the servers
		 * array is shared with getServers.
		 */
		public QueryServersMethodOutputs(DateTime lastCounterResetTime, ServerOnNetwork[] servers) {
			this.f_lastCounterResetTime = lastCounterResetTime;
			this.f_servers = servers;
		}

		public DateTime getLastCounterResetTime() { return this.f_lastCounterResetTime; }

		public ServerOnNetwork[] getServers() { return this.f_servers; }

		/**
		 * Yields two entries, lastCounterResetTime at index 0 and servers at index 1; there is no
		 * record id between them, unlike the QueryApplications layout.
		 */
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_lastCounterResetTime),
				new Variant(f_servers)
			};
		}
	}
}
