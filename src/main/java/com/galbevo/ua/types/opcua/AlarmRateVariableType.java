package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * A variable that holds an Alarm Rate.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17277")
public interface AlarmRateVariableType extends BaseDataVariableType {
    /**
     * Browse name of the Rate property, which gives the measurement period for the enclosing rate
     * value. It is an UnsignedShort, so 0 to 65535.
     */
    String RATE = "Rate";

    /**
     * The period over which the alarm rate is measured.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getRateNode();

    /** period over which the alarm rate is measured. {@link #getRateNode()} */
    @Mandatory
    UnsignedShort getRate();

    /** Set the value of Rate, see {@link #getRateNode()} */
    @Mandatory
    void setRate(UnsignedShort value) throws StatusException;
}
