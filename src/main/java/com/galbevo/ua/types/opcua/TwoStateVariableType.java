/*
 * Extends StateVariableType with a two-state model. It has an Id property, optional TransitionTime
 * and EffectiveTransitionTime timestamps, and optional FalseState and TrueState texts. Each is
 * reachable as a UaProperty node with a typed getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8995")
public interface TwoStateVariableType extends StateVariableType {

    String TRANSITION_TIME = "TransitionTime";
    String ID = "Id";
    String EFFECTIVE_TRANSITION_TIME = "EffectiveTransitionTime";
    String FALSE_STATE = "FalseState";
    String TRUE_STATE = "TrueState";

    @Optional
    UaProperty getTransitionTimeNode();

    @Optional
    DateTime getTransitionTime();

    @Optional
    void setTransitionTime(DateTime value) throws StatusException;

    /**
     * Overrides the getIdNode declaration inherited from a supertype so that the Id node is marked
     * mandatory at this level.
     */
    @Override
    @Mandatory
    UaProperty getIdNode();

    /**
     * Id is a Boolean here, so its getter takes the is-prefixed form isId instead of getId, and
     * setId accepts a Boolean.
     */
    @Mandatory
    Boolean isId();

    @Mandatory
    void setId(Boolean value) throws StatusException;

    @Optional
    UaProperty getEffectiveTransitionTimeNode();

    @Optional
    DateTime getEffectiveTransitionTime();

    @Optional
    void setEffectiveTransitionTime(DateTime value) throws StatusException;

    @Optional
    UaProperty getFalseStateNode();

    @Optional
    LocalizedText getFalseState();

    @Optional
    void setFalseState(LocalizedText value) throws StatusException;

    @Optional
    UaProperty getTrueStateNode();

    @Optional
    LocalizedText getTrueState();

    @Optional
    void setTrueState(LocalizedText value) throws StatusException;

}
