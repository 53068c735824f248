/*
 * Client-side proxy for a variable that describes a state, with typed access to four properties: a
 * mandatory identifier and an optional name, display name and number. Every accessor follows one
 * pattern. It finds the property by browse name, and a getter returns null if the lookup gives
 * null and otherwise casts the raw value. A setter throws an unchecked exception before writing if
 * the lookup gives null.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.StateVariableType;

/**
 * StateVariableType VariableType
 * 
 * The base implementation for the type definition i=2755.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2755")
public abstract class StateVariableTypeImplBase extends BaseDataVariableTypeImpl implements StateVariableType {
	/**
	 * Nothing is set up beyond the base data variable constructor.
	 */
	protected StateVariableTypeImplBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Optional
	public UaProperty getNameNode() {
		// The name is read as a qualified name, not as plain text.
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "Name"));
	}

	@Optional
	public QualifiedName getName() {
		UaVariable uaVariable = getNameNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// A held value that is not a QualifiedName throws ClassCastException.
			return (QualifiedName)value;
		}
	}

	@Optional
	public void setName(QualifiedName name) throws StatusException {
		UaVariable uaVariable = getNameNode();
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting Name failed, the Optional node does not exist)");
		}
		Object value = name;
		uaVariable.setValue(value);
	}

	@Mandatory
	public UaProperty getIdNode() {
		// Of the four properties, Id is the only one marked mandatory.
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "Id"));
	}

	@Mandatory
	public Object getId() {
		UaVariable uaVariable = getIdNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// Returned uncast because the identifier's type is left open as Object, so callers
			// must check its runtime type themselves.
			return value;
		}
	}

	@Mandatory
	public void setId(Object id) throws StatusException {
		UaVariable uaVariable = getIdNode();
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting Id failed, the Optional node does not exist)");
		}
		Object value = id;
		// Any object is accepted, and no type check is made before the write.
		uaVariable.setValue(value);
	}

	@Optional
	public UaProperty getEffectiveDisplayNameNode() {
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "EffectiveDisplayName"));
	}

	@Optional
	public LocalizedText getEffectiveDisplayName() {
		UaVariable uaVariable = getEffectiveDisplayNameNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// Cast to localized text; a null held value returns null.
			return (LocalizedText)value;
		}
	}

	@Optional
	public void setEffectiveDisplayName(LocalizedText effectiveDisplayName) throws StatusException {
		UaVariable uaVariable = getEffectiveDisplayNameNode();
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting EffectiveDisplayName failed, the Optional node does not exist)");
		}
		Object value = effectiveDisplayName;
		uaVariable.setValue(value);
	}

	@Optional
	public UaProperty getNumberNode() {
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "Number"));
	}

	@Optional
	public UnsignedInteger getNumber() {
		UaVariable uaVariable = getNumberNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// A held value that is not an UnsignedInteger throws ClassCastException.
			return (UnsignedInteger)value;
		}
	}

	@Optional
	public void setNumber(UnsignedInteger number) throws StatusException {
		UaVariable uaVariable = getNumberNode();
		// Throws before any write when the optional Number property lookup gives null.
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting Number failed, the Optional node does not exist)");
		}
		Object value = number;
		uaVariable.setValue(value);
	}
}
