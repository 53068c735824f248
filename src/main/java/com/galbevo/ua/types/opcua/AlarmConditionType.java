package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Alarm extension of the acknowledgeable condition. Most added members are optional, so their
 * getters may return null on a given server.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2915")
public interface AlarmConditionType extends AcknowledgeableConditionType {
    String OFF_DELAY = "OffDelay";
    String SUPPRESSED_OR_SHELVED = "SuppressedOrShelved";
    String RE_ALARM_TIME = "ReAlarmTime";
    String AUDIBLE_ENABLED = "AudibleEnabled";
    String MAX_TIME_SHELVED = "MaxTimeShelved";
    String INPUT_NODE = "InputNode";
    String ON_DELAY = "OnDelay";
    String SHELVING_STATE = "ShelvingState";
    String FIRST_IN_GROUP = "FirstInGroup";
    /**
     * The angle brackets mark a placeholder name. Actual group instances use their own browse
     * names, so this constant cannot be used for a direct lookup.
     */
    String ALARM_GROUP__PLACEHOLDER = "<AlarmGroup>";
    /**
     * FirstInGroupFlag is a variable, while FirstInGroup is an object. The two constants name
     * different nodes.
     */
    String FIRST_IN_GROUP_FLAG = "FirstInGroupFlag";
    String AUDIBLE_SOUND = "AudibleSound";
    String ACTIVE_STATE = "ActiveState";
    String SILENCE_STATE = "SilenceState";
    /**
     * Re-declared from the parent interface with the same value, so either constant resolves to
     * the same node.
     */
    String ENABLED_STATE = "EnabledState";
    String LATCHED_STATE = "LatchedState";
    /**
     * Exposed as a Short, so the repeat count is limited to the 16-bit signed range.
     */
    String RE_ALARM_REPEAT_COUNT = "ReAlarmRepeatCount";
    String OUT_OF_SERVICE_STATE = "OutOfServiceState";
    String SUPPRESSED_STATE = "SuppressedState";
    String SUPPRESS = "Suppress";
    String REMOVE_FROM_SERVICE = "RemoveFromService";
    String RESET = "Reset";
    String PLACE_IN_SERVICE = "PlaceInService";
    /**
     * The numbered variants are separate methods with their own browse names. They take a comment
     * argument, while the unnumbered ones take none.
     */
    String SUPPRESS2 = "Suppress2";
    String SILENCE = "Silence";
    String REMOVE_FROM_SERVICE2 = "RemoveFromService2";
    String RESET2 = "Reset2";
    String UNSUPPRESS2 = "Unsuppress2";
    String UNSUPPRESS = "Unsuppress";
    /**
     * The matching getter returns NodeId[], so this method reports group memberships as node ids.
     */
    String GET_GROUP_MEMBERSHIPS = "GetGroupMemberships";
    /**
     * Both PlaceInService and PlaceInService2 are optional and independent, so a server may expose
     * either, both or neither.
     */
    String PLACE_IN_SERVICE2 = "PlaceInService2";

    /**
     * The OffDelay property specifies the minimum time in milliseconds that the alarm exits the active state after the alarm logic is no longer active.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaProperty getOffDelayNode();

    /** The offDelay property specifies {@link #getOffDelayNode()} */
    @Optional
    Double getOffDelay();

    /** Set the value of OffDelay, see {@link #getOffDelayNode()} */
    @Optional
    void setOffDelay(Double value) throws StatusException;

    /**
     * Whether this alarm is or should be suppressed or shelved
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getSuppressedOrShelvedNode();

    /** Whether this alarm is or should be suppressed or shelved */
    @Mandatory
    Boolean isSuppressedOrShelved();

    /** Set the value of SuppressedOrShelved, see {@link #getSuppressedOrShelvedNode()} */
    @Mandatory
    void setSuppressedOrShelved(Boolean value) throws StatusException;

    /**
     * ReAlarmTime in milliseconds. The ReAlarmTime property controls the automatic reissuing of an alarm.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaProperty getReAlarmTimeNode();

    /** ReAlarmTime in milliseconds {@link #getReAlarmTimeNode()} */
    @Optional
    Double getReAlarmTime();

    /** Set the value of ReAlarmTime, see {@link #getReAlarmTimeNode()} */
    @Optional
    void setReAlarmTime(Double value) throws StatusException;

    /**
     * AudibleEnabled property, which specifies if audible (sound file like MP3, WAV) and spoken alarms are available.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaProperty getAudibleEnabledNode();

    /** AudibleEnabled property, which specifies if audible (sound file like MP3, WAV) and spoken alarms are available. */
    @Optional
    Boolean isAudibleEnabled();

