/*
 * Declares the typed view of a server status variable with six child variables: start time,
 * current time, state, build info, seconds till shutdown and shutdown reason. Each has a node
 * getter, a typed value getter and a setter that may throw StatusException. All eighteen methods
 * are Mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.BuildInfo;
import com.galbevo.ua.stack.core.ServerState;

/**
 * ServerStatusType (i=2138) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2138")
public interface ServerStatusType extends BaseDataVariableType {
	String START_TIME = "StartTime";
	String CURRENT_TIME = "CurrentTime";
	String STATE = "State";
	String BUILD_INFO = "BuildInfo";
	String SECONDS_TILL_SHUTDOWN = "SecondsTillShutdown";
	String SHUTDOWN_REASON = "ShutdownReason";

	/**
	 * The children here are variables, so node getters return BaseDataVariableType rather than
	 * UaProperty.
	 */
	@Mandatory
	BaseDataVariableType getStartTimeNode();

	@Mandatory
	DateTime getStartTime();

	@Mandatory
	void setStartTime(DateTime value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCurrentTimeNode();

	@Mandatory
	DateTime getCurrentTime();

	@Mandatory
	void setCurrentTime(DateTime value) throws StatusException;

	@Mandatory
	BaseDataVariableType getStateNode();

	@Mandatory
	ServerState getState();

	@Mandatory
	void setState(ServerState value) throws StatusException;

	/**
	 * BuildInfo is the one child with its own node type, BuildInfoType, and its value is a
	 * BuildInfo structure.
	 */
	@Mandatory
	BuildInfoType getBuildInfoNode();

	@Mandatory
	BuildInfo getBuildInfo();

	@Mandatory
	void setBuildInfo(BuildInfo value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSecondsTillShutdownNode();

	/**
	 * SecondsTillShutdown is an UnsignedInteger, so it cannot hold a negative count.
	 */
	@Mandatory
	UnsignedInteger getSecondsTillShutdown();

	@Mandatory
	void setSecondsTillShutdown(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getShutdownReasonNode();

	@Mandatory
	LocalizedText getShutdownReason();

	@Mandatory
	void setShutdownReason(LocalizedText value) throws StatusException;
}
