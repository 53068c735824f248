/*
 * Holds serializers for seven structure classes, all built on one base, SpecificationSerializer.
 * That base hands encoding and decoding to the encoder and decoder by class rather than writing
 * fields one by one. Each subclass only fixes its class and its binary and XML encoding ids in its
 * constructor. SERIALIZERS gathers one instance of each for callers that need them as a group.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.core.AddReferencesRequest;
import com.galbevo.ua.stack.core.DeleteSubscriptionsResponse;
import com.galbevo.ua.stack.core.DiscoveryConfiguration;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.RegisterServer2Request;
import com.galbevo.ua.stack.core.ServerOnNetwork;
import com.galbevo.ua.stack.core.ViewAttributes;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;
import com.galbevo.ua.stack.encoding.utils.EncodingUtils;

/**
 * Serializers of the standard structures that name one in their specification. Each one writes
 * and reads the fields of its class in the order of the class's StructureSpecification.
 */
public class Serializers {

	/**
	 * A serializer that encodes its class through the class's StructureSpecification.
	 */
	public static class SpecificationSerializer extends StructureSerializer {

		/**
		 * The class and both encoding ids go to StructureSerializer, and the inherited clazz field
		 * used by every method below comes from there.
		 */
		public SpecificationSerializer(Class<? extends IEncodeable> clazz, ExpandedNodeId binaryId,
				ExpandedNodeId xmlId) {
			super(clazz, binaryId, xmlId);
		}

		@Override
		public void calcEncodeable(IEncodeable encodeable, IEncoder encoder) throws EncodingException {
			// Size calculation reuses the write path, so measuring and writing make the same
			// encoder calls and cannot drift apart.
			putEncodeable(encodeable, encoder);
		}

		@Override
		public IEncodeable getEncodeable(IDecoder decoder) throws DecodingException {
			// Passes null as the field name and lets the decoder read the whole structure of
			// clazz.
			return decoder.getEncodeable(null, clazz);
		}

		@Override
		public IEncodeable newEncodeable() {
			// Builds a fresh instance from the class's specification. The two null arguments give
			// the lookup nothing beyond the class, and no field values are set on the builder
			// before build().
			return EncodingUtils.specificationOf(clazz, null, null).toInstanceBuilder().build();
		}

		@Override
		public void putEncodeable(IEncodeable encodeable, IEncoder encoder) throws EncodingException {
			// Writes with a null field name, the counterpart of getEncodeable; both must name the
			// same clazz for a round trip to work.
			encoder.putEncodeable(null, clazz, encodeable);
		}
	}

	public static class AddReferencesRequestSerializer extends SpecificationSerializer {
		public AddReferencesRequestSerializer() {
			// Each subclass constructor passes its own class's BINARY and XML ids. To cover
			// another structure, add a subclass like this and list it in SERIALIZERS.
			super(AddReferencesRequest.class, AddReferencesRequest.BINARY, AddReferencesRequest.XML);
		}
	}

	public static class DeleteSubscriptionsResponseSerializer extends SpecificationSerializer {
		public DeleteSubscriptionsResponseSerializer() {
			super(DeleteSubscriptionsResponse.class, DeleteSubscriptionsResponse.BINARY,
					DeleteSubscriptionsResponse.XML);
		}
	}

	public static class DiscoveryConfigurationSerializer extends SpecificationSerializer {
		public DiscoveryConfigurationSerializer() {
			super(DiscoveryConfiguration.class, DiscoveryConfiguration.BINARY, DiscoveryConfiguration.XML);
		}
	}

	public static class EnumDefinitionSerializer extends SpecificationSerializer {
		public EnumDefinitionSerializer() {
			super(EnumDefinition.class, EnumDefinition.BINARY, EnumDefinition.XML);
		}
	}

	public static class RegisterServer2RequestSerializer extends SpecificationSerializer {
		public RegisterServer2RequestSerializer() {
			super(RegisterServer2Request.class, RegisterServer2Request.BINARY, RegisterServer2Request.XML);
		}
	}

	public static class ServerOnNetworkSerializer extends SpecificationSerializer {
		public ServerOnNetworkSerializer() {
			super(ServerOnNetwork.class, ServerOnNetwork.BINARY, ServerOnNetwork.XML);
		}
	}

	public static class ViewAttributesSerializer extends SpecificationSerializer {
		public ViewAttributesSerializer() {
			super(ViewAttributes.class, ViewAttributes.BINARY, ViewAttributes.XML);
		}
	}

	/**
	 * All serializers of this class.
	 */
	public static final IEncodeableSerializer[] SERIALIZERS = { new AddReferencesRequestSerializer(),
			new DeleteSubscriptionsResponseSerializer(), new DiscoveryConfigurationSerializer(),
			new EnumDefinitionSerializer(), new RegisterServer2RequestSerializer(), new ServerOnNetworkSerializer(),
			new ViewAttributesSerializer() };
}
