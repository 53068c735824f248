/*
 * Models one application registration record as a mutable structure with seven fields, plus a
 * builder for assembling one. The static block builds a StructureSpecification listing those
 * fields and registers it in InternalUaDataTypeSpecificationMappings under this class. equals,
 * hashCode, toFieldsMap and the builder all use the same field order as that specification. The
 * Fields enum describes each field and serves as the key for the generic get and set, which route
 * to the typed accessors. The constructor, setters and build store the references they are given,
 * while clone and toBuilder pass each value through StructureUtils.clone.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ApplicationType;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An application registered with a global discovery server.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1")
public class ApplicationRecordDataType extends AbstractStructure {

	/**
	 * Expanded form of the binary encoding id that the static block also records in SPECIFICATION.
	 * Returned by getBinaryEncodeId; XML, JSON and ID follow the same pattern for their own ids.
	 */
	@Deprecated
	public static final ExpandedNodeId BINARY = GdsUaIds.ApplicationRecordDataType_DefaultBinary.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId XML = GdsUaIds.ApplicationRecordDataType_DefaultXml.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId JSON = GdsUaIds.ApplicationRecordDataType_DefaultJson.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId ID = GdsUaIds.ApplicationRecordDataType.asExpandedNodeId();

	/**
	 * Assigned exactly once, in the static block below, so it is in place before any instance or
	 * builder can ask for it.
	 */
	public static final StructureSpecification SPECIFICATION;

	static {
		// The order of these addField calls sets the structure's field order. Keep it in step with
		// Fields, the constructor parameters, equals, hashCode and toFieldsMap when adding or
		// moving a field.
		StructureSpecification.Builder builder = StructureSpecification.builder();
		builder.addField(Fields.ApplicationId);
		builder.addField(Fields.ApplicationUri);
		builder.addField(Fields.ApplicationType);
		builder.addField(Fields.ApplicationNames);
		builder.addField(Fields.ProductUri);
		builder.addField(Fields.DiscoveryUrls);
		builder.addField(Fields.ServerCapabilities);
		builder.setBinaryEncodeId(GdsUaIds.ApplicationRecordDataType_DefaultBinary);
		builder.setXmlEncodeId(GdsUaIds.ApplicationRecordDataType_DefaultXml);
		builder.setJsonEncodeId(GdsUaIds.ApplicationRecordDataType_DefaultJson);
		builder.setTypeId(GdsUaIds.ApplicationRecordDataType);
		// Declares this type as a subtype of the base Structure type.
		builder.addSuperTypeId(UaIds.Structure);
		builder.setName("ApplicationRecordDataType");
		builder.setJavaClass(ApplicationRecordDataType.class);
		builder.setStructureType(StructureSpecification.StructureType.NORMAL);
		// Lets generic code that holds only SPECIFICATION create an empty builder for this type,
		// even though the Builder constructor is protected.
		builder.setBuilderSupplier(ApplicationRecordDataType.Builder::new);
		// Both steps run during class initialization, so the class-to-specification mapping exists
		// as soon as the class is first used.
		SPECIFICATION = builder.build(); InternalUaDataTypeSpecificationMappings.put(ApplicationRecordDataType.class, SPECIFICATION);
	}

	/**
	 * Each constant wraps a FieldSpecification built in its constructor, and every interface
	 * method delegates to it. This lets the constants be used directly as field keys in get, set
	 * and toFieldsMap.
	 */
	public enum Fields implements FieldSpecification {
		/**
		 * Arguments are: name, Java class, optional flag, data type id, value rank, array
		 * dimensions and allowSubTypes. Scalar fields use value rank -1 with null dimensions, and
		 * every field here is marked not optional.
		 */
		ApplicationId("ApplicationId", NodeId.class, false, UaIds.NodeId, -1, null, false),
		ApplicationUri("ApplicationUri", String.class, false, UaIds.String, -1, null, false),
		ApplicationType("ApplicationType", ApplicationType.class, false, UaIds.ApplicationType, -1, null, false),
		/**
		 * Array fields pair an array Java class with the element's data type id, value rank 1 and
		 * a single dimension entry of 0. For example, ApplicationNames is LocalizedText[] in Java
		 * but has data type id LocalizedText.
		 */
		ApplicationNames("ApplicationNames", LocalizedText[].class, false, UaIds.LocalizedText, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
		ProductUri("ProductUri", String.class, false, UaIds.String, -1, null, false),
		DiscoveryUrls("DiscoveryUrls", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
		ServerCapabilities("ServerCapabilities", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

		/**
		 * Built once per constant when the enum is initialized and never replaced afterwards.
		 */
		private final FieldSpecification delegate;

		private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank,
				UaArrayDimensions dimensions, boolean allowSubTypes) {
			FieldSpecification.Builder builder = FieldSpecification.builder();
			builder.setName(name);
			builder.setJavaClass(javaClass);
			builder.setIsOptional(isOptional);
			builder.setDataTypeId(dataTypeId);
			builder.setValueRank(valueRank);
			builder.setArrayDimensions(dimensions);
			builder.setAllowSubTypes(allowSubTypes);
			this.delegate = builder.build();
		}

		/**
		 * Returns the constant itself, since the enum already implements FieldSpecification.
		 */
		@Deprecated
		public FieldSpecification getSpecification() { return this; }

		@Override
		public UaArrayDimensions getArrayDimensions() { return this.delegate.getArrayDimensions(); }

		@Override
		public UaNodeId getDataTypeId() { return this.delegate.getDataTypeId(); }

		@Override
		public String getDescription() { return this.delegate.getDescription(); }

		@Override
		public Class<?> getJavaClass() { return this.delegate.getJavaClass(); }

		@Override
		public int getMaxStringLength() { return this.delegate.getMaxStringLength(); }

		@Override
		public String getName() { return this.delegate.getName(); }

		@Override
		public int getValueRank() { return this.delegate.getValueRank(); }

		@Override
		public boolean isAllowSubTypes() { return this.delegate.isAllowSubTypes(); }

		@Override
		public boolean isArray() { return this.delegate.isArray(); }

		@Override
		public boolean isOptional() { return this.delegate.isOptional(); }
	}

	/**
	 * Mutable staging area holding the same seven fields as the structure. Each setter returns
	 * this, so calls can be chained before build().
	 */
	public static class Builder extends AbstractStructure.Builder {
		private NodeId applicationId;
		private String f_applicationUri;
		private ApplicationType f_applicationType;
		private LocalizedText[] applicationNames;
		private String f_productUri;
		private String[] f_discoveryUrls;
		private String[] f_serverCapabilities;

		/**
		 * Protected, so callers obtain a builder through ApplicationRecordDataType.builder(),
		 * toBuilder(), or the supplier stored in SPECIFICATION.
		 */
		protected Builder() {
		}

		public NodeId getApplicationId() { return this.applicationId; }

		public ApplicationRecordDataType.Builder setApplicationId(NodeId applicationId) {
			this.applicationId = applicationId;
			return this;
		}

		public String getApplicationUri() { return this.f_applicationUri; }

		public ApplicationRecordDataType.Builder setApplicationUri(String applicationUri) {
			this.f_applicationUri = applicationUri;
			return this;
		}

		public ApplicationType getApplicationType() { return this.f_applicationType; }

		public ApplicationRecordDataType.Builder setApplicationType(ApplicationType applicationType) {
			this.f_applicationType = applicationType;
			return this;
		}

		public LocalizedText[] getApplicationNames() { return this.applicationNames; }

		public ApplicationRecordDataType.Builder setApplicationNames(LocalizedText[] applicationNames) {
			this.applicationNames = applicationNames;
			return this;
		}

		public String getProductUri() { return this.f_productUri; }

		public ApplicationRecordDataType.Builder setProductUri(String productUri) {
			this.f_productUri = productUri;
			return this;
		}

		public String[] getDiscoveryUrls() { return this.f_discoveryUrls; }

		public ApplicationRecordDataType.Builder setDiscoveryUrls(String[] discoveryUrls) {
			this.f_discoveryUrls = discoveryUrls;
			return this;
		}

		public String[] getServerCapabilities() { return this.f_serverCapabilities; }

		public ApplicationRecordDataType.Builder setServerCapabilities(String[] serverCapabilities) {
			this.f_serverCapabilities = serverCapabilities;
			return this;
		}

		/**
		 * Requires an exact class match, so a builder is never equal to a subclass instance or to
		 * an ApplicationRecordDataType. Fields are then compared in specification order.
		 */
		@Override
		public boolean equals(Object other) {
			if(this == other) {
				return true;
			} else if(other == null) {
				return false;
			} else if(this.getClass() != other.getClass()) {
				return false;
			}

			ApplicationRecordDataType.Builder obj = (ApplicationRecordDataType.Builder) other;

			// Stops at the first field that differs. Each field goes through
			// StructureUtils.scalarOrArrayEquals, whether it is a scalar or an array.
			if(!StructureUtils.scalarOrArrayEquals(getApplicationId(), obj.getApplicationId())) {
				return false;
			}

			if(!StructureUtils.scalarOrArrayEquals(getApplicationUri(), obj.getApplicationUri())) {
				return false;
			}

			if(!StructureUtils.scalarOrArrayEquals(getApplicationType(), obj.getApplicationType())) {
				return false;
			}

			if(!StructureUtils.scalarOrArrayEquals(getApplicationNames(), obj.getApplicationNames())) {
				return false;
			}

			if(!StructureUtils.scalarOrArrayEquals(getProductUri(), obj.getProductUri())) {
				return false;
			}

			if(!StructureUtils.scalarOrArrayEquals(getDiscoveryUrls(), obj.getDiscoveryUrls())) {
				return false;
			}

			if(!StructureUtils.scalarOrArrayEquals(getServerCapabilities(), obj.getServerCapabilities())) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// Hashes the same seven values in the same order that equals compares them. Update
			// both together, or equal builders could produce different hash codes.
			return StructureUtils.hashCode(getApplicationId(),getApplicationUri(),getApplicationType(),getApplicationNames(),getProductUri(),getDiscoveryUrls(),getServerCapabilities());
		}

		/**
		 * Matches the key against the Fields constants with equals. A null key, or a
		 * FieldSpecification that is not one of these seven, falls through to
		 * IllegalArgumentException.
		 */
		@Override
		public Object get(FieldSpecification field) {
			if(Fields.ApplicationId.equals(field)) {
				return getApplicationId();
			} else if(Fields.ApplicationUri.equals(field)) {
				return getApplicationUri();
			} else if(Fields.ApplicationType.equals(field)) {
				return getApplicationType();
			} else if(Fields.ApplicationNames.equals(field)) {
				return getApplicationNames();
			} else if(Fields.ProductUri.equals(field)) {
				return getProductUri();
			} else if(Fields.DiscoveryUrls.equals(field)) {
				return getDiscoveryUrls();
			} else if(Fields.ServerCapabilities.equals(field)) {
				return getServerCapabilities();
			} else {
				throw new IllegalArgumentException("Unknown field: " + field);
			}
		}

		/**
		 * Casts the value to the field's Java type. A value of the wrong type throws
		 * ClassCastException, while null passes the cast and clears the field.
		 */
		@Override
		public ApplicationRecordDataType.Builder set(FieldSpecification field, Object value) {
			if(Fields.ApplicationId.equals(field)) {
				setApplicationId((NodeId) value);
				return this;
			} else if(Fields.ApplicationUri.equals(field)) {
				setApplicationUri((String) value);
				return this;
			} else if(Fields.ApplicationType.equals(field)) {
				setApplicationType((ApplicationType) value);
				return this;
			} else if(Fields.ApplicationNames.equals(field)) {
				setApplicationNames((LocalizedText[]) value);
				return this;
			} else if(Fields.ProductUri.equals(field)) {
				setProductUri((String) value);
				return this;
			} else if(Fields.DiscoveryUrls.equals(field)) {
				setDiscoveryUrls((String[]) value);
				return this;
			} else if(Fields.ServerCapabilities.equals(field)) {
				setServerCapabilities((String[]) value);
				return this;
			} else {
				throw new IllegalArgumentException("Unknown field: " + field);
			}
		}

		/**
		 * Runs the superclass clear first, then resets all seven fields to null and returns this
		 * for chaining.
		 */
		@Override
		public ApplicationRecordDataType.Builder clear() {
			super.clear();
			this.applicationId = null;
			this.f_applicationUri = null;
			this.f_applicationType = null;
			this.applicationNames = null;
			this.f_productUri = null;
			this.f_discoveryUrls = null;
			this.f_serverCapabilities = null;
			return this;
		}

		@Override
		public StructureSpecification specification() {
			return ApplicationRecordDataType.SPECIFICATION;
		}

		/**
		 * Passes the builder's current references to the constructor unchanged, so any array set
		 * on the builder is shared with the structure it produces.
		 */
		@Override
		public ApplicationRecordDataType build() {
			return new ApplicationRecordDataType(
				this.applicationId,
				this.f_applicationUri,
				this.f_applicationType,
				this.applicationNames,
				this.f_productUri,
				this.f_discoveryUrls,
				this.f_serverCapabilities
			);
		}
	}

	/**
	 * All seven fields start as null and stay null until a constructor, setter or set(field,
	 * value) assigns them.
	 */
	private NodeId applicationId;
	private String f_applicationUri;
	private ApplicationType f_applicationType;
	private LocalizedText[] applicationNames;
	private String f_productUri;
	private String[] f_discoveryUrls;
	private String[] f_serverCapabilities;

	/**
	 * Leaves every field null, for callers that fill the record afterwards through setters or
	 * set(field, value).
	 */
	public ApplicationRecordDataType() {

	}

	/**
	 * Parameters follow the specification's field order and are stored as given, with no null
	 * checks or array copies.
	 */
	public ApplicationRecordDataType(NodeId applicationId, String applicationUri,
			ApplicationType applicationType, LocalizedText[] applicationNames,
			String productUri, String[] discoveryUrls, String[] serverCapabilities) {
		this.applicationId = applicationId;
		this.f_applicationUri = applicationUri;
		this.f_applicationType = applicationType;
		this.applicationNames = applicationNames;
		this.f_productUri = productUri;
		this.f_discoveryUrls = discoveryUrls;
		this.f_serverCapabilities = serverCapabilities;
	}

	/**
	 * A unique identifier for the application instance.
	 */
	public NodeId getApplicationId() { return this.applicationId; }

	public void setApplicationId(NodeId applicationId) { this.applicationId = applicationId; }

	/**
	 * The URI for the application.
	 */
	public String getApplicationUri() { return this.f_applicationUri; }

	public void setApplicationUri(String applicationUri) { this.f_applicationUri = applicationUri; }

	/**
	 * The type of application.
	 */
	public ApplicationType getApplicationType() { return this.f_applicationType; }

	public void setApplicationType(ApplicationType applicationType) { this.f_applicationType = applicationType; }

	public LocalizedText[] getApplicationNames() { return this.applicationNames; }

	public void setApplicationNames(LocalizedText[] applicationNames) { this.applicationNames = applicationNames; }

	/**
	 * The URI for the software product.
	 */
	public String getProductUri() { return this.f_productUri; }

	public void setProductUri(String productUri) { this.f_productUri = productUri; }

	public String[] getDiscoveryUrls() { return this.f_discoveryUrls; }

	public void setDiscoveryUrls(String[] discoveryUrls) { this.f_discoveryUrls = discoveryUrls; }

	public String[] getServerCapabilities() { return this.f_serverCapabilities; }

	public void setServerCapabilities(String[] serverCapabilities) { this.f_serverCapabilities = serverCapabilities; }

	/**
	 * super.clone() first produces a field-by-field copy. Each field is then replaced with
	 * StructureUtils.clone of this instance's value, in specification order.
	 */
	@Override
	public ApplicationRecordDataType clone() {
		ApplicationRecordDataType varClone = (ApplicationRecordDataType) super.clone();
		varClone.applicationId = StructureUtils.clone(this.applicationId);
		varClone.f_applicationUri = StructureUtils.clone(this.f_applicationUri);
		varClone.f_applicationType = StructureUtils.clone(this.f_applicationType);
		varClone.applicationNames = StructureUtils.clone(this.applicationNames);
		varClone.f_productUri = StructureUtils.clone(this.f_productUri);
		varClone.f_discoveryUrls = StructureUtils.clone(this.f_discoveryUrls);
		varClone.f_serverCapabilities = StructureUtils.clone(this.f_serverCapabilities);
		return varClone;
	}

	/**
	 * Same rules as the builder's equals. An exact class match is required, then all seven fields
	 * are compared in specification order.
	 */
	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(other == null) {
			return false;
		} else if(this.getClass() != other.getClass()) {
			return false;
		}

		ApplicationRecordDataType obj = (ApplicationRecordDataType) other;

		if(!StructureUtils.scalarOrArrayEquals(getApplicationId(), obj.getApplicationId())) {
			return false;
		}

		if(!StructureUtils.scalarOrArrayEquals(getApplicationUri(), obj.getApplicationUri())) {
			return false;
		}

		if(!StructureUtils.scalarOrArrayEquals(getApplicationType(), obj.getApplicationType())) {
			return false;
		}

		if(!StructureUtils.scalarOrArrayEquals(getApplicationNames(), obj.getApplicationNames())) {
			return false;
		}

		if(!StructureUtils.scalarOrArrayEquals(getProductUri(), obj.getProductUri())) {
			return false;
		}

		if(!StructureUtils.scalarOrArrayEquals(getDiscoveryUrls(), obj.getDiscoveryUrls())) {
			return false;
		}

		if(!StructureUtils.scalarOrArrayEquals(getServerCapabilities(), obj.getServerCapabilities())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals: the same values, in the same order.
		return StructureUtils.hashCode(getApplicationId(),getApplicationUri(),getApplicationType(),getApplicationNames(),getProductUri(),getDiscoveryUrls(),getServerCapabilities());
	}

	/**
	 * Clears superclass state and then nulls all seven fields. Unlike the builder's clear, it
	 * returns nothing.
	 */
	@Override
	public void clear() {
		super.clear();
		this.applicationId = null;
		this.f_applicationUri = null;
		this.f_applicationType = null;
		this.applicationNames = null;
		this.f_productUri = null;
		this.f_discoveryUrls = null;
		this.f_serverCapabilities = null;
	}

	/**
	 * Returns the static constant, whose id is the same one passed to setBinaryEncodeId in the
	 * static block. The other three deprecated getters follow the same pattern.
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getBinaryEncodeId() {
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

	/**
	 * LinkedHashMap keeps insertion order, so iteration follows specification order, and null
	 * field values are stored as null entries. The returned map cannot be modified, but the arrays
	 * it holds are the same ones this instance holds.
	 */
	@Override
	public Map<FieldSpecification, Object> toFieldsMap() {
		Map<FieldSpecification, Object> map = new LinkedHashMap<>();
		map.put(Fields.ApplicationId, getApplicationId());
		map.put(Fields.ApplicationUri, getApplicationUri());
		map.put(Fields.ApplicationType, getApplicationType());
		map.put(Fields.ApplicationNames, getApplicationNames());
		map.put(Fields.ProductUri, getProductUri());
		map.put(Fields.DiscoveryUrls, getDiscoveryUrls());
		map.put(Fields.ServerCapabilities, getServerCapabilities());
		return Collections.unmodifiableMap(map);
	}

	@Override
	public StructureSpecification specification() {
		return ApplicationRecordDataType.SPECIFICATION;
	}

	/**
	 * Returns a new builder with every field null.
	 */
	public static ApplicationRecordDataType.Builder builder() {
		return new ApplicationRecordDataType.Builder();
	}

	/**
	 * Same dispatch as the builder's get. Any key other than the seven Fields constants, including
	 * null, throws IllegalArgumentException.
	 */
	@Override
	public Object get(FieldSpecification field) {
		if(Fields.ApplicationId.equals(field)) {
			return getApplicationId();
		} else if(Fields.ApplicationUri.equals(field)) {
			return getApplicationUri();
		} else if(Fields.ApplicationType.equals(field)) {
			return getApplicationType();
		} else if(Fields.ApplicationNames.equals(field)) {
			return getApplicationNames();
		} else if(Fields.ProductUri.equals(field)) {
			return getProductUri();
		} else if(Fields.DiscoveryUrls.equals(field)) {
			return getDiscoveryUrls();
		} else if(Fields.ServerCapabilities.equals(field)) {
			return getServerCapabilities();
		} else {
			throw new IllegalArgumentException("Unknown field: " + field);
		}
	}

	/**
	 * Same routing and casts as the builder's set. A wrong value type throws ClassCastException,
	 * and null clears the field.
	 */
	@Override
	public void set(FieldSpecification field, Object value) {
		if(Fields.ApplicationId.equals(field)) {
			setApplicationId((NodeId) value);
		} else if(Fields.ApplicationUri.equals(field)) {
			setApplicationUri((String) value);
		} else if(Fields.ApplicationType.equals(field)) {
			setApplicationType((ApplicationType) value);
		} else if(Fields.ApplicationNames.equals(field)) {
			setApplicationNames((LocalizedText[]) value);
		} else if(Fields.ProductUri.equals(field)) {
			setProductUri((String) value);
		} else if(Fields.DiscoveryUrls.equals(field)) {
			setDiscoveryUrls((String[]) value);
		} else if(Fields.ServerCapabilities.equals(field)) {
			setServerCapabilities((String[]) value);
		} else {
			throw new IllegalArgumentException("Unknown field: " + field);
		}
	}

	/**
	 * Each value goes through StructureUtils.clone before it is set on the new builder, field by
	 * field in specification order.
	 */
	@Override
	public ApplicationRecordDataType.Builder toBuilder() {
		ApplicationRecordDataType.Builder builder = ApplicationRecordDataType.builder();
		builder.setApplicationId(StructureUtils.clone(this.getApplicationId()));
		builder.setApplicationUri(StructureUtils.clone(this.getApplicationUri()));
		builder.setApplicationType(StructureUtils.clone(this.getApplicationType()));
		builder.setApplicationNames(StructureUtils.clone(this.getApplicationNames()));
		builder.setProductUri(StructureUtils.clone(this.getProductUri()));
		builder.setDiscoveryUrls(StructureUtils.clone(this.getDiscoveryUrls()));
		builder.setServerCapabilities(StructureUtils.clone(this.getServerCapabilities()));

		return builder;
	}
}
