/*
 * Runs the three-state alarm shelving machine (Unshelved, TimedShelved, OneShotShelved) on the
 * inherited CurrentState and LastTransition variables. Client calls arrive through callMethod,
 * which checks preconditions and dispatches to oneshotShelve, timedShelve or unshelve. Each of
 * these reads the previous state, sets the new one and records the transition id for that pair. A
 * timed shelve starts a java.util.Timer whose UnshelveTask calls unshelve when the duration
 * elapses; the timer and the absolute expiry time are shared state that every move out of
 * TimedShelved cancels and clears. initStates adds the UnshelveTime property and the three method
 * nodes, then starts in Unshelved.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.CallableListener;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.server.nodes.UaCallable;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.DiagnosticInfo;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Argument;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * Represents Shelve state machine See Part 9, Appendix B
 * 
 */
public class ShelvedStateMachineType extends FiniteStateMachineType implements
		UaCallable {

	/**
	 * Ends a timed shelve; it runs on the thread of the Timer created in timedShelve, not on the
	 * caller's thread.
	 */
	public class UnshelveTask extends TimerTask {
		private final ShelvedStateMachineType stateMachine;

		public UnshelveTask(ShelvedStateMachineType stateMachine) {
			super();
			this.stateMachine = stateMachine;
		}

		@Override
		public void run() {
			try {
				// unshelve cancels the Timer running this task; Timer.cancel called from inside a
				// task still lets that task finish.
				this.stateMachine.unshelve();
				logger.info("TimedShelve ended: NodeId="
						+ this.stateMachine.getNodeId());
			} catch (StatusException e) {
				// No caller waits on this thread, so a failure can only be logged.
				logger.error("Timed unshelving failed: " + e);
			}
		}
	}

	private static final Category logger = Category
			.getInstance(ShelvedStateMachineType.class.getName());
	private static final String ONE_SHOT_SHELVE_METHOD = "OneShotShelve";

	/**
	 * Scalar (value rank -1) Double argument giving the shelving duration in milliseconds.
	 */
	private static final Argument shelvingTimeArg = new Argument(
			"ShelvingTime",
			Identifiers.Double,
			-1,
			null,
			AlarmConditionType
					.getStandardDisplayText("Specifies a fixed time for which the Alarm is to be shelved. The Server may refuse the provided duration."
							+ " If a MaxTimeShelved property exist on the condition then the shelving time must be less then or equal to the value of this property."));
	private static final String TIMED_SHELVE_METHOD = "TimedShelve";
	private static final String UNSHELVE_METHOD = "Unshelve";
	private static final String UNSHELVE_TIME = "UnshelveTime";
	protected static final Argument[] TIMEDSHELVE_ARGS = { shelvingTimeArg };

	protected static Argument[] getTimedShelveArguments() {
		return TIMEDSHELVE_ARGS;
	}

	private AlarmConditionType condition;
	/**
	 * A copy-on-write list lets listeners be added or removed while another thread iterates it.
	 */
	private final List<CallableListener> listeners = new CopyOnWriteArrayList<CallableListener>();
	private UaMethod oneshotShelve;
	private UaMethod timedShelve;
	/**
	 * Defaults to false; when true, a TimedShelve call while already timed shelved restarts the
	 * countdown instead of failing.
	 */
	private boolean timedShelveResetEnabled;

	private UaMethod unshelve;

	/**
	 * Absolute expiry in epoch milliseconds; stays 0 until the first timed shelve.
	 */
	private long unshelveTimeInSystemMillis;

	/**
	 * Non-null only while TimedShelved; each timed shelve that finds it null starts a new timer
	 * thread.
	 */
	private Timer unshelveTimer;

	public ShelvedStateMachineType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	public ShelvedStateMachineType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	public void addCallListener(CallableListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
					throws StatusException {
		// oneshotShelve alone returns quietly when already shelved this way, so the client path
		// reports the error itself.
		if (methodId.equals(Identifiers.ShelvedStateMachineType_OneShotShelve)) {
			if (isOneshotShelved()) {
				throw new StatusException(
						StatusCodes.Bad_ConditionAlreadyShelved);
			}
			oneshotShelve();
			return null;			
		}
		if (methodId.equals(Identifiers.ShelvedStateMachineType_TimedShelve)) {
			double duration;
			try {
				// Parsing the value's string form accepts any numeric variant, e.g. Double 5000.0
				// gives "5000.0", which parses to 5000.0 ms.
				duration = Double.parseDouble(inputArguments[0].getValue()
						.toString());				
				timedShelve(duration);
			} catch (NumberFormatException e) {
				// Only parse failures map here; StatusExceptions from timedShelve propagate
				// unchanged.
				throw new StatusException(StatusCodes.Bad_InvalidArgument);
			}
			return null;
		}
		if (methodId.equals(Identifiers.ShelvedStateMachineType_Unshelve)) {
			if (isUnshelved()) {
				throw new StatusException(StatusCodes.Bad_ConditionNotShelved);
			}
			unshelve();
			return null;
		}

		// Any method id other than the three shelving methods is rejected.
		throw new StatusException(StatusCodes.Bad_MethodInvalid);
	}

	public AlarmConditionType getCondition() {
		return this.condition;
	}

	public double getUnshelveTime() {
		// Remaining time before the automatic unshelve, e.g. expiry 10000 at time 9400 gives 600;
		// once expiry has passed, or before any timed shelve, the result is 0.
		final long remainingMillis = this.unshelveTimeInSystemMillis
				- System.currentTimeMillis();
		return remainingMillis > 0 ? remainingMillis : 0;
	}

	/**
	 * @return the oneshotShelved
	 */
	public boolean isOneshotShelved() {
		return this.currentState.getId().equals(
				Identifiers.ShelvedStateMachineType_OneShotShelved);
	}

	public boolean isShelved() {
		return !this.currentState.getId().equals(
				Identifiers.ShelvedStateMachineType_Unshelved);
	}

	/**
	 * @return enabling timed shelve reseting
	 */
	public boolean isTimedShelveResetEnabled() {
		return this.timedShelveResetEnabled;
	}

	/**
	 * @return the unshelved
	 */
	public boolean isUnshelved() {
		return this.currentState.getId().equals(
				Identifiers.ShelvedStateMachineType_Unshelved);
	}

	public void oneshotShelve() throws StatusException {
		// The previous state is captured before it is overwritten, because it selects the
		// transition id and whether the timer must be stopped.
		final NodeId state = (NodeId) this.currentState.getId();
		if (Identifiers.ShelvedStateMachineType_OneShotShelved.equals(state)) {
			// already in oneshot shelve
			return;
		}
		// now oneshot shelve
		this.currentState.setId(Identifiers.ShelvedStateMachineType_OneShotShelved);
		if (Identifiers.ShelvedStateMachineType_TimedShelved.equals(state)) {
			// Cancelling stops the pending UnshelveTask from later unshelving a one-shot shelve.
			this.unshelveTimer.cancel();
			this.unshelveTimer = null;
			this.lastTransition
			.setId(Identifiers.ShelvedStateMachineType_TimedShelvedToOneShotShelved);
		}
		if (Identifiers.ShelvedStateMachineType_Unshelved.equals(state)) {
			this.lastTransition
			.setId(Identifiers.ShelvedStateMachineType_UnshelvedToOneShotShelved);
		}	
	}

	@Override
	public void removeCallListener(CallableListener listener) {
		this.listeners.remove(listener);
	}
	
	public void setCondition(AlarmConditionType condition) {
		this.condition = condition;
	}
	
	public void setTimedShelveResetEnabled(boolean enableTimedShelveReset) {
		this.timedShelveResetEnabled = enableTimedShelveReset;		
	}

	/**
	 * Enters timed shelve state
	 * 
	 * @param duration
	 *            for how long this state is valid, in milliseconds
	 * @throws StatusException
	 *             if already timed shelved and reset is not enabled, or if
	 *             the duration is out of range
	 */
	public void timedShelve(double duration) throws StatusException {
		final NodeId state = (NodeId) this.currentState.getId();
		// The cast truncates toward zero, so -0.5 passes as 0 while -1.0 is rejected.
		if ((long) duration < 0) {
			throw new StatusException(StatusCodes.Bad_ShelvingTimeOutOfRange);
		}
		if (Identifiers.ShelvedStateMachineType_TimedShelved.equals(state)) {
			if (!this.timedShelveResetEnabled) {
				throw new StatusException(
						StatusCodes.Bad_ConditionAlreadyShelved);
			} else {
				// original timer must be stopped
				this.unshelveTimer.cancel();
				// Clearing the field makes the check below create a fresh Timer, since a cancelled
				// Timer refuses new tasks.
				this.unshelveTimer = null;
				logger.info("TimedShelve reset: NodeId=" + getNodeId());
			}
		}
		// The fractional part is dropped, e.g. 1500.9 becomes 1500 ms.
		long durationInMilliSeconds = (long) duration;
		// now timed shelve
		this.currentState.setId(Identifiers.ShelvedStateMachineType_TimedShelved);
		if (this.unshelveTimer == null) {// timer is null in case of reset
			this.unshelveTimer = new Timer("UnshelveTimer");
		}
		// Timer.schedule throws IllegalArgumentException when delay plus current time is negative;
		// e.g. 1e19 casts to Long.MAX_VALUE, the sum overflows and the call ends in
		// Bad_ShelvingTimeOutOfRange.
		try {
			// unshelve after durationInMilliseconds
			this.unshelveTimer.schedule(new UnshelveTask(this),
					durationInMilliSeconds);
			this.unshelveTimeInSystemMillis = System.currentTimeMillis()
					+ durationInMilliSeconds;
			logger.info("TimedShelve started: NodeId=" + getNodeId());
		} catch (IllegalArgumentException e) {
			throw new StatusException(StatusCodes.Bad_ShelvingTimeOutOfRange);
		}		
		// A reset from TimedShelved matches neither check, so LastTransition keeps its earlier
		// value.
		if (Identifiers.ShelvedStateMachineType_OneShotShelved.equals(state)) {
			this.lastTransition.setId(Identifiers.ShelvedStateMachineType_OneShotShelvedToTimedShelved);
		}
		if (Identifiers.ShelvedStateMachineType_Unshelved.equals(state)) {
			this.lastTransition.setId(Identifiers.ShelvedStateMachineType_UnshelvedToTimedShelved);	
		}
	}

	/**
	 * Called both by the Unshelve method and by UnshelveTask; it returns quietly when already
	 * unshelved.
	 */
	public void unshelve() throws StatusException {
		final NodeId state = (NodeId) this.currentState.getId();

		if (Identifiers.ShelvedStateMachineType_Unshelved.equals(state)) {
			// already unshelved
			return;
		}
		// now unshelve
		this.currentState.setId(Identifiers.ShelvedStateMachineType_Unshelved);
		if (Identifiers.ShelvedStateMachineType_OneShotShelved.equals(state)) {
			this.lastTransition.setId(Identifiers.ShelvedStateMachineType_OneShotShelvedToUnshelved);
		}
		if (Identifiers.ShelvedStateMachineType_TimedShelved.equals(state)) {
			// Stops the timer thread whether this call came from a client or from the task itself.
			this.unshelveTimer.cancel();
			this.lastTransition.setId(Identifiers.ShelvedStateMachineType_TimedShelvedToUnshelved);
			this.unshelveTimer = null;
		}
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ShelvedStateMachineType;
	}

	@Override
	protected void initStates() throws StatusException {
		super.initStates();

		// UnshelveTime property must be registered
		this.registerReflectiveInstanceProperty(UNSHELVE_TIME,
				Identifiers.ShelvedStateMachineType_UnshelveTime,
				Identifiers.Duration);
		// Overrides the plain methods with UaMethods, which have the custom
		// callMethod()
		this.oneshotShelve = registerOverridePlainMethod(ONE_SHOT_SHELVE_METHOD);
		// Each method node is added as a component so it can be browsed and called under this
		// object.
		addComponent(this.oneshotShelve);
		this.timedShelve = registerOverridePlainMethod(TIMED_SHELVE_METHOD);
		addComponent(this.timedShelve);
		this.unshelve = registerOverridePlainMethod(UNSHELVE_METHOD);
		addComponent(this.unshelve);
		// The initial state is Unshelved
		this.currentState
		.setId(Identifiers.ShelvedStateMachineType_Unshelved);		
	}	
}
