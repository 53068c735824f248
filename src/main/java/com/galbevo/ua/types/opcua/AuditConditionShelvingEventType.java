/*
 * Adds one ShelvingTime property, a Double, to AuditConditionEventType. Its three accessors are
 * marked @Optional rather than @Mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AuditConditionShelvingEventType (i=11093) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11093")
public interface AuditConditionShelvingEventType extends AuditConditionEventType {
	String SHELVING_TIME = "ShelvingTime";

	@Optional
	UaProperty getShelvingTimeNode();

	/**
	 * Boxed Double, so the return type admits null where a primitive would not.
	 */
	@Optional
	Double getShelvingTime();

	@Optional
	void setShelvingTime(Double value) throws StatusException;
}
