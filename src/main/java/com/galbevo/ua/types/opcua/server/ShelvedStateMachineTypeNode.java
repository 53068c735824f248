/*
 * Implements the shelving state machine of an alarm node. OneShotShelve, TimedShelve and Unshelve
 * each rewrite the Id of the CurrentState child and, for the source states they recognise, the Id
 * of the LastTransition child. A timed shelve schedules an UnshelveTask on a java.util.Timer held
 * in unshelveTimer. When the task fires it calls unshelve(), which goes through the base class to
 * onUnshelve. unshelveTimer and unshelveTimeMillis are read and written both by the calling thread
 * and by the timer thread.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2929")
public class ShelvedStateMachineTypeNode extends ShelvedStateMachineTypeNodeBase {
    private static final Logger logger = LoggerFactory
            .getLogger(ShelvedStateMachineTypeNode.class);

    /**
     * Runs on the Timer's own thread once the shelving time has elapsed and reaches the state
     * machine only through owner. TimerTask.run cannot throw a checked exception, so a
     * StatusException from unshelve() is logged instead.
     */
    public class UnshelveTask extends TimerTask {
        private final ShelvedStateMachineTypeNode owner;

        public UnshelveTask(ShelvedStateMachineTypeNode owner) {
            this.owner = owner;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.util.TimerTask#run()
         */
        @Override
        public void run() {
            try {
                // unshelve() goes through executeUnshelve with the internal context, so a
                // registered Unshelve implementation replaces onUnshelve if one is set. onUnshelve
                // cancels this same timer from inside its own task, which Timer permits; this
                // execution then becomes the timer's last.
                owner.unshelve();
                logger.info("TimedShelve ended: NodeId=" + owner.getNodeId());
            } catch (final StatusException e) {
                logger.error("Timed unshelving failed: " + e);
            }
        }
    }

    /**
     * Alarm condition this state machine belongs to; this class only stores and returns it.
     */
    private AlarmConditionTypeNode condition;
    /**
     * Never set, so a running timed shelve cannot be reset.
     */
    private boolean timedShelveResettable;

    /**
     * onTimedShelve creates it when it is null. Each path out of TimedShelved in this class
     * cancels it and sets it back to null, so the next timed shelve starts a new Timer thread.
     */
    private Timer unshelveTimer;
    /**
     * Wall-clock end of the current timed shelve, in ms since the epoch. It is 0 until the first
     * successful timed shelve and is never cleared, so getUnshelveTime relies on it being in the
     * past.
     */
    private long unshelveTimeMillis;

    protected ShelvedStateMachineTypeNode(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Runs after super.afterCreate, so the node starts Unshelved whatever Id an initializer
        // registered in the base classes may have set.
        getCurrentStateNode().setId(
                Identifiers.ShelvedStateMachineType_Unshelved);
    }

    public AlarmConditionTypeNode getCondition() {
        return condition;
    }

    @Override
    public Double getUnshelveTime() {
        // Computed from the clock rather than read from the UnshelveTime property. With
        // unshelveTimeMillis = now + 1500 this gives 1500.0; once the end has passed, or before
        // any timed shelve (field still 0), the difference is negative and 0.0 is returned.
        final long time = unshelveTimeMillis - System.currentTimeMillis();
        return (time > 0 ? (double) time : 0.0);
    }

    public boolean isOneshotShelved() {
        // True only while CurrentState carries the OneShotShelved Id.
        return NodeId.equals(getCurrentStateNode().getId(),
                Identifiers.ShelvedStateMachineType_OneShotShelved);
    }

    public boolean isShelved() {
        // Any Id other than Unshelved counts as shelved, so both OneShotShelved and TimedShelved
        // give true.
        return !NodeId.equals(getCurrentStateNode().getId(),
                Identifiers.ShelvedStateMachineType_Unshelved);
    }

    public void setCondition(AlarmConditionTypeNode condition) {
        this.condition = condition;
    }

    /* (non-Javadoc)
     * @see com.galbevo.ua.types.opcua.server.ShelvedStateMachineTypeNodeBase#onOneShotShelve(com.galbevo.ua.server.ServiceContext)
     */
    @Override
    protected void onOneShotShelve(ServiceContext context)
            throws StatusException {
        // Captured before the Id is overwritten, because the transition recorded below depends on
        // the state being left.
        final NodeId currentState = getCurrentStateNode().getId();
        if (Identifiers.ShelvedStateMachineType_OneShotShelved
                .equals(currentState)) {
            // Repeating a one-shot shelve changes nothing, including LastTransition.
            return;
        }
        getCurrentStateNode().setId(
                Identifiers.ShelvedStateMachineType_OneShotShelved);
        if (Identifiers.ShelvedStateMachineType_TimedShelved
                .equals(currentState)) {
            // Cancelling first stops the pending UnshelveTask, so a running timed shelve cannot
            // end the new one-shot shelve later.
            unshelveTimer.cancel();
            getLastTransitionNode()
            .setId(
                    Identifiers.ShelvedStateMachineType_TimedShelvedToOneShotShelved);
            unshelveTimer = null;
        }
        if (Identifiers.ShelvedStateMachineType_Unshelved.equals(currentState)) {
            getLastTransitionNode()
            .setId(
                    Identifiers.ShelvedStateMachineType_UnshelvedToOneShotShelved);
        }
    }

    /* (non-Javadoc)
     * @see com.galbevo.ua.types.opcua.server.ShelvedStateMachineTypeNodeBase#onTimedShelve(com.galbevo.ua.server.ServiceContext, java.lang.Double)
     */
    @Override
    protected void onTimedShelve(ServiceContext context, Double shelvingTime)
            throws StatusException {
        // The prior state picks the LastTransition Id and is also what the failure path restores.
        final NodeId currentState = getCurrentStateNode().getId();
        if (Identifiers.ShelvedStateMachineType_TimedShelved
                .equals(currentState)) {
            // A second timed shelve on a timed-shelved node fails here, before any state change,
            // so the running timer keeps its original end time.
            if (!timedShelveResettable) {
                throw new StatusException(
                        StatusCodes.Bad_ConditionAlreadyShelved);
            }
            unshelveTimer.cancel();
            unshelveTimer = null;
            logger.info("TimedShelve reset: NodeId=" + getNodeId());
        }

        // the shelving time is rounded up to whole milliseconds
        final long shelvingTimeCeil = (long) Math.ceil(shelvingTime);

        // The state is switched before scheduling, so a task that fires immediately already finds
        // TimedShelved.
        getCurrentStateNode().setId(
                Identifiers.ShelvedStateMachineType_TimedShelved);

        if (unshelveTimer == null) {
            unshelveTimer = new Timer("UnshelveTimer");
        }

        try {
            // Timer.schedule throws IllegalArgumentException for a negative delay, for example a
            // shelvingTime of -5.0.
            unshelveTimer.schedule(new UnshelveTask(this), shelvingTimeCeil);
            // remember when the shelving ends, for getUnshelveTime()
            unshelveTimeMillis = System.currentTimeMillis() + shelvingTimeCeil;

            logger.info("TimedShelve started: NodeId=" + getNodeId());
        } catch (final IllegalArgumentException e) {
            // Rolls back: the new timer is discarded and the prior CurrentState Id restored, so
            // the caller gets Bad_ShelvingTimeOutOfRange with the state as before. LastTransition
            // has not yet been written at this point.
            unshelveTimer.cancel();
            unshelveTimer = null;
            getCurrentStateNode().setId(currentState);
            throw new StatusException(StatusCodes.Bad_ShelvingTimeOutOfRange);
        }

        // LastTransition is written only after scheduling succeeded. On a permitted reset from
        // TimedShelved neither branch matches, and the old transition stays.
        if (Identifiers.ShelvedStateMachineType_OneShotShelved
                .equals(currentState)) {
            getLastTransitionNode()
            .setId(
                    Identifiers.ShelvedStateMachineType_OneShotShelvedToTimedShelved);
        }
        if (Identifiers.ShelvedStateMachineType_Unshelved.equals(currentState)) {
            getLastTransitionNode()
            .setId(
                    Identifiers.ShelvedStateMachineType_UnshelvedToTimedShelved);
        }
    }

    /* (non-Javadoc)
     * @see com.galbevo.ua.types.opcua.server.ShelvedStateMachineTypeNodeBase#onUnshelve(com.galbevo.ua.server.ServiceContext)
     */
    @Override
    protected void onUnshelve(ServiceContext context) throws StatusException {
        // An already unshelved node returns at once and keeps its LastTransition.
        final NodeId currentState = getCurrentStateNode().getId();
        if (Identifiers.ShelvedStateMachineType_Unshelved.equals(currentState)) {
            return;
        }
        getCurrentStateNode().setId(
                Identifiers.ShelvedStateMachineType_Unshelved);

        if (Identifiers.ShelvedStateMachineType_OneShotShelved
                .equals(currentState)) {
            getLastTransitionNode()
            .setId(
                    Identifiers.ShelvedStateMachineType_OneShotShelvedToUnshelved);
        }
        if (Identifiers.ShelvedStateMachineType_TimedShelved
                .equals(currentState)) {
            // Only a timed shelve owns a timer; when this runs from UnshelveTask, the cancel
            // happens on the timer thread itself.
            unshelveTimer.cancel();
            getLastTransitionNode()
            .setId(
                    Identifiers.ShelvedStateMachineType_TimedShelvedToUnshelved);
            unshelveTimer = null;
        }
    }
}
