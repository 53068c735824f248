/*
 * Declares the SamplingIntervalDiagnosticsType variable type with four components marked
 * @Mandatory: the sampling interval and three counters. Each is reached as a BaseDataVariableType
 * node, a getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * SamplingIntervalDiagnosticsType (i=2165) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2165")
public interface SamplingIntervalDiagnosticsType extends BaseDataVariableType {
	/**
	 * Browse-name strings for the four components. Each string matches the accessor names that
	 * follow.
	 */
	String SAMPLING_INTERVAL = "SamplingInterval";
	String SAMPLED_MONITORED_ITEMS_COUNT = "SampledMonitoredItemsCount";
	String MAX_SAMPLED_MONITORED_ITEMS_COUNT = "MaxSampledMonitoredItemsCount";
	String DISABLED_MONITORED_ITEMS_SAMPLING_COUNT = "DisabledMonitoredItemsSamplingCount";

	/**
	 * These components are typed as BaseDataVariableType variables rather than UaProperty, unlike
	 * most properties in this package.
	 */
	@Mandatory
	BaseDataVariableType getSamplingIntervalNode();

	/**
	 * The interval is a boxed Double. Unboxing a null into a primitive double would throw
	 * NullPointerException.
	 */
	@Mandatory
	Double getSamplingInterval();

	@Mandatory
	void setSamplingInterval(Double value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSampledMonitoredItemsCountNode();

	/**
	 * The counters use the stack's UnsignedInteger type rather than int or long.
	 */
	@Mandatory
	UnsignedInteger getSampledMonitoredItemsCount();

	@Mandatory
	void setSampledMonitoredItemsCount(UnsignedInteger value) throws StatusException;

	/**
	 * The maximum and disabled counters repeat the same node, getter and setter pattern as the
	 * sampled count.
	 */
	@Mandatory
	BaseDataVariableType getMaxSampledMonitoredItemsCountNode();

	@Mandatory
	UnsignedInteger getMaxSampledMonitoredItemsCount();

	@Mandatory
	void setMaxSampledMonitoredItemsCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getDisabledMonitoredItemsSamplingCountNode();

	@Mandatory
	UnsignedInteger getDisabledMonitoredItemsSamplingCount();

	@Mandatory
	void setDisabledMonitoredItemsSamplingCount(UnsignedInteger value) throws StatusException;
}
