/*
 * Extends SystemOffNormalAlarmType with three mandatory properties: TrustListId as a NodeId,
 * UpdateFrequency as a Double and LastUpdateTime as a DateTime. Each is exposed as its UaProperty
 * node plus a getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19297")
public interface TrustListOutOfDateAlarmType extends SystemOffNormalAlarmType {

    String TRUST_LIST_ID = "TrustListId";
    String UPDATE_FREQUENCY = "UpdateFrequency";
    String LAST_UPDATE_TIME = "LastUpdateTime";

    @Mandatory
    UaProperty getTrustListIdNode();

    @Mandatory
    NodeId getTrustListId();

    @Mandatory
    void setTrustListId(NodeId value) throws StatusException;

    @Mandatory
    UaProperty getUpdateFrequencyNode();

    /**
     * UpdateFrequency is a bare Double, and nothing declared here fixes its unit or its range.
     */
    @Mandatory
    Double getUpdateFrequency();

    @Mandatory
    void setUpdateFrequency(Double value) throws StatusException;

    @Mandatory
    UaProperty getLastUpdateTimeNode();

    @Mandatory
    DateTime getLastUpdateTime();

    @Mandatory
    void setLastUpdateTime(DateTime value) throws StatusException;

}
