/*
 * Declares a system event type with one mandatory SystemState property typed as ServerState. It
 * offers a node getter, a value getter and a setter that can fail with StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ServerState;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11446")
public interface SystemStatusChangeEventType extends SystemEventType {
	public static final String SYSTEM_STATE = "SystemState";

	@Mandatory
	public UaProperty getSystemStateNode();

	@Mandatory
	public ServerState getSystemState();

	@Mandatory
	public void setSystemState(ServerState value) throws StatusException;

}
