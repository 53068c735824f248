package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Aggregate alarm statistics object. All members are mandatory, and Reset clears the calculated
 * values together with StartTime.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17279")
public interface AlarmMetricsType extends BaseObjectType {
    /**
     * The three rate members, MaximumAlarmRate, AverageAlarmRate and CurrentAlarmRate, are
     * AlarmRateVariableType nodes, each with its own Rate period property.
     */
    String MAXIMUM_ALARM_RATE = "MaximumAlarmRate";
    String MAXIMUM_ACTIVE_STATE = "MaximumActiveState";
    /**
     * AlarmCount is an UnsignedInteger, so it is limited to the 32-bit unsigned range.
     */
    String ALARM_COUNT = "AlarmCount";
    String AVERAGE_ALARM_RATE = "AverageAlarmRate";
    String MAXIMUM_RE_ALARM_COUNT = "MaximumReAlarmCount";
    /**
     * StartTime marks where the "since the metrics were started" window begins. Calling Reset
     * moves it.
     */
    String START_TIME = "StartTime";
    String MAXIMUM_UN_ACK = "MaximumUnAck";
    String CURRENT_ALARM_RATE = "CurrentAlarmRate";
    /**
     * Same browse name as AlarmConditionType.RESET, but it resolves to a different method on a
     * different type.
     */
    String RESET = "Reset";

    /**
     * The maximum alarm rate for all sources since the metrics were started.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    AlarmRateVariableType getMaximumAlarmRateNode();

    /** maximum alarm rate for all sources since the metrics were started. */
    @Mandatory
    Double getMaximumAlarmRate();

    /** Set the value of MaximumAlarmRate, see {@link #getMaximumAlarmRateNode()} */
    @Mandatory
    void setMaximumAlarmRate(Double value) throws StatusException;

    /**
     * The maximum value for the active state of alarms.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    BaseDataVariableType getMaximumActiveStateNode();

    /** maximum value for the active state of alarms. See {@link #getMaximumActiveStateNode()} */
    @Mandatory
    Double getMaximumActiveState();

    /** Set the value of MaximumActiveState, see {@link #getMaximumActiveStateNode()} */
    @Mandatory
    void setMaximumActiveState(Double value) throws StatusException;

    /**
     * Number of distinct alarms that transitions to the in-alarm state since the system was started.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    BaseDataVariableType getAlarmCountNode();

    /** number of distinct alarms that transitions to the in-alarm state since the system was started. See {@link #getAlarmCountNode()} */
    @Mandatory
    UnsignedInteger getAlarmCount();

    /** Set the value of AlarmCount, see {@link #getAlarmCountNode()} */
    @Mandatory
    void setAlarmCount(UnsignedInteger value) throws StatusException;

    /**
     * Average alarm rate for all sources since the metrics were started.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    AlarmRateVariableType getAverageAlarmRateNode();

    /**
     * average alarm rate for all sources since the metrics were started.
     *
     */
    @Mandatory
    Double getAverageAlarmRate();

    /** Set the value of AverageAlarmRate, see {@link #getAverageAlarmRateNode()} */
    @Mandatory
    void setAverageAlarmRate(Double value) throws StatusException;

    /**
     * The maximum number of ReAlarm events that each Alarm logged.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    BaseDataVariableType getMaximumReAlarmCountNode();

    /** maximum number of ReAlarm events that each Alarm logged. See {@link #getMaximumReAlarmCountNode()} */
    @Mandatory
    UnsignedInteger getMaximumReAlarmCount();

    /** Set the value of MaximumReAlarmCount, see {@link #getMaximumReAlarmCountNode()} */
    @Mandatory
    void setMaximumReAlarmCount(UnsignedInteger value) throws StatusException;

    /**
     * The Time the instance was created. Typically the time the instance has been created.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    BaseDataVariableType getStartTimeNode();

    /** the Time the instance was created. Typically the time the instance has been created. See {@link #getStartTimeNode()} */
    @Mandatory
    DateTime getStartTime();

    /** Set the value of StartTime, see {@link #getStartTimeNode()} */
    @Mandatory
    void setStartTime(DateTime value) throws StatusException;

    /**
     * The maximum value for the non-acknowledged state of alarms.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    BaseDataVariableType getMaximumUnAckNode();

    /** maximum value for the non-acknowledged state of alarms. See {@link #getMaximumUnAckNode()} */
    @Mandatory
    Double getMaximumUnAck();

    /** Set the value of MaximumUnAck, see {@link #getMaximumUnAckNode()} */
    @Mandatory
    void setMaximumUnAck(Double value) throws StatusException;

    /**
     * The most recent alarm rate all sources.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    AlarmRateVariableType getCurrentAlarmRateNode();

    /** most recent alarm rate all sources. See {@link #getCurrentAlarmRateNode()} */
    @Mandatory
    Double getCurrentAlarmRate();

    /** Set the value of CurrentAlarmRate, see {@link #getCurrentAlarmRateNode()} */
    @Mandatory
    void setCurrentAlarmRate(Double value) throws StatusException;

    /**
     * Calling this method resets the StartTime and the other calculated values.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaMethod getResetNode();

    /**
     * Calling this method resets the StartTime and the other calculated values.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void reset() throws StatusException, ServiceException;
}
