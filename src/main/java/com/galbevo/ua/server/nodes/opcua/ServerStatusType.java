/*
 * Publishes the server's status as a variable whose value is a ServerStatusDataType assembled from
 * child nodes for start time, current time, state, seconds till shutdown, shutdown reason and
 * build info. Every constructor runs init, which creates those children, stamps the start time
 * with the moment of construction, and sets zero seconds with no reason. The current time is
 * computed by a callback on each read; the other children hold stored values that setState,
 * setShutdown and setStartTime update. Each call to getValue gathers the children anew, so a read
 * reflects their latest values.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.CacheVariable;
import com.galbevo.ua.server.nodes.CallbackVariable;
import com.galbevo.ua.server.nodes.PlainVariable;
import com.galbevo.ua.server.nodes.UaVariableCallback;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.BuildInfo;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.ServerState;
import org.seltevex.ua.core.ServerStatusDataType;
import org.seltevex.ua.core.StatusCodes;

/**
 * ServerStatus
 */
public class ServerStatusType extends CacheVariable {

	private BuildInfoType buildInfo;

	private UaVariable currentTime;

	private UaVariable secondsTillShutdown;

	private UaVariable shutdownReason;

	private PlainVariable<DateTime> startTime;

	private PlainVariable<Integer> state;

	public ServerStatusType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public ServerStatusType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * Creates the ServerStatus node of the Server object.
	 *
	 * @throws StatusException
	 * @throws UaNodeFactoryException
	 */
	public ServerStatusType(ServerType serverType, NodeManagerUaNode nodeManager)
			throws StatusException, UaNodeFactoryException {
		// Fixes the node id to the standard Server_ServerStatus id, with browse name ServerStatus
		// in English.
		super(nodeManager, Identifiers.Server_ServerStatus, "ServerStatus",
				Locale.ENGLISH);
		init();
	}

	public BuildInfoType getBuildInfo() {
		return buildInfo;
	}

	public DateTime getCurrentTime() {
		// Unwraps the DataValue, then the Variant, to reach the DateTime the callback produced, so
		// each call yields the clock at that moment.
		return (DateTime) currentTime.getValue().getValue().getValue();
	}

	@Override
	public NodeManagerUaNode getNodeManager() {
		return nodeManager;
	}

	public UnsignedInteger getSecondsTillShutdown() {
		return (UnsignedInteger) secondsTillShutdown.getValue().getValue()
				.getValue();
	}

	public LocalizedText getShutdownReason() {
		return (LocalizedText) shutdownReason.getValue().getValue().getValue();
	}

	public DateTime getStartTime() {
		return startTime.getCurrentValue();
	}

	public ServerState getState() {
		// The State child holds the enum's integer; this maps it back to ServerState.
		return ServerState.valueOf(state.getCurrentValue());
	}

	@Override
	public DataValue getValue() {
		// The ServerStatusDataType structure is assembled from the child nodes
		// on each read.
		ServerStatusDataType status;
		try {
			status = new ServerStatusDataType(getStartTime(), getCurrentTime(),
					getState(), getBuildInfoValue(), getSecondsTillShutdown(),
					getShutdownReason());
		} catch (NullPointerException e) {
			// If a NullPointerException is thrown while the fields are gathered, the read reports
			// Bad_OutOfService as its status instead of failing.
			return new DataValue(new StatusCode(StatusCodes.Bad_OutOfService));
		}
		return new DataValue(new Variant(status));
	}

	public void setState(ServerState state) {
		this.state.setCurrentValue(state.getValue());
	}

	/**
	 * @return buildInfo turned into a DataType that can be used in the value of
	 *         this variable.
	 */
	private BuildInfo getBuildInfoValue() {
		return (BuildInfo) buildInfo.getValue().getValue().getValue();
	}

	private void init() {
		this.setDataTypeId(Identifiers.ServerStatusDataType);
		startTime = this.addPlainVariable(Identifiers.Server_ServerStatus_StartTime,
				"StartTime");
		startTime.setDataTypeId(Identifiers.UtcTime);
		// Records the moment this node was built as the start time; calling setStartTime later
		// restamps it.
		setStartTime();
		currentTime = new CallbackVariable(nodeManager,
				Identifiers.Server_ServerStatus_CurrentTime, "CurrentTime",
				Locale.ENGLISH);
		currentTime.setDataTypeId(Identifiers.UtcTime);
		((CallbackVariable) currentTime).setCallback(new UaVariableCallback() {

			@Override
			public Object getValue() throws StatusException {
				// Evaluated on every read, so CurrentTime never holds a stale stored value.
				return DateTime.currentTime();
			}

			@Override
			public boolean setValue(Object newValue) throws StatusException {
				// Clients cannot write the time; any write attempt is refused with
				// Bad_NotWritable.
				throw new StatusException(StatusCodes.Bad_NotWritable);
			}
		});
		this.addComponent(currentTime);
		state = this.addPlainVariable(Identifiers.Server_ServerStatus_State, "State");
		state.setDataTypeId(Identifiers.ServerState);
		secondsTillShutdown = this.addPlainVariable(
				Identifiers.Server_ServerStatus_SecondsTillShutdown,
				"SecondsTillShutdown");
		secondsTillShutdown.setDataTypeId(Identifiers.Int32);
		shutdownReason = this.addPlainVariable(
				Identifiers.Server_ServerStatus_ShutdownReason, "ShutdownReason");
		shutdownReason.setDataTypeId(Identifiers.LocalizedText);
		// This call must come after both shutdown variables are created, because setShutdown
		// writes to them.
		setShutdown(0, null);
		buildInfo = new BuildInfoType(nodeManager);
		this.addComponent(buildInfo);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ServerStatusType;
	}

	/**
	 * ServerType calls this with the countdown and reason on shutdown, and with 0 and null on
	 * start. For example, (30, reason) stores 30 as an UnsignedInteger and stores the reason as
	 * given. A StatusException from either write is rethrown as a RuntimeException.
	 */
	void setShutdown(long seconds, LocalizedText reason) {
		try {
			secondsTillShutdown.setValue(new DataValue(new Variant(
					UnsignedInteger.valueOf(seconds))));
			shutdownReason.setValue(new DataValue(new Variant(reason)));
		} catch (StatusException e) {
			// Should never fail
			throw new RuntimeException(e);
		}
	}

	void setStartTime() {
		startTime.setCurrentValue(DateTime.currentTime());
	}
}
