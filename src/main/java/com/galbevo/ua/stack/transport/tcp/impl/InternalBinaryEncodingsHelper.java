/*
 * Registers message structure specifications in an EncoderContext and wraps BinaryEncoder and
 * BinaryDecoder, so the transport writes and reads whole service messages. A decoder can only read
 * a message whose specification is in its context. addStackSpecifications covers the fixed set the
 * stack itself exchanges, and addSpecification with getResponseClass lets a sender register the
 * response type of a request before sending it. The get methods check that the decoded message is
 * a request or a response, and throw DecodingException otherwise.
 */
package com.galbevo.ua.stack.transport.tcp.impl;

import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.core.ActivateSessionRequest;
import com.galbevo.ua.stack.core.ActivateSessionResponse;
import com.galbevo.ua.stack.core.AnonymousIdentityToken;
import com.galbevo.ua.stack.core.CloseSecureChannelRequest;
import com.galbevo.ua.stack.core.CloseSecureChannelResponse;
import com.galbevo.ua.stack.core.CloseSessionRequest;
import com.galbevo.ua.stack.core.CloseSessionResponse;
import com.galbevo.ua.stack.core.CreateSessionRequest;
import com.galbevo.ua.stack.core.CreateSessionResponse;
import com.galbevo.ua.stack.core.FindServersOnNetworkRequest;
import com.galbevo.ua.stack.core.FindServersOnNetworkResponse;
import com.galbevo.ua.stack.core.FindServersRequest;
import com.galbevo.ua.stack.core.FindServersResponse;
import com.galbevo.ua.stack.core.GetEndpointsRequest;
import com.galbevo.ua.stack.core.GetEndpointsResponse;
import com.galbevo.ua.stack.core.IssuedIdentityToken;
import com.galbevo.ua.stack.core.OpenSecureChannelRequest;
import com.galbevo.ua.stack.core.OpenSecureChannelResponse;
import com.galbevo.ua.stack.core.ServiceFault;
import com.galbevo.ua.stack.core.UserNameIdentityToken;
import com.galbevo.ua.stack.core.X509IdentityToken;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Writes and reads service messages in the binary encoding: the NodeId of the binary encoding of
 * the message type, then its body.
 */
public class InternalBinaryEncodingsHelper {

	/**
	 * The messages that the stack itself sends and receives: the secure channel, discovery and
	 * session services, faults and user identity tokens.
	 */
	private static final StructureSpecification[] STACK_SPECIFICATIONS = { ServiceFault.SPECIFICATION,
			OpenSecureChannelRequest.SPECIFICATION, OpenSecureChannelResponse.SPECIFICATION,
			CloseSecureChannelRequest.SPECIFICATION, CloseSecureChannelResponse.SPECIFICATION,
			FindServersRequest.SPECIFICATION, FindServersResponse.SPECIFICATION,
			FindServersOnNetworkRequest.SPECIFICATION, FindServersOnNetworkResponse.SPECIFICATION,
			GetEndpointsRequest.SPECIFICATION, GetEndpointsResponse.SPECIFICATION,
			CreateSessionRequest.SPECIFICATION, CreateSessionResponse.SPECIFICATION,
			ActivateSessionRequest.SPECIFICATION, ActivateSessionResponse.SPECIFICATION,
			CloseSessionRequest.SPECIFICATION, CloseSessionResponse.SPECIFICATION,
			AnonymousIdentityToken.SPECIFICATION, UserNameIdentityToken.SPECIFICATION,
			X509IdentityToken.SPECIFICATION, IssuedIdentityToken.SPECIFICATION };

	/**
	 * Registers the specification of a message class (its static SPECIFICATION) in the context,
	 * so that a decoder with the context can read the message.
	 */
	public static void addSpecification(EncoderContext context, Class<?> messageClass) {
		// getField finds only a public field, and get(null) reads it as a static field. A missing
		// field, or a value of another type, becomes IllegalArgumentException.
		try {
			context.addStructureSpecification(
					(StructureSpecification) messageClass.getField("SPECIFICATION").get(null));
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new IllegalArgumentException("No StructureSpecification in " + messageClass, e);
		}
	}

	/**
	 * Registers the messages of the stack in the context.
	 */
	public static void addStackSpecifications(EncoderContext context) {
		// The array holds exactly the types listed above; any other message type must be added
		// through addSpecification before it can be decoded.
		context.addStructureSpecifications(STACK_SPECIFICATIONS);
	}

	/**
	 * @return the class of the response to a request of the class, as its ServiceRequest type
	 *         argument tells, or null
	 */
	public static Class<?> getResponseClass(Class<?> requestClass) {
		// Only the interfaces the class itself declares are searched, not those of its
		// superclasses. For class R implements ServiceRequest<S>, this returns S.class; a type
		// variable or wildcard as the argument gives null.
		for (Type type : requestClass.getGenericInterfaces()) {
			if (type instanceof ParameterizedType
					&& ((ParameterizedType) type).getRawType() == ServiceRequest.class) {
				final Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
				return argument instanceof Class ? (Class<?>) argument : null;
			}
		}
		return null;
	}

	public static ServiceRequest<? extends ServiceResponse> getServiceRequest(BinaryDecoder decoder)
			throws DecodingException {
		final IEncodeable message = decoder.getMessage();
		// A well-formed message of the wrong kind, such as a response where a request is expected,
		// fails here as DecodingException with its simple class name.
		if (!(message instanceof ServiceRequest)) {
			throw new DecodingException("Not a service request: " + message.getClass().getSimpleName());
		}
		return (ServiceRequest<?>) message;
	}

	public static ServiceResponse getServiceResponse(BinaryDecoder decoder) throws DecodingException {
		final IEncodeable message = decoder.getMessage();
		if (!(message instanceof ServiceResponse)) {
			throw new DecodingException("Not a service response: " + message.getClass().getSimpleName());
		}
		return (ServiceResponse) message;
	}

	/**
	 * Both put methods only narrow the parameter type; the encoder writes the message as it is.
	 */
	public static void putServiceRequest(BinaryEncoder encoder, ServiceRequest<?> request) throws EncodingException {
		encoder.putMessage(request);
	}

	public static void putServiceResponse(BinaryEncoder encoder, ServiceResponse response) throws EncodingException {
		encoder.putMessage(response);
	}

	/**
	 * The class has only static helpers and is never instantiated.
	 */
	private InternalBinaryEncodingsHelper() {
	}
}
