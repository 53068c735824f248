/*
 * Defines a request structure holding a request header and an array of browse paths, plus the
 * metadata that lets generic code read and write it field by field. A static block assembles one
 * StructureSpecification from the Fields enum and the type ids, then registers it for this class
 * when the class is first initialised. Instances are filled through constructors and setters, or
 * through the nested Builder, whose build() hands its two references to the all-arguments
 * constructor; toBuilder() goes the other way. The get/set pair, toFieldsMap and the specification
 * all key on the same two Fields constants, so adding a field means touching each of them.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TranslateBrowsePathsToNodeIdsRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=552")
public class TranslateBrowsePathsToNodeIdsRequest extends AbstractStructure implements ServiceRequest<TranslateBrowsePathsToNodeIdsResponse> {

	/**
	 * Each deprecated constant converts a UaIds entry once at class load. The deprecated getters
	 * near the end return these same objects, while the specification is given the UaIds values
	 * directly.
	 */
	@Deprecated
	public static final ExpandedNodeId BINARY = UaIds.TranslateBrowsePathsToNodeIdsRequest_DefaultBinary.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId XML = UaIds.TranslateBrowsePathsToNodeIdsRequest_DefaultXml.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId JSON = UaIds.TranslateBrowsePathsToNodeIdsRequest_DefaultJson.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId ID = UaIds.TranslateBrowsePathsToNodeIdsRequest.asExpandedNodeId();

	/**
	 * Built once in the static block and shared by every instance and builder through
	 * specification(); being final, the block must assign it exactly once.
	 */
	public static final StructureSpecification SPECIFICATION;
	static {
		StructureSpecification.Builder builder = StructureSpecification.builder();
		// Fields are added header first, then browse paths, the same order toFieldsMap produces.
		// Referencing a Fields constant here also forces the enum to initialise before the
		// specification is built.
		builder.addField(Fields.RequestHeader);
		builder.addField(Fields.BrowsePaths);
		builder.setBinaryEncodeId(UaIds.TranslateBrowsePathsToNodeIdsRequest_DefaultBinary);
		builder.setXmlEncodeId(UaIds.TranslateBrowsePathsToNodeIdsRequest_DefaultXml);
		builder.setJsonEncodeId(UaIds.TranslateBrowsePathsToNodeIdsRequest_DefaultJson);
		builder.setTypeId(UaIds.TranslateBrowsePathsToNodeIdsRequest);
		// Structure is the only supertype id recorded for this type.
		builder.addSuperTypeId(UaIds.Structure);
		builder.setName("TranslateBrowsePathsToNodeIdsRequest");
		builder.setJavaClass(TranslateBrowsePathsToNodeIdsRequest.class);
		builder.setStructureType(StructureSpecification.StructureType.NORMAL);
		// Lets generic code obtain a fresh empty Builder from the specification alone; the nested
		// class's protected constructor is reachable from here.
		builder.setBuilderSupplier(Builder::new);
		SPECIFICATION = builder.build();
		// Runs after build() so the map never receives an unassigned SPECIFICATION.
		InternalUaDataTypeSpecificationMappings.put(TranslateBrowsePathsToNodeIdsRequest.class, SPECIFICATION);
	}

	/**
	 * Field Specifications for the data type TranslateBrowsePathsToNodeIdsRequest
	 */
	public enum Fields implements FieldSpecification {
		/**
		 * General request header
		 */
		RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),

		/**
		 * The browse paths to be translated
		 */
		BrowsePaths("BrowsePaths", BrowsePath[].class, false, UaIds.BrowsePath, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

		/**
		 * Each constant wraps the FieldSpecification built by the constructor, and every interface
		 * method below forwards to it, so a Fields value can be passed wherever a
		 * FieldSpecification is expected.
		 */
		private final FieldSpecification delegate;

		/**
		 * Arguments map one-to-one onto builder setters. For example, BrowsePaths passes
		 * BrowsePath[].class, valueRank 1 and dimensions {0}, while RequestHeader passes valueRank
		 * -1 and null dimensions. Description and max string length are never set here, so their
		 * getters return whatever the FieldSpecification builder leaves by default.
		 */
		private Fields(String name, Class<?> javaClass, boolean optional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
			FieldSpecification.Builder builder = FieldSpecification.builder();
			builder.setName(name);
			builder.setJavaClass(javaClass);
			builder.setIsOptional(optional);
			builder.setDataTypeId(dataTypeId);
			builder.setValueRank(valueRank);
			builder.setArrayDimensions(arrayDimensions);
			builder.setAllowSubTypes(allowSubTypes);
			delegate = builder.build();
		}

		/**
		 * @deprecated {@link Fields} instances already implement the {@link FieldSpecification} interface;
		 *             this method only returns the instance itself.
		 */
		@Deprecated
		public FieldSpecification getSpecification() {
			return this;
		}
		@Override
		public UaArrayDimensions getArrayDimensions() {
			return delegate.getArrayDimensions();
		}

		@Override
		public UaNodeId getDataTypeId() {
			return delegate.getDataTypeId();
		}

		@Override
		public String getDescription() {
			return delegate.getDescription();
		}

		@Override
		public Class<?> getJavaClass() {
			return delegate.getJavaClass();
		}

		@Override
		public int getMaxStringLength() {
			return delegate.getMaxStringLength();
		}

		@Override
		public String getName() {
			return delegate.getName();
		}

		@Override
		public int getValueRank() {
			return delegate.getValueRank();
		}

		@Override
		public boolean isAllowSubTypes() {
			return delegate.isAllowSubTypes();
		}

		@Override
		public boolean isArray() {
			return delegate.isArray();
		}

		@Override
		public boolean isOptional() {
			return delegate.isOptional();
		}
	}

	/**
	 * Mutable accumulator for the two fields. Both start null, and nothing checks them before
	 * build().
	 */
	public static class Builder extends AbstractStructure.Builder {

		// request header
		private RequestHeader requestHeader;

		// browse paths
		private BrowsePath[] browsePaths;

		/**
		 * Explicit protected constructor so that it is not possible to
		 * instantiate the builder directly.
		 */
		protected Builder() {
		}

		/**
		 * @return request header
		 */
		public RequestHeader getRequestHeader() {
			return requestHeader;
		}

		/**
		 * @param requestHeader  the requestHeader to set
		 * @return this builder
		 */
		public Builder setRequestHeader(RequestHeader requestHeader) {
			// Returns this so setters can be chained, as in
			// builder().setRequestHeader(h).setBrowsePaths(p).build().
			this.requestHeader = requestHeader;
			return this;
		}

		/**
		 * @return browse paths
		 */
		public BrowsePath[] getBrowsePaths() {
			return browsePaths;
		}

		/**
		 * @param browsePaths  the browsePaths to set
		 * @return this builder
		 */
		public Builder setBrowsePaths(BrowsePath[] browsePaths) {
			this.browsePaths = browsePaths;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null) {
				return false;
			}
			// Exact class comparison means a subclass builder never equals this one, even when its
			// fields match.
			if (getClass() != o.getClass()) {
				return false;
			}

			Builder other = (Builder) o;
			// request header
			if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
				return false;
			}
			// browse paths
			if (!StructureUtils.scalarOrArrayEquals(getBrowsePaths(), other.getBrowsePaths())) {
				return false;
			}
			return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			// Hashes the same two values, in the same order, that equals compares.
			return StructureUtils.hashCode(getRequestHeader(), getBrowsePaths());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Object get(FieldSpecification field) {
			// Fields constants are enum singletons, so equals is an identity check. A null or
			// foreign FieldSpecification matches neither branch and reaches the exception.
			if (Fields.RequestHeader.equals(field)) {
				return getRequestHeader();
			}
			if (Fields.BrowsePaths.equals(field)) {
				return getBrowsePaths();
			}
			throw new IllegalArgumentException("Unknown field: " + field);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Builder set(FieldSpecification field, Object value) {
			if (Fields.RequestHeader.equals(field)) {
				setRequestHeader((RequestHeader)value);
			}
			else if (Fields.BrowsePaths.equals(field)) {
				// The cast throws ClassCastException when value is not a BrowsePath[]; a null
				// value passes the cast and empties the field.
				setBrowsePaths((BrowsePath[])value);
			}
			else {
				throw new IllegalArgumentException("Unknown field: " + field);
			}
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Builder clear() {
			// Runs the superclass clear first, then nulls both fields so a reused builder starts
			// empty.
			super.clear();
			requestHeader = null;
			browsePaths = null;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public StructureSpecification specification() {
			// Returns the enclosing type's shared specification, so a builder and the instances it
			// builds report the same metadata.
			return TranslateBrowsePathsToNodeIdsRequest.SPECIFICATION;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public TranslateBrowsePathsToNodeIdsRequest build() {
			// Passes the current references straight to the constructor without copying them. The
			// builder and the new instance therefore share the same header object and array until
			// one side replaces them.
			return new TranslateBrowsePathsToNodeIdsRequest(requestHeader, browsePaths);
		}


	}

	// request header
	private RequestHeader requestHeader;

	// browse paths
	private BrowsePath[] browsePaths;

	/**
	 * Creates an empty instance.
	 */
	public TranslateBrowsePathsToNodeIdsRequest() {
	}

	/**
	 * Explicit all arguments constructor so that it is possible to
	 * instantiate the type with the {@link #builder() builder pattern}.
	 * @param requestHeader request header
	 * @param browsePaths browse paths
	 */
	public TranslateBrowsePathsToNodeIdsRequest(RequestHeader requestHeader, BrowsePath[] browsePaths) {
		// Stores the arguments as given; either may be null, just as the no-argument constructor
		// leaves both.
		this.requestHeader = requestHeader;
		this.browsePaths = browsePaths;
	}

	/**
	 * @return request header
	 */
	@Override
	public RequestHeader getRequestHeader() {
		return requestHeader;
	}

	/**
	 * @param requestHeader  the requestHeader to set
	 */
	@Override
	public void setRequestHeader(RequestHeader requestHeader) {
		this.requestHeader = requestHeader;
	}

	/**
	 * @return browse paths
	 */
	public BrowsePath[] getBrowsePaths() {
		return browsePaths;
	}

	/**
	 * @param browsePaths  the browsePaths to set
	 */
	public void setBrowsePaths(BrowsePath[] browsePaths) {
		this.browsePaths = browsePaths;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TranslateBrowsePathsToNodeIdsRequest clone() {
		// Starts from super.clone(), then reassigns both fields from StructureUtils.clone rather
		// than keeping whatever the superclass copy carried over.
		TranslateBrowsePathsToNodeIdsRequest c = (TranslateBrowsePathsToNodeIdsRequest)super.clone();
		c.requestHeader = StructureUtils.clone(requestHeader);
		c.browsePaths = StructureUtils.clone(browsePaths);
		return c;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Same exact-class rule as the builder: a subclass instance with equal fields still
		// compares unequal.
		if (getClass() != o.getClass()) {
			return false;
		}
		TranslateBrowsePathsToNodeIdsRequest other = (TranslateBrowsePathsToNodeIdsRequest) o;
		// request header
		if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
			return false;
		}
		// browse paths
		if (!StructureUtils.scalarOrArrayEquals(getBrowsePaths(), other.getBrowsePaths())) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(getRequestHeader(), getBrowsePaths());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Runs the superclass clear first, then nulls both fields, matching what the no-argument
		// constructor leaves.
		super.clear();
		requestHeader = null;
		browsePaths = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getBinaryEncodeId() {
		// Returns the deprecated constant rather than reading SPECIFICATION; the XML, JSON and
		// type id getters below follow the same pattern.
		return BINARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getXmlEncodeId() {
		return XML;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getJsonEncodeId() {
		return JSON;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getTypeId() {
		return ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<FieldSpecification, Object> toFieldsMap() {
		// LinkedHashMap keeps insertion order and accepts null values, so the map lists
		// RequestHeader then BrowsePaths even when both are null.
		Map<FieldSpecification, Object> result = new LinkedHashMap<>();
		result.put(Fields.RequestHeader, getRequestHeader());
		result.put(Fields.BrowsePaths, getBrowsePaths());
		// The wrapper rejects put and remove with UnsupportedOperationException, but its values
		// are the live header and array returned by the getters.
		return Collections.unmodifiableMap(result);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StructureSpecification specification() {
		return SPECIFICATION;
	}

	/**
	 * @return a new builder for creating instances of this type with
	 * the builder pattern
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object get(FieldSpecification field) {
		// Mirrors Builder.get: dispatch is by identity against the two constants, and anything
		// else throws.
		if (Fields.RequestHeader.equals(field)) {
			return getRequestHeader();
		}
		if (Fields.BrowsePaths.equals(field)) {
			return getBrowsePaths();
		}
		throw new IllegalArgumentException("Unknown field: " + field);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void set(FieldSpecification field, Object value) {
		// Unlike Builder.set, this returns nothing. A value of the wrong type still fails on the
		// cast before any field changes.
		if (Fields.RequestHeader.equals(field)) {
			setRequestHeader((RequestHeader)value);
		}
		else if (Fields.BrowsePaths.equals(field)) {
			setBrowsePaths((BrowsePath[])value);
		}
		else {
			throw new IllegalArgumentException("Unknown field: " + field);
		}
	}

	/**
	 * Creates a builder initialized with the values of this instance.
	 * The returned builder can be used for creating a new instance
	 * based on the values of this instance.
	 *
	 * @return a new builder instance with values copied from this
	 *  instance
	 */
	@Override
	public Builder toBuilder() {
		// Each value goes through StructureUtils.clone before being set, whereas Builder.build
		// passes its references straight through.
		Builder result = builder();
		result.setRequestHeader(StructureUtils.clone(getRequestHeader()));
		result.setBrowsePaths(StructureUtils.clone(getBrowsePaths()));
		return result;
	}
}
