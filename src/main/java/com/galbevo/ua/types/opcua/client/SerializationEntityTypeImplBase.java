package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.SerializationEntityType;

/**
 * Base Client proxy for the ObjectType with id: {@link SerializationEntityType#ID}. <br/>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19824")
public abstract class SerializationEntityTypeImplBase extends
		BaseObjectTypeImpl implements SerializationEntityType {

	/**
	 * Only forwards the node parameters; properties and components are looked up lazily by
	 * qualified name on each access.
	 */
	protected SerializationEntityTypeImplBase(UaNode.Parameters initData) {
		super(initData);
	}

	/**
	 * SerializationDepth. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getSerializationDepthNode() {
		// Looked up on every call, not cached, so a property added or removed on the server is
		// seen at once; null means the node is absent.
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "SerializationDepth"));
	}

	/**
	 * Get the value of the SerializationDepth Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UnsignedShort getSerializationDepth() {
		UaVariable optionalNode = getSerializationDepthNode();
		if (optionalNode == null) {
			return null;
		}
		// The value is unwrapped three levels and cast directly; a server value of another type
		// throws ClassCastException here rather than returning null.
		return (UnsignedShort) optionalNode.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the SerializationDepth Optional property.
	 * 
	 * @param value
	 *            the value to set the SerializationDepth property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setSerializationDepth(UnsignedShort value)
			throws StatusException {
		// The setter throws an unchecked exception rather than creating the optional node, so
		// callers must check the node exists first.
		UaVariable optionalNode = getSerializationDepthNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting SerializationDepth failed, the Optional node does not exist)");
		}
		// A failed write surfaces as the StatusException from setValue, distinct from the
		// missing-node RuntimeException above.
		optionalNode.setValue(value);
	}

	/**
	 * ExcludeReferenceTypes. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getExcludeReferenceTypesNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "ExcludeReferenceTypes"));
	}

	/**
	 * Get the value of the ExcludeReferenceTypes Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public NodeId[] getExcludeReferenceTypes() {
		UaVariable optionalNode = getExcludeReferenceTypesNode();
		if (optionalNode == null) {
			return null;
		}
		// The double cast adds nothing; the value must be a NodeId array, and an empty array stays
		// empty rather than becoming null.
		return (NodeId[]) ((NodeId[]) optionalNode.getValue().getValue()
				.getValue());
	}

	/**
	 * Set the value of the ExcludeReferenceTypes Optional property.
	 * 
	 * @param value
	 *            the value to set the ExcludeReferenceTypes property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setExcludeReferenceTypes(NodeId[] value) throws StatusException {
		UaVariable optionalNode = getExcludeReferenceTypesNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting ExcludeReferenceTypes failed, the Optional node does not exist)");
		}
		// Passing null is forwarded to the node as is; no check for empty or null arrays is made
		// here.
		optionalNode.setValue(value);
	}

	/**
	 * CustomMetaDataProperties. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getCustomMetaDataPropertiesNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "CustomMetaDataProperties"));
	}

	/**
	 * Get the value of the CustomMetaDataProperties Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public KeyValuePair[] getCustomMetaDataProperties() {
		UaVariable optionalNode = getCustomMetaDataPropertiesNode();
		if (optionalNode == null) {
			return null;
		}
		// Expects a KeyValuePair array; a scalar value stored by the server would fail this cast.
		return (KeyValuePair[]) ((KeyValuePair[]) optionalNode.getValue()
				.getValue().getValue());
	}

	/**
	 * Set the value of the CustomMetaDataProperties Optional property.
	 * 
	 * @param value
	 *            the value to set the CustomMetaDataProperties property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setCustomMetaDataProperties(KeyValuePair[] value)
			throws StatusException {
		UaVariable optionalNode = getCustomMetaDataPropertiesNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting CustomMetaDataProperties failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * IncludeDictionaryReference. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getIncludeDictionaryReferenceNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "IncludeDictionaryReference"));
	}

	/**
	 * Get the value of the IncludeDictionaryReference Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public Boolean isIncludeDictionaryReference() {
		UaVariable optionalNode = getIncludeDictionaryReferenceNode();
		if (optionalNode == null) {
			return null;
		}
		// Returns a boxed Boolean, so callers testing it in a condition must handle null for a
		// missing node first.
		return (Boolean) optionalNode.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the IncludeDictionaryReference Optional property.
	 * 
	 * @param value
	 *            the value to set the IncludeDictionaryReference property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setIncludeDictionaryReference(Boolean value)
			throws StatusException {
		UaVariable optionalNode = getIncludeDictionaryReferenceNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting IncludeDictionaryReference failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * ConsiderSubElementSerializationProperties. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getConsiderSubElementSerializationPropertiesNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "ConsiderSubElementSerializationProperties"));
	}

	/**
	 * Get the value of the ConsiderSubElementSerializationProperties Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public Boolean isConsiderSubElementSerializationProperties() {
		UaVariable optionalNode = getConsiderSubElementSerializationPropertiesNode();
		if (optionalNode == null) {
			return null;
		}
		// Same pattern as the other optional Booleans: null means the property node is absent, not
		// false.
		return (Boolean) optionalNode.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the ConsiderSubElementSerializationProperties Optional property.
	 * 
	 * @param value
	 *            the value to set the ConsiderSubElementSerializationProperties property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setConsiderSubElementSerializationProperties(Boolean value)
			throws StatusException {
		UaVariable optionalNode = getConsiderSubElementSerializationPropertiesNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting ConsiderSubElementSerializationProperties failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * IncludeStatus. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getIncludeStatusNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "IncludeStatus"));
	}

	/**
	 * Get the value of the IncludeStatus Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public Boolean isIncludeStatus() {
		UaVariable optionalNode = getIncludeStatusNode();
		if (optionalNode == null) {
			return null;
		}
		// A null Variant value on an existing node also yields null, so null alone does not prove
		// the node is missing.
		return (Boolean) optionalNode.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the IncludeStatus Optional property.
	 * 
	 * @param value
	 *            the value to set the IncludeStatus property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setIncludeStatus(Boolean value) throws StatusException {
		UaVariable optionalNode = getIncludeStatusNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting IncludeStatus failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * IncludeSourceTimestamp. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getIncludeSourceTimestampNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "IncludeSourceTimestamp"));
	}

	/**
	 * Get the value of the IncludeSourceTimestamp Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public Boolean isIncludeSourceTimestamp() {
		UaVariable optionalNode = getIncludeSourceTimestampNode();
		if (optionalNode == null) {
			return null;
		}
		// Cast fails if the server stores something other than a Boolean in this property.
		return (Boolean) optionalNode.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the IncludeSourceTimestamp Optional property.
	 * 
	 * @param value
	 *            the value to set the IncludeSourceTimestamp property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setIncludeSourceTimestamp(Boolean value) throws StatusException {
		UaVariable optionalNode = getIncludeSourceTimestampNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting IncludeSourceTimestamp failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * IncludeReferenceTypes. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getIncludeReferenceTypesNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "IncludeReferenceTypes"));
	}

	/**
	 * Get the value of the IncludeReferenceTypes Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public NodeId[] getIncludeReferenceTypes() {
		UaVariable optionalNode = getIncludeReferenceTypesNode();
		if (optionalNode == null) {
			return null;
		}
		// Mirrors the exclude list getter; both arrays are read independently and no overlap
		// between them is checked here.
		return (NodeId[]) ((NodeId[]) optionalNode.getValue().getValue()
				.getValue());
	}

	/**
	 * Set the value of the IncludeReferenceTypes Optional property.
	 * 
	 * @param value
	 *            the value to set the IncludeReferenceTypes property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setIncludeReferenceTypes(NodeId[] value) throws StatusException {
		UaVariable optionalNode = getIncludeReferenceTypesNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting IncludeReferenceTypes failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * CustomMetaDataRef. <br/>
	 * <b>Optional Property</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getCustomMetaDataRefNode() {
		return (UaProperty) getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "CustomMetaDataRef"));
	}

	/**
	 * Get the value of the CustomMetaDataRef Optional Property.
	 * 
	 * @return the property value or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public NodeId getCustomMetaDataRef() {
		UaVariable optionalNode = getCustomMetaDataRefNode();
		if (optionalNode == null) {
			return null;
		}
		// A single NodeId, unlike the array-valued reference type properties above.
		return (NodeId) optionalNode.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the CustomMetaDataRef Optional property.
	 * 
	 * @param value
	 *            the value to set the CustomMetaDataRef property to.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public void setCustomMetaDataRef(NodeId value) throws StatusException {
		UaVariable optionalNode = getCustomMetaDataRefNode();
		if (optionalNode == null) {
			throw new RuntimeException(
					"Setting CustomMetaDataRef failed, the Optional node does not exist)");
		}
		optionalNode.setValue(value);
	}

	/**
	 * SerializedData. <br/>
	 * <b>Mandatory Variable</b>
	 * 
	 * @return the mandatory node.
	 */
	@Override
	@com.galbevo.ua.nodes.Mandatory
	public BaseDataVariableType getSerializedDataNode() {
		// Uses getComponent rather than getProperty because SerializedData is a variable
		// component, not a property.
		return (BaseDataVariableType) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "SerializedData"));
	}

	/**
	 * Get the value of SerializedData.
	 * 
	 * @return the Variable value.
	 */
	@Override
	@com.galbevo.ua.nodes.Mandatory
	public Structure getSerializedData() {
		// Although marked mandatory, a missing component still returns null here instead of
		// throwing.
		UaVariable node = getSerializedDataNode();
		if (node == null) {
			return null;
		}
		// The cast to Structure fails if the server returns a non-structure value such as an
		// ExtensionObject that was not decoded.
		return (Structure) node.getValue().getValue().getValue();
	}

	/**
	 * Set the value of SerializedData.
	 * 
	 * @param value
	 *            the value to set.
	 * @throws StatusException
	 *             if the update fails.
	 */
	@Override
	@com.galbevo.ua.nodes.Mandatory
	public void setSerializedData(Structure value) throws StatusException {
		// The error text calls this node Optional although it is mandatory; callers matching on
		// the message should note that.
		UaVariable node = getSerializedDataNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting SerializedData failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	/**
	 * ConfigureSerialization Method.
	 * <b>Optional Method</b>
	 * 
	 * @return the node or null if it is missing.
	 */
	@Override
	@com.galbevo.ua.nodes.Optional
	public UaMethod getConfigureSerializationNode() {
		// Only locates the method node; null means the server does not expose
		// ConfigureSerialization on this object.
		return (UaMethod) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "ConfigureSerialization"));
	}

	/**
	 * Call the ConfigureSerialization Method.
	 * 
	 * @return the first output argument of the call.
	 * @throws MethodCallStatusException
	 *             if the method fails.
	 * @throws ServiceException
	 *             if the service call failed.
	 */
	@Override
	public Integer[] configureSerialization(KeyValuePair[] operations)
			throws MethodCallStatusException, ServiceException {
		// The method id is resolved by qualified name on each call; the operations array is sent
		// as the single input argument.
		return call(
				getComponentId(getQualifiedName(
						"http://seltevex.org/UA/",
						"ConfigureSerialization")),
				new MethodArgumentTransformer<Integer[]>() {
					// Only the first output argument is read; an empty output array throws
					// ArrayIndexOutOfBoundsException here.
					public Integer[] convert(Variant[] outputArguments) {
						return (Integer[]) ((Integer[]) outputArguments[0]
								.getValue());
					}

					// The framework calls this untyped hook; it delegates to convert so both paths
					// give the same result.
					@Override
					public Integer[] fromVariantArray(Variant[] outArgs) {
						return convert(outArgs);
					}
				}, new Object[] { operations });
	}

	/**
	 * Call the ConfigureSerialization Method asynchronously.
	 * 
	 * @return the asynchronous result of the call.
	 */
	public AsyncResult<? extends Integer[]> configureSerializationAsync(
			KeyValuePair[] operations) {
		// Same lookup and conversion as the blocking call, but the result is delivered through
		// AsyncResult.
		return callAsync(
				getComponentId(getQualifiedName(
						"http://seltevex.org/UA/",
						"ConfigureSerialization")),
				new MethodArgumentTransformer<Integer[]>() {
					// Any conversion failure surfaces when the asynchronous result completes, not
					// when this method returns.
					public Integer[] convert(Variant[] outputArguments) {
						return (Integer[]) ((Integer[]) outputArguments[0]
								.getValue());
					}

					// Delegates so the asynchronous and blocking variants share one conversion
					// rule.
					@Override
					public Integer[] fromVariantArray(Variant[] outArgs) {
						return convert(outArgs);
					}
				}, new Object[] { operations });
	}
}
