/*
 * Declares a finite state machine type with a mandatory UnshelveTime property and three shelving
 * operations. Each operation comes in a base form and in a variant that also takes a LocalizedText
 * comment. Every operation has a UaMethod node getter and a Java method that can throw
 * StatusException or ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * ShelvedStateMachineType (i=2929) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2929")
public interface ShelvedStateMachineType extends FiniteStateMachineType {
	String UNSHELVE_TIME = "UnshelveTime";
	String TIMED_SHELVE = "TimedShelve";
	String TIMED_SHELVE2 = "TimedShelve2";
	String UNSHELVE = "Unshelve";
	String UNSHELVE2 = "Unshelve2";
	String ONE_SHOT_SHELVE = "OneShotShelve";
	String ONE_SHOT_SHELVE2 = "OneShotShelve2";

	@Mandatory
	UaProperty getUnshelveTimeNode();

	@Mandatory
	Double getUnshelveTime();

	@Mandatory
	void setUnshelveTime(Double value) throws StatusException;

	@Mandatory
	UaMethod getTimedShelveNode();

	void timedShelve(Double shelvingTime) throws StatusException, ServiceException;

	@Optional
	UaMethod getTimedShelve2Node();

	void timedShelve2(Double shelvingTime, LocalizedText comment) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getUnshelveNode();

	void unshelve() throws StatusException, ServiceException;

	@Optional
	UaMethod getUnshelve2Node();

	void unshelve2(LocalizedText comment) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getOneShotShelveNode();

	void oneShotShelve() throws StatusException, ServiceException;

	@Optional
	UaMethod getOneShotShelve2Node();

	void oneShotShelve2(LocalizedText comment) throws StatusException, ServiceException;
}
