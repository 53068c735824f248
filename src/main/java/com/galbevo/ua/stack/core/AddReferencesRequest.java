/*
 * Holds the two fields of an AddReferences service request, a request header and an array of
 * items. It exposes them both through typed getters and setters and through a generic get/set
 * keyed by FieldSpecification. The static block builds a StructureSpecification from the nested
 * Fields enum and the encoding ids, with suppliers for a serializer and for a Builder, so generic
 * code can create, encode and rebuild instances from the specification alone. The Builder collects
 * the same two fields and its build() passes them to the constructor, while toBuilder() goes the
 * other way.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

/**
 * Request of the AddReferences service.
 * 
 * @see ServiceRequest
 */
@TypeDefinitionId(value = "nsu=http://seltevex.org/UA/;i=492")
public class AddReferencesRequest extends AbstractStructure implements ServiceRequest<AddReferencesResponse> {

	/**
	 * @deprecated Use the instance method {@link #getBinaryEncodeId()}.
	 */
	@Deprecated
	public static final ExpandedNodeId BINARY = Ids.AddReferencesRequest_DefaultBinary;

	/**
	 * @deprecated Use the instance method {@link #getXmlEncodeId()}.
	 */
	@Deprecated
	public static final ExpandedNodeId XML = Ids.AddReferencesRequest_DefaultXml;

	/**
	 * @deprecated Use the instance method {@link #getJsonEncodeId()}.
	 */
	@Deprecated
	public static final ExpandedNodeId JSON = Ids.AddReferencesRequest_DefaultJson;

	/**
	 * @deprecated Use the instance method {@link #getTypeId()}.
	 */
	@Deprecated
	public static final ExpandedNodeId ID = Ids.AddReferencesRequest;

	public static final StructureSpecification SPECIFICATION;

