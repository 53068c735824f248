/*
 * Declares a data variable type whose child properties describe a state. Id is mandatory, and
 * Name, EffectiveDisplayName and Number are optional. Each property has a node getter, a value
 * getter and a setter that can fail with StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2755")
public interface StateVariableType extends BaseDataVariableType {
	public static final String NAME = "Name";
	public static final String ID = "Id";
	public static final String EFFECTIVE_DISPLAY_NAME = "EffectiveDisplayName";
	public static final String NUMBER = "Number";

	@Optional
	public UaProperty getNameNode();

	@Optional
	public QualifiedName getName();

	@Optional
	public void setName(QualifiedName value) throws StatusException;

	/**
	 * Id is the only Mandatory property in this type, and its value is typed as a plain Object, so
	 * a caller must check the runtime type before casting what getId returns.
	 */
	@Mandatory
	public UaProperty getIdNode();

	@Mandatory
	public Object getId();

	@Mandatory
	public void setId(Object value) throws StatusException;

	@Optional
	public UaProperty getEffectiveDisplayNameNode();

	@Optional
	public LocalizedText getEffectiveDisplayName();

	@Optional
	public void setEffectiveDisplayName(LocalizedText value)
			throws StatusException;

	@Optional
	public UaProperty getNumberNode();

	/**
	 * Number uses UnsignedInteger, the same value type that StateType uses for its StateNumber.
	 */
	@Optional
	public UnsignedInteger getNumber();

	@Optional
	public void setNumber(UnsignedInteger value) throws StatusException;

}