    /** Set the value of AudibleEnabled, see {@link #getAudibleEnabledNode()} */
    @Optional
    void setAudibleEnabled(Boolean value) throws StatusException;

    /**
     * MaxTimeShelved in milliseconds the maximum Time a Shelved Alarm may remain shelved.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaProperty getMaxTimeShelvedNode();

    /** MaxTimeShelved in milliseconds {@link #getMaxTimeShelvedNode()} */
    @Optional
    Double getMaxTimeShelved();

    /** Set the value of MaxTimeShelved, see {@link #getMaxTimeShelvedNode()} */
    @Optional
    void setMaxTimeShelved(Double value) throws StatusException;

    /**
     * Node that represent a DataItem of the condition source. Is used for internal purposes.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getInputNodeNode();

    /** Node that represent a DataItem of the condition source. Is used for internal purposes. */
    @Mandatory
    NodeId getInputNode();

    /** Set the value of InputNode, see {@link #getInputNodeNode()} */
    @Mandatory
    void setInputNode(NodeId value) throws StatusException;

    /**
     * The OnDelay property specifies the minimum time in milliseconds that the alarm logic must be active before the alarm enters the active state.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaProperty getOnDelayNode();

    /** The OnDelay property specifies {@link #getOnDelayNode()} */
    @Optional
    Double getOnDelay();

    /** Set the value of OnDelay, see {@link #getOnDelayNode()} */
    @Optional
    void setOnDelay(Double value) throws StatusException;

    /**
     * An instance of the optional alarm GroupType Object.
     *
     * @return the node, or null if not set
     */
    @Optional
    AlarmGroupType getFirstInGroupNode();

    /**
     * Identifies the Condition instance that is FirstInGroup.
     *
     * @return the node, or null if not set
     */
    @Optional
    BaseDataVariableType getFirstInGroupFlagNode();

    /** Identifies the Condition instance that is FirstInGroup. {@link #getFirstInGroupFlagNode()} */
    @Optional
    Boolean isFirstInGroupFlag();

    /** Set the value of FirstInGroupFlag, see {@link #getFirstInGroupFlagNode()} */
    @Optional
    void setFirstInGroupFlag(Boolean value) throws StatusException;

    /**
     * Supplies an audio file (or network reference) with the message to use for an audio representation of the alarm.
     *
     * @return the node, or null if not set
     */
    @Optional
    AudioVariableType getAudibleSoundNode();

    /** Supplies an audio file (or network reference) with the message to use for an audio representation of the alarm. {@link #getAudibleSoundNode()} */
    @Optional
    ByteString getAudibleSound();

    /** @see {@link #getAudibleSoundNode()} */
    @Optional
    void setAudibleSound(ByteString value) throws StatusException;

    /**
     * An instance of ActiveStateType TwoStateVariableType. Describes the current condition instance state.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    TwoStateVariableType getActiveStateNode();

    /** describes the current condition instance state. See {@link #getActiveStateNode()} */
    @Mandatory
    LocalizedText getActiveState();

    /** Set the value of ActiveState, see {@link #getActiveStateNode()} */
    @Mandatory
    void setActiveState(LocalizedText value) throws StatusException;

    /**
     * An instance of the SilenceStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Optional
    TwoStateVariableType getSilenceStateNode();

    /** see {@link #getSilenceStateNode()} */
    @Optional
    LocalizedText getSilenceState();

    /** see {@link #getSilenceStateNode()} */
    @Optional
    void setSilenceState(LocalizedText value) throws StatusException;

    /**
     * An instance of the EnabledStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Override
    @Mandatory
    TwoStateVariableType getEnabledStateNode();

    /** see {@link #getEnabledStateNode()} */
    @Override@Mandatory
    LocalizedText getEnabledState();

    /** see {@link #getEnabledStateNode()} */
    @Override@Mandatory
    void setEnabledState(LocalizedText value) throws StatusException;

    /**
     * An instance of the LatchedStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Optional
    TwoStateVariableType getLatchedStateNode();

    /** see {@link #getLatchedStateNode()} */
    @Optional
    LocalizedText getLatchedState();

    /** see {@link #getLatchedStateNode()} */
    @Optional
    void setLatchedState(LocalizedText value) throws StatusException;

    /**
     * The number of times the alarm will be reissued if it is not Acknowledged.
     *
     * @return the node, or null if not set
     */
    @Optional
    BaseDataVariableType getReAlarmRepeatCountNode();

    /** number of times the alarm will be reissued if it is not Acknowledged. See {@link #getReAlarmRepeatCountNode()} */
    @Optional
    Short getReAlarmRepeatCount();

    /** Set the value of ReAlarmRepeatCount, see {@link #getReAlarmRepeatCountNode()} */
    @Optional
    void setReAlarmRepeatCount(Short value) throws StatusException;

