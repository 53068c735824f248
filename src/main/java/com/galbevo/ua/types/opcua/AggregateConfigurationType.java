package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;

/**
 * Specifies the configuration of an aggregate function.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11187")
public interface AggregateConfigurationType extends BaseObjectType {
    /**
     * Browse names of the four mandatory configuration properties.
     */
    String PERCENT_DATA_BAD = "PercentDataBad";
    String TREAT_UNCERTAIN_AS_BAD = "TreatUncertainAsBad";
    String USE_SLOPED_EXTRAPOLATION = "UseSlopedExtrapolation";
    /**
     * The two percentage properties are UnsignedByte, which gives an encoding range of 0 to 255.
     * Percent values are meant to stay within 0 to 100.
     */
    String PERCENT_DATA_GOOD = "PercentDataGood";

    /**
     * A Property holding the inclusive percent data Bad for data points to derive the aggregate result.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getPercentDataBadNode();

    /** A Property holding the inclusive percent data Bad for data points to derive the aggregate result. */
    @Mandatory
    UnsignedByte getPercentDataBad();

    /** Set the value of {@code PercentDataBad}, see {@link #getPercentDataBadNode()} */
    @Mandatory
    void setPercentDataBad(UnsignedByte value) throws StatusException;

    /**
     * A Property holding a Boolean indicating how Uncertain values are treated.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getTreatUncertainAsBadNode();

    /** A Property holding a Boolean indicating how Uncertain values are treated. */
    @Mandatory
    Boolean isTreatUncertainAsBad();

    /** Set the value of {@code TreatUncertainAsBad}, see {@link #getTreatUncertainAsBadNode()} */
    @Mandatory
    void setTreatUncertainAsBad(Boolean value) throws StatusException;

    /**
     * A Property holding a Boolean indicating how the interpolation is done.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getUseSlopedExtrapolationNode();

    /** A Property holding a Boolean indicating how the interpolation is done. */
    @Mandatory
    Boolean isUseSlopedExtrapolation();

    /** Set the value of {@code UseSlopedExtrapolation}, see {@link #getUseSlopedExtrapolationNode()} */
    @Mandatory
    void setUseSlopedExtrapolation(Boolean value) throws StatusException;

    /**
     * A Property holding the inclusive percent data Good for data points to derive the aggregate result.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaProperty getPercentDataGoodNode();

    /** A Property holding the inclusive percent data Good for data points to derive the aggregate result. */
    @Mandatory
    UnsignedByte getPercentDataGood();

    /** Set the value of {@code PercentDataGood}, see {@link #getPercentDataGoodNode()} */
    @Mandatory
    void setPercentDataGood(UnsignedByte value) throws StatusException;
}
