/*
 * Declares the NonTransparentBackupRedundancyType object type on top of
 * NonTransparentRedundancyType. It has two properties, RedundantServerArray and Mode, each exposed
 * as node, getter and setter. It also has a Failover method, exposed both as a UaMethod node and
 * as a Java call.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.RedundantServerDataType;
import com.galbevo.ua.stack.core.RedundantServerMode;

/**
 * NonTransparentBackupRedundancyType (i=32411) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32411")
public interface NonTransparentBackupRedundancyType extends NonTransparentRedundancyType {
	/**
	 * Browse-name strings for the two properties and the method.
	 */
	String REDUNDANT_SERVER_ARRAY = "RedundantServerArray";
	String MODE = "Mode";
	String FAILOVER = "Failover";

	@Override
	@Mandatory
	UaProperty getRedundantServerArrayNode();

	@Mandatory
	RedundantServerDataType[] getRedundantServerArray();

	@Mandatory
	void setRedundantServerArray(RedundantServerDataType[] value) throws StatusException;

	@Mandatory
	UaProperty getModeNode();

	/**
	 * The mode is the RedundantServerMode type from the stack's core package.
	 */
	@Mandatory
	RedundantServerMode getMode();

	@Mandatory
	void setMode(RedundantServerMode value) throws StatusException;

	/**
	 * Returns the method's node. The no-argument Java call below performs the Failover method.
	 */
	@Mandatory
	UaMethod getFailoverNode();

	/**
	 * Takes no inputs and returns nothing. It may throw StatusException or ServiceException.
	 */
	void failover() throws StatusException, ServiceException;
}
