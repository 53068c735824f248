/*
 * Client-side proxy for a shelving state machine node. It finds its child nodes by browse name in
 * one fixed namespace, reads and writes the UnshelveTime property, and invokes the six shelving
 * methods on the server. Each method comes in two forms: a blocking call that throws on a bad
 * method status or a service fault, and an asynchronous call that returns an AsyncResult. The
 * class declares no fields, so the browse name is built again on every call and all state lives in
 * the inherited node.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.opcua.ShelvedStateMachineType;

/**
 * ShelvedStateMachine ObjectType
 * 
 * The base implementation for the type definition i=2929.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2929")
public abstract class ShelvedStateMachineTypeImplBase extends FiniteStateMachineTypeImpl implements ShelvedStateMachineType {
	/**
	 * Passes the node parameters straight to the finite state machine base; nothing else is set up
	 * here.
	 */
	protected ShelvedStateMachineTypeImplBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Mandatory
	public UaProperty getUnshelveTimeNode() {
		// Finds the property by browse name and casts it to UaProperty. The getter and setter
		// below handle a null result from this lookup.
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "UnshelveTime"));
	}

	@Mandatory
	public Double getUnshelveTime() {
		UaVariable uaVariable = getUnshelveTimeNode();
		// A null lookup returns null rather than throwing, so a caller cannot tell an absent node
		// from a node holding no value.
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// Unwraps the node's held value to a raw object and casts it. A null value casts to
			// null, and a value of any other type throws ClassCastException.
			return (Double)value;
		}
	}

	@Mandatory
	public void setUnshelveTime(Double unshelveTime) throws StatusException {
		UaVariable uaVariable = getUnshelveTimeNode();
		// Unlike the getter, a missing node is a hard failure here: an unchecked exception is
		// thrown before any write happens.
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting UnshelveTime failed, the Optional node does not exist)");
		}
		Object value = unshelveTime;
		// Writes the boxed value, which may be null, into the node.
		uaVariable.setValue(value);
	}

	@Mandatory
	public UaMethod getTimedShelveNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "TimedShelve"));
	}

	@Override
	public void timedShelve(Double shelvingTime)
	throws MethodCallStatusException, ServiceException {
		// Resolves the method's node id from its browse name and invokes it synchronously. The
		// shelving time is the only input argument, and nothing is returned.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "TimedShelve")),
				shelvingTime);
	}

	public AsyncResult<Void> timedShelveAsync(Double shelvingTime) {
		// The transformer maps whatever output array comes back to null, so the AsyncResult
		// reports only completion or failure. The argument array must keep the same order as in
		// the blocking call.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "TimedShelve")),
		new MethodArgumentTransformer() {
			public Void toVoid(Variant[] result) {
				return null;
			}
			@Override
			public Object fromVariantArray(Variant[] result) {
				return toVoid(result);
			}
		}, new Object[]{shelvingTime});
	}

	@Mandatory
	public UaMethod getUnshelveNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Unshelve"));
	}

	@Override
	public void unshelve()
	throws MethodCallStatusException, ServiceException {
		// This method takes no input arguments, so only the method id is passed.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Unshelve")));
	}

	public AsyncResult<Void> unshelveAsync() {
		// An empty argument array stands for a call with no inputs.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Unshelve")),
		new MethodArgumentTransformer() {
			public Void toVoid(Variant[] result) {
				return null;
			}
			@Override
			public Object fromVariantArray(Variant[] result) {
				return toVoid(result);
			}
		}, new Object[0]);
	}

	@Optional
	public UaMethod getTimedShelve2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "TimedShelve2"));
	}

	@Override
	public void timedShelve2(Double shelvingTime, LocalizedText shelvingReson)
	throws MethodCallStatusException, ServiceException {
		// Passes the time and then the reason text. This order must match the method's input
		// arguments.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "TimedShelve2")),
				shelvingTime, shelvingReson);
	}

	public AsyncResult<Void> timedShelve2Async(Double shelvingTime, LocalizedText shelvingReson) {
		// Same void transformer as above; the argument array repeats the blocking call's order of
		// time, then reason.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "TimedShelve2")),
		new MethodArgumentTransformer() {
			public Void toVoid(Variant[] result) {
				return null;
			}
			@Override
			public Object fromVariantArray(Variant[] result) {
				return toVoid(result);
			}
		}, new Object[]{shelvingTime, shelvingReson});
	}

	@Mandatory
	public UaMethod getOneShotShelveNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve"));
	}

	@Override
	public void oneShotShelve()
	throws MethodCallStatusException, ServiceException {
		// Same shape as unshelve: no inputs and no outputs.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve")));
	}

	public AsyncResult<Void> oneShotShelveAsync() {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve")),
		new MethodArgumentTransformer() {
			public Void toVoid(Variant[] result) {
				return null;
			}
			@Override
			public Object fromVariantArray(Variant[] result) {
				return toVoid(result);
			}
		}, new Object[0]);
	}

	@Optional
	public UaMethod getUnshelve2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Unshelve2"));
	}

	@Override
	public void unshelve2(LocalizedText unshelvingComment)
	throws MethodCallStatusException, ServiceException {
		// The comment text is the single input argument.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Unshelve2")),
				unshelvingComment);
	}

	public AsyncResult<Void> unshelve2Async(LocalizedText unshelvingComment) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Unshelve2")),
		new MethodArgumentTransformer() {
			public Void toVoid(Variant[] result) {
				return null;
			}
			@Override
			public Object fromVariantArray(Variant[] result) {
				return toVoid(result);
			}
		}, new Object[]{unshelvingComment});
	}

	@Optional
	public UaMethod getOneShotShelve2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve2"));
	}

	@Override
	public void oneShotShelve2(LocalizedText shelvingReason)
	throws MethodCallStatusException, ServiceException {
		// The reason text is the single input argument, and the async form below wraps it in a
		// one-element array.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve2")),
				shelvingReason);
	}

	public AsyncResult<Void> oneShotShelve2Async(LocalizedText shelvingReason) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve2")),
		new MethodArgumentTransformer() {
			public Void toVoid(Variant[] result) {
				return null;
			}
			@Override
			public Object fromVariantArray(Variant[] result) {
				return toVoid(result);
			}
		}, new Object[]{shelvingReason});
	}
}
