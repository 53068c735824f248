package com.galbevo.ua.client.nodes;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaObject;
import com.galbevo.ua.nodes.UaObjectType;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.CallMethodRequest;
import com.galbevo.ua.stack.core.CallResponse;
import com.galbevo.ua.stack.core.EventNotifierType;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectAttributes;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.stack.transport.ResultListener;
import com.galbevo.ua.stack.transport.impl.AsyncResultImpl;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementation of an Object node based on {@link UaInstanceImpl}.
 */
public class UaObjectImpl extends UaInstanceImpl implements
		UaObject {

	/**
	 * Default for the constructors that take no notifier, so getEventNotifier has a value to
	 * return without one being supplied.
	 */
	EventNotifierType eventNotifier = EventNotifierType.of();

	@SuppressWarnings("rawtypes")
	public UaObjectImpl(AddressSpace addressSpace, NodeId id,
			NodeClass nodeClass, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description,
			AttributeWriteMask writeMask, AttributeWriteMask userWriteMask,
			UaClientReference[] references,
			UaProperty[] properties, EventNotifierType eventNotifier) {

		// nodeClass is not passed on; getNodeClass always answers NodeClass.Object whatever is
		// given here.
		super(addressSpace, id, browseName, displayName, description,
				writeMask, userWriteMask, references, properties);
		// Replaces the field default; only this constructor sets the notifier at construction.
		this.eventNotifier = eventNotifier;
	}

	public UaObjectImpl(AddressSpace addressSpace, NodeId id,
			QualifiedName browseName, LocalizedText displayName) {
		super(addressSpace, id, browseName, displayName);
	}

	public UaObjectImpl(AddressSpace addressSpace, NodeId id,
			String displayName, Locale locale) {
		super(addressSpace, id, displayName, locale);
	}

	protected UaObjectImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Creates a HasComponent reference to the given child node.
	 * 
	 * @param child
	 *            the component node to add to this node
	 */
	@Override
	public UaReference addComponent(UaNode child) throws IllegalArgumentException {
		return addReference(child, Identifiers.HasComponent, false);
	}

	/**
	 * Calls the Method given by methodId on this Object.
	 * 
	 * @param methodId
	 *            the method to call
	 * @param inputs
	 *            the input arguments; values that are not Variants are
	 *            wrapped into Variants
	 * @return the output arguments.
	 * @throws MethodCallStatusException
	 *             if the call fails.
	 * @throws ServiceException
	 *             if the service call fails.
	 */
	public Variant[] call(NodeId methodId, Object... inputs)
			throws MethodCallStatusException, ServiceException {
		// A Variant input is passed as is and any other value is wrapped, so arguments keeps the
		// count and order of inputs: call(m, 5, v) sends [Variant(5), v].
		Variant[] arguments = new Variant[inputs.length];
		for (int i = 0; i<inputs.length; i++) {
			arguments[i] = inputs[i] instanceof Variant ? (Variant) inputs[i] : new Variant(inputs[i]);
		}
		return call(methodId, arguments);
	}

	/**
	 * Calls the Method given by methodId on this Object.
	 * 
	 * @param methodId
	 *            the method to call
	 * @param inputs
	 *            the input arguments
	 * @return the output arguments.
	 * @throws MethodCallStatusException
	 *             if the call fails.
	 * @throws ServiceException
	 *             if the service call fails.
	 */
	public Variant[] call(NodeId methodId, Variant[] inputs)
			throws ServiceException, MethodCallStatusException {
		// The method is invoked through the client owning this address space, with this node's id
		// as the object it is called on.
		return addressSpace.getClient().call(getNodeId(), methodId, inputs);
	}
	
	/**
	 * Calls the Method given by methodId on this Object asynchronously.
	 * 
	 * @param methodId the method to call
	 * @param inputs the input arguments
	 * @return the {@link AsyncResult} object
	 */
	public AsyncResult<Object[]> callAsync(NodeId methodId, Object... inputs) {
		Variant[] arguments = new Variant[inputs.length];
		for (int i = 0; i<inputs.length; i++) {
			arguments[i] = inputs[i] instanceof Variant ? (Variant) inputs[i] : new Variant(inputs[i]);
		}
		
		return callAsync(methodId, arguments);
	}
	
	/**
	 * Calls the Method given by methodId on this Object asynchronously.
	 * 
	 * @param methodId the method to call
	 * @param inputs the input arguments
	 * @return the {@link AsyncResult} object
	 */
	public AsyncResult<Object[]> callAsync(NodeId methodId, Variant[] inputs) {
		// The request carries a single method call, which is why the response handling reads only
		// results[0].
		final CallMethodRequest request = new CallMethodRequest(getNodeId(), methodId, inputs);

		final AsyncResult<CallResponse> result = addressSpace.getClient().callAsync(request);
		
		final AsyncResultImpl<Object[]> resultImpl = new AsyncResultImpl<>();
		// onCompleted forwards to onResponse, so both callback paths end in handleResponse.
		result.setListener(new ResultListener() {
			
			public void onResponse(CallResponse response) {
				handleResponse(resultImpl, response);			
			}
			
			@Override
			public void onError(ServiceResultException error) {
				handleError(resultImpl, error);	
			}

			@Override
			public void onCompleted(Object response) {
				onResponse((CallResponse) response);
			}
		});

		// The result may already be available before the listener was set
		try {
			// A response that is already complete is delivered here directly. A
			// ServiceResultException from getResult is reported as the error of resultImpl instead
			// of being thrown to the caller.
			if (result.getResult() != null) {
				handleResponse(resultImpl, result.getResult());
			}
		} catch (ServiceResultException e) {
			handleError(resultImpl, e);
		}
		
		return resultImpl;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object[] callMethod(NodeId methodId, Object... inputs)
			throws MethodCallStatusException, ServiceException {
		// Inputs are wrapped by the same rule as in call(NodeId, Object...).
		Variant[] transformOutputs = call(methodId, inputs);
		// A null output array from the client is passed on as null, not as an empty array.
		if (transformOutputs == null) {
			return null;
		}
		Object[] outputs = new Object[transformOutputs.length]; 
		for (int i = 0; i<transformOutputs.length; i++) {
			// Each Variant is unwrapped to its plain value in the same order, e.g. [Variant(1),
			// Variant("a")] becomes [1, "a"].
			outputs[i] = transformOutputs[i].getValue();
		}
		return outputs;
	}

	@Override
	public NodeAttributes getAttributes() {
		return getAttributes(new ObjectAttributes());
	}

	@Override
	public EventNotifierType getEventNotifier() {
		return eventNotifier;
	}

	@Override
	public UaProperty getIcon() {
		return getProperty(UaObjectType.ICON_PROPERTY);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * For {@link UaObjectImpl} this returns
	 * {@link NodeClass#Object}
	 */
	@Override
	public final NodeClass getNodeClass() {
		return NodeClass.Object;
	}

	/**
	 * Sets the event notifier from the given attributes and then the common
	 * node attributes.
	 * 
	 * @param na
	 *            the attributes to set
	 */
	public void setAttributes(ObjectAttributes na) {
		// The notifier value from na is turned into the typed flag set before the common
		// attributes are applied.
		setEventNotifier(EventNotifierType.of(na.getEventNotifier()));

		super.setAttributes(na);
	}

	@Override
	public void setEventNotifier(EventNotifierType eventNotifier) {
		this.eventNotifier = eventNotifier;
	}

	@Override
	public void setIcon(UaProperty value) throws StatusException {
		setPropertyValue(UaObjectType.ICON_PROPERTY, value);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	private Variant[] toVariants(Object[] inputs) {
		Variant[] arguments = new Variant[inputs.length];
		for (int i = 0; i<inputs.length; i++) {
			arguments[i] = inputs[i] instanceof Variant ? (Variant) inputs[i] : new Variant(inputs[i]);
		}
		return arguments;
	}

	private void handleError(AsyncResultImpl<?> resultImpl,
			ServiceResultException error) {
		resultImpl.setErrorSync(error);
	}

	private void handleResponse(AsyncResultImpl<Object[]> resultImpl, CallResponse response) {
		try {
			// Only the first result's output arguments are used, matching the single call in the
			// request. Any exception here, such as an empty results array, is stored as the error
			// of resultImpl, so it does not escape from the listener.
			resultImpl.setResultSync(response.getResults()[0].getOutputArguments());
		} catch (Exception e) {
			resultImpl.setErrorSync(new ServiceResultException(e));
		}
	}
	private <T> void handleTypedResponse(AsyncResultImpl<T> resultImpl, ServiceResponse response,
			MethodArgumentTransformer<T> transformer) {
		try {
			// Output arguments are rewrapped as Variants, so the transformer gets the same input
			// type as in the synchronous path.
			resultImpl.setResultSync(transformer.fromVariantArray(Variant.asVariantArray((
					((CallResponse) response).getResults()[0].getOutputArguments()))));
		} catch (Exception e) {
			resultImpl.setErrorSync(new ServiceResultException(e));
		}
	}
	
	/**
	 * Calls the Method given by methodId on this Object.
	 * 
	 * @param methodId
	 *            the method to call
	 * @param transformer
	 *            a {@link MethodArgumentTransformer} for transforming the
	 *            output arguments
	 * @param inputs
	 *            the input arguments
	 * @return the transformed output arguments.
	 * @throws MethodCallStatusException
	 *             if the call fails.
	 * @throws ServiceException
	 *             if the service call fails.
	 */
	protected <T> T call(NodeId methodId, MethodArgumentTransformer<T> transformer, Object... inputs)
			throws MethodCallStatusException, ServiceException {
		// The transformer gets the raw Variant outputs, including null when the client returns
		// null.
		return transformer.fromVariantArray(call(methodId, inputs));
	}

	/**
	 * Calls the Method given by methodId on this Object asynchronously.
	 * 
	 * @param methodId the method to call
	 * @param transformer a {@link MethodArgumentTransformer} for transforming the
	 *            output arguments
	 * @param inputs the input arguments
	 * @return the {@link AsyncResult} object 
	 */
	protected <T> AsyncResult<T> callAsync(NodeId methodId, final MethodArgumentTransformer<T> transformer, Object... inputs) {
		final AsyncResultImpl<T> resultImpl = new AsyncResultImpl<>();

		// toVariants applies the same wrapping rule as the untyped overloads.
		final CallMethodRequest request = new CallMethodRequest(getNodeId(), methodId, toVariants(inputs));
		final AsyncResult<CallResponse> result = addressSpace.getClient().callAsync(request);

		result.setListener(new ResultListener() {
			
			public void onResponse(CallResponse response) {
				handleTypedResponse(resultImpl, response, transformer);			
			}
			
			@Override
			public void onError(ServiceResultException error) {
				handleError(resultImpl, error);	
			}

			@Override
			public void onCompleted(Object response) {
				onResponse((CallResponse) response);
			}
		});

		// The result may already be available before the listener was set
		try {
			if (result.getResult() != null) {
				handleTypedResponse(resultImpl, result.getResult(), transformer);
			}
		} catch (ServiceResultException e) {
			handleError(resultImpl, e);
		}
		return resultImpl;
	}

	/**
	 * Call this method from {@link #getAttributes()} together with the actual
	 * instance of {@link ObjectAttributes} that will be returned. It will
	 * add the object specific attributes to the structure, and return it.
	 * 
	 * @param na
	 *            the NodeAttributes object to be returned
	 * @return the given object with the added attributes
	 */
	protected NodeAttributes getAttributes(ObjectAttributes na) {
		// The common attributes are filled first, then EventNotifier is added in its built-in
		// form.
		super.getAttributes(na);
		na.setEventNotifier(getEventNotifier().asBuiltInType());
		return na;
	}

	@Override
	protected void getAttributesMap(Map<UnsignedInteger, Object> map) {
		super.getAttributesMap(map);
		// The same built-in form that getAttributes uses.
		map.put(Attributes.EventNotifier, getEventNotifier().asBuiltInType());
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		// Adds EventNotifier to the inherited list so it is reported as supported for objects.
		list.add(Attributes.EventNotifier);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId,
			DataValue value) throws StatusException {
		if (attributeId.equals(Attributes.EventNotifier))
			value.setValue(new Variant(eventNotifier.asBuiltInType()));
		else
			super.readAttributeValue(attributeId, value);
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId,
			Object value, StatusCode statusCode, DateTime sourceTime,
			UnsignedShort value2) throws StatusException {
		if (attributeId.equals(Attributes.EventNotifier)) {
			// A typed flag set is taken directly; numeric forms are reduced to a single byte
			// below.
			if (value instanceof EventNotifierType) {
				eventNotifier = (EventNotifierType) value;
			} else {
				// Any other value type leaves b at 0, so the notifier is built from the value 0.
				byte b = 0;
				if ( value instanceof UnsignedByte ){
					b = ((UnsignedByte)value).byteValue();
				} else if ( value instanceof UnsignedInteger ){
					// Only the low eight bits of the UnsignedInteger are kept; 257 becomes 1.
					b = ((UnsignedInteger)value).byteValue();
				}
				// getFromBits reads b as unsigned bits, so a byte of -1 gives 255.
				eventNotifier = EventNotifierType.of(UnsignedByte.getFromBits(b));
			}
		} else
			super.writeAttributeValue(attributeId, value, statusCode, sourceTime,
					value2);
	}

}
