/*
 * A file transfer state machine that adds a single mandatory Reset method. Reset is exposed as its
 * UaMethod node and as a no-argument reset that may throw StatusException or ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;

/**
 * FileTransferStateMachineType (i=15803) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15803")
public interface FileTransferStateMachineType extends FiniteStateMachineType {
	String RESET = "Reset";

	@Mandatory
	UaMethod getResetNode();

	void reset() throws StatusException, ServiceException;
}
