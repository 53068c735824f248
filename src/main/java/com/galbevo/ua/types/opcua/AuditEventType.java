/*
 * Extends BaseEventType with five @Mandatory properties: the action timestamp as a DateTime, a
 * Boolean status, and Strings for the server id, client audit entry id and client user id. Each
 * has a node getter, a value getter and a setter that may throw StatusException.
 * AuditClientEventType and AuditNodeManagementEventType extend this type directly and inherit
 * these properties.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;

/**
 * AuditEventType (i=2052) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2052")
public interface AuditEventType extends BaseEventType {
	/**
	 * Name constants for the five properties, each matching its accessor stem.
	 */
	String ACTION_TIME_STAMP = "ActionTimeStamp";
	String STATUS = "Status";
	String SERVER_ID = "ServerId";
	String CLIENT_AUDIT_ENTRY_ID = "ClientAuditEntryId";
	String CLIENT_USER_ID = "ClientUserId";

	@Mandatory
	UaProperty getActionTimeStampNode();

	@Mandatory
	DateTime getActionTimeStamp();

	@Mandatory
	void setActionTimeStamp(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getStatusNode();

	/**
	 * The Boolean getter is named isStatus, not getStatus, and returns a boxed Boolean.
	 */
	@Mandatory
	Boolean isStatus();

	@Mandatory
	void setStatus(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getServerIdNode();

	@Mandatory
	String getServerId();

	@Mandatory
	void setServerId(String value) throws StatusException;

	@Mandatory
	UaProperty getClientAuditEntryIdNode();

	@Mandatory
	String getClientAuditEntryId();

	@Mandatory
	void setClientAuditEntryId(String value) throws StatusException;

	@Mandatory
	UaProperty getClientUserIdNode();

	@Mandatory
	String getClientUserId();

	@Mandatory
	void setClientUserId(String value) throws StatusException;
}
