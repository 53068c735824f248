/*
 * Extends the data-variable type with one mandatory source-timestamp property of type DateTime,
 * reached as a UaProperty node or through a typed getter and a setter that declares
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;

/**
 * ConditionVariableType (i=9002) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9002")
public interface ConditionVariableType extends BaseDataVariableType {
	String SOURCE_TIMESTAMP = "SourceTimestamp";

	@Mandatory
	UaProperty getSourceTimestampNode();

	@Mandatory
	DateTime getSourceTimestamp();

	@Mandatory
	void setSourceTimestamp(DateTime value) throws StatusException;
}
