package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.core.ChassisIdSubtype;
import com.galbevo.ua.stack.core.LldpSystemCapabilitiesMap;
import com.galbevo.ua.types.opcua.LldpLocalSystemType;

/**
 * Base class for LldpLocalSystemType (i=19002) OPC UA ObjectType, use {@link LldpLocalSystemType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19002")
public abstract class LldpLocalSystemTypeImplBase extends BaseObjectTypeImpl implements LldpLocalSystemType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected LldpLocalSystemTypeImplBase(UaNode.Parameters params) {
		// Only forwards to BaseObjectTypeImpl. Every accessor below resolves its property by
		// browse name on each call rather than caching it.
		super(params);
	}
	/**
	 * Get the 'SystemCapabilitiesSupported' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Optional
	public UaProperty getSystemCapabilitiesSupportedNode() {
		// This property is optional, so null here is a normal result and not an error.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SystemCapabilitiesSupported"));
	}
	/**
	 * Get the 'SystemCapabilitiesSupported' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Optional
	public LldpSystemCapabilitiesMap getSystemCapabilitiesSupported() {
		final UaVariable property = getSystemCapabilitiesSupportedNode();
		// A missing optional property gives null. A value that is not an LldpSystemCapabilitiesMap
		// throws ClassCastException.
		return property == null ? null : (LldpSystemCapabilitiesMap) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'SystemCapabilitiesSupported' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Optional
	public void setSystemCapabilitiesSupported(LldpSystemCapabilitiesMap value) throws StatusException {
		final UaVariable property = getSystemCapabilitiesSupportedNode();
		if (property == null) {
			// Even for this optional property, a setter call on a missing node throws an unchecked
			// exception instead of being ignored.
			throw new RuntimeException("Setting SystemCapabilitiesSupported failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'SystemDescription' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getSystemDescriptionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SystemDescription"));
	}
	/**
	 * Get the 'SystemDescription' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public String getSystemDescription() {
		final UaVariable property = getSystemDescriptionNode();
		// The value must already be a Java String. Other stored types throw ClassCastException,
		// and a missing node gives null.
		return property == null ? null : (String) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'SystemDescription' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setSystemDescription(String value) throws StatusException {
		final UaVariable property = getSystemDescriptionNode();
		if (property == null) {
			// A missing node throws an unchecked exception before any write. Write failures
			// surface as StatusException from setValue.
			throw new RuntimeException("Setting SystemDescription failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'SystemName' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getSystemNameNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SystemName"));
	}
	/**
	 * Get the 'SystemName' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public String getSystemName() {
		final UaVariable property = getSystemNameNode();
		return property == null ? null : (String) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'SystemName' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setSystemName(String value) throws StatusException {
		final UaVariable property = getSystemNameNode();
		if (property == null) {
			throw new RuntimeException("Setting SystemName failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'ChassisId' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getChassisIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ChassisId"));
	}
	/**
	 * Get the 'ChassisId' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public String getChassisId() {
		final UaVariable property = getChassisIdNode();
		// Read as a String like SystemName: null for a missing node, ClassCastException for
		// another type.
		return property == null ? null : (String) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'ChassisId' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setChassisId(String value) throws StatusException {
		final UaVariable property = getChassisIdNode();
		if (property == null) {
			throw new RuntimeException("Setting ChassisId failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'ChassisIdSubtype' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getChassisIdSubtypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ChassisIdSubtype"));
	}
	/**
	 * Get the 'ChassisIdSubtype' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public ChassisIdSubtype getChassisIdSubtype() {
		final UaVariable property = getChassisIdSubtypeNode();
		// Enumeration values travel as numbers inside the Variant. So asEnum maps the value to a
		// ChassisIdSubtype constant instead of using a direct cast like the other getters.
		return property == null ? null : (ChassisIdSubtype) property.getValue().getValue().asEnum(ChassisIdSubtype.class);
	}

	/**
	 * Set the 'ChassisIdSubtype' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setChassisIdSubtype(ChassisIdSubtype value) throws StatusException {
		final UaVariable property = getChassisIdSubtypeNode();
		if (property == null) {
			throw new RuntimeException("Setting ChassisIdSubtype failed, the Optional node does not exist)");
		}
		// The enum constant is passed to setValue as is, with no conversion done here.
		property.setValue(value);
	}

	/**
	 * Get the 'SystemCapabilitiesEnabled' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Optional
	public UaProperty getSystemCapabilitiesEnabledNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SystemCapabilitiesEnabled"));
	}
	/**
	 * Get the 'SystemCapabilitiesEnabled' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Optional
	public LldpSystemCapabilitiesMap getSystemCapabilitiesEnabled() {
		final UaVariable property = getSystemCapabilitiesEnabledNode();
		// Read the same way as SystemCapabilitiesSupported. Null is a normal result because this
		// property is optional.
		return property == null ? null : (LldpSystemCapabilitiesMap) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'SystemCapabilitiesEnabled' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Optional
	public void setSystemCapabilitiesEnabled(LldpSystemCapabilitiesMap value) throws StatusException {
		final UaVariable property = getSystemCapabilitiesEnabledNode();
		if (property == null) {
			// The optional property still makes the setter throw when the node is absent, so
			// callers should check getSystemCapabilitiesEnabledNode first.
			throw new RuntimeException("Setting SystemCapabilitiesEnabled failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

}
