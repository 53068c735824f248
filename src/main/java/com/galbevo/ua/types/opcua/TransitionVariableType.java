/*
 * Describes a transition variable as a BaseDataVariableType with five property children. Each
 * child is reached through a UaProperty node accessor and a typed getter and setter. Only Id is
 * marked mandatory; Number, EffectiveTransitionTime, TransitionTime and Name are marked optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2762")
public interface TransitionVariableType extends BaseDataVariableType {

    String NUMBER = "Number";
    String EFFECTIVE_TRANSITION_TIME = "EffectiveTransitionTime";
    String TRANSITION_TIME = "TransitionTime";
    String NAME = "Name";
    String ID = "Id";

    @Optional
    UaProperty getNumberNode();

    @Optional
    UnsignedInteger getNumber();

    @Optional
    void setNumber(UnsignedInteger value) throws StatusException;

    @Optional
    UaProperty getEffectiveTransitionTimeNode();

    @Optional
    DateTime getEffectiveTransitionTime();

    @Optional
    void setEffectiveTransitionTime(DateTime value) throws StatusException;

    @Optional
    UaProperty getTransitionTimeNode();

    @Optional
    DateTime getTransitionTime();

    @Optional
    void setTransitionTime(DateTime value) throws StatusException;

    @Optional
    UaProperty getNameNode();

    @Optional
    QualifiedName getName();

    @Optional
    void setName(QualifiedName value) throws StatusException;

    @Mandatory
    UaProperty getIdNode();

    /**
     * Id is typed Object rather than a concrete value class, so callers must check or cast the
     * runtime type of what getId returns and of what they pass to setId.
     */
    @Mandatory
    Object getId();

    @Mandatory
    void setId(Object value) throws StatusException;

}