	static {
		StructureSpecification.Builder builder = StructureSpecification.builder();
		builder.addField(Fields.RequestHeader.getSpecification());
		builder.addField(Fields.ReferencesToAdd.getSpecification());
		// The encoding and type ids come from the deprecated constants above, which are already
		// assigned because they precede this block.
		builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
		builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
		builder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
		builder.setTypeId(UaNodeId.fromLocal(ID));
		builder.setName("AddReferencesRequest");
		builder.setJavaClass(AddReferencesRequest.class);
		builder.setStructureType(StructureSpecification.StructureType.NORMAL);
		// Each call creates a new serializer; the specification and context arguments are not
		// used.
		builder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
			@Override
			public StructureSerializer get(StructureSpecification specification, EncoderContext context) {
				return new Serializers.AddReferencesRequestSerializer();
			}
		});
		builder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
			@Override
			public Structure.Builder get() {
				return AddReferencesRequest.builder();
			}
		});
		SPECIFICATION = builder.build();
	}

	/**
	 * Both fields may be null: the no-argument constructor, clear() and build() on an empty
	 * Builder leave them unset.
	 */
	private RequestHeader requestHeader;

	private AddReferencesItem[] referencesToAdd;

	public AddReferencesRequest() {
	}

	public AddReferencesRequest(RequestHeader requestHeader, AddReferencesItem[] referencesToAdd) {
		this.requestHeader = requestHeader;
		this.referencesToAdd = referencesToAdd;
	}

	@Override
	public RequestHeader getRequestHeader() {
		return requestHeader;
	}

	/**
	 * @see RequestHeader
	 * @see #getRequestHeader()
	 */
	@Override
	public void setRequestHeader(RequestHeader requestHeader) {
		this.requestHeader = requestHeader;
	}

	/**
	 * List of references to add.
	 */
	public AddReferencesItem[] getReferencesToAdd() {
		return referencesToAdd;
	}

	/**
	 * @see AddReferencesItem
	 * @see #getReferencesToAdd()
	 */
	public void setReferencesToAdd(AddReferencesItem[] referencesToAdd) {
		this.referencesToAdd = referencesToAdd;
	}

	@Override
	public AddReferencesRequest clone() {
		// super.clone() copies references only, so both fields are replaced with the results of
		// StructureUtils.clone before returning.
		AddReferencesRequest result = (AddReferencesRequest) super.clone();
		result.requestHeader = StructureUtils.clone(this.requestHeader);
		result.referencesToAdd = StructureUtils.clone(this.referencesToAdd);
		return result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (object == null)
			return false;
		// Exact class comparison means an instance of a subclass is never equal to an
		// AddReferencesRequest.
		if (this.getClass() != object.getClass())
			return false;
		AddReferencesRequest other = (AddReferencesRequest) object;
		if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader()))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(getReferencesToAdd(), other.getReferencesToAdd()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal objects have equal hashes.
		return StructureUtils.hashCode(getRequestHeader(), getReferencesToAdd());
	}

	@Override
	public void clear() {
		// Resets inherited state first, then nulls both fields.
		super.clear();
		this.requestHeader = null;
		this.referencesToAdd = null;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getBinaryEncodeId() {
		// Returns the static constant directly, so every instance reports the same ids.
		return BINARY;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getXmlEncodeId() {
		return XML;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getJsonEncodeId() {
		return JSON;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getTypeId() {
		return ID;
	}

	@Override
	public StructureSpecification specification() {
		return SPECIFICATION;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Matches the argument against each field's FieldSpecification with equals; a field from
	 * another structure throws IllegalArgumentException.
	 */
	@Override
	public Object get(FieldSpecification field) {
		if (Fields.RequestHeader.getSpecification().equals(field)) {
			return getRequestHeader();
		}
		if (Fields.ReferencesToAdd.getSpecification().equals(field)) {
			return getReferencesToAdd();
		}
		throw new IllegalArgumentException("Unknown field: " + field);
	}

	/**
	 * The value is cast to the field's Java type, so a value of the wrong type fails with
	 * ClassCastException before anything is set.
	 */
	@Override
	public void set(FieldSpecification field, Object value) {
		if (Fields.RequestHeader.getSpecification().equals(field)) {
			setRequestHeader((RequestHeader) value);
			return;
		}
		if (Fields.ReferencesToAdd.getSpecification().equals(field)) {
			setReferencesToAdd((AddReferencesItem[]) value);
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + field);
	}

	@Override
	public Builder toBuilder() {
		// Passes the current references, not copies, so the builder and this object share the same
		// header and array.
		Builder builder = builder();
		builder.setRequestHeader(getRequestHeader());
		builder.setReferencesToAdd(getReferencesToAdd());
		return builder;
	}

	public static enum Fields {
		/**
		 * RequestHeader is a scalar: value rank -1 and no array dimensions.
		 */
		RequestHeader("RequestHeader", RequestHeader.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=389")), -1, null, false),

		/**
		 * A value rank of 1 with one dimension entry declares a one-dimensional array of
		 * AddReferencesItem.
		 */
		ReferencesToAdd("ReferencesToAdd", AddReferencesItem[].class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=379")), 1, UaArrayDimensions.valueOf(new long[] { 0L }   ), false),

		;

		private final FieldSpecification value;

		/**
		 * Each constant builds its FieldSpecification once, when the enum is initialized, and
		 * getSpecification() returns that same object every time.
		 */
		Fields(final String name, final Class<?> javaClass, final boolean isOptional, UaNodeId dataTypeId, final int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
			FieldSpecification.Builder builder = FieldSpecification.builder();
			builder.setName(name);
			builder.setJavaClass(javaClass);
			builder.setIsOptional(isOptional);
			builder.setDataTypeId(dataTypeId);
			builder.setValueRank(valueRank);
			builder.setArrayDimensions(arrayDimensions);
			builder.setAllowSubTypes(allowSubTypes);
			value = builder.build();
		}

		public FieldSpecification getSpecification() {
			return value;
		}
	};

	public static class Builder extends AbstractStructure.Builder {
		private RequestHeader requestHeader;

		private AddReferencesItem[] referencesToAdd;

		protected Builder() {
		}

		public Builder setRequestHeader(RequestHeader requestHeader) {
			this.requestHeader = requestHeader;
			return this;
		}

		public Builder setReferencesToAdd(AddReferencesItem[] referencesToAdd) {
			this.referencesToAdd = referencesToAdd;
			return this;
		}

		/**
		 * Uses the same dispatch as the outer set, but returns the builder for chaining; an
		 * unknown key throws IllegalArgumentException.
		 */
		@Override
		public Builder set(FieldSpecification key, Object value) {
			if (Fields.RequestHeader.getSpecification().equals(key)) {
				setRequestHeader((RequestHeader) value);
				return this;
			}
			if (Fields.ReferencesToAdd.getSpecification().equals(key)) {
				setReferencesToAdd((AddReferencesItem[]) value);
				return this;
			}
			throw new IllegalArgumentException("Unknown field: " + key);
		}

		@Override
		public StructureSpecification specification() {
			return AddReferencesRequest.SPECIFICATION;
		}

		@Override
		public AddReferencesRequest build() {
			// There is no validation: unset fields are passed as null, and the array is handed
			// over without copying.
			return new AddReferencesRequest(requestHeader, referencesToAdd);
		}
	}

}