    /**
     * An instance of the OutOfServiceStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Optional
    TwoStateVariableType getOutOfServiceStateNode();

    /** see {@link #getOutOfServiceStateNode()} */
    @Optional
    LocalizedText getOutOfServiceState();

    /** see {@link #getOutOfServiceStateNode()} */
    @Optional
    void setOutOfServiceState(LocalizedText value) throws StatusException;

    /**
     * An instance of the SuppressedStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Optional
    TwoStateVariableType getSuppressedStateNode();

    /** see {@link #getSuppressedStateNode()} */
    @Optional
    LocalizedText getSuppressedState();

    /** see {@link #getSuppressedStateNode()} */
    @Optional
    void setSuppressedState(LocalizedText value) throws StatusException;

    /**
     * An instance of the ShelvedStateMachineType.
     *
     * @return the node, or null if not set
     */
    @Optional
    ShelvedStateMachineType getShelvingStateNode();

    /**
     * The Suppress Method is used to suppress this Condition instance.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getSuppressNode();

    /**
     * The Suppress Method is used to suppress this Condition instance.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void suppress() throws StatusException, ServiceException;

    /**
     * The RemoveFromService Method is used to place this Condition instance out of service.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getRemoveFromServiceNode();

    /**
     * The RemoveFromService Method is used to place this Condition instance out of service.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void removeFromService() throws StatusException, ServiceException;

    /**
     * The Reset Method is used to reset the latching of a latched Alarm such that the latching will again occur when the alarm becomes Active.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getResetNode();

    /**
     * The Reset Method is used to reset the latching of a latched Alarm such that the latching will again occur when the alarm becomes Active.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void reset() throws StatusException, ServiceException;

    /**
     * The PlaceInService Method is used to place this Condition instance in service if that Condition instance was previously out of service.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getPlaceInServiceNode();

    /**
     * The PlaceInService Method is used to place this Condition instance in service if that Condition instance was previously out of service.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void placeInService() throws StatusException, ServiceException;

    /**
     * The Suppress2 Method is used to suppress this Condition instance.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getSuppress2Node();

    /**
     * The Suppress2 Method is used to suppress this Condition instance.
     *
     * @param comment
     *          Text describing why the Condition was suppressed.
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void suppress2(LocalizedText comment) throws StatusException, ServiceException;

    /**
     * The Silence Method is used to set the Alarm to its silence state.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getSilenceNode();

    /**
     * The Silence Method is used to set the Alarm to its silence state.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void silence() throws StatusException, ServiceException;

    /**
     * The RemoveFromService2 Method is used to place this Condition instance out of service.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getRemoveFromService2Node();

    /**
     * The RemoveFromService2 Method is used to place this Condition instance out of service.
     *
     * @param comment
     *          Text describing why the Condition was placed out of service.
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void removeFromService2(LocalizedText comment) throws StatusException, ServiceException;

    /**
     * The Reset2 Method is used to reset the latching of a latched Alarm such that the latching will again occur when the alarm becomes Active.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getReset2Node();

    /**
     * The Reset2 Method is used to reset the latching of a latched Alarm such that the latching will again occur when the alarm becomes Active.
     *
     * @param comment
     *          Text describing why the alarm was reset
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void reset2(LocalizedText comment) throws StatusException, ServiceException;

    /**
     * The Unsuppress2 Method is used to unsuppress this Condition instance.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getUnsuppress2Node();

    /**
     * The Unsuppress2 Method is used to unsuppress this Condition instance.
     *
     * @param comment
     *          Text describing why the Condition was unsuppressed.
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void unsuppress2(LocalizedText comment) throws StatusException, ServiceException;

    /**
     * The Unsuppress Method is used to unsuppress this Condition instance.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getUnsuppressNode();

    /**
     * The Unsuppress Method is used to unsuppress this Condition instance.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void unsuppress() throws StatusException, ServiceException;

    /**
     * The GetGroupMemberships Method returns the set of alarm groups for which this Alarm is a member.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getGetGroupMembershipsNode();

    /**
     * The GetGroupMemberships Method returns the set of alarm groups for which this Alarm is a member.
     *
     * @return the ids of the alarm groups
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    NodeId[] getGroupMemberships() throws StatusException, ServiceException;

    /**
     * The PlaceInService2 Method is used to place this Condition instance in service if that Condition instance was previously out of service.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getPlaceInService2Node();

    /**
     * The PlaceInService2 Method is used to place this Condition instance in service if that Condition instance was previously out of service.
     *
     * @param comment
     *          Text describing why the Condition was placed in service.
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void placeInService2(LocalizedText comment) throws StatusException, ServiceException;
}
