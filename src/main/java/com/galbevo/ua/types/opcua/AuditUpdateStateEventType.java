/*
 * Extends the method-update audit type with mandatory old and new state values, so an instance
 * also has the inherited method id and input arguments.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AuditUpdateStateEventType (i=2315) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2315")
public interface AuditUpdateStateEventType extends AuditUpdateMethodEventType {
	String OLD_STATE_ID = "OldStateId";
	String NEW_STATE_ID = "NewStateId";

	@Mandatory
	UaProperty getOldStateIdNode();

	/**
	 * Old and new state are plain Object, so callers must test or cast the returned value's type.
	 */
	@Mandatory
	Object getOldStateId();

	@Mandatory
	void setOldStateId(Object value) throws StatusException;

	@Mandatory
	UaProperty getNewStateIdNode();

	@Mandatory
	Object getNewStateId();

	@Mandatory
	void setNewStateId(Object value) throws StatusException;
}
