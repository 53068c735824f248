package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.ConfigurationUpdatedAuditEventType;

/**
 * Base class for ConfigurationUpdatedAuditEventType (i=15541) OPC UA ObjectType, use {@link ConfigurationUpdatedAuditEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15541")
public abstract class ConfigurationUpdatedAuditEventTypeImplBase extends AuditEventTypeImpl implements ConfigurationUpdatedAuditEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected ConfigurationUpdatedAuditEventTypeImplBase(UaNode.Parameters params) {
		// Only forwards to AuditEventTypeImpl. This class adds accessors for the NewVersion and
		// OldVersion properties looked up by browse name.
		super(params);
	}
	/**
	 * Get the 'NewVersion' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getNewVersionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NewVersion"));
	}
	/**
	 * Get the 'NewVersion' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public UnsignedInteger getNewVersion() {
		final UaVariable property = getNewVersionNode();
		// Returns null when the node is missing. A stored value that is not an UnsignedInteger
		// throws ClassCastException here.
		return property == null ? null : (UnsignedInteger) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'NewVersion' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setNewVersion(UnsignedInteger value) throws StatusException {
		final UaVariable property = getNewVersionNode();
		if (property == null) {
			// Unlike the getter, the setter fails hard on a missing node with an unchecked
			// exception. Write errors still come back as StatusException.
			throw new RuntimeException("Setting NewVersion failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'OldVersion' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getOldVersionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "OldVersion"));
	}
	/**
	 * Get the 'OldVersion' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public UnsignedInteger getOldVersion() {
		final UaVariable property = getOldVersionNode();
		// Read the same way as NewVersion: null for a missing node, ClassCastException for a value
		// of another type.
		return property == null ? null : (UnsignedInteger) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'OldVersion' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setOldVersion(UnsignedInteger value) throws StatusException {
		final UaVariable property = getOldVersionNode();
		if (property == null) {
			throw new RuntimeException("Setting OldVersion failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

}
