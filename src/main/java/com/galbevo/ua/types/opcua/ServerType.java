/*
 * Declares the typed view of the server object. Properties such as ServerArray and NamespaceArray
 * each come with a node getter, a value getter and a setter. ServerStatus is a variable whose node
 * is a ServerStatusType. Capabilities, diagnostics, vendor info, redundancy and namespaces are
 * reached only through their node getters. Four Optional methods each pair a UaMethod node getter
 * with a Java call, and GetMonitoredItemsMethodOutputs carries the two output arrays of one of
 * them.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.core.TimeZoneDataType;

/**
 * ServerType (i=2004) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2004")
public interface ServerType extends BaseObjectType {
	/**
	 * The constants are browse names: the last four name methods and the others name child nodes.
	 */
	String SERVER_ARRAY = "ServerArray";
	String NAMESPACE_ARRAY = "NamespaceArray";
	String URIS_VERSION = "UrisVersion";
	String SERVER_STATUS = "ServerStatus";
	String SERVICE_LEVEL = "ServiceLevel";
	String AUDITING = "Auditing";
	String ESTIMATED_RETURN_TIME = "EstimatedReturnTime";
	String LOCAL_TIME = "LocalTime";
	String SERVER_CAPABILITIES = "ServerCapabilities";
	String SERVER_DIAGNOSTICS = "ServerDiagnostics";
	String VENDOR_SERVER_INFO = "VendorServerInfo";
	String SERVER_REDUNDANCY = "ServerRedundancy";
	String NAMESPACES = "Namespaces";
	String GET_MONITORED_ITEMS = "GetMonitoredItems";
	String RESEND_DATA = "ResendData";
	String SET_SUBSCRIPTION_DURABLE = "SetSubscriptionDurable";
	String REQUEST_SERVER_STATE_CHANGE = "RequestServerStateChange";

	@Mandatory
	UaProperty getServerArrayNode();

	@Mandatory
	String[] getServerArray();

	@Mandatory
	void setServerArray(String[] value) throws StatusException;

	@Mandatory
	UaProperty getNamespaceArrayNode();

	/**
	 * NamespaceArray is a String array, read and written whole.
	 */
	@Mandatory
	String[] getNamespaceArray();

	@Mandatory
	void setNamespaceArray(String[] value) throws StatusException;

	@Optional
	UaProperty getUrisVersionNode();

	@Optional
	UnsignedInteger getUrisVersion();

	@Optional
	void setUrisVersion(UnsignedInteger value) throws StatusException;

	@Mandatory
	ServerStatusType getServerStatusNode();

	@Mandatory
	ServerStatusDataType getServerStatus();

	@Mandatory
	void setServerStatus(ServerStatusDataType value) throws StatusException;

	@Mandatory
	UaProperty getServiceLevelNode();

	/**
	 * ServiceLevel is an UnsignedByte, which limits it to 0 through 255.
	 */
	@Mandatory
	UnsignedByte getServiceLevel();

	@Mandatory
	void setServiceLevel(UnsignedByte value) throws StatusException;

	@Mandatory
	UaProperty getAuditingNode();

	@Mandatory
	Boolean isAuditing();

	@Mandatory
	void setAuditing(Boolean value) throws StatusException;

	@Optional
	UaProperty getEstimatedReturnTimeNode();

	@Optional
	DateTime getEstimatedReturnTime();

	@Optional
	void setEstimatedReturnTime(DateTime value) throws StatusException;

	@Optional
	UaProperty getLocalTimeNode();

	/**
	 * LocalTime is a TimeZoneDataType structure, not a DateTime like EstimatedReturnTime.
	 */
	@Optional
	TimeZoneDataType getLocalTime();

	@Optional
	void setLocalTime(TimeZoneDataType value) throws StatusException;

	@Mandatory
	ServerCapabilitiesType getServerCapabilitiesNode();

	@Mandatory
	ServerDiagnosticsType getServerDiagnosticsNode();

	@Mandatory
	VendorServerInfoType getVendorServerInfoNode();

	@Mandatory
	ServerRedundancyType getServerRedundancyNode();

	@Optional
	NamespacesType getNamespacesNode();

	@Optional
	UaMethod getGetMonitoredItemsNode();

	/**
	 * Returns both output arrays wrapped in one GetMonitoredItemsMethodOutputs object, since a
	 * Java method returns only one value.
	 */
	ServerType.GetMonitoredItemsMethodOutputs getMonitoredItems(UnsignedInteger subscriptionID) throws StatusException, ServiceException;

	@Optional
	UaMethod getResendDataNode();

	void resendData(UnsignedInteger subscriptionID) throws StatusException, ServiceException;

	@Optional
	UaMethod getSetSubscriptionDurableNode();

	/**
	 * setSubscriptionDurable has a single UnsignedInteger output, returned directly, so it needs
	 * no outputs class.
	 */
	UnsignedInteger setSubscriptionDurable(UnsignedInteger subscriptionID, UnsignedInteger lifetimeCount) throws StatusException, ServiceException;

	@Optional
	UaMethod getRequestServerStateChangeNode();

	/**
	 * None of the call methods carries an annotation; the Optional mark sits on each one's node
	 * getter.
	 */
	void requestServerStateChange(ServerState targetState, DateTime estimatedStartTime, UnsignedInteger reason, LocalizedText systemStateString, Boolean pendingRestart) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'GetMonitoredItems' Method
	 */
	public static class GetMonitoredItemsMethodOutputs implements MethodOutputArguments {

		/**
		 * The constructor stores the arrays as given without copying them. Later changes to the
		 * caller's arrays therefore show through the getters and asVariantArray.
		 */
		protected UnsignedInteger[] f_serverHandles;
		protected UnsignedInteger[] f_clientHandles;

		public GetMonitoredItemsMethodOutputs(UnsignedInteger[] serverHandles, UnsignedInteger[] clientHandles) {
			this.f_serverHandles = serverHandles;
			this.f_clientHandles = clientHandles;
		}

		public UnsignedInteger[] getServerHandles() { return this.f_serverHandles; }

		public UnsignedInteger[] getClientHandles() { return this.f_clientHandles; }

		@Override
		public final Variant[] asVariantArray() {
			// The output order is server handles first, then client handles. Each array becomes
			// one Variant, so the result always has two elements. The method is final, so
			// subclasses cannot change this order.
			return new Variant[]{
				new Variant(f_serverHandles),
				new Variant(f_clientHandles)
			};
		}
	}
}
